package logging

import timber.log.Timber

/**
 * The app's logger, a thin wrapper over Timber; TimberInitializer plants the trees.
 */
object AppLog {
    /** The form its Kotlin callers name it by. */
    val instance: AppLog get() = this
    fun log(msg: String?) = Timber.d(msg)

    fun d(msg: String?) = Timber.d(msg)

    fun d(t: Throwable?, msg: String?) = Timber.d(t, msg)

    fun info(msg: String?) = Timber.i(msg)

    fun error(msg: String?) = Timber.e(msg)

    fun e(t: Throwable?, msg: String? = null) = Timber.e(t, msg)
}
