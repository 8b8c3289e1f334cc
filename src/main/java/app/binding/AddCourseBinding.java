/*
 * Gives typed access to the add-course screen's views. Nothing is looked up here: the constructor
 * copies twelve given references into final fields. A mismatch between a field and the view passed
 * for it therefore shows up only when that field is used.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of act_add_course: tvAction is the commit button (tvCommit), tvUserName and tvUserNumber
 * the teacher's name and number (tvName, tvNumber).
 */
public final class AddCourseBinding {
    public final LinearLayout root;
    public final TextInputEditText etCourseName;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivCourse;
    public final AppCompatImageView ivDel;
    public final View lineInput;
    public final LinearLayout llAddPic;
    public final LinearLayout llInputName;
    public final AppCompatTextView tvAction;
    public final TextView tvUserName;
    public final TextView tvUserNumber;
    public final AppCompatTextView tvTitle;

    /**
     * Several neighbouring parameters share a type (ivBack, ivCourse and ivDel; llAddPic and
     * llInputName; tvUserName and tvUserNumber), so a swapped argument still compiles.
     */
    public AddCourseBinding(LinearLayout root, TextInputEditText etCourseName, AppCompatImageView ivBack,
            AppCompatImageView ivCourse, AppCompatImageView ivDel, View lineInput, LinearLayout llAddPic,
            LinearLayout llInputName, AppCompatTextView tvAction, TextView tvUserName, TextView tvUserNumber,
            AppCompatTextView tvTitle) {
        this.root = root;
        this.etCourseName = etCourseName;
        this.ivBack = ivBack;
        this.ivCourse = ivCourse;
        this.ivDel = ivDel;
        this.lineInput = lineInput;
        this.llAddPic = llAddPic;
        this.llInputName = llInputName;
        this.tvAction = tvAction;
        this.tvUserName = tvUserName;
        this.tvUserNumber = tvUserNumber;
        this.tvTitle = tvTitle;
    }
}
