/*
 * Holds a process-wide Context in a static field that is assigned elsewhere. requireContext
 * returns it unchecked, so it is null until assigned, and p delegates to scope.
 */
package app.click;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint("StaticFieldLeak")
public final class AppContextHolder implements l8.z_2 {
    public static Context context;
    public static final AppContextHolder INSTANCE = new AppContextHolder();
    public final l8.z_2 scope = x.d_2.b();

    public final Context requireContext() {
        return context;
    }

    @Override
    public v7.f_2 p() {
        return scope.p();
    }
}
