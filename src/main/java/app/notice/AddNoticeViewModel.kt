/*
 * Publishes a new notice for one course. A Publish event goes through handleIntent to
 * addNewNotice, which uploads each picture, builds an HTML body from the text plus image tags, and
 * sends it with the topic and pin flag. The course id comes from the model given to the factory.
 * Results are shown as toasts launched on the main dispatcher.
 */
package app.notice

import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.click.AppContextHolder
import app.click.showLoading
import app.click.toApiException
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.TeachingCourseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 新增通知
 * */
class AddNoticeViewModel(val courseModel: TeachingCourseModel) : BaseViewModel<NoticeAction, PublishEvent>() {

    /**
     * The view model takes a constructor argument, so it needs its own factory. The cast is
     * unchecked because any requested class gets an AddNoticeViewModel.
     */
    class ViewModelFactory(val courseModel: TeachingCourseModel) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AddNoticeViewModel(courseModel) as T
        }
    }

    override suspend fun handleIntent(intent: PublishEvent) {
        when (intent) {
            is PublishEvent.Publish -> addNewNotice(intent)
        }
    }

    /**
     * 发布通知
     * */
    suspend fun addNewNotice(intent: PublishEvent.Publish) {
        showLoading(true, "正在发布通知...")
        // Any exception from the uploads or the notice request goes to onFailure, so
        // showLoading(false) below runs in both cases.
        runCatching {
            // The suspend uploads run one after another in list order. If one upload throws, the
            // whole publish stops before addNotice is called.
            val uploadList = intent.pictureList.map {
                // 创建RequestBody
                val requestFile = it.asRequestBody(null)
                // MultipartBody.Part，partName 为 file
                val body = MultipartBody.Part.createFormData("file", it.name, requestFile)
                Services.ApiProvider.teachingApi.uploadImage(body)
            }.toList()

            // 文本转为 HTML，末尾保证有换行，图片追加在文本之后
            var contentStr = TextUtils.htmlEncode(intent.content).replace("\n", "<br/>").replace(" ", "&nbsp;")
            // Example: content "a b\nc" with no pictures becomes "<p>a&nbsp;b<br/>c<br/></p>".
            // Encoding runs before the br tags are added, so angle brackets the user typed stay
            // text.
            if (!contentStr.endsWith("<br/>")) {
                contentStr += "<br/>"
            }
            val content = if (uploadList.isEmpty()) {
                "<p>$contentStr</p>"
            } else {
                val pictureStr = StringBuilder()
                uploadList.forEach { pictureStr.append(imageHtml(it.url, it.title, it.original)) }
                "<p>$contentStr$pictureStr</p>"
            }

            val result = Services.ApiProvider.api.addNotice(
                courseId = courseModel.courseId.orEmpty(),
                content = content,
                title = intent.noticeTopic,
                isTop = if (intent.atTop) "1" else "0"
            )
            // A non-success result shows no toast, but the state is still reset to Initial below.
            if (result.isSuccess()) {
                AppContextHolder.launch(Dispatchers.Main) {
                    Toast.makeText(AppContextHolder.context, "发布成功", Toast.LENGTH_SHORT).show()
                }
            }
            addViewState(NoticeAction.Initial)
        }.onFailure {
            // A toast appears only when the failure maps to an exception that has a message.
            it.toApiException("通知发布失败")?.message?.let { message ->
                AppContextHolder.launch(Dispatchers.Main) {
                    Toast.makeText(AppContextHolder.context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        showLoading(false)
    }

    /**
     * Each attribute value is HTML-encoded, so a quote in the url, title or original cannot end
     * the attribute early.
     */
    fun imageHtml(url: String, title: String, original: String): String {
        val imageStr = "<img src=\"${TextUtils.htmlEncode(url)}\" title=\"${TextUtils.htmlEncode(title)}\" alt=\"${TextUtils.htmlEncode(original)}\"/>"
        return imageStr
    }
}
