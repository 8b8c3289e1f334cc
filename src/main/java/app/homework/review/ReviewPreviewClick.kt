/*
 * Handles a click on a row in the homework review list. Invalid homework and homework that is not
 * from the question bank only show a toast, launched on the main dispatcher. Question-bank
 * homework is sent to the fragment's view model as a HomeworkIsDelete intent, along with a copy of
 * the adapter's current models. Any exception thrown inside is caught and only logged.
 */
package app.homework.review

import app.click.AppContextHolder as AppScope
import app.toast.ToastUtils
import com.drake.brv.BindingAdapter
import com.prinelio.teaching.model.ReviewHomeworkModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog
import java.util.ArrayList

class ReviewPreviewClick(
    private val setup: BindingAdapter,
    private val fragment: ReviewHomeworkFragment
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(event: BindingAdapter.BindingViewHolder, position: Int) {
        kotlin.runCatching {
            val item = event.getModel<ReviewHomeworkModel>()
            // Casts the adapter's models unchecked; ArrayList(data) below then passes a copy, so
            // later adapter changes do not alter the list the intent carries.
            val data = setup.models as List<ReviewHomeworkModel>

            when {
                // Invalid is checked first, so invalid question-bank homework still gets only the
                // toast.
                item.isInvalid -> {
                    AppScope.launch(
                        Dispatchers.Main,
                        block = { ToastUtils.show("无效作业不可查看及批改") }
                    )
                }

                item.isQuestionBankHomework -> {
                    fragment.viewModel.dispatchIntent(ReviewHomeworkListEvent.HomeworkIsDelete(item, ArrayList(data), false))
                }

                else -> {
                    AppScope.launch(
                        Dispatchers.Main,
                        block = { ToastUtils.show("其他类型作业请在PC端查看及批改") }
                    )
                }
            }
        }.onFailure {
            AppLog.d(it, "跳转到批改预览页失败")
        }
    }
}
