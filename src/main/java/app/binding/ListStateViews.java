/*
 * Holds typed references to a root layout, a RecyclerView and a StateLayout, each stored exactly
 * as it is passed to the constructor.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;

public final class ListStateViews {
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final RecyclerView listView;

	@NonNull
	public final StateLayout stateLayout;

	public ListStateViews(@NonNull LinearLayout root,
	                      @NonNull RecyclerView listView,
	                      @NonNull StateLayout stateLayout) {
		this.root = root;
		this.listView = listView;
		this.stateLayout = stateLayout;
	}
}
