/*
 * A sealed base for main-thread coroutine dispatchers that also schedule delays.
 */
package app.mainthread

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

internal sealed class MainDispatcher : MainCoroutineDispatcher(), Delay
