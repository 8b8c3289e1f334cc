/*
 * Holds zero-based positions, not attribute values. The ExpandableTextView_ constants count 0 to
 * 11, and their order matches the ascending R$attr values of the same names.
 */
package com.prinelio.teaching;

public final class R$styleable {
    public static final int ExpandableTextView_anchorPoint = 0x00000000;
    public static final int ExpandableTextView_anchorTextColor = 0x00000001;
    public static final int ExpandableTextView_animDuration = 0x00000002;
    public static final int ExpandableTextView_collapsedLines = 0x00000003;
    public static final int ExpandableTextView_ellipsizeText = 0x00000004;
    public static final int ExpandableTextView_ellipsizeTextColor = 0x00000005;
    public static final int ExpandableTextView_foregroundColor = 0x00000006;
    public static final int ExpandableTextView_isExpanded = 0x00000007;
    public static final int ExpandableTextView_isUnderlined = 0x00000008;
    public static final int ExpandableTextView_readLessText = 0x00000009;
    public static final int ExpandableTextView_readMoreText = 0x0000000a;
    public static final int ExpandableTextView_textMode = 0x0000000b;
    /**
     * The SmoothCheckBox_ indices restart at 0, so each index only has meaning within its own
     * group. For example, SmoothCheckBox_duration, 4, selects 2130903457, which is
     * R$attr.duration.
     */
    public static final int SmoothCheckBox_color_checked = 0x00000000;
    public static final int SmoothCheckBox_color_tick = 0x00000001;
    public static final int SmoothCheckBox_color_unchecked = 0x00000002;
    public static final int SmoothCheckBox_color_unchecked_stroke = 0x00000003;
    public static final int SmoothCheckBox_duration = 0x00000004;
    public static final int SmoothCheckBox_stroke_width = 0x00000005;
    public static final int SmoothCheckBox_tick_width = 0x00000006;
    /**
     * SmoothCheckBox_ index n reads entry n of this array, so reordering either side breaks the
     * pairing.
     */
    public static final int[] SmoothCheckBox2 = {2130903304, 2130903305, 2130903306, 2130903307, 2130903457, 2130904159, 2130904403};
}
