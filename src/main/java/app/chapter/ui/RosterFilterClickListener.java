/*
 * One shared listener, INSTANCE, is reused wherever it is attached. Its onClick only reads
 * RosterFilterWindow.defaultState into an unread local.
 */
package app.chapter.ui;

import android.view.View;

import com.prinelio.teaching.ui.dialog.RosterFilterWindow;

public final class RosterFilterClickListener implements View.OnClickListener {

    public static final RosterFilterClickListener INSTANCE = new RosterFilterClickListener();

    @Override
    public final void onClick(View view) {
        // Consumes the click without any further action.
        int state = RosterFilterWindow.defaultState;
    }
}
