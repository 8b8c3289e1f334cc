/*
 * Timber tree that forwards error-level log calls to CrashReport and StatService as caught
 * exceptions and drops every lower priority.
 */
package app.click;

import android.util.Log;

import com.baidu.mobstat.StatService;
import com.tencent.bugly.crashreport.CrashReport;

import timber.log.Timber;

public final class CrashReportingTree extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable throwable) {
        // Each report reads the application context from AppContextHolder, so that context must be
        // set before any error is logged.
        if (priority == Log.ERROR) {
            // The message wraps the throwable as its cause, so StatService gets both, while
            // CrashReport gets the original throwable.
            if (throwable != null) {
                CrashReport.postCatchedException(throwable);
                StatService.recordException(
                        AppContextHolder.INSTANCE.requireContext().getApplicationContext(),
                        new Exception(message, throwable)
                );
            } else {
                // With no throwable, a new Exception that carries only the message gives both
                // reporters a stack trace that starts in this method.
                CrashReport.postCatchedException(new Exception(message));
                StatService.recordException(
                        AppContextHolder.INSTANCE.requireContext().getApplicationContext(),
                        new Exception(message)
                );
            }
        }
    }
}
