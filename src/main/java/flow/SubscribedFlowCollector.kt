/*
 * emit always throws NullPointerException. onSubscription builds a SafeCollector over this
 * collector and the current coroutine context, throws NullPointerException, and releases the
 * intercepted continuation on the way out.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class SubscribedFlowCollector<T>: FlowCollector<T> {

    // 没有可用的下游收集器
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }

    suspend fun onSubscription() {
        val safeCollector = SafeCollector(this, currentCoroutineContext())
        try {
            throw NullPointerException()
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
