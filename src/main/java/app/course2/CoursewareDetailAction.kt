/*
 * Defines the single action that asks for a courseware's records, either as a refresh or as the
 * next page.
 */
package app.course2

import base.ViewEvent

sealed class CoursewareDetailAction : ViewEvent {
    data class Courseware(val courseInstanceId:String,
                          val courseWareId:String,
                          val refresh:Boolean):CoursewareDetailAction()
}
