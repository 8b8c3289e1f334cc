/*
 * Maps three animation names to distinct, fixed int constants that rise in declaration order.
 */
package com.prinelio.teaching;

public final class R$anim {
    public static final int fade_out_anim = 2130772012;
    public static final int in_anim = 2130772014;
    public static final int out_anim = 2130772018;
}
