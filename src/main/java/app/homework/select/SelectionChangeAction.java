package app.homework.select;

import android.widget.TextView;

import com.prinelio.teaching.ui.course.homework.select.SelectQuestionActivity;

import b6.j_2;

import c8.p_2;

import d8.h_2;

import dialog.linkage.SelectableItem;

import event.Event;

import java.util.List;

import s7.k_2;

public final class SelectionChangeAction extends h_2 implements p_2 {
    public final SelectQuestionActivity activity;

    /**
     * o is the chosen top item and o2 is its sub-item list. Either may be null.
     */
    @Override
    public Object j(Object o, Object o2) {
        String str;
        SelectableItem selectableValue = (SelectableItem) o;
        List selectableData = (List) o2;
        String str2 = activity.selectedValue;
        String str3 = null;
        // If the top value and the sub-value from t7.j_2.e1 both equal the stored ones, the call
        // returns early and no duplicate refresh event is posted.
        if (j_2.b(str2, selectableValue == null ? null : selectableValue.getValue())) {
            String str4 = activity.selectedSubValue;
            if (selectableData != null) {
                SelectableItem title = (SelectableItem) t7.j_2.e1(selectableData);
                if (title != null) {
                    str3 = title.getValue();
                }
            }
            if (j_2.b(str3, str4)) {
                return k_2.a;
            }
        }
        // The selection is stored before the UI update, so the next call compares against it.
        activity.selectedValue = selectableValue == null ? null : selectableValue.getValue();
        if (selectableData != null) {
            SelectableItem title2 = (SelectableItem) t7.j_2.e1(selectableData);
            str = title2 == null ? null : title2.getValue();
        } else {
            str = null;
        }
        activity.selectedSubValue = str;

        // A null item or list resets the title to a fixed string resource and posts an event with
        // empty values.
        if (selectableValue == null || selectableData == null) {
            activity.getBinding().tvTitle.setText(2131689544);
            Event.EventRefreshQuestion eventRefreshQuestion = new Event.EventRefreshQuestion("", "");
            m2.a_2.c.a(l2.a_2.class).g(Event.EventRefreshQuestion.class.getName(), eventRefreshQuestion, 300L);
        } else {
            TextView tvTitle = activity.getBinding().tvTitle;
            String groupName = selectableValue.getGroupName();
            // selectableData must not be empty here, because get(0) gives both the title suffix
            // and the event sub-value.
            tvTitle.setText(groupName + ' ' + ((SelectableItem) selectableData.get(0)).getGroupName());
            String value = selectableValue.getValue();
            Event.EventRefreshQuestion eventRefreshQuestion2 = new Event.EventRefreshQuestion(value, ((SelectableItem) selectableData.get(0)).getValue());
            m2.a_2.c.a(l2.a_2.class).g(Event.EventRefreshQuestion.class.getName(), eventRefreshQuestion2, 300L);
        }

        return k_2.a;
    }

    public SelectionChangeAction(SelectQuestionActivity activity) {
        super(2);
        this.activity = activity;
    }
}
