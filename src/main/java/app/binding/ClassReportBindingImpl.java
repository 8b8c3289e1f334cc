/*
 * Binds a ClassReportModel to the class report layout. setModel stores the model and marks bit
 * 0x1, invalidateAll marks bit 0x2, and both schedule executeBindings through requestRebind.
 * executeBindings takes and clears the dirty bits under the object's lock, reads the model's
 * getters, and derives visibility for the online views, the offline views and the header. It then
 * pushes text through TextBinder.setText. Extra bits set on the local copy during the pass decide
 * whether the roll call and question counts are read at all, so those getters are called only when
 * the earlier counts are zero.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.TextBinder;
import app.click.DateFormatHelper;

import com.prinelio.teaching.R;
import com.prinelio.teaching.model.ClassReportModel;
import com.prinelio.teaching.model.CourseType;

import java.util.Date;

public class ClassReportBindingImpl extends ClassReportBinding {
	/**
	 * Maps the ids of views that carry no binding expression to slots 17 to 32 of the bindings
	 * array, so mapBindings can place them by id instead of by binding tag.
	 */
	public static final SparseIntArray sViewIds;

	static {
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.divider_top, 17);
		sViewIds.put(R.id.divider_top2, 18);
		sViewIds.put(R.id.spactor1, 19);
		sViewIds.put(R.id.rollCallLayout, 20);
		sViewIds.put(R.id.questionLayout, 21);
		sViewIds.put(R.id.rollCallCountView, 22);
		sViewIds.put(R.id.spactor2, 23);
		sViewIds.put(R.id.questionCountView, 24);
		sViewIds.put(R.id.statsLayout, 25);
		sViewIds.put(R.id.barrageIcon, 26);
		sViewIds.put(R.id.barrageCountView, 27);
		sViewIds.put(R.id.spactor3, 28);
		sViewIds.put(R.id.attendanceCountView, 29);
		sViewIds.put(R.id.statsLayout2, 30);
		sViewIds.put(R.id.attendanceRateView, 31);
		sViewIds.put(R.id.divider_bottom, 32);
	}

	/**
	 * Bit 0x1 means the model changed and 0x2 means everything must be rebound. The -1 start value
	 * is replaced by 0x2 in the constructor. Bits above 0x2 are only ever set on the local copy
	 * inside executeBindings.
	 */
	public long mDirtyFlags = -1;

	@NonNull
	public final LinearLayout mboundView10;

	@NonNull
	public final TextView mboundView11;

	@NonNull
	public final ImageView mboundView12;

	@NonNull
	public final TextView mboundView14;

	@NonNull
	public final TextView mboundView15;

	@NonNull
	public final TextView mboundView16;

	@NonNull
	public final TextView mboundView4;

	@NonNull
	public final TextView mboundView5;

	@NonNull
	public final TextView mboundView7;

	@NonNull
	public final TextView mboundView9;

	public ClassReportBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the inflated tree and returns an array of 33 views, indexed either by
		// binding tag or through the sViewIds table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewIds));
	}

	private ClassReportBindingImpl(DataBindingComponent bindingComponent,
	                               View root,
	                               Object[] bindings) {
		// Each index picks the view that fills one superclass parameter, so the indices and the
		// parameter order must agree. For example, slot 8 becomes avatarView and slot 13 becomes
		// headerLayout.
		super(bindingComponent, root, 0, (View) bindings[23], (View) bindings[28], (ImageView) bindings[8], (View) bindings[19], (LinearLayout) bindings[24], (LinearLayout) bindings[27], (LinearLayout) bindings[22], (LinearLayout) bindings[6], (LinearLayout) bindings[26], (LinearLayout) bindings[29], (LinearLayout) bindings[31], (View) bindings[25], (RelativeLayout) bindings[13], (View) bindings[30], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[20], (TextView) bindings[3], (AppCompatTextView) bindings[18], (TextView) bindings[1], (TextView) bindings[17], (TextView) bindings[32]);
		// Clearing the tags removes the markers that mapBindings used to find these views.
		this.avatarView.setTag(null);
		this.infoLayout.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
		this.mboundView10 = (LinearLayout) bindings[10];
		this.mboundView10.setTag(null);
		this.mboundView11 = (TextView) bindings[11];
		this.mboundView11.setTag(null);
		this.mboundView12 = (ImageView) bindings[12];
		this.mboundView12.setTag(null);
		this.mboundView14 = (TextView) bindings[14];
		this.mboundView14.setTag(null);
		this.mboundView15 = (TextView) bindings[15];
		this.mboundView15.setTag(null);
		this.mboundView16 = (TextView) bindings[16];
		this.mboundView16.setTag(null);
		this.mboundView4 = (TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (TextView) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView7 = (TextView) bindings[7];
		this.mboundView7.setTag(null);
		this.mboundView9 = (TextView) bindings[9];
		this.mboundView9.setTag(null);
		this.headerLayout.setTag(null);
		this.nameView.setTag(null);
		this.timeView.setTag(null);
		this.startTimeView.setTag(null);
		// Registers this binding on the root view so it can be retrieved from that view later.
		root.setTag(R.id.dataBinding, this);
		// Starts with the invalidate-all bit so the first pass binds every view even before a
		// model is set.
		synchronized (this) {
			this.mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Copying and clearing the flags in one locked step means a setModel call during the pass
		// sets fresh bits and triggers another rebind instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ClassReportModel model = this.model;
		String rollCallCountStr = null;
		Integer barrageCount = null;
		String attendanceCountStr = null;
		String barrageCountStr = null;
		String userName = null;
		String userCountStr = null;
		Date courseStartTime = null;
		CourseType courseType = null;
		Date courseClosedTime = null;
		String offlineClassName = null;
		String attendanceRateStr = null;
		String questionCountStr = null;
		String offlineCourseTitle = null;
		String startTimeString = null;
		String closedTimeString = null;
		boolean hasBarrage = false;
		int offlineVisibility = 0;
		int onlineVisibility = 0;
		// The mask 0x3 is non-zero when either the model changed or everything was invalidated.
		// With a null model every value stays null and every count unboxes to zero.
		if ((dirtyFlags & 0x3L) != 0) {
			if (model != null) {
				rollCallCountStr = model.getRollCallCountStr();
				barrageCount = model.getBarrageCount();
				attendanceCountStr = model.getAttendanceCountStr();
				barrageCountStr = model.getBarrageCountStr();
				userName = model.getUserName();
				userCountStr = model.getUserCountStr();
				courseStartTime = model.getCourseStartTime();
				courseType = model.getCourseType();
				courseClosedTime = model.getCourseClosedTime();
				offlineClassName = model.getOfflineClassName();
				attendanceRateStr = model.getAttendanceRateStr();
				questionCountStr = model.getQuestionCountStr();
				offlineCourseTitle = model.getOfflineCourseTitle();
			}
			// safeUnbox turns a null barrage count into 0, so a missing count is treated as no
			// barrage.
			int barrageCountValueInt = ViewDataBinding.safeUnbox(barrageCount);
			DateFormatHelper dateFormatHelper = DateFormatHelper.INSTANCE;
			startTimeString = dateFormatHelper.formatDate(courseStartTime);
			closedTimeString = dateFormatHelper.formatDate(courseClosedTime);
			String courseTypeCode = null;
			if (courseType != null) {
				courseTypeCode = courseType.getCode();
			}
			hasBarrage = barrageCountValueInt > 0;
			// TextUtils.equals accepts null. A null model or course type gives a null code, which
			// does not equal "0", so the views driven by onlineVisibility stay visible.
			boolean isOffline = TextUtils.equals("0", courseTypeCode);
			// The derived bits only steer the rest of this pass. 0x80 or 0x40 records whether a
			// barrage exists, and 0x40 is what allows the roll call count to be read below.
			if ((dirtyFlags & 0x3L) != 0) {
				if (hasBarrage) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (isOffline) {
					dirtyFlags |= 0x800L;
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x400L;
					dirtyFlags |= 0x10L;
				}
			}
			// 0 and 8 are View.VISIBLE and View.GONE. An offline course shows infoLayout and
			// mboundView10 and hides avatarView and mboundView12; any other course does the
			// reverse.
			offlineVisibility = isOffline ? 0 : 8;
			onlineVisibility = isOffline ? 8 : 0;
		}
		// the roll call count is only read when there is no barrage
		boolean hasRollCall = false;
		if ((dirtyFlags & 0x40L) != 0) {
			hasRollCall = ViewDataBinding.safeUnbox(model != null ? model.getRollCallCount() : null) > 0;
		}
		boolean hasBarrageOrRollCall = false;
		// Combines the two earlier checks. When the barrage count is positive, the roll call
		// getter was skipped but the result is still true. Bit 0x100 marks that neither count was
		// positive and unlocks the question count read.
		if ((dirtyFlags & 0x3L) != 0) {
			hasBarrageOrRollCall = hasRollCall;
			if (hasBarrage) {
				hasBarrageOrRollCall = true;
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (hasBarrageOrRollCall) {
					dirtyFlags |= 0x200L;
				} else {
					dirtyFlags |= 0x100L;
				}
			}
		}
		boolean hasQuestion = false;
		// Example: a barrage count of 0 and a roll call count of 3 set 0x40, make hasRollCall true
		// and set 0x200. Bit 0x100 therefore stays clear and getQuestionCount is never called.
		if ((dirtyFlags & 0x100L) != 0) {
			hasQuestion = ViewDataBinding.safeUnbox(model != null ? model.getQuestionCount() : null) > 0;
		}
		// the header is shown only when there is no barrage, roll call or question count
		int questionCountViewVISIBLE = 0;
		if ((dirtyFlags & 0x3L) != 0) {
			boolean hasAnyCount = hasQuestion;
			if (hasBarrageOrRollCall) {
				hasAnyCount = true;
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (hasAnyCount) {
					dirtyFlags |= 0x8L;
				} else {
					dirtyFlags |= 0x4L;
				}
			}
			questionCountViewVISIBLE = hasAnyCount ? 8 : 0;
		}
		// Every bound view is updated together on any dirty bit, since a single variable feeds
		// them all. nameView receives the offline class name, timeView the user name and
		// startTimeView the course title.
		if ((0x3L & dirtyFlags) != 0) {
			this.avatarView.setVisibility(onlineVisibility);
			this.infoLayout.setVisibility(offlineVisibility);
			this.mboundView10.setVisibility(offlineVisibility);
			TextBinder.setText(this.mboundView11, attendanceRateStr);
			this.mboundView12.setVisibility(onlineVisibility);
			TextBinder.setText(this.mboundView14, barrageCountStr);
			TextBinder.setText(this.mboundView15, questionCountStr);
			TextBinder.setText(this.mboundView16, rollCallCountStr);
			TextBinder.setText(this.mboundView4, startTimeString);
			TextBinder.setText(this.mboundView5, closedTimeString);
			TextBinder.setText(this.mboundView7, userCountStr);
			TextBinder.setText(this.mboundView9, attendanceCountStr);
			this.headerLayout.setVisibility(questionCountViewVISIBLE);
			TextBinder.setText(this.nameView, offlineClassName);
			TextBinder.setText(this.timeView, userName);
			TextBinder.setText(this.startTimeView, offlineCourseTitle);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the pending bits rather than adding to them. 0x2 alone is enough because
			// every branch above tests 0x3.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so a field change never triggers a rebind here.
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Returns true between a setter or invalidateAll call and the next executeBindings,
			// which clears the flags.
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		boolean variableSet = true;
		// Variable id 1 is the model. Any other id returns false so the caller knows it was not
		// handled, and a value that is not a ClassReportModel throws ClassCastException.
		if (1 == variableId) {
			setModel((ClassReportModel) value);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setModel(ClassReportModel Model) {
		model = Model;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		// Notifies observers of this binding about property 1 before scheduling the rebind that
		// reads the new model.
		notifyPropertyChanged(1);
		requestRebind();
	}
}
