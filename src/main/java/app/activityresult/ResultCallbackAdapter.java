package app.activityresult;

import androidx.activity.result.ActivityResultCallback;

import l8.g_2;

public final class ResultCallbackAdapter<O> implements ActivityResultCallback<O> {
    public final g_2<O> continuation;

    public ResultCallbackAdapter(g_2<? super O> continuation) {
        this.continuation = (g_2<O>) continuation;
    }

    @Override
    public final void onActivityResult(O o) {
        // A non-null result is passed to g; a null result calls n with null instead.
        if (o != null) {
            continuation.g(o);
        } else {
            continuation.n(null);
        }
    }
}
