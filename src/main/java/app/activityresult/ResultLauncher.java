/*
 * Base class for every launcher here. The constructor registers the contract with the caller and
 * keeps the returned launcher. Each action or request sets the public callback field just before
 * it launches. Because registration happens in the constructor, launchers must be created before
 * the caller reaches STARTED, as the Activity Result API requires.
 */
package app.activityresult;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.dispatch.DispatchingCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Launcher for activity result.
 */
public class ResultLauncher<I, O> {
    public final ActivityResultCaller caller;
    public final ActivityResultLauncher<I> launcher;
    public ActivityResultCallback<O> callback;
    public MutableLiveData<O> resultLiveData;

    public ResultLauncher(ActivityResultCaller activityResultCaller, ActivityResultContract<I, O> activityResultContract) {
        caller = activityResultCaller;
        // The DispatchingCallback is given this launcher, so it can reach whichever callback is
        // current when a result comes back.
        launcher = activityResultCaller.registerForActivityResult(activityResultContract, new DispatchingCallback<>(this));
    }

    public Context getContext() {
        ActivityResultCaller activityResultCaller = caller;
        Intrinsics.checkNotNullParameter(activityResultCaller, "<this>");
        Context context;
        if (activityResultCaller instanceof Activity) {
            context = (Context) activityResultCaller;
        } else {
            if (!(activityResultCaller instanceof Fragment)) {
                // Any other caller type cannot supply a Context, so this fails when called, not in
                // the constructor.
                throw new IllegalArgumentException("The constructor's ActivityResultCaller argument must be Activity or Fragment.");
            }
            context = ((Fragment) activityResultCaller).requireContext();
        }
        return context;
    }
}
