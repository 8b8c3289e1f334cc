/*
 * Long-click handler that forwards its map entry, q2.e_2 host, holder and the pressed view to
 * q2.e_2.a_2.y, then returns true so the press is consumed.
 */
package app.recycler;

import android.view.View;

import java.util.Map;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final Map.Entry entry;
    public final q2.e_2 host;
    public final q2.e_2.a_2 holder;

    public MessageLongClickListener(Map.Entry entry, q2.e_2 host, q2.e_2.a_2 holder) {
        this.entry = entry;
        this.host = host;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        q2.e_2.a_2.y(entry, host, holder, view);
        return true;
    }
}
