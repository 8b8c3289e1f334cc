/*
 * Configures a divider from a drawable resource id. It obtains a Drawable for that id from
 * c0.a_2.c.b using the divider's context, assigns it to the divider's f field, and then calls l
 * with the stored orientation.
 */
package divider;

import android.content.Context;
import android.graphics.drawable.Drawable;

import b6.j_2;

import c8.l_2;

import d8.h_2;

import app.recycler.f_2;

import s2.a_2;

import s7.k_2;

public final class DividerDrawableSetup extends h_2 implements l_2 {
    public final int drawableRes;

    public final a_2 orientation;

    public DividerDrawableSetup(int drawableRes, a_2 orientation) {
        super(1);
        this.drawableRes = drawableRes;
        this.orientation = orientation;
    }

    @Override
    public Object c(Object o) {
        f_2 divider = (f_2) o;
        j_2.f(divider, "$this$divider");
        int res = drawableRes;
        Context context = divider.a;
        Object loader = c0.a_2.a;
        Drawable drawable = c0.a_2.c.b(context, res);
        if (drawable != null) {
            divider.f = drawable;
            divider.l(orientation);
        } else {
            // When no Drawable comes back, this throws before f is assigned or l is called, so the
            // divider is left unchanged.
            throw new IllegalArgumentException("Drawable cannot be find");
        }
        return k_2.a;
    }
}
