/*
 * Maps seven style names to fixed int constants whose values rise in declaration order. The last
 * five run consecutively from 2131756075 to 2131756079.
 */
package com.prinelio.teaching;

public final class R$style {
    public static final int AppTheme_Splash = 2131755016;
    public static final int Theme_XinweiTeaching = 2131755626;
    public static final int circleCornerImageStyle = 2131756075;
    public static final int globalBtn = 2131756076;
    public static final int roundedCornerImageStyle = 2131756077;
    public static final int scstyle = 2131756078;
    public static final int translationx_anim_act = 2131756079;
}
