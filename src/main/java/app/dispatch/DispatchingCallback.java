package app.dispatch;

import androidx.activity.result.ActivityResultCallback;

import app.activityresult.ResultLauncher;

/**
 * Hands each result to the callback the launcher holds at that moment, and to its live data if set.
 */
public final class DispatchingCallback<O> implements ActivityResultCallback<O> {
    public final ResultLauncher<?, O> launcher;

    public DispatchingCallback(ResultLauncher<?, O> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onActivityResult(O result) {
        if (launcher.callback != null) {
            launcher.callback.onActivityResult(result);
        }
        if (launcher.resultLiveData != null) {
            launcher.resultLiveData.setValue(result);
        }
    }
}
