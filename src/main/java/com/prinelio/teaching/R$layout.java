/*
 * Maps 144 layout names to fixed int constants whose values rise in declaration order, from
 * 2131427356 (act_about) to 2131427638 (view_top_bar). The entries group by the prefixes act_,
 * activity_, dialog_, fragment_, frg_, header_, item_, layout_, pop_ and view_. Within each group
 * the values mostly climb one at a time, with jumps at several group boundaries. References must
 * use the field name, because adding an offset to a neighbour breaks wherever a jump occurs.
 */
package com.prinelio.teaching;

public final class R$layout {
    /**
     * act_about through act_video_detail occupy 35 consecutive values, 2131427356 to 2131427390,
     * and activity_class_report continues at 2131427391.
     */
    public static final int act_about = 2131427356;
    public static final int act_add_course = 2131427357;
    public static final int act_add_notice = 2131427358;
    public static final int act_at_student = 2131427359;
    public static final int act_bbs_square = 2131427360;
    public static final int act_bind_phone = 2131427361;
    public static final int act_class_detail = 2131427362;
    public static final int act_edit_homework = 2131427363;
    public static final int act_edit_password = 2131427364;
    public static final int act_edit_phone = 2131427365;
    public static final int act_feedback = 2131427366;
    public static final int act_find_pwd = 2131427367;
    public static final int act_homework_score = 2131427368;
    public static final int act_login = 2131427369;
    public static final int act_main = 2131427370;
    public static final int act_message_setting = 2131427371;
    public static final int act_notice_detail = 2131427372;
    public static final int act_personal_info = 2131427373;
    public static final int act_photo = 2131427374;
    public static final int act_post_detail = 2131427375;
    public static final int act_posting = 2131427376;
    public static final int act_preview_review_homework = 2131427377;
    public static final int act_publish_question = 2131427378;
    /**
     * act_quesiton_preview (2131427379) is a separate identifier from act_question_bank
     * (2131427380), so a reference must match the declared name letter for letter.
     */
    public static final int act_quesiton_preview = 2131427379;
    public static final int act_question_bank = 2131427380;
    public static final int act_questionnaire = 2131427381;
    public static final int act_random_publish_question = 2131427382;
    public static final int act_review = 2131427383;
    public static final int act_review_homework = 2131427384;
    public static final int act_review_result = 2131427385;
    public static final int act_search_bbs = 2131427386;
    public static final int act_search_roster = 2131427387;
    public static final int act_select_question = 2131427388;
    public static final int act_splash = 2131427389;
    public static final int act_video_detail = 2131427390;
    public static final int activity_class_report = 2131427391;
    public static final int activity_comment = 2131427392;
    public static final int activity_courseware_detail = 2131427393;
    /**
     * activity_offline_class skips one value, landing on 2131427395 after
     * activity_courseware_detail at 2131427393.
     */
    public static final int activity_offline_class = 2131427395;
    public static final int activity_reply_list = 2131427396;
    /**
     * The ten dialog_ entries run consecutively from 2131427413 to 2131427422 and lead straight
     * into fragment_bbs_search_history at 2131427423.
     */
    public static final int dialog_bottom_link = 2131427413;
    public static final int dialog_bottom_wheel = 2131427414;
    public static final int dialog_date = 2131427415;
    public static final int dialog_input_score = 2131427416;
    public static final int dialog_remove_question = 2131427417;
    /**
     * Java matches identifiers character for character, so dialog_socre_description and
     * dialog_socre_rule must be referenced exactly as declared. The same holds for
     * item_homework_socre, item_unsumbit and item_video_progess.
     */
    public static final int dialog_socre_description = 2131427418;
    public static final int dialog_socre_rule = 2131427419;
    public static final int dialog_teacher_comment = 2131427420;
    public static final int dialog_verify_code = 2131427421;
    public static final int dialog_yes_or_no = 2131427422;
    public static final int fragment_bbs_search_history = 2131427423;
    /**
     * fragment_offline_class (2131427424), activity_offline_class (2131427395),
     * header_offline_class (2131427443) and item_offline_class (2131427472) are four distinct
     * constants sharing a stem.
     */
    public static final int fragment_offline_class = 2131427424;
    public static final int frg_bbs = 2131427425;
    public static final int frg_course = 2131427426;
    public static final int frg_course_notice = 2131427427;
    public static final int frg_course_questionnaire = 2131427428;
    public static final int frg_homework = 2131427429;
    public static final int frg_knowledge_dialog_points = 2131427430;
    public static final int frg_list = 2131427431;
    public static final int frg_message = 2131427432;
    public static final int frg_mine = 2131427433;
    public static final int frg_photo = 2131427434;
    public static final int frg_post_list = 2131427435;
    public static final int frg_publish_question = 2131427436;
    public static final int frg_question_detail = 2131427437;
    public static final int frg_review_homework = 2131427438;
    public static final int frg_roster = 2131427439;
    public static final int frg_select_question = 2131427440;
    public static final int frg_teaching_progress = 2131427441;
    /**
     * header_class_report (2131427442) and header_offline_class (2131427443) are followed by a
     * one-value jump to item_at_student at 2131427445.
     */
    public static final int header_class_report = 2131427442;
    public static final int header_offline_class = 2131427443;
    /**
     * item_at_student (2131427445) and act_at_student (2131427359) share only a suffix. The same
     * goes for layout_comment (2131427511) and activity_comment (2131427392).
     */
    public static final int item_at_student = 2131427445;
    public static final int item_at_student_tab = 2131427446;
    public static final int item_bbs_message = 2131427447;
    public static final int item_bbs_topic = 2131427448;
    public static final int item_chapter = 2131427449;
    public static final int item_class_detail_menu = 2131427450;
    public static final int item_class_report = 2131427451;
    public static final int item_class_tab = 2131427452;
    public static final int item_course = 2131427453;
    public static final int item_courseware = 2131427454;
    /**
     * item_filter jumps 11 from item_courseware (2131427454) to 2131427465. After it, the item_
     * entries climb without gaps to item_video_section_child at 2131427507.
     */
    public static final int item_filter = 2131427465;
    public static final int item_header_question_preview = 2131427466;
    public static final int item_homework = 2131427467;
    public static final int item_homework_socre = 2131427468;
    public static final int item_knowledge_point = 2131427469;
    public static final int item_message = 2131427470;
    public static final int item_notice = 2131427471;
    public static final int item_offline_class = 2131427472;
    public static final int item_option = 2131427473;
    public static final int item_personal_info = 2131427474;
    public static final int item_pic = 2131427475;
    public static final int item_post = 2131427476;
    public static final int item_post_comment = 2131427477;
    public static final int item_post_comment_header = 2131427478;
    public static final int item_post_content = 2131427479;
    public static final int item_post_content_pic = 2131427480;
    public static final int item_post_header = 2131427481;
    /**
     * item_publish_question (2131427482), frg_publish_question (2131427436) and
     * act_publish_question (2131427378) are three separate constants.
     */
    public static final int item_publish_question = 2131427482;
    public static final int item_question_bank_header = 2131427483;
    public static final int item_question_bank_knowledge = 2131427484;
    public static final int item_question_bank_question = 2131427485;
    public static final int item_question_bank_state = 2131427486;
    public static final int item_question_bank_tab = 2131427487;
    public static final int item_question_preview = 2131427488;
    public static final int item_questionnaire = 2131427489;
    public static final int item_random_question = 2131427490;
    public static final int item_rejected = 2131427491;
    public static final int item_review_single = 2131427492;
    public static final int item_review_subjective = 2131427493;
    public static final int item_reviewed = 2131427494;
    public static final int item_roster = 2131427495;
    public static final int item_score = 2131427496;
    public static final int item_score_subjective = 2131427497;
    public static final int item_search_record = 2131427498;
    public static final int item_select_question = 2131427499;
    public static final int item_subjective = 2131427500;
    public static final int item_teacher_comment = 2131427501;
    public static final int item_unreview = 2131427502;
    public static final int item_unsumbit = 2131427503;
    public static final int item_video = 2131427504;
    public static final int item_video_progess = 2131427505;
    public static final int item_video_section = 2131427506;
    public static final int item_video_section_child = 2131427507;
    /**
     * layout_comment (2131427511) stands apart from the rest of the layout_ group. That group
     * starts 23 higher at layout_empty, 2131427534, and runs consecutively to
     * layout_subjective_question at 2131427544.
     */
    public static final int layout_comment = 2131427511;
    public static final int layout_empty = 2131427534;
    public static final int layout_error = 2131427535;
    public static final int layout_loading = 2131427536;
    public static final int layout_multi_menu_recyclerview = 2131427537;
    public static final int layout_nest_empty = 2131427538;
    public static final int layout_option = 2131427539;
    public static final int layout_photo = 2131427540;
    public static final int layout_reply = 2131427541;
    public static final int layout_show_more_replay = 2131427542;
    public static final int layout_single_question = 2131427543;
    public static final int layout_subjective_question = 2131427544;
    /**
     * The seven pop_ entries are consecutive, 2131427603 to 2131427609. view_top_bar then closes
     * the class 29 higher at 2131427638.
     */
    public static final int pop_bbs_topic = 2131427603;
    public static final int pop_filter = 2131427604;
    public static final int pop_publish = 2131427605;
    public static final int pop_replay = 2131427606;
    public static final int pop_reply_list = 2131427607;
    public static final int pop_roster_filter = 2131427608;
    public static final int pop_select_question = 2131427609;
    public static final int view_top_bar = 2131427638;
}
