package bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import app.click.AppContextHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * The app-wide event bus: one flow per event name. A sticky observer also gets the last event
 * posted before it started observing.
 */
object EventBus {
    private val flows = ConcurrentHashMap<String, MutableSharedFlow<Any>>()
    private val stickyFlows = ConcurrentHashMap<String, MutableSharedFlow<Any>>()

    private fun flow(eventName: String, isSticky: Boolean) =
        (if (isSticky) stickyFlows else flows).getOrPut(eventName) {
            // The buffer lets a post go on to every observer while one of them holds its event
            // until its owner is back at its state.
            MutableSharedFlow(replay = if (isSticky) 1 else 0, extraBufferCapacity = 64)
        }

    /**
     * Delivers the events on dispatcher while owner is at least minState; one posted while it is
     * below is held until it is back there (a list under the screen that posts still hears it).
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> observeEvent(
        owner: LifecycleOwner,
        eventName: String,
        minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        isSticky: Boolean,
        onReceived: (T) -> Unit
    ): Job = owner.lifecycleScope.launch(dispatcher) {
        flow(eventName, isSticky).collect { owner.lifecycle.withStateAtLeast(minState) { onReceived(it as T) } }
    }

    fun postEvent(eventName: String, value: Any, delayMillis: Long) {
        AppContextHolder.launch {
            delay(delayMillis)
            flow(eventName, false).emit(value)
            flow(eventName, true).emit(value)
        }
    }
}
