/*
 * Maps 127 drawable names to fixed int constants whose values rise in declaration order, from
 * 2131165282 (arrow_selector) to 2131165542 (vertical_line_shape), so each name has its own value.
 * Runs of consecutive values alternate with jumps; arrow_selector to bg_at_top already skips two
 * values. A value therefore cannot be reached by counting entries, and every reference has to use
 * the field name.
 */
package com.prinelio.teaching;

public final class R$drawable {
    public static final int arrow_selector = 2131165282;
    /**
     * bg_at_top through bg_top take 14 consecutive values, 2131165285 to 2131165298.
     * class_situation then jumps 23 to 2131165321.
     */
    public static final int bg_at_top = 2131165285;
    public static final int bg_bottom_radius = 2131165286;
    public static final int bg_button = 2131165287;
    public static final int bg_essence = 2131165288;
    public static final int bg_et_score = 2131165289;
    public static final int bg_et_teacher_comment = 2131165290;
    public static final int bg_homework_label_other = 2131165291;
    public static final int bg_mine_btn_layout = 2131165292;
    public static final int bg_preview_homework = 2131165293;
    public static final int bg_question_label = 2131165294;
    public static final int bg_question_type = 2131165295;
    public static final int bg_question_type_other = 2131165296;
    public static final int bg_select_question = 2131165297;
    public static final int bg_top = 2131165298;
    public static final int class_situation = 2131165321;
    public static final int class_situation_left = 2131165322;
    public static final int divider_at_student = 2131165328;
    public static final int divider_question_preview_option = 2131165329;
    public static final int dotted_line_shape = 2131165330;
    /**
     * ic_add opens a run that climbs one by one to ic_clock at 2131165345. ic_close then skips one
     * value and lands on 2131165347.
     */
    public static final int ic_add = 2131165334;
    public static final int ic_add_pic = 2131165335;
    public static final int ic_answersheet = 2131165336;
    public static final int ic_app_logo = 2131165337;
    public static final int ic_arrow_right = 2131165338;
    public static final int ic_bg_knowledge = 2131165339;
    public static final int ic_bg_video = 2131165340;
    public static final int ic_boy = 2131165341;
    public static final int ic_camera = 2131165342;
    public static final int ic_class = 2131165343;
    public static final int ic_class_detail_add = 2131165344;
    public static final int ic_clock = 2131165345;
    public static final int ic_close = 2131165347;
    public static final int ic_comment = 2131165348;
    public static final int ic_default = 2131165349;
    public static final int ic_default_head = 2131165350;
    public static final int ic_del = 2131165351;
    public static final int ic_del_photo = 2131165352;
    public static final int ic_dot3 = 2131165353;
    public static final int ic_edit_phone = 2131165354;
    public static final int ic_essence = 2131165355;
    public static final int ic_fold = 2131165356;
    public static final int ic_girl = 2131165357;
    public static final int ic_homework_close = 2131165358;
    public static final int ic_homework_comment = 2131165359;
    public static final int ic_homework_reject = 2131165360;
    public static final int ic_homework_score_left = 2131165361;
    public static final int ic_homework_score_right = 2131165362;
    public static final int ic_homework_status_cut_off = 2131165363;
    public static final int ic_homework_status_expire = 2131165364;
    public static final int ic_input_del = 2131165365;
    public static final int ic_invalid = 2131165366;
    public static final int ic_knowledge = 2131165368;
    /**
     * ic_launcher_background (2131165369) and R$mipmap.ic_launcher (2131558400) live in different
     * classes and value ranges, so one cannot stand in for the other.
     */
    public static final int ic_launcher_background = 2131165369;
    public static final int ic_mine_about = 2131165373;
    public static final int ic_mine_bg = 2131165374;
    public static final int ic_mine_lock = 2131165375;
    public static final int ic_mine_message = 2131165376;
    public static final int ic_more_right = 2131165377;
    /**
     * ic_network_error through ic_write fill 43 consecutive values, 2131165382 to 2131165424.
     * icon_class and icon_time extend that run to 2131165426.
     */
    public static final int ic_network_error = 2131165382;
    public static final int ic_new = 2131165383;
    public static final int ic_nice = 2131165384;
    public static final int ic_nodata = 2131165385;
    /**
     * ic_nostart (2131165386) and ic_notstart (2131165387) differ by one letter and by one in
     * value. Each is its own constant, so the exact name decides which entry a lookup gets.
     */
    public static final int ic_nostart = 2131165386;
    public static final int ic_notstart = 2131165387;
    public static final int ic_packdown = 2131165388;
    public static final int ic_packup = 2131165389;
    public static final int ic_page_back_nor = 2131165390;
    public static final int ic_platform = 2131165391;
    public static final int ic_question = 2131165392;
    public static final int ic_rejected = 2131165393;
    public static final int ic_reply = 2131165394;
    public static final int ic_review_result = 2131165395;
    public static final int ic_sad = 2131165396;
    public static final int ic_score = 2131165397;
    public static final int ic_search = 2131165398;
    public static final int ic_settings = 2131165399;
    public static final int ic_splash_bg = 2131165400;
    public static final int ic_splash_logo = 2131165401;
    /**
     * ic_star, ic_star_normal and ic_star_selected hold three consecutive values, 2131165402 to
     * 2131165404. A reference to ic_star never yields either of the others.
     */
    public static final int ic_star = 2131165402;
    public static final int ic_star_normal = 2131165403;
    public static final int ic_star_selected = 2131165404;
    /**
     * The ic_tab_ names come in triples. ic_tab_course and its _nor and _sel variants take
     * 2131165405 to 2131165407. ic_tab_message follows the same pattern at 2131165409 to
     * 2131165411, and ic_tab_mine at 2131165412 to 2131165414.
     */
    public static final int ic_tab_course = 2131165405;
    public static final int ic_tab_course_nor = 2131165406;
    public static final int ic_tab_course_sel = 2131165407;
    public static final int ic_tab_down = 2131165408;
    public static final int ic_tab_message = 2131165409;
    public static final int ic_tab_message_nor = 2131165410;
    public static final int ic_tab_message_sel = 2131165411;
    public static final int ic_tab_mine = 2131165412;
    public static final int ic_tab_mine_nor = 2131165413;
    public static final int ic_tab_mine_sel = 2131165414;
    public static final int ic_tab_up = 2131165415;
    public static final int ic_teacher_answer = 2131165416;
    public static final int ic_teaching_label = 2131165417;
    public static final int ic_time = 2131165418;
    public static final int ic_top = 2131165419;
    public static final int ic_trash = 2131165420;
    public static final int ic_unfold = 2131165421;
    public static final int ic_unsumbit = 2131165422;
    public static final int ic_video = 2131165423;
    public static final int ic_write = 2131165424;
    public static final int icon_class = 2131165425;
    public static final int icon_time = 2131165426;
    public static final int list_divider = 2131165435;
    /**
     * pic_card jumps 48 past list_divider (2131165435) to 2131165483, the widest gap between
     * neighbours here.
     */
    public static final int pic_card = 2131165483;
    public static final int pic_nodata = 2131165484;
    /**
     * The radius-prefixed entries and random_question_divider run consecutively from 2131165485 to
     * 2131165491. shape_circle follows after a jump of 31.
     */
    public static final int radius2_solid_f4aa2f_shape = 2131165485;
    public static final int radius4_solid_f0f6fd_shape = 2131165486;
    public static final int radius4_solid_f7f7f7_shape = 2131165487;
    public static final int radius4_solid_mask60_shape = 2131165488;
    public static final int radius8_solid_5074fe_shape = 2131165489;
    public static final int radius_top12_solid_white_shape = 2131165490;
    public static final int random_question_divider = 2131165491;
    public static final int shape_circle = 2131165522;
    public static final int shape_cursor_search = 2131165523;
    public static final int shape_mine_blue = 2131165524;
    public static final int splash_bg = 2131165525;
    public static final int stroke_335074fe_shape = 2131165526;
    /**
     * switch_close, switch_open and switch_selector are three independent constants with the
     * consecutive values 2131165527 to 2131165529.
     */
    public static final int switch_close = 2131165527;
    public static final int switch_open = 2131165528;
    public static final int switch_selector = 2131165529;
    public static final int tab_indicator = 2131165530;
    public static final int tab_indicator_message = 2131165531;
    public static final int tab_selector = 2131165532;
    /**
     * triangle_up and vertical_line_shape each follow a jump of five, and vertical_line_shape ends
     * the class at 2131165542.
     */
    public static final int triangle_up = 2131165537;
    public static final int vertical_line_shape = 2131165542;
}
