@file:JvmName("CoroutineUtils")

package app.click

import com.prinelio.teaching.repository.network.UserTokenExpireException
import com.prinelio.teaching.repository.network.conver.convertErrorMessage
import kotlin.coroutines.cancellation.CancellationException

/**
 * The ApiException to report for this failure, or null when there is nothing to report: an
 * expired token sends the user to login, and a cancelled coroutine is not an error.
 */
fun Throwable.toApiException(default: String): ApiException? = when (this) {
    is ApiException -> this
    is UserTokenExpireException -> {
        UserHelper.logoutUserToLogin()
        null
    }
    is CancellationException -> null
    else -> ApiException(convertErrorMessage(default), "-1", this)
}
