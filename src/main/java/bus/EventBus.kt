package bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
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
            MutableSharedFlow(replay = if (isSticky) 1 else 0)
        }

    /**
     * Delivers the events on dispatcher while owner is at least minState; below it the collector
     * pauses, so an event posted meanwhile (e.g. by a screen over the owner) arrives on its return.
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
        @Suppress("DEPRECATION")
        owner.lifecycle.whenStateAtLeast(minState) {
            flow(eventName, isSticky).collect { onReceived(it as T) }
        }
    }

    fun postEvent(eventName: String, value: Any, delayMillis: Long) {
        AppContextHolder.launch {
            delay(delayMillis)
            flow(eventName, false).emit(value)
            flow(eventName, true).emit(value)
        }
    }
}
