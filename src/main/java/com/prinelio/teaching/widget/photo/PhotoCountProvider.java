package com.prinelio.teaching.widget.photo;

import c8.a_2;

import d8.h_2;

import java.util.List;

// 用于 ViewPager 显示一共多少页 PhotoFragment
final class PhotoCountProvider extends h_2 implements a_2 {

  private final List<String> picPaths;

  PhotoCountProvider(List<String> picPaths) {
    super(0);
    this.picPaths = picPaths;
  }

  @Override
  public Object invoke() {
    // The size is read on every call, so it reflects the list at that moment.
    return picPaths.size();
  }
}
