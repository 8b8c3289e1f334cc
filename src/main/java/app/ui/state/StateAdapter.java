/*
 * Defines how a StateLayout adds and removes the view for a state, with ViewStateAdapter as the
 * plain implementation that attaches by addView and detaches by removeView.
 */
package app.ui.state;

import android.view.View;

import app.runtime.Intrinsics;

import com.drake.statelayout.StateLayout;

public interface StateAdapter {
    /**
     * Always 0, the value createInitialValue returns.
     */
    public static final int initialValue = createInitialValue();

    void attach(StateLayout stateLayout, View state, StateType obj, Object obj2);

    void detach(StateLayout stateLayout, View state, StateType obj, Object obj2);

    public static final class ViewStateAdapter implements StateAdapter {
        public static final ViewStateAdapter INSTANCE = new ViewStateAdapter();

        @Override // app.ui.state.StateAdapter
        public void attach(StateLayout container, View state, StateType status, Object status2) {
            Intrinsics.checkNotNullParameter(container, "container");
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(status, "status");
            // Adding only parentless views avoids the IllegalStateException Android raises when a
            // view that already has a parent is added again, so repeated attach calls do no harm.
            if (state.getParent() == null) {
                container.addView(state);
            }
        }

        @Override // app.ui.state.StateAdapter
        public void detach(StateLayout layout, View state, StateType status, Object status2) {
            Intrinsics.checkNotNullParameter(state, "state");
            // The view stays when its status is still the layout's current status, so detaching
            // the state being shown does nothing.
            if (layout.getStatus() != status) {
                layout.removeView(state);
            }
        }
    }

    static int createInitialValue() {
        return 0;
    }
}
