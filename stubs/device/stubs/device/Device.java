package stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.startup.AppInitializer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewRootImpl;

import stubs.server.ApiServer;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The device stand-in: Robolectric plays the phone. It starts the app as a phone does (the
 * Application, the manifest's content providers, the launcher activity), follows every activity
 * the app starts, and drives it like a user: tap, type, a finger's drags (pull, scroll, swipe), the
 * keyboard's keys, the back key, wait, dump, shot. Its own apps answer what the app asks of the phone
 * (permission prompt, gallery, camera, crop screen), the SMS sent to it show, and as the push service
 * it delivers notifications. Tests use it too.
 */
public final class Device {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final List<View> gone = new ArrayList<>();
    private final PrintStream out;
    private int toasts;
    private byte[] handedOver;
    private int selecting = 1;
    private int pushes;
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
    private void settle() throws ClassNotFoundException, IOException {
        shadowOf(Looper.getMainLooper()).idle();
        boolean changed = true;
        while (changed) {
            changed = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    if (!answer(next)) {
                        out.println("intent not handled here: " + next);
                    }
                    changed = true;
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
            changed |= closeFinishedBelow();
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (String sms : server.takeSms()) {
            out.println("sms: " + sms);
        }
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            out.println("toast: " + toastText(shown.get(toasts)));
        }
    }

    /** A shown toast's text (every toast queues on a phone; Robolectric keeps the text in its shadow). */
    private static String toastText(Toast toast) {
        try {
            Field text = ShadowToast.class.getDeclaredField("text");
            text.setAccessible(true);
            return (String) text.get(Shadow.extract(toast));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Closes the activities finished under the top one (the top one's own finishing is settle's). */
    private boolean closeFinishedBelow() {
        boolean closed = false;
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            if (controller.get().isFinishing()) {
                stack.remove(controller);
                close(controller);
                closed = true;
            }
        }
        return closed;
    }

    /**
     * The phone's answer to an intent the app starts for a result and none of its activities takes:
     * a permission request is allowed (the user's "allow"), the gallery gives its first picture (the
     * first {@link #selecting} ones where several may be picked), the camera writes a picture into the output uri it was
     * given, the crop screen writes the cropped picture into its "output" uri. False for any other.
     */
    private boolean answer(Intent intent) throws IOException {
        Activity caller = current();
        Intent result = new Intent();
        switch (String.valueOf(intent.getAction())) {
            case "android.content.pm.action.REQUEST_PERMISSIONS": {
                String[] names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                shadowOf(app).grantPermissions(names);
                result.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]);
                out.println("allowed: " + String.join(", ", names));
                break;
            }
            case Intent.ACTION_PICK:
            case Intent.ACTION_GET_CONTENT: {
                List<Uri> pictures = gallery(intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false) ? selecting : 1);
                ClipData clip = ClipData.newRawUri(null, pictures.get(0));
                pictures.stream().skip(1).forEach(uri -> clip.addItem(new ClipData.Item(uri)));
                result.setData(pictures.get(0)).setClipData(clip);
                handedOver = read(pictures.get(pictures.size() - 1));
                out.println("gallery: picked " + pictures);
                break;
            }
            case MediaStore.ACTION_IMAGE_CAPTURE: {
                Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                write(output, picture(Color.rgb(60, 160, 90), 640, 480));
                out.println("camera: took a picture into " + output);
                break;
            }
            case "com.android.camera.action.CROP": {
                byte[] picked = read(intent.getData());
                Bitmap in = BitmapFactory.decodeByteArray(picked, 0, picked.length);
                int side = Math.min(in.getWidth(), in.getHeight());
                Bitmap square = Bitmap.createBitmap(in, (in.getWidth() - side) / 2, (in.getHeight() - side) / 2, side, side);
                int x = intent.getIntExtra("outputX", side), y = intent.getIntExtra("outputY", side);
                Uri output = intent.getParcelableExtra("output");
                write(output, jpeg(Bitmap.createScaledBitmap(square, x > 0 ? x : side, y > 0 ? y : side, true)));
                out.println("crop: cropped into " + output);
                break;
            }
            default:
                return false;
        }
        if (caller == null) {
            return false;
        }
        shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, result);
        return true;
    }

    /** How many pictures the user selects in the gallery where several may be picked (1 at first). */
    public Device selecting(int pictures) {
        selecting = Math.max(1, pictures);
        return this;
    }

    /** The first pictures of the phone's gallery (its Pictures folder), made on first use. */
    private List<Uri> gallery(int count) throws IOException {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        List<Uri> pictures = new ArrayList<>();
        int[] colors = {Color.rgb(50, 110, 200), Color.rgb(230, 140, 40), Color.rgb(150, 70, 170), Color.rgb(200, 60, 60)};
        for (int i = 0; i < count; i++) {
            File file = new File(folder, String.format("IMG_%04d.jpg", i + 1));
            if (!file.isFile()) {
                folder.mkdirs();
                try (OutputStream stream = new FileOutputStream(file)) {
                    stream.write(picture(colors[i % colors.length], 480, 640));
                }
            }
            pictures.add(Uri.fromFile(file));
        }
        return pictures;
    }

    /** A JPEG photo stand-in: a coloured field with a white disc. */
    private static byte[] picture(int color, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 4f, paint);
        return jpeg(bitmap);
    }

    private static byte[] jpeg(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        return bytes.toByteArray();
    }

    private byte[] read(Uri uri) throws IOException {
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    /** Writes a picture where the app asked (a media uri of its own): the content then reads back from there. */
    private void write(Uri uri, byte[] bytes) {
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
        handedOver = bytes;
    }

    /** The bytes of the last picture the phone handed to the app (from its gallery, camera or crop screen). */
    public byte[] handedOver() {
        return handedOver;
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
                Activity owner = owner(view);
                boolean below = stack.stream().skip(1).anyMatch(c -> c.get().getWindow().getDecorView() == view)
                        || owner != null && owner != current();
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

    /** The activity a window (a dialog's, a popup's) was made for, or null when its context names none. */
    private static Activity owner(View root) {
        Context context = root.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public View find(String idName) {
        return find(idName, 1);
    }

    /** The nth (from 1) view on screen with this id name, or of this class (its simple name, as dump shows a view without id). */
    public View find(String name, int n) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        return nth(reachable(view -> id != 0 ? view.getId() == id : view.getClass().getSimpleName().equals(name)), n,
                "view with id " + name);
    }

    private static View nth(List<View> views, int n, String what) {
        if (n < 1 || n > views.size()) {
            throw new IllegalArgumentException((views.isEmpty() ? "no " : "only " + views.size() + " of ") + what + " on screen");
        }
        return views.get(n - 1);
    }

    /**
     * The shown views {@code match} takes, in the order a finger reaches them: the topmost window first;
     * in a window, views in sight before views scrolled or clipped out, views no later-drawn view covers
     * (a dialog over the content) before covered ones, else in drawing order (a list's rows top down).
     */
    private List<View> reachable(Predicate<View> match) {
        List<View> roots = windows();
        List<View> found = new ArrayList<>();
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> inWindow = new ArrayList<>();
            collect(roots.get(i), match, inWindow);
            inWindow.sort(Comparator.comparingInt(Device::covered));
            found.addAll(inWindow);
        }
        return found;
    }

    private static void collect(View view, Predicate<View> match, List<View> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (match.test(view)) {
            into.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), match, into);
        }
    }

    /** How many views drawn over the middle of the view's part in sight cover it; a large number if none of it is in sight. */
    private static int covered(View view) {
        Rect seen = new Rect();
        if (!view.getGlobalVisibleRect(seen)) {
            return 1000;
        }
        int covers = 0;
        for (View child = view; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            int index = parent.indexOfChild(child);
            for (int i = 0; i < parent.getChildCount(); i++) {
                View other = parent.getChildAt(i);
                boolean above = other.getZ() > child.getZ() || other.getZ() == child.getZ() && i > index;
                Rect bounds = new Rect();
                if (above && other.getVisibility() == View.VISIBLE && other.getGlobalVisibleRect(bounds)
                        && bounds.contains(seen.centerX(), seen.centerY())) {
                    covers++;
                }
            }
        }
        return covers;
    }

    public Device tap(String idName) throws Exception {
        return tap(idName, 1);
    }

    /** Taps the nth (from 1) view on screen with this id name (or class, see {@link #find(String, int)}). */
    public Device tap(String idName, int n) throws Exception {
        View view = find(idName, n);
        if (!view.isEnabled()) {
            out.println("disabled: " + idName);
        } else {
            view.performClick();
        }
        settle();
        return this;
    }

    /** The topmost shown view whose text is {@code text}, else that contains it. */
    public TextView findText(String text) {
        return findText(text, 1);
    }

    /** The nth (from 1) view on screen showing {@code text}: those showing exactly it first, then those containing it. */
    public TextView findText(String text, int n) {
        List<View> views = reachable(view -> view instanceof TextView && ((TextView) view).getText().toString().equals(text));
        views.addAll(reachable(view -> view instanceof TextView && !((TextView) view).getText().toString().equals(text)
                && ((TextView) view).getText().toString().contains(text)));
        return (TextView) nth(views, n, "text " + text);
    }

    /**
     * Clicks the view showing {@code text}, or its nearest clickable parent (a list row); an item of
     * a list view is touched (down, then up), as a finger does: some menus take only touched items.
     */
    public Device tapText(String text) throws Exception {
        return tapText(text, 1);
    }

    /** Taps the nth (from 1) view showing {@code text} (see {@link #findText(String, int)}), as {@link #tapText(String)}. */
    public Device tapText(String text, int n) throws Exception {
        View view = findText(text, n);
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

    /**
     * The phone's back key, pressed and released on the topmost window: a dialog, sheet or menu over
     * the activity closes; where no window takes the key, the activity goes back.
     */
    public Device back() throws Exception {
        Activity activity = current();
        List<View> roots = windows();
        if (!roots.isEmpty() && press(roots.get(roots.size() - 1), KeyEvent.KEYCODE_BACK)) {
            settle();
            return this;
        }
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        } else if (activity != null) {
            activity.onBackPressed();
        }
        settle();
        return this;
    }

    /** Presses and releases a key on the window of {@code root}, as a key of the phone or its keyboard; whether the window took it. */
    private static boolean press(View root, int code) {
        long now = SystemClock.uptimeMillis();
        boolean down = root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return root.dispatchKeyEvent(new KeyEvent(now, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0)) || down;
    }

    private static final Map<String, Integer> IME_ACTIONS = Map.of("go", EditorInfo.IME_ACTION_GO,
            "search", EditorInfo.IME_ACTION_SEARCH, "send", EditorInfo.IME_ACTION_SEND, "next", EditorInfo.IME_ACTION_NEXT,
            "done", EditorInfo.IME_ACTION_DONE, "previous", EditorInfo.IME_ACTION_PREVIOUS);

    /**
     * The keyboard on a field (focused first): {@code key} null presses its action key (the field's
     * imeOptions action, else Enter); go, search, send, next, done or previous that action key; any
     * other name the key of that KeyEvent name (enter, del, tab...), pressed and released.
     */
    public Device key(String idName, String key) throws Exception {
        View view = find(idName);
        if (!view.hasWindowFocus()) {
            // The window typed in has the focus (Robolectric starts windows without): the key
            // events an action key sends on (as TextView does) are not dropped.
            ((ShadowViewRootImpl) Shadow.extract(view.getRootView().getParent())).callWindowFocusChanged(true);
        }
        view.requestFocus();
        int action = view instanceof TextView ? ((TextView) view).getImeOptions() & EditorInfo.IME_MASK_ACTION : 0;
        if (key != null) {
            action = IME_ACTIONS.getOrDefault(key.toLowerCase(), EditorInfo.IME_ACTION_UNSPECIFIED);
        }
        if (action > EditorInfo.IME_ACTION_NONE) {
            ((TextView) view).onEditorAction(action);
        } else {
            int code = KeyEvent.keyCodeFromString("KEYCODE_" + (key == null ? "enter" : key).toUpperCase());
            if (code == KeyEvent.KEYCODE_UNKNOWN) {
                throw new IllegalArgumentException("no key " + key);
            }
            press(view.getRootView(), code);
        }
        settle();
        return this;
    }

    /** A view by id name or class (see {@link #find(String, int)}), else by the text it shows. */
    public View target(String spec, int n) {
        try {
            return find(spec, n);
        } catch (IllegalArgumentException noId) {
            try {
                return findText(spec, n);
            } catch (IllegalArgumentException noText) {
                throw new IllegalArgumentException(noId.getMessage() + "; " + noText.getMessage());
            }
        }
    }

    /** Pulls down on the view (a finger from its upper part down a third of the screen): a refresh layout refreshes. */
    public Device pull(String spec, int n) throws Exception {
        return drag(target(spec, n), 0.5f, 0.25f, 0, 1 / 3f);
    }

    /** Scrolls the view up (a finger from its lower part up a third of the screen): a list shows its rows further down. */
    public Device scroll(String spec, int n) throws Exception {
        return drag(target(spec, n), 0.5f, 0.75f, 0, -1 / 3f);
    }

    /** Swipes the view left (a finger from its right part half the screen's width left): a row opens its swipe menu. */
    public Device swipe(String spec, int n) throws Exception {
        return drag(target(spec, n), 0.75f, 0.5f, -0.5f, 0);
    }

    /**
     * A finger on the view's window: down at the point (fx, fy of its size) of the view's part in
     * sight, moved in steps by (dx, dy) of the window's size (the end kept inside the window), held
     * still, then lifted.
     */
    private Device drag(View view, float fx, float fy, float dx, float dy) throws Exception {
        View root = view.getRootView();
        Rect seen = new Rect();
        if (!view.getGlobalVisibleRect(seen)) {
            throw new IllegalArgumentException("not in sight: " + view);
        }
        float x = seen.left + seen.width() * fx, y = seen.top + seen.height() * fy;
        float toX = Math.max(1, Math.min(x + dx * root.getWidth(), root.getWidth() - 1));
        float toY = Math.max(1, Math.min(y + dy * root.getHeight(), root.getHeight() - 1));
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) {
            touch(root, down, MotionEvent.ACTION_MOVE, x + (toX - x) * i / 10, y + (toY - y) * i / 10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        touch(root, down, MotionEvent.ACTION_MOVE, toX, toY);
        touch(root, down, MotionEvent.ACTION_UP, toX, toY);
        settle();
        return this;
    }

    private static void touch(View root, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /**
     * The push service delivers a notification to the app, as JPush shows one: in the phone's
     * notification list, opening it sends the push SDK's notification-opened broadcast to the app's
     * receiver (the manifest's).
     */
    public Device push(String text) throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("jpush", "JPush", NotificationManager.IMPORTANCE_DEFAULT));
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName())
                .setPackage(app.getPackageName()).putExtra("cn.jpush.android.ALERT", text);
        int id = ++pushes;
        manager.notify(id, new Notification.Builder(app, "jpush").setContentText(text).setAutoCancel(true)
                .setSmallIcon(app.getApplicationInfo().icon)
                .setContentIntent(PendingIntent.getBroadcast(app, id, opened, PendingIntent.FLAG_IMMUTABLE)).build());
        out.println("notification: " + text);
        settle();
        return this;
    }

    /** Taps the latest notification in the phone's notification list: its intent is sent, and it goes. */
    public Device openNotification() throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        int id = pushes;
        while (id > 0 && shadowOf(manager).getNotification(id) == null) {
            id--;
        }
        if (id == 0) {
            throw new IllegalArgumentException("no notification");
        }
        Notification notification = shadowOf(manager).getNotification(id);
        notification.contentIntent.send();
        if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            manager.cancel(id);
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
        if (view instanceof CompoundButton) {
            line.append(((CompoundButton) view).isChecked() ? " (checked)" : " (unchecked)");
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
        if ((view.getId() >>> 24) == 0) {
            return "#" + Integer.toHexString(view.getId()); // made in code (View.generateViewId), no resource
        }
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

    /**
     * Reads commands from standard input: tap ID [N], text TEXT [N] (tap the view showing it), type ID TEXT,
     * pull|scroll|swipe TARGET [N], key ID [KEY], push TEXT, push open, back, wait, dump, shot FILE, select N
     * (pictures to select where the gallery allows several), relaunch (reopen the app), restart-server (the
     * server forgets its sign-ins).
     */
    void session(BufferedReader in) throws Exception {
        start();
        out.println("activity: " + name());
        String line;
        while ((line = in.readLine()) != null) {
            String[] words = line.trim().split(" ", 3);
            try {
                switch (words[0]) {
                    case "tap": tap(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1); break;
                    case "text": tapText(spec(line), nth(line)); break;
                    case "type": type(words[1], words.length > 2 ? words[2] : ""); break;
                    case "back": back(); break;
                    case "pull": pull(spec(line), nth(line)); break;
                    case "scroll": scroll(spec(line), nth(line)); break;
                    case "swipe": swipe(spec(line), nth(line)); break;
                    case "key": key(words[1], words.length > 2 ? words[2] : null); break;
                    case "push": if (line.trim().equals("push open")) openNotification(); else push(line.trim().substring(5)); break;
                    case "wait": waitIdle(); break;
                    case "dump": dump(); break;
                    case "shot": shot(words[1]); out.println("saved " + words[1]); break;
                    case "select": selecting(Integer.parseInt(words[1])); break;
                    case "relaunch": relaunch(); break;
                    case "restart-server": server.restart(); out.println("server restarted: sign-ins forgotten"); break;
                    case "": continue;
                    default: out.println("unknown command " + words[0] + "; commands: tap ID [N], text TEXT [N], type ID TEXT, "
                            + "pull|scroll|swipe TARGET [N], key ID [KEY], push TEXT, push open, back, wait, dump, shot FILE, "
                            + "select N, relaunch, restart-server");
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

    /** A command's target: the words after the command, less a last word that is a number (N, from 1). */
    private static String spec(String line) {
        String rest = line.trim().substring(line.trim().indexOf(' ') + 1);
        return rest.matches(".* \\d+") ? rest.substring(0, rest.lastIndexOf(' ')) : rest;
    }

    private static int nth(String line) {
        String rest = line.trim().substring(line.trim().indexOf(' ') + 1);
        return rest.matches(".* \\d+") ? Integer.parseInt(rest.substring(rest.lastIndexOf(' ') + 1)) : 1;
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
