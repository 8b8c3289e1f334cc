/*
 * Confirm handler for the date-time bottom dialog. On click it dismisses the dialog, assembles a
 * LocalDateTime from six IntRef holders and hands the result to the caller's callback. The date
 * and time wheel listeners keep those holders up to date. Because they are shared by reference,
 * the result is whatever the wheels last reported. If nothing was moved, it is the starting value
 * that DateTimePickerBinder seeded.
 */
package app.chapter.ui;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;

import java.time.LocalDateTime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DateTimeConfirmClickListener implements View.OnClickListener {

    public final BottomDialog dialog;

    public final Function1 dateCallback;

    public final Ref.IntRef currentYear;

    public final Ref.IntRef currentMonth;

    public final Ref.IntRef currentDay;

    public final Ref.IntRef currentHour;

    public final Ref.IntRef currentMinute;

    public final Ref.IntRef currentSecond;

    public DateTimeConfirmClickListener(BottomDialog bottomSheetDialog, Function1 selectionCallback, Ref.IntRef intRef, Ref.IntRef intRef2, Ref.IntRef intRef3, Ref.IntRef intRef4, Ref.IntRef intRef5, Ref.IntRef intRef6) {
        this.dialog = bottomSheetDialog;
        this.dateCallback = selectionCallback;
        this.currentYear = intRef;
        this.currentMonth = intRef2;
        this.currentDay = intRef3;
        this.currentHour = intRef4;
        this.currentMinute = intRef5;
        this.currentSecond = intRef6;
    }

    @Override
    public final void onClick(View view) {
        BottomDialog bottomSheetDialog = this.dialog;
        Function1 selectionCallback = this.dateCallback;
        Ref.IntRef intRef = this.currentYear;
        Ref.IntRef intRef2 = this.currentMonth;
        Ref.IntRef intRef3 = this.currentDay;
        Ref.IntRef intRef4 = this.currentHour;
        Ref.IntRef intRef5 = this.currentMinute;
        Ref.IntRef intRef6 = this.currentSecond;
        // Kotlin null checks on every captured value; a null fails here, before the dialog is
        // dismissed.
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
        Intrinsics.checkNotNullParameter(selectionCallback, "$dateCallback");
        Intrinsics.checkNotNullParameter(intRef, "$currentYear");
        Intrinsics.checkNotNullParameter(intRef2, "$currentMonth");
        Intrinsics.checkNotNullParameter(intRef3, "$currentDay");
        Intrinsics.checkNotNullParameter(intRef4, "$currentHour");
        Intrinsics.checkNotNullParameter(intRef5, "$currentMinute");
        Intrinsics.checkNotNullParameter(intRef6, "$currentSecond");
        // Dismissal comes first, so if LocalDateTime.of rejects the values (for example hour 24 or
        // day 30 in February), the dialog is already closed and the callback is not called.
        bottomSheetDialog.dismiss();
        LocalDateTime of = LocalDateTime.of(intRef.element, intRef2.element, intRef3.element, intRef4.element, intRef5.element, intRef6.element);
        Intrinsics.checkNotNullExpressionValue(of, "of(\n                    …ond\n                    )");
        // The callback's return value is ignored.
        selectionCallback.invoke(of);
    }
}
