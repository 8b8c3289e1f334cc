/*
 * Handles a two-level selection, given the chosen top item and its list of sub-items. It compares
 * them with the activity's stored selectedValue and selectedSubValue and returns with no effect
 * when both match. Otherwise it stores the new pair, sets the title, and posts an
 * EventRefreshQuestion through EventBus with a delay argument of 300. Only the first element of
 * the sub-list is read; later elements are ignored.
 */
package app.homework.select;

import android.widget.TextView;

import com.prinelio.teaching.ui.course.homework.select.SelectQuestionActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import bus.EventBus;

import dialog.linkage.SelectableItem;

import event.Event;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SelectionChangeAction extends Lambda<Unit> implements Function2<SelectableItem, List<? extends SelectableItem>, Unit> {
    public final SelectQuestionActivity activity;

    @Override
    public Unit invoke(SelectableItem o, List<? extends SelectableItem> o2) {
        String str;
        SelectableItem selectableValue = (SelectableItem) o;
        List selectableData = (List) o2;
        String str2 = activity.selectedValue;
        String str3 = null;
        // If the top value and the first sub-value both equal the stored ones, the call
        // returns early and no duplicate refresh event is posted.
        if (Intrinsics.areEqual(str2, selectableValue == null ? null : selectableValue.getValue())) {
            String str4 = activity.selectedSubValue;
            // A null list, or an empty one, leaves str3 null and so matches a stored null. For
            // example, stored (null, null) with a null item and an empty list returns here.
            if (selectableData != null) {
                SelectableItem title = (SelectableItem) CollectionsKt.firstOrNull(selectableData);
                if (title != null) {
                    str3 = title.getValue();
                }
            }
            if (Intrinsics.areEqual(str3, str4)) {
                return Unit.INSTANCE;
            }
        }
        // The stored pair is replaced before the title and event, so the next call compares
        // against these values. The sub-value uses the same firstOrNull rule as the comparison
        // above.
        activity.selectedValue = selectableValue == null ? null : selectableValue.getValue();
        if (selectableData != null) {
            SelectableItem title2 = (SelectableItem) CollectionsKt.firstOrNull(selectableData);
            str = title2 == null ? null : title2.getValue();
        } else {
            str = null;
        }
        activity.selectedSubValue = str;

        // A null item or a null or empty list resets the title to a fixed string resource and posts
        // an event with empty values.
        if (selectableValue == null || selectableData == null || selectableData.isEmpty()) {
            activity.getBinding().tvTitle.setText(2131689544);
            Event.EventRefreshQuestion eventRefreshQuestion = new Event.EventRefreshQuestion("", "");
            EventBus.INSTANCE.postEvent(Event.EventRefreshQuestion.class.getName(), eventRefreshQuestion, 300L);
        } else {
            // The list is non-empty in this branch, so get(0) stays in range.
            TextView tvTitle = activity.getBinding().tvTitle;
            String groupName = selectableValue.getGroupName();
            // The two group names are joined with one space; for example, groups "Grade 7" and
            // "Unit 2" give "Grade 7 Unit 2".
            tvTitle.setText(groupName + ' ' + ((SelectableItem) selectableData.get(0)).getGroupName());
            String value = selectableValue.getValue();
            // The event carries values rather than group names; for example, items with values "A"
            // and "B" post ("A", "B").
            Event.EventRefreshQuestion eventRefreshQuestion2 = new Event.EventRefreshQuestion(value, ((SelectableItem) selectableData.get(0)).getValue());
            EventBus.INSTANCE.postEvent(Event.EventRefreshQuestion.class.getName(), eventRefreshQuestion2, 300L);
        }

        return Unit.INSTANCE;
    }

    public SelectionChangeAction(SelectQuestionActivity activity) {
        super(2);
        this.activity = activity;
    }
}
