/*
 * Binds the count and total integers to a layout with two linear layouts and two text views.
 * setCount sets dirty bit 0x1, setTotal sets 0x2 and invalidateAll sets 0x4. executeBindings
 * consumes these bits under lock: it rebuilds both texts when 0x1 or 0x4 is set, and the layout
 * visibility when 0x2 or 0x4 is set. The text comes only from count and the visibility only from
 * total.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.prinelio.teaching.R;

public class StatCountBindingImpl extends StatCountBinding {
	public long mDirtyFlags = -1;

	@NonNull
	public final TextView mboundView2;

	@NonNull
	public final TextView mboundView4;

	public StatCountBindingImpl(DataBindingComponent bindingComponent, View root) {
		// No id map is passed, so all five slots come from binding tags. Slot 3 becomes leftLayout
		// and slot 1 becomes rightLayout.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
	}

	private StatCountBindingImpl(DataBindingComponent bindingComponent,
	                             View root,
	                             Object[] bindings) {
		super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[1]);
		this.leftLayout.setTag(null);
		this.rightLayout.setTag(null);
		((FrameLayout) bindings[0]).setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView4 = (TextView) bindings[4];
		this.mboundView4.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			this.mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Integer count = this.count;
		Integer StatCountTemp = this.total;
		String mboundView2String = null;
		String mboundView4String = null;
		boolean rightLayoutRes = false;
		int rightLayoutResGONE = 0;
		int leftLayoutResVISIBLE = 0;
		String countString = null;
		String totalGreater = null;
		int totalInt = 0;
		if ((dirtyFlags & 0x5L) != 0) {
			// String concatenation turns a null count into the text "null". A count of 5 gives the
			// fixed prefix followed by 5.
			countString = "\u5171\u6709" + count;
			totalGreater = "(" + count;
			mboundView2String = countString + "\u4e2a\u7ebf\u4e0b\u8bfe";
			mboundView4String = totalGreater + ")";
		}
		if ((dirtyFlags & 0x6L) != 0) {
			totalInt = ViewDataBinding.safeUnbox(StatCountTemp);
			// Only a total of exactly 1 shows rightLayout and hides leftLayout. A null total
			// unboxes to 0 and so shows leftLayout. Example: a total of 3 sets leftLayout to
			// VISIBLE (0) and rightLayout to GONE (8).
			rightLayoutRes = totalInt == 1;
			if ((dirtyFlags & 0x6L) != 0) {
				if (rightLayoutRes) {
					dirtyFlags |= 0x10L;
					dirtyFlags |= 0x40L;
				} else {
					dirtyFlags |= 0x8L;
					dirtyFlags |= 0x20L;
				}
			}
			rightLayoutResGONE = rightLayoutRes ? 0 : 8;
			leftLayoutResVISIBLE = rightLayoutRes ? 8 : 0;
		}
		if ((dirtyFlags & 0x6L) != 0) {
			this.leftLayout.setVisibility(leftLayoutResVISIBLE);
			this.rightLayout.setVisibility(rightLayoutResGONE);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			// mboundView2 receives the bracketed count, for example "(5)", and mboundView4
			// receives the longer text built above.
			this.mboundView2.setText(mboundView4String);
			this.mboundView4.setText(mboundView2String);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		boolean variableSet = true;
		// Variable ids 3 and 4 map to count and total. A value of the wrong type throws
		// ClassCastException, and any other id returns false.
		if (3 == variableId) {
			setCount((Integer) value);
		} else if (4 == variableId) {
			setTotal((Integer) value);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setCount(Integer count) {
		this.count = count;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(3);
		requestRebind();
	}

	@Override
	public void setTotal(Integer Total) {
		total = Total;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(4);
		requestRebind();
	}
}
