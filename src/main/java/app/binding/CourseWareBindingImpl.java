/*
 * Binds a CourseWare to its item layout. setCourseWare stores the item and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings consumes the bits under lock, loads the cover URL into
 * coverImage through ViewHelpers.loadImage, and sets the name and page-count text through
 * TextBinder.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.adapter.TextBinder;

import app.util.ViewHelpers;

import net.csdn.roundview.RoundImageView;
import com.prinelio.teaching.R;
import com.prinelio.teaching.model.CourseWare;

public class CourseWareBindingImpl extends CourseWareBinding {
	public static final SparseIntArray sViewIds;

	static {
		sViewIds = new SparseIntArray();
		// defaultView has no binding expression, so it is located by id into slot 4, which the
		// constructor passes on as countView.
		sViewIds.put(R.id.defaultView, 4);
	}

	public long mDirtyFlags = -1;

	@NonNull
	public final TextView mboundView2;

	public CourseWareBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
	}

	private CourseWareBindingImpl(DataBindingComponent bindingComponent,
	                              View root,
	                              Object[] bindings) {
		super(bindingComponent, root, 0, (RoundImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
		this.coverImage.setTag(null);
		((RelativeLayout) bindings[0]).setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.nameView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// Starts with the invalidate-all bit so the first pass runs even before a courseware
			// item is set.
			this.mDirtyFlags = 0x2L;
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
		CourseWare courseWare = this.courseWare;
		String coverImageCoverUrl = null;
		String coverImageString = null;
		Integer nameViewCount = null;
		String nameViewName = null;
		String nameViewCountNameStr = null;
		if ((dirtyFlags & 0x3L) != 0) {
			if (courseWare != null) {
				nameViewName = courseWare.getCourseWareName();
				nameViewCount = courseWare.getCount();
				coverImageCoverUrl = courseWare.getCoverUrl();
			}
			// A null count, including one caused by a null courseware, gives null text. Otherwise
			// the count is wrapped in fixed text, so 12 becomes "共12页".
			nameViewCountNameStr = nameViewCount != null ? "共" + nameViewCount + "页" : null;
			coverImageString = coverImageCoverUrl;
		}
		// All three views are updated on any dirty bit. With a null courseware, the image loader
		// and both text setters receive null.
		if ((dirtyFlags & 0x3L) != 0) {
			ViewHelpers.loadImage(this.coverImage,
						coverImageString);
			TextBinder.setText(this.mboundView2,
						nameViewCountNameStr);
			TextBinder.setText(this.nameView,
						nameViewName);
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
		// Id 1 is the courseware variable; any other id returns false, and a value of the wrong
		// type throws ClassCastException.
		if (1 == variableId) {
			setCourseWare((CourseWare) value);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setCourseWare(CourseWare CourseWare) {
		courseWare = CourseWare;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		requestRebind();
	}
}
