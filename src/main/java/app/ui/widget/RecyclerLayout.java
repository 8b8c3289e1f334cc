/*
 * Builds a q_2 from a Context and overrides h so that it always returns -1.
 */
package app.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.q_2;

import b6.j_2;

public final class RecyclerLayout extends q_2 {
    public RecyclerLayout(Context context) {
        super(context);
        j_2.f(context, "context");
    }

    @Override
    public final int h() {
        return -1;
    }
}
