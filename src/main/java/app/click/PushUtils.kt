/*
 * Reads, registers and updates the user's push settings through Services.ApiProvider.api, keeping
 * the last fetched or locally changed settings in cachedPushModel. getPushModel fills the cache
 * and answers from it unless forced. setPush rewrites the cache first and then sends the same
 * flags. registerJPush only sends the ID. All three treat token expiry and failed results the same
 * way and catch every error, at most showing a toast.
 */
package app.click

import app.network.Services
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.model.PushModel
import com.prinelio.teaching.repository.network.UserTokenExpireException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 推送相关工具类
 */
object PushUtils {

    /**
     * 缓存推送配置
     */
    var cachedPushModel: PushModel? = null

    /**
     * 获取推送配置
     *
     * @param force 是否强制执行查询(默认false,优先使用内部缓存的推送配置)
     * @param showLoading 是否显示Loading弹窗
     * @param showErrorToast 是否显示错误提示
     */
    suspend fun getPushModel(
        force: Boolean = false,
        showLoading: Boolean = false,
        showErrorToast: Boolean = false
    ): PushModel? {
        // Copied to a local so it can be smart-cast and returned exactly as checked.
        val cached = cachedPushModel
        if (cached != null && !force) {
            // 优先使用缓存数据返回
            return cached
        }
        val currentUser = UserHelper.instance.getCurrentUser()
        val uid = currentUser?.ssoId
        // With force set and no signed-in user having a non-empty ssoId, null is returned even if
        // a cache exists, and no request is made.
        if (uid.isNullOrEmpty()) {
            return null
        }
        val errorMessage = "查询推送配置失败"
        if (showLoading) {
            showLoading(true, "正在加载")
        }
        try {
            // Runs on the caller's dispatcher; unlike setPush there is no switch to IO here.
            val response = Services.ApiProvider.api.getPushParams(uid)
            // Loading is hidden here on success and again in the catch, so the dialog closes on
            // both paths.
            if (showLoading) {
                showLoading(false)
            }
            // Only IResult responses are checked: token expiry is tested before success, and both
            // throw into the catch below, so no error leaves this method.
            if (response is IResult<*>) {
                if (response.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!response.isSuccess()) {
                    throw response.error(errorMessage)
                }
            }
            // A null data payload keeps the previous cache, which is what the final return hands
            // back.
            val model = response.data
            if (model != null) {
                cachedPushModel = model
            }
        } catch (throwable: Throwable) {
            if (showLoading) {
                showLoading(false)
            }
            // A toast appears only when showErrorToast is set and toApiException yields a non-null
            // exception.
            val exception = throwable.toApiException(errorMessage)
            if (exception != null && showErrorToast) {
                exception.message.showToast()
            }
        }
        // After a failure this is the older cached model or null; for example, force = true with a
        // cache and a failing request returns the old cache.
        return cachedPushModel
    }

    /**
     * 注册极光推送
     *
     * @param jPushId 极光推送注册ID
     */
    suspend fun registerJPush(jPushId: String) {
        val errorMessage = "注册推送失败"
        // 不显示Loading弹窗和错误提示
        val showLoading = false
        val showErrorToast = false
        // Same response handling as getPushModel, but nothing is cached and nothing is returned.
        try {
            val response = Services.ApiProvider.api.registerJPush(jPushId)
            if (showLoading) {
                showLoading(false)
            }
            if (response is IResult<*>) {
                if (response.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!response.isSuccess()) {
                    throw response.error(errorMessage)
                }
            }
        } catch (throwable: Throwable) {
            if (showLoading) {
                showLoading(false)
            }
            val exception = throwable.toApiException(errorMessage)
            if (exception != null && showErrorToast) {
                exception.message.showToast()
            }
        }
    }

    /**
     * 设置推送开关
     */
    suspend fun setPush(
        isBbsPush: Boolean,
        isPush: Boolean,
        isHomeworkPush: Boolean,
        isQuestionnairePush: Boolean
    ) = withContext(Dispatchers.IO) {
        val currentUser = UserHelper.instance.getCurrentUser()
        val cached = cachedPushModel
        // The cache is rewritten before the request and even when no user is signed in, so later
        // getPushModel calls see the new flags whether or not the server call succeeds.
        if (cached != null) {
            // 优先更新本地缓存数据
            cachedPushModel = cached.copy(
                isAcceptForumPush = if (isBbsPush) "1" else "0",
                isPush = if (isPush) "1" else "0",
                isAcceptHomeworkPush = if (isHomeworkPush) "1" else "0",
                isAcceptQuestionairePush = if (isQuestionnairePush) "1" else "0",
            )
        }
        if (currentUser == null) {
            // No user means no request; only the cache changes.
            return@withContext
        }
        val errorMessage = "未知错误"
        // 不显示Loading弹窗和错误提示
        val showLoading = false
        val showErrorToast = false
        try {
            // Each flag is sent as "1" or "0", the same encoding stored in the cache; a null ssoId
            // is sent as an empty string.
            val response = Services.ApiProvider.api.setPushParams(
                isPush = if (isPush) "1" else "0",
                isAcceptForumPush = if (isBbsPush) "1" else "0",
                isAcceptHomeworkPush = if (isHomeworkPush) "1" else "0",
                isAcceptQuestionairePush = if (isQuestionnairePush) "1" else "0",
                userId = currentUser.ssoId ?: "",
            )
            if (showLoading) {
                showLoading(false)
            }
            if (response is IResult<*>) {
                if (response.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!response.isSuccess()) {
                    throw response.error(errorMessage)
                }
            }
        } catch (throwable: Throwable) {
            if (showLoading) {
                showLoading(false)
            }
            val exception = throwable.toApiException(errorMessage)
            if (exception != null && showErrorToast) {
                exception.message.showToast()
            }
        }
    }
}
