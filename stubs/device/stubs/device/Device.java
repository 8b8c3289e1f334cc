package stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.startup.AppInitializer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The device stand-in: Robolectric plays the phone. It starts the app as a phone does (the
 * Application, the manifest's content providers, the launcher activity), follows every activity
 * the app starts, and drives it like a user: tap, type, back, wait, dump, shot. Tests use it too.
 */
public final class Device {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final List<View> gone = new ArrayList<>();
    private final PrintStream out;
    private int toasts;
    private static ApiServer server;

    public Device(PrintStream out) {
        this.out = out;
    }

    /** The server stand-in this run's app talks to (its one host setting points here). */
    public static ApiServer server() {
        return server;
    }

    /**
     * Starts a fresh server stand-in and points the app's host setting at it, runs the manifest's
     * providers (androidx.startup's initializers) and opens the launcher.
     */
    public Device start() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = ApiServer.start(0);
        System.setProperty("teaching.api.host", server.baseUrl());
        // A new process starts with no initializer run: androidx.startup's registry is a static
        // that would otherwise keep the previous Application's initializers as done.
        Field initializers = AppInitializer.class.getDeclaredField("sInstance");
        initializers.setAccessible(true);
        initializers.set(null, null);
        PackageManager pm = app.getPackageManager();
        ProviderInfo[] providers = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers != null) {
            for (ProviderInfo provider : providers) {
                Robolectric.setupContentProvider(
                        Class.forName(provider.name).asSubclass(android.content.ContentProvider.class),
                        provider.authority);
            }
        }
        return relaunch();
    }

    /** Closes every activity and opens the launcher again, as a user reopening the app; the server stays. */
    public Device relaunch() throws Exception {
        while (!stack.isEmpty()) {
            close(stack.pop());
        }
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        return this;
    }

    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty() && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                close(stack.pop());
            }
        } else if (!stack.isEmpty() && !stack.peek().get().isFinishing()) {
            stack.peek().pause().stop();
        }
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    private void close(ActivityController<? extends Activity> controller) {
        gone.add(controller.get().getWindow().getDecorView());
        controller.pause().stop().destroy();
    }

    /** Opens the activities the app started and drops the ones it finished, until none is left to do. */
    private void settle() throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idle();
        boolean changed = true;
        while (changed) {
            changed = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    out.println("intent not handled here: " + next);
                    continue;
                }
                open(next);
                changed = true;
            }
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                close(stack.pop());
                if (!stack.isEmpty()) {
                    stack.peek().restart().resume();
                }
                changed = true;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        int shown = ShadowToast.shownToastCount();
        if (shown > toasts) {
            toasts = shown;
            out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Lets the app's network calls, coroutines and timers run until the main thread stays idle. */
    public Device waitIdle() throws Exception {
        int quiet = 0;
        for (int i = 0; i < 400 && quiet < 25; i++) {
            Thread.sleep(20);
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            quiet = idle ? quiet + 1 : 0;
            settle();
        }
        return this;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** The windows on screen, topmost last: the activity's, then any dialog or popup over it. */
    @SuppressWarnings("unchecked")
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (View view : (List<View>) views.get(instance)) {
                boolean below = stack.stream().skip(1).anyMatch(c -> c.get().getWindow().getDecorView() == view);
                if (view.getVisibility() == View.VISIBLE && view.isAttachedToWindow() && !below && !gone.contains(view)) {
                    roots.add(view);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Activity activity = current();
        if (roots.isEmpty() && activity != null) {
            roots.add(activity.getWindow().getDecorView());
        }
        return roots;
    }

    public View find(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0 && id != 0; i--) {
            View view = roots.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        throw new IllegalArgumentException("no view with id " + idName + " on screen");
    }

    public Device tap(String idName) throws Exception {
        View view = find(idName);
        if (!view.isEnabled()) {
            out.println("disabled: " + idName);
        } else {
            view.performClick();
        }
        settle();
        return this;
    }

    /** The topmost shown view whose text contains {@code text}. */
    public TextView findText(String text) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            TextView view = findText(roots.get(i), text);
            if (view != null) {
                return view;
            }
        }
        throw new IllegalArgumentException("no text " + text + " on screen");
    }

    private static TextView findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Clicks the view showing {@code text}, or its nearest clickable parent (a list row); an item of
     * a list view is touched (down, then up), as a finger does: some menus take only touched items.
     */
    public Device tapText(String text) throws Exception {
        View view = findText(text);
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView) {
            View list = (View) view.getParent();
            float x = view.getLeft() + view.getWidth() / 2f, y = view.getTop() + view.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        } else {
            view.performClick();
        }
        settle();
        return this;
    }

    public Device type(String idName, String text) throws Exception {
        View view = find(idName);
        view.requestFocus();
        ((EditText) view).setText(text);
        settle();
        return this;
    }

    public Device back() throws Exception {
        Activity activity = current();
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        } else if (activity != null) {
            activity.onBackPressed();
        }
        settle();
        return this;
    }

    public void dump() {
        out.println("screen: " + (current() == null ? "none" : current().getClass().getName()));
        for (View root : windows()) {
            dump(root, 1);
        }
    }

    private void dump(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder("  ".repeat(depth));
        line.append(view.getId() > 0 && view.getResources() != null ? idName(view) : "-");
        line.append(' ').append(view.getClass().getSimpleName());
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            line.append(" hint \"").append(((TextView) view).getHint()).append('"');
        }
        if (!view.isEnabled()) {
            line.append(" (disabled)");
        }
        out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1);
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "#" + Integer.toHexString(view.getId());
        }
    }

    public void shot(String file) throws IOException {
        List<View> roots = windows();
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        int[] at = new int[2];
        for (View root : roots) {
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /** Reads commands from standard input: tap ID, text TEXT (tap the view showing it), type ID TEXT, back, wait, dump, shot FILE. */
    void session(BufferedReader in) throws Exception {
        start();
        out.println("activity: " + name());
        String line;
        while ((line = in.readLine()) != null) {
            String[] words = line.trim().split(" ", 3);
            try {
                switch (words[0]) {
                    case "tap": tap(words[1]); break;
                    case "text": tapText(line.trim().substring(5)); break;
                    case "type": type(words[1], words.length > 2 ? words[2] : ""); break;
                    case "back": back(); break;
                    case "wait": waitIdle(); break;
                    case "dump": dump(); break;
                    case "shot": shot(words[1]); out.println("saved " + words[1]); break;
                    case "": continue;
                    default: out.println("unknown command " + words[0] + "; commands: tap ID, text TEXT, type ID TEXT, back, wait, dump, shot FILE");
                }
            } catch (RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                out.println("error: " + e + (cause == e ? "" : "\n  caused by: " + cause));
            }
            out.println("activity: " + name());
        }
    }

    private String name() {
        return current() == null ? "none" : current().getClass().getName();
    }

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(DeviceSession.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    static BufferedReader stdin() {
        return new BufferedReader(new InputStreamReader(System.in));
    }
}
