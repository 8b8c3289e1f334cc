/*
 * One-shot global layout listener for a HoverGridLayoutManager: on the first layout pass after it
 * is registered, it unregisters itself and, when R is not NO_POSITION, calls v1 with R and S and
 * then resets both.
 */
package hover.restore;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.layoutmanager.HoverGridLayoutManager;

public class HoverGridRestoreListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final HoverGridLayoutManager layoutManager;
    public final ViewTreeObserver observer;

    public HoverGridRestoreListener(HoverGridLayoutManager layoutManager, ViewTreeObserver observer) {
        this.layoutManager = layoutManager;
        this.observer = observer;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first means no later layout pass reaches this method again.
        observer.removeOnGlobalLayoutListener(this);
        // Apply the pending scroll position once layout has finished, then clear it
        if (layoutManager.R != RecyclerView.NO_POSITION) {
            layoutManager.v1(layoutManager.R, layoutManager.S);
            layoutManager.R = RecyclerView.NO_POSITION;
            layoutManager.S = Integer.MIN_VALUE;
        }
    }
}
