/*
 * Declares the abstract binding for a courseware item. It keeps the cover image and two text
 * views, plus a courseWare field that the subclass's setter fills before rebinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.csdn.roundview.RoundImageView;
import com.prinelio.teaching.model.CourseWare;

public abstract class CourseWareBinding extends ViewDataBinding {
	public CourseWareBinding(
			Object bindingComponent,
			View root,
			int unused,
			RoundImageView coverImage,
			TextView nameView,
			TextView countView) {
		super(bindingComponent, root, unused);
		this.coverImage = coverImage;
		this.nameView = nameView;
		this.countView = countView;
	}

	/**
	 * Null is accepted; implementations store the value and schedule a rebind.
	 */
	public abstract void setCourseWare(@Nullable CourseWare CourseWare);

	public CourseWare courseWare;

	@NonNull
	public final RoundImageView coverImage;

	@NonNull
	public final TextView nameView;

	@NonNull
	public final TextView countView;
}
