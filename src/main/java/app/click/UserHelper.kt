/*
 * Keeps the signed-in user's model in memory and in preferences under one key, stored as JSON
 * through Moshi. getCurrentUser loads the preference copy into the cache on first read, and
 * isLoggedIn, getAccessToken and the network refresh all build on it. saveUserModel writes both
 * copies and then registers the sso id for push in the background. logout clears the server push
 * registration, then the cache, the push model and the stored JSON.
 */
package app.click

import android.content.Intent
import logging.AppLog
import app.network.Services
import com.prinelio.teaching.model.UserModel
import com.prinelio.teaching.ui.login.LoginActivity
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object UserHelper {
    /** The form its Kotlin callers name it by. */
    val instance: UserHelper get() = this
    /**
     * Null means not loaded yet or logged out; getCurrentUser fills it on the first read.
     */
    private var cachedUser: UserModel? = null

    // Setup Moshi
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    /**
     * Lenient parsing lets the adapter accept JSON that is not strict when reading it back from
     * preferences.
     */
    private val userJsonAdapter = moshi.adapter(UserModel::class.java).lenient()
    fun getAvatarUrl(id: String):String{
        return "https://www.school.example/avatar/${id}"
    }
    // 检查用户是否登录
    fun isLoggedIn(): Boolean {
        return getCurrentUser() != null
    }

    fun logout(){
        val ssoId = cachedUser?.ssoId?:""
        val accessToken = getAccessToken()
        //置空极光推送
        AppContextHolder.launch {
            withContext(Dispatchers.IO) {
                AppLog.log("置空极光推送")
                // A failed push call is swallowed, so the local user data below is still cleared.
                runCatching {
                        Services.ApiProvider.api.registerJPush(
                        ssoId,
                        "",
                    token = accessToken
                        )
                }
            }
            // Clearing happens inside the launched coroutine, after the IO call, so logout returns
            // before the user is actually gone.
            cachedUser = null
            PushUtils.cachedPushModel = null
            Services.Preferences.putString("KEY_USER_MODEL", "")
        }
    }



    fun logoutUserToLogin(){
        AppContextHolder.launch(Dispatchers.Main) {
            showToast("登录过期，请重新登录")
            // Because logout only launches work, the login screen can open before the stored model
            // is blanked.
            logout()
            ActivityHolder
                .currentActivity
                ?.get()?.let {
                    it.startActivity(
                        Intent(it, LoginActivity::class.java).apply {
                            // These flags clear the back stack, so back navigation cannot return
                            // to screens of the expired session.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        },
                    )
                }
        }
    }

    // 保存用户信息到本地存储
    fun saveUserModel(userModel: UserModel) {
        val json = userJsonAdapter.toJson(userModel)
        Services.Preferences.putString("KEY_USER_MODEL", json)

        cachedUser = userModel
        AppContextHolder.launch(Dispatchers.IO) {
            userModel.ssoId?.let {
                PushUtils.registerJPush(it)
            }
        }
    }

    // 从本地存储获取用户信息
    fun getCurrentUser(): UserModel? {
        // A blank stored value, as logout writes, leaves the cache null, so isLoggedIn returns
        // false.
        if (cachedUser == null) {
            val kv = Services.Preferences.getString("KEY_USER_MODEL")
            if (!kv.isBlank())
                cachedUser = userJsonAdapter.fromJson(kv)
        }
        return cachedUser
    }

    // 从网络获取最新的用户信息
    suspend fun getUserModelFromNetwork(): UserModel {
        return withContext(Dispatchers.IO) {
            val response = Services.ApiProvider.api.getUserInfo()
            val userModel = response.dataOrThrow
            val accountResponse = Services.ApiProvider.api.getMyAccountMessage()
            val accountModel = accountResponse.dataOrThrow
            // Both !! throw if the user data is null or no user with a login model is stored, so
            // the login model is kept from the current session.
            val newUserModel = userModel!!.copy(
                accountModel = accountModel,
                loginModel = getCurrentUser()!!.loginModel!!
            )
            // 保存获取到的用户信息
            saveUserModel(newUserModel)
            newUserModel
        }
    }

    fun getAccessToken(): String {
        // 返回用户的令牌，或者一个默认值
        return getCurrentUser()?.accessToken ?: ""
    }
    suspend fun uploadImage(file: File){
        withContext(Dispatchers.IO) {
            showLoading(true, "正在上传")
            runCatching {
                Services.ApiProvider.xinWeiApi
                    .confirmUserPhoto(
                        MultipartBody.Part.createFormData(
                            "previewImage",
                            file.name,
                            file.asRequestBody(null)
                        )
                    )
            }.onSuccess {
                // A successful upload only records the local file path on the cached model.
                getCurrentUser()?.setUserPhoto(file.absolutePath)
                AppContextHolder.launch(Dispatchers.Main){
                    "头像上传成功".showToast()
                }
            }.onFailure {
                // A failure shows a toast only when the converted exception carries a message.
                it.toApiException("服务器异常")?.message?.let{
                    AppContextHolder.launch(Dispatchers.Main){
                        it.showToast()
                    }
                }

            }
            // 以默认提示文字关闭加载框
            showLoading(false)
        }
    }
}
