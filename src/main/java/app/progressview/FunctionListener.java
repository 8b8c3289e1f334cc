package app.progressview;

import c8.l_2;

/**
 * Stores action as given; nothing in this class invokes it.
 */
public final class FunctionListener implements ProgressListener {
    public final l_2 action;

    public FunctionListener(l_2 action) {
        this.action = action;
    }
}
