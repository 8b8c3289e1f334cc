/*
 * Read-only course fields for implementers to supply; isMixCourse alone has a default, false.
 */
package com.prinelio.teaching.model

interface ICourseUiModel {
    val id: String?
    val imgUrl: String?
    val className: String
    val courseName: String?
    val semester: String?
    val type: String?
    val learningCode: String?

    val isMixCourse: Boolean
        get() = false
}
