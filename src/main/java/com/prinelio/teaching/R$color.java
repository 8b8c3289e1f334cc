/*
 * Maps 67 color names to fixed int constants whose values rise in declaration order, from
 * 2131034146 to 2131034828, so no two names share a value. The values are not contiguous: black is
 * 2131034149 but btn_bg_color jumps to 2131034167. Code must therefore name each constant and
 * never step from one value to reach another.
 */
package com.prinelio.teaching;

public final class R$color {
    public static final int bg_bottom_link_item = 2131034146;
    public static final int bg_select_topic = 2131034147;
    public static final int bg_yellow = 2131034148;
    public static final int black = 2131034149;
    public static final int btn_bg_color = 2131034167;
    public static final int btn_disable_color = 2131034168;
    public static final int btn_text_color = 2131034169;
    /**
     * color333333, color666666 and color999999 hold the consecutive values 2131034177 to
     * 2131034179. The digits are only part of each identifier and do not appear in the value.
     */
    public static final int color333333 = 2131034177;
    public static final int color666666 = 2131034178;
    public static final int color999999 = 2131034179;
    public static final int color_335074fe = 2131034181;
    public static final int color_3859a5 = 2131034182;
    public static final int color_5074fe = 2131034183;
    public static final int color_5d2e05 = 2131034184;
    public static final int color_9b9b9b = 2131034185;
    public static final int color_at_top = 2131034186;
    public static final int color_bf = 2131034187;
    public static final int color_d3d3d3 = 2131034188;
    public static final int color_eeeeee = 2131034189;
    public static final int color_f0f6fd = 2131034190;
    public static final int color_f4aa2f = 2131034191;
    public static final int color_f5f5f5 = 2131034192;
    public static final int color_fafafa = 2131034193;
    public static final int color_slide_red = 2131034194;
    public static final int colord1d1d1 = 2131034195;
    public static final int colorf6f7f9 = 2131034196;
    public static final int common_red = 2131034199;
    public static final int default_bgColor = 2131034201;
    public static final int default_txtColor = 2131034202;
    public static final int ecf1fc = 2131034262;
    public static final int eff1f5 = 2131034263;
    public static final int f5 = 2131034270;
    public static final int f7 = 2131034271;
    public static final int fc = 2131034272;
    public static final int global_background = 2131034275;
    public static final int gray_color = 2131034276;
    /**
     * line (2131034279) shares its name with R$id.line (2131231197), so the qualifying class alone
     * decides which value a reference gets.
     */
    public static final int line = 2131034279;
    /**
     * main_color jumps 319 past line to 2131034598. main_color_end and main_color_end2 then climb
     * one at a time to 2131034600.
     */
    public static final int main_color = 2131034598;
    public static final int main_color_end = 2131034599;
    public static final int main_color_end2 = 2131034600;
    /**
     * mask, mask_40 and mask_60 are consecutive (2131034601 to 2131034603). mask has a namesake in
     * R$id with a different value, 2131231269.
     */
    public static final int mask = 2131034601;
    public static final int mask_40 = 2131034602;
    public static final int mask_60 = 2131034603;
    public static final int mine_button_arrow_color = 2131034708;
    public static final int no_at_top_slide_color = 2131034760;
    public static final int purple_200 = 2131034775;
    public static final int purple_500 = 2131034776;
    public static final int purple_700 = 2131034777;
    public static final int sec_color = 2131034781;
    public static final int selector_line_knowledge = 2131034786;
    public static final int selector_publish_click = 2131034787;
    public static final int selector_text_knowledge = 2131034788;
    public static final int selector_text_select = 2131034789;
    public static final int teal_200 = 2131034796;
    public static final int teal_700 = 2131034797;
    public static final int text_bottom_link_item = 2131034801;
    public static final int text_select_homework = 2131034802;
    public static final int text_select_question = 2131034803;
    public static final int text_select_topic = 2131034804;
    public static final int text_select_white = 2131034805;
    public static final int text_yellow = 2131034806;
    public static final int third_color = 2131034807;
    /**
     * transparent (2131034810) and white (2131034814) sit four apart, another gap in the sequence.
     */
    public static final int transparent = 2131034810;
    public static final int white = 2131034814;
    public static final int white_alpha30 = 2131034826;
    public static final int white_alpha70 = 2131034827;
    public static final int white_alpha99 = 2131034828;
}
