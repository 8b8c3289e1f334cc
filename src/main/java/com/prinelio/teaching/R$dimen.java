/*
 * Maps thirteen dimension names to fixed int constants whose values rise in declaration order, so
 * each value is distinct.
 */
package com.prinelio.teaching;

public final class R$dimen {
    public static final int default_horizontal_padding = 2131099751;
    public static final int edit_text_height = 2131099802;
    public static final int input_text_size = 2131099813;
    public static final int item_button_text_size = 2131099814;
    public static final int item_des_text_size = 2131099815;
    public static final int item_title_text_size = 2131099816;
    public static final int large_text_size = 2131099820;
    /**
     * main_text_size jumps 160 from large_text_size to 2131099980, and s_small_text_size jumps
     * another 250 to 2131100230.
     */
    public static final int main_text_size = 2131099980;
    public static final int s_small_text_size = 2131100230;
    public static final int slarge_text_size = 2131100231;
    public static final int small_text_size = 2131100232;
    public static final int ss_small_text_size = 2131100233;
    public static final int title_text_size = 2131100247;
}
