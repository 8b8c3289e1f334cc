/*
 * Data-binding class for an offline-class item that writes an OfflineClassModel's index, name,
 * title, attendance and formatted start and end times into text views. setModel, or setVariable
 * with id 2, stores the model and sets dirty bit 0x1. The constructor and invalidateAll set 0x2.
 * requestRebind leads to executeBindings, which takes and clears the bits under the lock and
 * updates the views if either was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinelio.teaching.model.OfflineClassModel;

import app.click.DateFormatHelper;

public class OfflineClassItemBinding extends OfflineClassBinding {

    /**
     * Places five view IDs in slots 7 to 11 of the mapBindings array. Slots 0 to 6 are the tagged
     * views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    /**
     * 0x1 means a new model and 0x2 a full invalidation. The field starts at all bits set until
     * the constructor resets it to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextView userNumText;
    public final TextView startTimeText;
    public final TextView attendanceText;
    public final TextView closeTimeText;

    static {
        VIEW_ID_INDEX.put(2131231725, 7);
        VIEW_ID_INDEX.put(2131231720, 8);
        VIEW_ID_INDEX.put(2131231197, 9);
        VIEW_ID_INDEX.put(2131231614, 10);
        VIEW_ID_INDEX.put(2131231613, 11);
    }

    public OfflineClassItemBinding(DataBindingComponent bindingComponent, View view) {
        // Twelve slots, matching the highest index 11 in VIEW_ID_INDEX.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, VIEW_ID_INDEX));
    }

    private OfflineClassItemBinding(DataBindingComponent bindingComponent, View view, Object[] binding) {
        // Slot indices decide which view each superclass parameter gets. Slot 0 is the root, 2 is
        // the title and 3 is the name, while slots 7 to 11 come from the ID map.
        super(bindingComponent, view, 0,
                (View) binding[9], (LinearLayout) binding[0]
                , (AppCompatTextView) binding[11]
                , (AppCompatTextView) binding[10]
                , (TextView) binding[3], (TextView) binding[8]
                , (TextView) binding[7], (TextView) binding[2]);

        this.rootLayout.setTag(null);
        this.userNumText = (TextView) binding[1];
        this.userNumText.setTag(null);
        this.startTimeText = (TextView) binding[4];
        this.startTimeText.setTag(null);
        this.attendanceText = (TextView) binding[5];
        this.attendanceText.setTag(null);
        this.closeTimeText = (TextView) binding[6];
        this.closeTimeText.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);

        // 将绑定对象存入根视图的tag
        view.setTag(2131230976, this);

        // 触发更新
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        // Clearing the flags inside the lock means a setModel racing with this pass either is seen
        // now or leaves a bit for the next pass.
        synchronized (this) {
            // 获取dirty标记
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        OfflineClassModel offlineClassModel = model;
        String OfflineClassModelIndexStr = null;
        String courseStartTime = null;
        String OfflineClassModelUserName = null;
        String OfflineClassModelOfflineCourseTitle = null;
        String courseClosedTime = null;
        String OfflineClassModelAttendanceCountStr = null;
        String str = null;
        String str1 = null;

        // 解析绑定值
        if ((dirtyFlags & 0x3L) != 0) {
            if (offlineClassModel != null) {
                OfflineClassModelUserName = offlineClassModel.getUserName();
                OfflineClassModelOfflineCourseTitle = offlineClassModel.getOfflineCourseTitle();
                OfflineClassModelAttendanceCountStr = offlineClassModel.getAttendanceCountStr();
                OfflineClassModelIndexStr = offlineClassModel.getIndexStr();
                courseStartTime = offlineClassModel.getCourseStartTime();
                courseClosedTime = offlineClassModel.getCourseClosedTime();
            }

            // A null time becomes an empty string before DateFormatHelper is called. With a null
            // model, both times show empty and the other four texts are set to null.
            str = courseStartTime == null ? "" : DateFormatHelper.INSTANCE.convertFormat(courseStartTime, DateFormatHelper.yearMinutePattern);

            str1 = courseClosedTime == null ? "" : DateFormatHelper.INSTANCE.convertFormat(courseClosedTime, DateFormatHelper.yearMinutePattern);
        }

        // 开始赋值
        if ((dirtyFlags & 0x3L) != 0) {

            userNumText.setText(OfflineClassModelIndexStr);

            startTimeText.setText(str);

            attendanceText.setText(OfflineClassModelAttendanceCountStr);

            closeTimeText.setText(str1);

            nameText.setText(OfflineClassModelUserName);

            titleText.setText(OfflineClassModelOfflineCourseTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the superclass received zero local fields,
        // so no change is reported.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the id also sent through notifyPropertyChanged. Other ids return false so the
        // caller knows nothing was set.
        if (2 == variableId) {
            setModel(((OfflineClassModel) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setModel(OfflineClassModel OfflineClassModel) {
        this.model = OfflineClassModel;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll rather than replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

}
