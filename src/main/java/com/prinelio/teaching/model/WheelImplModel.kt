/*
 * Id-and-title pair; the private title is exposed only through TitleProvider's getTitle.
 */
package com.prinelio.teaching.model

import app.chapter.ui.TitleProvider

data class WheelImplModel(
    private val title: String,
    val id: String
): TitleProvider {
    override fun getTitle(): String = title
}
