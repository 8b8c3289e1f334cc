/*
 * Data-binding class for a courseware item that copies a CourseWare's picture, page number and two
 * count strings into its views. setCourseWare, or setVariable with id 1, stores the model and sets
 * dirty bit 0x1. requestRebind then schedules executeBindings, which reads and clears the bits
 * under this object's lock. It rewrites the views when bit 0x1 or 0x2 was set. The constructor and
 * invalidateAll set 0x2 so the first bind covers everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinelio.teaching.model.CourseWare;

import app.util.ViewHelpers;


public class CourseWareItemBinding extends CourseWareCoverBinding {

    /**
     * Maps four layout view IDs to slots 5 to 8 of the array that mapBindings returns. The private
     * constructor reads those slots as the image and layout views.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    // views
    public final TextView pageText;

    /**
     * Bit 0x1 marks a new courseWare and bit 0x2 a full invalidation. The field starts with every
     * bit set until the constructor replaces it.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_INDEX.put(2131231240, 5);
        VIEW_ID_INDEX.put(2131231160, 6);
        VIEW_ID_INDEX.put(2131231252, 7);
        VIEW_ID_INDEX.put(2131231165, 8);
    }

    public CourseWareItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, VIEW_ID_INDEX));
    }

    private CourseWareItemBinding(DataBindingComponent bindingComponent, View view, Object[] binding) {
        super(bindingComponent, view, 0,
                (ImageView) binding[1], (AppCompatImageView) binding[6]
                , (AppCompatImageView) binding[8]
                , (LinearLayout) binding[5], (LinearLayout) binding[7]
                , (TextView) binding[3], (TextView) binding[4]);

        // Clears the tags that marked these views for mapBindings once they have been captured in
        // fields.
        this.coverImage.setTag(null);
        ((RelativeLayout) binding[0]).setTag(null);
        this.pageText = (TextView) binding[2];
        this.pageText.setTag(null);
        this.nameView.setTag(null);
        this.countView.setTag(null);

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
        long dirtyFlags;
        // Reading and clearing the flags under the lock lets a setter on another thread land
        // either in this pass or as a fresh bit for the next one.
        synchronized (this) {
            // 获取dirty标记
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseWare ware = courseWare;
        Integer courseWarePicSort = null;
        String courseWarePicUrl = null;
        // Bits 0x1 and 0x2 lead to the same full update, because the binding has one variable.
        long changedFlags = dirtyFlags & 0x3L;
        String invalidStr;
        String validStr;
        String str1;

        // 解析绑定值
        if (changedFlags != 0) {
            if (ware != null) {
                courseWarePicUrl = ware.getPicUrl();
                courseWarePicSort = ware.getPicSort();
                invalidStr = ware.getInvalidCountStr();
                validStr = ware.getValidCountStr();
            } else {
                courseWarePicUrl = null;
                invalidStr = null;
                validStr = null;
            }
            // safeUnbox turns a null sort into 0, and the page shown is one more than the sort. A
            // sort of 2 shows 3 between the two fixed characters, and a null ware or sort shows 1.
            str1 = "\u7b2c" + (ViewDataBinding.safeUnbox(courseWarePicSort) + 1) + "\u9875";
        } else {
            str1 = null;
            invalidStr = null;
            validStr = null;
        }

        // 开始赋值
        if (changedFlags != 0) {
            ViewHelpers.loadImage(coverImage, courseWarePicUrl);

            pageText.setText(str1);

            nameView.setText(validStr);

            countView.setText(invalidStr);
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
        // The superclass receives zero local observable fields, so there is no field change to
        // handle here.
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
        // Id 1 is the same id passed to notifyPropertyChanged. Any other id returns false, telling
        // the caller the variable was not set.
        if (1 == variableId) {
            setCourseWare(((CourseWare) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourseWare(CourseWare CourseWare) {
        this.courseWare = CourseWare;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
