/*
 * Applies an EventAtStudent result to the posting screen: it stores the allCheck flag and student
 * list on the activity, sets the @student box, and shows the count with the number in red.
 */
package com.prinelio.teaching.ui.course.bbs

import androidx.core.text.buildSpannedString
import androidx.core.text.color
import com.prinelio.teaching.R
import event.Event

class PostingStudentCountCoroutine(
    private val activity: PostingActivity,
    private val event: Event.EventAtStudent,
) {
    suspend operator fun invoke() {
        activity.allCheck = event.allCheck
        activity.atStudentList = event.atStudentList
        // The @student check box is ticked only when at least one student is picked.
        activity.binding.cbAtStudent.setChecked(event.atStudentList.size > 0, true)
        // The number is the list size, so two picks read 已@2个学生 and an empty pick reads 已@0个学生.
        activity.binding.tvAtStudentCount.text = buildSpannedString {
            append("已@")
            color(activity.resources.getColor(R.color.red)) {
                append(event.atStudentList.size.toString())
            }
            append("个学生")
        }
    }
}
