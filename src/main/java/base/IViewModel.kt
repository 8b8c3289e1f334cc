/*
 * A screen collects states from viewStates and sends intents through dispatchIntent.
 */
package base

import kotlinx.coroutines.flow.Flow

interface IViewModel<VS : ViewState, I : ViewEvent> {
    fun viewStates(): Flow<VS>

    fun dispatchIntent(intent: I)
}
