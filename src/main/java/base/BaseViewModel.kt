package base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<VS : ViewState, I : ViewEvent> : ViewModel(), IViewModel<VS, I> {

    // 通过 lazy 初始化 stateFlow，确保仅在首次访问时创建
    open val stateFlow: Channel<VS> by lazy {
        // Conflated: send never suspends, and an unread state is replaced by the newer one.
        Channel(CONFLATED)
    }

    // 返回 Flow<VS> 类型的数据流
    // receiveAsFlow, not consumeAsFlow: a fragment whose view is re-created collects again.
    override fun viewStates(): Flow<VS> = stateFlow.receiveAsFlow()

    override fun onCleared() {
        stateFlow.close()  // 在ViewModel清理时关闭Channel
        super.onCleared()
    }

    // 处理 Intent
    abstract suspend fun handleIntent(intent: I)
    // 在协程中分发 Intent，交给 handleIntent 处理
    override fun dispatchIntent(intent: I) {
        // Intents are handled off the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            handleIntent(intent)
        }
    }

    fun addViewState(viewState: VS) {
        viewModelScope.launch {
            stateFlow.send(viewState)
        }
    }
}
