/*
 * Connects one HTTP call to a suspended coroutine. A response resumes the continuation with that
 * response, and a failure resumes it with the exception wrapped by CoroutineUtils.failure. invoke
 * cancels the call.
 */
package app.imagerequest;

import java.io.IOException;

import core.Unit;

import coroutines.CancellableContinuation;
import coroutines.CoroutineUtils;

import functions.SelectionCallback;

import http.Call;
import http.Callback;
import http.Response;

public final class CallContinuation implements Callback , SelectionCallback {

    public final CancellableContinuation<Response> continuation;
    public final Call call;

    public CallContinuation(Call call, CancellableContinuation<? super Response> continuation) {
        super();
        this.call = call;
        this.continuation = (CancellableContinuation<Response>) continuation;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Failures of a canceled call are dropped, so the continuation is not resumed for them.
        if (call.isCanceled()) return;
        continuation.resume(CoroutineUtils.failure(e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        continuation.resume(response);
    }

    @Override
    public Object invoke(Object cause) {
        try {
            // Any throwable from cancel is swallowed, so invoke always returns Unit.
            call.cancel();
        } catch (final Throwable ignore) {
        }
        return Unit.INSTANCE;
    }
}
