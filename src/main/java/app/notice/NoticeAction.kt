/*
 * Declares the notice view states. Initial is emitted once the notice request returns.
 */
package app.notice

import base.ViewState

sealed class NoticeAction : ViewState {

    object Initial : NoticeAction()

}
