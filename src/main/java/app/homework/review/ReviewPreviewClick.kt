package app.homework.review

import app.log.AppLog
import app.recycler.BrvSetup
import app.scope.AppScope
import app.click.ShowToastStringCoroutine
import com.prinelio.teaching.model.ReviewHomeworkModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

class ReviewPreviewClick(
    private val setup: BrvSetup,
    private val fragment: ReviewHomeworkFragment
) : (BrvSetup.BrvClickEvent, Int) -> Unit {

    override fun invoke(event: BrvSetup.BrvClickEvent, position: Int) {
        // Any failure, including a wrong model type, is only logged.
        kotlin.runCatching {
            val item = event.model as ReviewHomeworkModel
            val data = setup.models as List<ReviewHomeworkModel>

            when {
                // Checked first, so an invalid question-bank homework still only shows the toast.
                item.isInvalid -> {
                    AppScope.launch(
                        Dispatchers.Main,
                        block = ShowToastStringCoroutine("无效作业不可查看及批改")
                    )
                }

                item.isQuestionBankHomework -> {
                    // The list is copied, so later adapter changes do not alter the event.
                    fragment.viewModel.dispatchIntent(ReviewHomeworkListEvent.HomeworkDeleteEvent(item, ArrayList(data), false))
                }

                else -> {
                    AppScope.launch(
                        Dispatchers.Main,
                        block = ShowToastStringCoroutine("其他类型作业请在PC端查看及批改")
                    )
                }
            }
        }.onFailure {
            AppLog.logger.warn("跳转到批改预览页失败")
        }
    }
}
