/*
 * Maps each attribute name to a fixed int constant, and no two names share a value. The values
 * rise in declaration order. Because each field is a constant variable, Java copies its value into
 * any code that reads it.
 */
package com.prinelio.teaching;

public final class R$attr {
    public static final int anchorPoint = 2130903087;
    public static final int anchorTextColor = 2130903088;
    public static final int animDuration = 2130903089;
    public static final int collapsedLines = 2130903254;
    /**
     * These seven values are listed, in this order, in R$styleable.SmoothCheckBox2: color_checked,
     * color_tick, color_unchecked and color_unchecked_stroke, then duration, stroke_width and
     * tick_width.
     */
    public static final int color_checked = 2130903304;
    public static final int color_tick = 2130903305;
    public static final int color_unchecked = 2130903306;
    public static final int color_unchecked_stroke = 2130903307;
    public static final int duration = 2130903457;
    public static final int ellipsizeText = 2130903466;
    public static final int ellipsizeTextColor = 2130903467;
    public static final int expandableTextView = 2130903491;
    public static final int foregroundColor = 2130903572;
    public static final int isExpanded = 2130903631;
    public static final int isUnderlined = 2130903635;
    public static final int readLessText = 2130904010;
    public static final int readMoreText = 2130904011;
    public static final int stroke_width = 2130904159;
    public static final int textMode = 2130904375;
    public static final int tick_width = 2130904403;
}
