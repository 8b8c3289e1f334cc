/*
 * Declares the abstract binding for a courseware cover layout. The constructor forwards the
 * component, root and dirty count to ViewDataBinding and keeps the cover image and two text views.
 * The two image views and two linear layouts passed between them are not stored. The courseWare
 * field is filled by a subclass through setCourseWare.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.prinelio.teaching.model.CourseWare;

public abstract class CourseWareCoverBinding extends ViewDataBinding {
	public CourseWareCoverBinding(
			Object bindingComponent,
			View root,
			int unused,
			ImageView coverImage,
			AppCompatImageView unused1,
			AppCompatImageView unused2,
			LinearLayout unused3,
			LinearLayout unused4,
			TextView nameView,
			TextView countView) {
		super(bindingComponent, root, unused);
		this.coverImage = coverImage;
		this.nameView = nameView;
		this.countView = countView;
	}

	public abstract void setCourseWare(@Nullable CourseWare CourseWare);

	public CourseWare courseWare;

	@NonNull
	public final ImageView coverImage;

	@NonNull
	public final TextView nameView;

	@NonNull
	public final TextView countView;
}
