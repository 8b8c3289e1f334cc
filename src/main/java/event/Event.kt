/*
 * Defines a closed set of app events in a sealed class, so a `when` over Event can cover every
 * case without an else branch. The object cases carry no data and each exists as a single shared
 * instance. The data classes carry payloads and compare by value, so two events built with equal
 * fields are equal.
 */
package event

import com.prinelio.teaching.model.AtStudentModel
import com.prinelio.teaching.model.QuestionType
import com.prinelio.teaching.model.request.CommentParam

sealed class Event {
    object EventNoop : Event()

    object EventSelectAll : Event()

    object EventHideEmpty : Event()

    object EventShowEmpty : Event()

    object EventDismissDialog : Event()

    object EventClearSelection : Event()
    object EventReloadLinkage : Event()
    object EventFinishEditHomework : Event()
    object RefreshNoticeList : Event()

    /**
     * 刷新题库
     */
    data class EventRefreshQuestion(val loreDirId: String, val loreInfoId: String) : Event()

    /**
     * at选择学生
     * @property allCheck Boolean 是否全选
     * @property atStudentList ArrayList<AtStudentModel> 选择学生列表
     */
    data class EventAtStudent(val allCheck: Boolean, val atStudentList: ArrayList<AtStudentModel>) : Event()

    /**
     * 评论列表有变化
     */
    data class EventCommentsRefresh(val commentParam: CommentParam? = null, val position: Int? = -1) : Event()
    /**
     * 话题列表有变化
     */
    data class EventTopicListRefresh(val name: String) : Event()
    /**
     * Carries the IDs of the questions to remove together with their QuestionType.
     */
    data class EventRemoveSelectQuestion(val removeQuestionIdList: List<String>, val questionType: QuestionType) : Event()
}
