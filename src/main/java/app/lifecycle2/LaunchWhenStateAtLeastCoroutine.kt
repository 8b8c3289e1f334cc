package app.lifecycle2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a coroutine that runs [block] once the lifecycle is at least [minState].
 *
 * @param minState lifecycle state that has to be reached before [block] runs.
 * @param block code block to run in the coroutine after `minState` is reached.
 */
fun LifecycleOwner.launchWhenStateAtLeast(
    minState: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) {
    // Runs in lifecycleScope, so it is cancelled when the owner is destroyed; whenStateAtLeast
    // suspends block while below minState.
    lifecycleScope.launch {
        lifecycle.whenStateAtLeast(minState, block)
    }
}
