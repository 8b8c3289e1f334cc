/*
 * Declares the abstract view binding for a class report item. It holds the typed views that a
 * subclass passes in, plus the model field that the subclass fills. The constructor forwards the
 * component, root and dirty-field count to ViewDataBinding and keeps seven of the views it
 * receives; the others are accepted but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prinelio.teaching.model.ClassReportModel;

public abstract class ClassReportBinding extends ViewDataBinding {
	/**
	 * The argument order must match the order in which the subclass reads its bindings array.
	 * Several parameters share a type, so swapping two of them would still compile but would bind
	 * the wrong view.
	 */
	public ClassReportBinding(
			Object bindingComponent,
			View root,
			int unused,
			View divider1,
			View divider2,
			ImageView avatarView,
			View divider3,
			LinearLayout unused1,
			LinearLayout unused2,
			LinearLayout unused3,
			LinearLayout infoLayout,
			LinearLayout unused4,
			LinearLayout unused5,
			LinearLayout unused6,
			View divider4,
			RelativeLayout headerLayout,
			View divider5,
			AppCompatTextView nameView,
			AppCompatTextView classView,
			AppCompatTextView unused7,
			TextView timeView,
			AppCompatTextView unused8,
			TextView startTimeView,
			TextView endTimeView,
			TextView userCountView) {
		super(bindingComponent, root, unused);
		this.avatarView = avatarView;
		this.infoLayout = infoLayout;
		this.headerLayout = headerLayout;
		this.nameView = nameView;
		this.timeView = timeView;
		this.startTimeView = startTimeView;
		this.userCountView = userCountView;
	}

	/**
	 * Null is accepted. Implementations store the model and schedule a rebind.
	 */
	public abstract void setModel(@Nullable ClassReportModel model);

	public ClassReportModel model;

	@NonNull
	public final RelativeLayout headerLayout;

	@NonNull
	public final TextView startTimeView;

	@NonNull
	public final ImageView avatarView;

	@NonNull
	public final LinearLayout infoLayout;

	@NonNull
	public final AppCompatTextView nameView;

	@NonNull
	public final TextView timeView;

	@NonNull
	public final TextView userCountView;
}
