/*
 * Turns an activity result into the outcome of a suspended coroutine, so a caller can await a
 * launch instead of supplying its own callback.
 */
package app.activityresult;

import androidx.activity.result.ActivityResultCallback;

import kotlinx.coroutines.CancellableContinuation;

public final class ResultCallbackAdapter<O> implements ActivityResultCallback<O> {
    public final CancellableContinuation<O> continuation;

    /**
     * The wider continuation type is cast down to O so results can be handed straight to
     * resumeWith.
     */
    public ResultCallbackAdapter(CancellableContinuation<? super O> continuation) {
        this.continuation = (CancellableContinuation<O>) continuation;
    }

    @Override
    public final void onActivityResult(O o) {
        // A non-null result resumes the continuation; a null result cancels it.
        if (o != null) {
            continuation.resumeWith(o);
        } else {
            continuation.cancel(null);
        }
    }
}
