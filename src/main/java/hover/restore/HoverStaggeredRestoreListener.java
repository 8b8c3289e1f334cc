/*
 * One-shot global layout listener for a HoverStaggeredGridLayoutManager: on the first layout pass
 * after it is registered, it unregisters itself and, when Q is not NO_POSITION, calls u1 with Q
 * and R and then resets both.
 */
package hover.restore;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.layoutmanager.HoverStaggeredGridLayoutManager;

public class HoverStaggeredRestoreListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final HoverStaggeredGridLayoutManager layoutManager;
    public final ViewTreeObserver observer;

    public HoverStaggeredRestoreListener(HoverStaggeredGridLayoutManager layoutManager, ViewTreeObserver observer) {
        this.layoutManager = layoutManager;
        this.observer = observer;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first means no later layout pass reaches this method again.
        observer.removeOnGlobalLayoutListener(this);
        // Apply the pending scroll position once layout has finished, then clear it
        if (layoutManager.Q != RecyclerView.NO_POSITION) {
            layoutManager.u1(layoutManager.Q, layoutManager.R);
            layoutManager.Q = RecyclerView.NO_POSITION;
            layoutManager.R = Integer.MIN_VALUE;
        }
    }
}
