/*
 * Post item carrying a text payload; by default it reports both isTop and isEssence as true.
 */
package com.prinelio.teaching.model

data class MockPostItem(val data : String = "", override val isTop: Boolean = true, override val isEssence: Boolean = true) : IPostItem
