package com.prinelio.teaching.model;

// 成绩条目的标记接口
public interface IScoreItem {

}
