/*
 * Disposes the wrapped request manager, passing null, from a suspending call.
 */
package app.roster.state

class DisposeCoroutine(
    private val viewTargetRequestManager: ViewTargetRequestManager
) {
    suspend fun dispose() {
        viewTargetRequestManager.dispose(null)
    }
}
