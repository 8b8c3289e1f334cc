/*
 * Holds typed references to a root layout, a PageRefreshLayout and a RecyclerView. Its constructor
 * has the same parameter order and stores the same three views as RefreshListViews, leaving the
 * image view and the text view unreachable.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public final class RefreshPageViews {
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final PageRefreshLayout refreshLayout;

	@NonNull
	public final RecyclerView listView;

	public RefreshPageViews(@NonNull LinearLayout root,
	                        @NonNull AppCompatImageView unused1,
	                        @NonNull PageRefreshLayout refreshLayout,
	                        @NonNull RecyclerView listView,
	                        @NonNull AppCompatTextView unused2) {
		this.root = root;
		this.refreshLayout = refreshLayout;
		this.listView = listView;
	}
}
