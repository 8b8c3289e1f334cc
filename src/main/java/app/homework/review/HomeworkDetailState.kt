/*
 * Two outcomes of the detail load: Success carrying the model, or Failure.
 */
package app.homework.review

import com.prinelio.teaching.model.StudentHomeworkModel
import base.ViewState

sealed class HomeworkDetailState: ViewState {
    data class Success(val data: StudentHomeworkModel) : HomeworkDetailState()

    object Failure : HomeworkDetailState()
}
