/*
 * Holds typed references to a root layout, a PageRefreshLayout and a RecyclerView. The constructor
 * takes five views in a fixed order and drops the image view before the refresh layout and the
 * text view after the list, so those two cannot be reached through this holder.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public final class RefreshListViews {
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final PageRefreshLayout refreshLayout;

	@NonNull
	public final RecyclerView listView;

	public RefreshListViews(@NonNull LinearLayout root,
	                        @NonNull AppCompatImageView unused1,
	                        @NonNull PageRefreshLayout refreshLayout,
	                        @NonNull RecyclerView listView,
	                        @NonNull AppCompatTextView unused2) {
		this.root = root;
		this.refreshLayout = refreshLayout;
		this.listView = listView;
	}
}
