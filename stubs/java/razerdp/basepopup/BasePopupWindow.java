// Replacement of razerdp's BasePopup 3.x (razerdp.basepopup.BasePopupWindow), written from the app's calls.
package razerdp.basepopup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Shows its content view over a dimming mask in a full-window PopupWindow: placed by the popup
 * gravity, or next to an anchor (below it, above it for Gravity.TOP).
 */
public class BasePopupWindow {
    private final Context context;
    private Mask mask;
    private View contentView;
    private View anchor;
    private PopupWindow window;
    private boolean closing;
    private int popupGravity = Gravity.CENTER;
    private int maxHeight;
    private int maskOffsetY;
    private int keyboardOffsetY;
    private int backgroundColor = 0x8F000000;
    private boolean backPressEnable = true;
    private boolean outSideDismiss = true;
    private boolean keyboardAdaptive;
    private PopupWindow.OnDismissListener onDismissListener;
    private OnPopupWindowShowListener onPopupWindowShowListener;

    public BasePopupWindow(Context context) {
        this(context, context instanceof LifecycleOwner ? (LifecycleOwner) context : null);
    }

    public BasePopupWindow(Fragment fragment) {
        this(fragment.requireContext(), fragment);
    }

    public BasePopupWindow(Dialog dialog) {
        // Only the dialog's context is kept, so the popup goes over whatever activity window
        // hostDecor finds from that context, or is not shown when there is none; BasePopup built
        // from a Dialog shows over the dialog's own window.
        this(dialog == null ? null : dialog.getContext(), null);
    }

    private BasePopupWindow(Context context, LifecycleOwner owner) {
        this.context = context;
        if (owner != null) owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dismiss();
                onDestroy();
            }
        });
    }

    public Context getContext() {
        return context;
    }

    public View getContentView() {
        return contentView;
    }

    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    /** Inflates the layout as the content view and calls onViewCreated with it. */
    public void setContentView(int layoutId) {
        if (mask == null) mask = new Mask(context);
        if (contentView != null) mask.removeView(contentView);
        contentView = LayoutInflater.from(context).inflate(layoutId, mask, false);
        mask.addView(contentView);
        onViewCreated(contentView);
    }

    public void onViewCreated(View contentView) {
    }

    /** Called when the host activity or fragment is destroyed. */
    public void onDestroy() {
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        popupGravity = gravity;
        return this;
    }

    public BasePopupWindow setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean enable) {
        backPressEnable = enable;
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        outSideDismiss = dismiss;
        return this;
    }

    public BasePopupWindow setKeyboardAdaptive(boolean adaptive) {
        keyboardAdaptive = adaptive;
        return this;
    }

    public BasePopupWindow setKeyboardOffsetY(int offsetY) {
        keyboardOffsetY = offsetY;
        return this;
    }

    /** The mask starts this many pixels below the top of the host window. */
    public BasePopupWindow setMaskOffsetY(int offsetY) {
        maskOffsetY = offsetY;
        if (mask != null) mask.invalidate();
        return this;
    }

    /** Colour of the mask behind the content. */
    public BasePopupWindow setBackgroundColor(int color) {
        backgroundColor = color;
        if (mask != null) mask.invalidate();
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public BasePopupWindow setOnPopupWindowShowListener(OnPopupWindowShowListener listener) {
        onPopupWindowShowListener = listener;
        return this;
    }

    public void showPopupWindow() {
        showPopupWindow(null);
    }

    public void showPopupWindow(View anchor) {
        View parent = anchor != null ? anchor.getRootView() : hostDecor();
        if (contentView == null || parent == null || isShowing()) return;
        this.anchor = anchor;
        if (onPopupWindowShowListener != null) onPopupWindowShowListener.onShowing();
        window = new PopupWindow(mask, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true) {
            @Override
            public void dismiss() {
                // PopupWindow dismisses itself only on the back key.
                if (closing || backPressEnable) super.dismiss();
            }
        };
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setClippingEnabled(false);
        window.setSoftInputMode(keyboardAdaptive ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setOnDismissListener(() -> {
            window = null;
            if (onDismissListener != null) onDismissListener.onDismiss();
        });
        // The popup appears at once, with no show animation or background blur, and dismiss also
        // closes it at once; BasePopup plays the show and dismiss animations set on it.
        window.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    public void dismiss() {
        if (window == null) return;
        closing = true;
        try {
            window.dismiss();
        } finally {
            closing = false;
        }
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    private View hostDecor() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? ((Activity) c).getWindow().getDecorView() : null;
    }

    /** Full-window root: draws the mask, places the content, and takes taps outside it. */
    private final class Mask extends FrameLayout {
        private final Rect hit = new Rect();
        private final int[] at = new int[2];
        private final int[] other = new int[2];
        private final android.graphics.Paint paint = new android.graphics.Paint();
        private int fullHeight;

        Mask(Context context) {
            super(context);
            setWillNotDraw(false);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (maxHeight > 0 && contentView != null && contentView.getMeasuredHeight() > maxHeight) {
                contentView.measure(MeasureSpec.makeMeasureSpec(contentView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int w = r - l, h = b - t;
            fullHeight = Math.max(fullHeight, h);
            int cw = contentView.getMeasuredWidth(), ch = contentView.getMeasuredHeight();
            int x, y;
            getLocationOnScreen(at);
            if (anchor != null) {
                anchor.getLocationOnScreen(other);
                int ax = other[0] - at[0], ay = other[1] - at[1];
                // Next to an anchor only the vertical TOP bit of the gravity is read, so the
                // content is always centred horizontally on the anchor; BasePopup also honours the
                // horizontal gravity relative to the anchor.
                x = ax + (anchor.getWidth() - cw) / 2;
                y = (popupGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? ay - ch : ay + anchor.getHeight();
            } else {
                int hg = Gravity.getAbsoluteGravity(popupGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
                int vg = popupGravity & Gravity.VERTICAL_GRAVITY_MASK;
                x = hg == Gravity.LEFT ? 0 : hg == Gravity.RIGHT ? w - cw : (w - cw) / 2;
                y = vg == Gravity.TOP ? 0 : vg == Gravity.BOTTOM ? h - ch : (h - ch) / 2;
                if (h < fullHeight) y += keyboardOffsetY;
            }
            x = Math.max(0, Math.min(x, w - cw));
            contentView.layout(x, y, x + cw, y + ch);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            getLocationOnScreen(at);
            View host = anchor != null ? anchor.getRootView() : hostDecor();
            if (host != null) host.getLocationOnScreen(other);
            paint.setColor(backgroundColor);
            canvas.drawRect(0, Math.max(0, maskOffsetY + other[1] - at[1]), getWidth(), getHeight(), paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            contentView.getHitRect(hit);
            if (event.getActionMasked() == MotionEvent.ACTION_UP && outSideDismiss
                    && !hit.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
            return true;
        }
    }

    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
    }

    public interface OnPopupWindowShowListener {
        void onShowing();
    }
}
