/*
 * Defines the states a courseware detail view can receive: one page of records with refresh and
 * more-data flags, or a failure with no details.
 */
package app.course2

import com.prinelio.teaching.model.CourseWare
import base.ViewState

sealed class CoursewareDetailEvent : ViewState {

    data class CoursewareList(val refresh:Boolean,
                              val moreData:Boolean,
                              val coursewareList:List<CourseWare>):CoursewareDetailEvent()

    object CoursewareListFailure:CoursewareDetailEvent()
}
