/*
 * Shows a non-cancelable bottom dialog with one wheel listing each option's title. The caller's
 * current choice, if given, is preselected. A PickerShowListener tracks the wheel index in a
 * shared IntRef, and the confirm text's OptionSelectClickListener reads that index to pass the
 * matching option to the callback. The cancel text only dismisses. An empty list throws before
 * anything is shown.
 */
package app.chapter.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.course.PickerShowListener;

import com.kongzue.dialogx.dialogs.BottomDialog;

import app.ext.TextViewExt;

import net.csdn.roundview.RoundLinearLayout;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.ycuwq.datepicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class OptionPickerDialogKt {

    /**
     * Options are matched by getTitle(): if two options share a title, indexOf finds the first
     * one, so preselecting the second highlights the first.
     */
    public static final <T extends TitleProvider> void showOptionPicker(String str, List<? extends T> list, T t, Function1<? super T, Unit> selectionCallback) {
        Intrinsics.checkNotNullParameter(list, "options");
        // The guard runs first, so no dialog is ever built for an empty list.
        if (!list.isEmpty()) {
            OnBindView onBindView = new OnBindView(2131427414) {
                @Override
                public void onBind(Object obj, View view) {
                    BottomDialog bottomSheetDialog = (BottomDialog) obj;
                    Intrinsics.checkNotNullParameter(bottomSheetDialog, "dialog");
                    Intrinsics.checkNotNullParameter(view, "v");
                    // i follows the lookups so that a failed one can be named in the exception
                    // below.
                    int i = 2131231380;
                    WheelPicker wheelPicker = (WheelPicker) ViewBindings.findChildViewById(view, 2131231380);
                    if (wheelPicker != null) {
                        i = 2131231610;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131231610);
                        if (textView3 != null) {
                            i = 2131231621;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131231621);
                            if (textView4 != null) {
                                i = 2131231727;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131231727);
                                if (textView5 != null) {
                                    RoundLinearLayout roundLinearLayout = (RoundLinearLayout) view;
                                    textView5.setText(str);
                                    TextViewExt.applyTitleStyle(textView5);
                                    // Titles are copied in list order, so wheel position k
                                    // corresponds to list.get(k).
                                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                                    for (TitleProvider title : list) {
                                        arrayList.add(title.getTitle());
                                    }
                                    wheelPicker.setDataList(arrayList);
                                    // Starts at 0, so with no preselection, confirming without
                                    // scrolling returns the first option.
                                    Ref.IntRef intRef = new Ref.IntRef();
                                    if (t != null) {
                                        // indexOf returns -1 when t's title is not among the
                                        // titles, and that -1 is then used for both the wheel
                                        // position and the stored index.
                                        wheelPicker.setCurrentPosition(arrayList.indexOf(t.getTitle()));
                                        intRef.element = arrayList.indexOf(t.getTitle());
                                    }
                                    // This listener receives the same IntRef that
                                    // OptionSelectClickListener reads, which links wheel movement
                                    // to the confirmed choice.
                                    wheelPicker.setOnWheelChangeListener(new PickerShowListener(intRef));
                                    textView3.setOnClickListener(new DialogButtonClickListener(bottomSheetDialog, 0));
                                    textView4.setOnClickListener(new OptionSelectClickListener(bottomSheetDialog, selectionCallback, list, intRef));
                                    return;
                                }
                            }
                        }
                    }
                    // Reached only when a required child view was not found.
                    String resourceName = view.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            };
            BottomDialog dialog = new BottomDialog(onBindView);
            // Back presses and outside touches do not close the dialog; the cancel and confirm
            // texts do.
            dialog.setCancelable(false);
            dialog.show();
            return;
        }
        // Thrown for an empty options list.
        throw new RuntimeException("选项数据长度为空！！！");
    }
}
