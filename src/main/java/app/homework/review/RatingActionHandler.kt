package app.homework.review

import app.click.showLoading
import app.click.showToast
import app.click.toApiException
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.model.request.RatingParam
import com.prinelio.teaching.repository.network.UserTokenExpireException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class RatingActionHandler : BaseViewModel<RatingEvent, ReviewAction2>() {
    /**
     * The Moshi adapter is built on first use and then reused for every submission by this
     * handler.
     */
    private val ratingAdapter by lazy {
        Moshi.Builder().let {
            it.add(KotlinJsonAdapterFactory())
        }.build().adapter(RatingParam::class.java)
    }

    override suspend fun handleIntent(intent: ReviewAction2) {
        when (intent) {
            is ReviewAction2.Rating -> {
                submitRating(intent)
            }
            is ReviewAction2.Reject -> {
                reject(intent)
            }
        }
    }

    private suspend fun submitRating(action: ReviewAction2.Rating) {
        val items = mutableListOf<RatingParam.Item>()
        var totalScore = 0
        // A missing question object counts as no questions, so the rating is sent with score "0"
        // and an empty item list.
        val questions = action.studentHomeworkModel.questionObj?.wendaList ?: listOf()
        questions.forEach {
            val currentScore = it.ratingScore
            if (currentScore == null) {
                addViewState(RatingEvent.RatingError("还有未评分的题目"))
                // Stops at the first unscored question: nothing is sent and no request is made.
                return
            } else {
                // The total is the sum of the per-question scores, e.g. 3 and 5 give score "8".
                // Each score is sent as a string.
                totalScore += currentScore
                items += RatingParam.Item(
                    id = it.id,
                    checkScore = "$currentScore",
                )

            }
        }
        val paramJson = ratingAdapter.toJson(
            RatingParam(
                score = "$totalScore",
                remarkContent = action.teacherComment,
                wendaCheckList = items,
            )
        )
        // Fallback message used when a failure carries no message of its own.
        var defaultMsg = "未知错误"
        showLoading(true, "正在加载")
        try {
            val result = Services.ApiProvider.teachingApi
                .homeworkRating(action.courseId, action.homeworkId, action.historyId ?: "", action.userId, paramJson)
            showLoading(false)
            // An expired token or a failed response is turned into an error
            if (result is IResult<*>) {
                if (result.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!result.isSuccess()) {
                    throw result.error(defaultMsg)
                }
            }
        } catch (e: Throwable) {
            // Runs here as well so it also happens when the call throws.
            showLoading(false)
            // When no exception is produced, nothing is shown, but the method still returns
            // without emitting an event.
            e.toApiException(defaultMsg)?.let { apiException ->
                val message = apiException.message
                showToast(message)
            }
            // Returning keeps RatedEvent from being emitted after a failure.
            return
        }
        addViewState(RatingEvent.RatedEvent)
    }

    private suspend fun reject(action: ReviewAction2.Reject) {
        var defaultMsg = "未知错误"
        showLoading(true, "正在加载")
        try {
            val result = Services.ApiProvider.teachingApi
                .homeworkReject(action.courseId, action.homeworkId, action.historyId ?: "", action.userId, action.teacherComment)
            showLoading(false)
            // An expired token or a failed response is turned into an error
            if (result is IResult<*>) {
                if (result.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!result.isSuccess()) {
                    throw result.error(defaultMsg)
                }
            }
        } catch (e: Throwable) {
            showLoading(false)
            e.toApiException(defaultMsg)?.let { apiException ->
                val message = apiException.message
                showToast(message)
            }
            return
        }
        addViewState(RatingEvent.RejectedEvent)
    }

}
