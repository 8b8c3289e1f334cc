/*
 * One-shot global layout listener for a HoverLinearLayoutManager: on the first layout pass after
 * it is registered, it unregisters itself and, when J is not NO_POSITION, calls v1 with J and K
 * and then resets both.
 */
package hover.restore;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.layoutmanager.HoverLinearLayoutManager;

public class HoverLinearRestoreListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final HoverLinearLayoutManager layoutManager;
    public final ViewTreeObserver observer;

    public HoverLinearRestoreListener(HoverLinearLayoutManager layoutManager, ViewTreeObserver observer) {
        this.layoutManager = layoutManager;
        this.observer = observer;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first means no later layout pass reaches this method again.
        observer.removeOnGlobalLayoutListener(this);
        // Apply the pending scroll position once layout has finished, then clear it
        if (layoutManager.J != RecyclerView.NO_POSITION) {
            layoutManager.v1(layoutManager.J, layoutManager.K);
            layoutManager.J = RecyclerView.NO_POSITION;
            layoutManager.K = Integer.MIN_VALUE;
        }
    }
}
