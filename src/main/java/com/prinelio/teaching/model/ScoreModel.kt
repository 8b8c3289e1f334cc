/*
 * Score item holding a single string, empty unless a value is given.
 */
package com.prinelio.teaching.model

data class ScoreModel(val data: String = "") : IScoreItem
