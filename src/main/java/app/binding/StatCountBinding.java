/*
 * Declares the abstract binding for a count layout with two bound variables, count and total, each
 * set through its own abstract setter. It also keeps the two linear layouts whose visibility the
 * subclass switches.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StatCountBinding extends ViewDataBinding {
	public StatCountBinding(
			Object bindingComponent,
			View root,
			int unused,
			LinearLayout leftLayout,
			LinearLayout rightLayout) {
		super(bindingComponent, root, unused);
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
	}

	public abstract void setCount(@Nullable Integer Count);

	public abstract void setTotal(@Nullable Integer Total);

	public Integer count;

	public Integer total;

	@NonNull
	public final LinearLayout leftLayout;

	@NonNull
	public final LinearLayout rightLayout;
}
