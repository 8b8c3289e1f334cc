/*
 * Runnable that performs one of two deferred UI steps chosen by type, casting target to the object
 * that step needs. Type 0 treats target as a QtnDetailActivity and moves the popup's mask to start
 * just below the tab layout. Any other type treats target as a DatePickerStyle, focuses its edit
 * field, and opens the soft keyboard for it.
 */
package app.ui.questionnaire;

import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.DatePickerStyle;
import app.click.AppContextHolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import com.prinelio.teaching.ui.course.questionnaire.QtnDetailActivity;

import razerdp.basepopup.BasePopupWindow;

public final class PopupRunnable implements Runnable {

    public final int type;
    public final Object target;

    public PopupRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type)
        {
            case 0:
                QtnDetailActivity this$0 = ((QtnDetailActivity) target);
                int defaultPosition = QtnDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BasePopupWindow pop = this$0.getPopWindow();
                int h = this$0.getBinding().tabLayout.getHeight();
                // The offset is the bottom edge of the tab layout: a top of 100 plus a height of
                // 48 gives 148. Both values are 0 until the tabs have been laid out.
                pop.setMaskOffsetY(this$0.getBinding().tabLayout.getTop() + h);
                return;
            default:
                DatePickerStyle bind = (DatePickerStyle) target;
                Intrinsics.checkNotNullParameter(bind, "$bind");
                ((AppCompatEditText) bind.weekStyle).requestFocus();

                InputMethodManager inputMethodManager = (InputMethodManager) ContextCompat
                        .getSystemService(AppContextHolder.INSTANCE.requireContext(), InputMethodManager.class);

                // The service lookup may return null, in which case no keyboard is requested.
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput((AppCompatEditText)bind.weekStyle, 0);
                }
                return;
        }

    }
}
