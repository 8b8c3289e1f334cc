/*
 * Maps 200 string names to fixed int constants whose values rise in declaration order, from
 * 2131689499 to 2131689888, so every name has its own value. The spacing is uneven: the opening 48
 * entries, through all_topic, are consecutive, and then answer_show skips to 2131689548. Code
 * should always reference a name rather than compute a neighbour's value. A value taken from here
 * cannot match another constant class's value, because the ranges do not overlap.
 */
package com.prinelio.teaching;

public final class R$string {
    public static final int about_xinwei = 2131689499;
    public static final int add_course = 2131689500;
    public static final int add_homework = 2131689501;
    public static final int add_notice = 2131689502;
    /**
     * The 41 agc_ entries take the consecutive values 2131689503 to 2131689543. Their long names
     * are identifiers like any other and must be copied exactly, since a single changed character
     * names an undeclared field and fails to compile.
     */
    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131689503;
    public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131689504;
    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131689505;
    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131689506;
    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131689507;
    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131689508;
    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131689509;
    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131689510;
    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131689511;
    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131689512;
    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131689513;
    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131689514;
    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131689515;
    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131689516;
    public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131689517;
    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131689518;
    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131689519;
    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131689520;
    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131689521;
    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131689522;
    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131689523;
    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131689524;
    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131689525;
    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131689526;
    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131689527;
    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131689528;
    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131689529;
    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131689530;
    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131689531;
    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131689532;
    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131689533;
    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131689534;
    public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131689535;
    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131689536;
    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131689537;
    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131689538;
    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131689539;
    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131689540;
    public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131689541;
    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131689542;
    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131689543;
    /**
     * all, all_course and all_topic are consecutive at 2131689544 to 2131689546, directly after
     * the agc_ block ends.
     */
    public static final int all = 2131689544;
    public static final int all_course = 2131689545;
    public static final int all_topic = 2131689546;
    /**
     * answer_show (2131689548), homework_preview_answer_show (2131689640),
     * please_select_show_answer (2131689782) and select_answer_show (2131689816) are four separate
     * strings that share words. Each must be named directly.
     */
    public static final int answer_show = 2131689548;
    public static final int app_name = 2131689549;
    public static final int at_student = 2131689551;
    /**
     * at_top (2131689552) and cancel_at_top (2131689572) are distinct entries, 20 apart.
     */
    public static final int at_top = 2131689552;
    public static final int average_score = 2131689553;
    public static final int batch_fill_points = 2131689564;
    public static final int bbs = 2131689565;
    public static final int bbs_message = 2131689566;
    public static final int bbs_square = 2131689567;
    public static final int bind_phone = 2131689568;
    /**
     * cancel (2131689571), confirm (2131689583) and ok (2131689761) are three independent
     * constants, and their values are not adjacent.
     */
    public static final int cancel = 2131689571;
    public static final int cancel_at_top = 2131689572;
    public static final int chapter_location = 2131689573;
    public static final int collect = 2131689580;
    public static final int comment = 2131689581;
    /**
     * commit (2131689582) and submit (2131689851) are different constants, 269 apart.
     */
    public static final int commit = 2131689582;
    public static final int confirm = 2131689583;
    public static final int count_down_tips = 2131689584;
    public static final int course = 2131689585;
    public static final int data = 2131689586;
    public static final int default_txt = 2131689587;
    public static final int delete = 2131689588;
    public static final int document = 2131689589;
    public static final int edit = 2131689590;
    public static final int edit_password_tips = 2131689591;
    public static final int edit_phone = 2131689592;
    public static final int edit_phone_tips = 2131689593;
    public static final int edit_pwd = 2131689594;
    /**
     * end_time (2131689595) is separate from homework_preview_end_time (2131689641) and
     * select_end_time (2131689818). The same holds for the start_time trio at 2131689847,
     * 2131689646 and 2131689823.
     */
    public static final int end_time = 2131689595;
    public static final int essence = 2131689597;
    public static final int expand = 2131689598;
    public static final int feedback = 2131689602;
    public static final int feedback_tips = 2131689603;
    public static final int find_pwd = 2131689604;
    public static final int finish_review = 2131689605;
    public static final int forget_pwd = 2131689606;
    public static final int from_prefix = 2131689607;
    public static final int get_code = 2131689608;
    public static final int graphic = 2131689609;
    public static final int hello_teacher = 2131689610;
    public static final int highest_score = 2131689612;
    /**
     * homework jumps to 2131689639 from highest_score at 2131689612, a gap of 27. From there,
     * homework and the homework_preview entries run consecutively to homework_type at 2131689649.
     */
    public static final int homework = 2131689639;
    public static final int homework_preview_answer_show = 2131689640;
    public static final int homework_preview_end_time = 2131689641;
    public static final int homework_preview_homework_type = 2131689642;
    public static final int homework_preview_max_score = 2131689643;
    public static final int homework_preview_question_form = 2131689644;
    public static final int homework_preview_question_type = 2131689645;
    public static final int homework_preview_start_time = 2131689646;
    public static final int homework_preview_valid_status = 2131689647;
    public static final int homework_review = 2131689648;
    /**
     * homework_type (2131689649), please_select_homework_type (2131689780) and
     * select_homework_type (2131689819) are three separate strings.
     */
    public static final int homework_type = 2131689649;
    /**
     * The input_ names and is_at_student fill 13 consecutive values, 2131689651 to 2131689663.
     * input_pwd, input_new_pwd, input_new_pwd_again and input_old_pwd each have their own value.
     */
    public static final int input_account = 2131689651;
    public static final int input_course_name = 2131689652;
    public static final int input_homework_title = 2131689653;
    public static final int input_mobile_number = 2131689654;
    public static final int input_new_phone = 2131689655;
    public static final int input_new_pwd = 2131689656;
    public static final int input_new_pwd_again = 2131689657;
    public static final int input_notice = 2131689658;
    public static final int input_notice_hint = 2131689659;
    public static final int input_old_pwd = 2131689660;
    public static final int input_pwd = 2131689661;
    public static final int input_verify_code = 2131689662;
    public static final int is_at_student = 2131689663;
    public static final int knowledge_point = 2131689669;
    public static final int load_error = 2131689671;
    public static final int loading = 2131689672;
    public static final int login = 2131689673;
    public static final int login_now = 2131689674;
    public static final int logout = 2131689675;
    /**
     * message jumps 36 past logout to 2131689711, and my_post jumps a further 37 past mine to
     * 2131689749.
     */
    public static final int message = 2131689711;
    public static final int mine = 2131689712;
    public static final int my_post = 2131689749;
    public static final int next_question = 2131689750;
    public static final int next_step = 2131689751;
    /**
     * no (2131689752) and yes (2131689888) stand 136 apart and are not neighbours, so code that
     * picks between them must name each one.
     */
    public static final int no = 2131689752;
    public static final int no_data = 2131689753;
    public static final int notice = 2131689754;
    public static final int notice_count = 2131689755;
    public static final int notice_detail = 2131689756;
    public static final int notify = 2131689757;
    public static final int objective_question = 2131689758;
    /**
     * offline (2131689759) and offline_course (2131689760) are adjacent but separate strings.
     */
    public static final int offline = 2131689759;
    public static final int offline_course = 2131689760;
    public static final int ok = 2131689761;
    public static final int other = 2131689762;
    public static final int personal_info = 2131689775;
    /**
     * The please_ entries sit consecutively from 2131689776 to 2131689783. Each is independent of
     * the similarly named select_ entry further down.
     */
    public static final int please_add_course_pic = 2131689776;
    public static final int please_enter_post_title = 2131689777;
    public static final int please_input_content = 2131689778;
    public static final int please_select_chapter = 2131689779;
    public static final int please_select_homework_type = 2131689780;
    public static final int please_select_question_form = 2131689781;
    public static final int please_select_show_answer = 2131689782;
    public static final int please_select_topic = 2131689783;
    public static final int post_detail = 2131689784;
    public static final int posting = 2131689785;
    public static final int preview = 2131689786;
    public static final int previous_question = 2131689787;
    public static final int publish = 2131689788;
    public static final int push_setting = 2131689791;
    /**
     * pwd_not_same (2131689792) and pwd_tips (2131689793) are adjacent, and both are separate from
     * edit_password_tips at 2131689591.
     */
    public static final int pwd_not_same = 2131689792;
    public static final int pwd_tips = 2131689793;
    /**
     * question_bank (2131689794) and question_bank_homwork (2131689795) are different entries, and
     * the second must be written exactly as declared.
     */
    public static final int question_bank = 2131689794;
    public static final int question_bank_homwork = 2131689795;
    public static final int question_form = 2131689796;
    public static final int question_type = 2131689797;
    public static final int questionnaire = 2131689798;
    public static final int read_count = 2131689799;
    public static final int redo_count = 2131689800;
    public static final int reduce = 2131689801;
    public static final int reject_homework = 2131689802;
    public static final int rejected_time = 2131689803;
    /**
     * remove (2131689804), remove_question (2131689805) and select_remove_question (2131689822)
     * are three separate entries.
     */
    public static final int remove = 2131689804;
    public static final int remove_question = 2131689805;
    /**
     * reply (2131689806) and show_more_replay (2131689827) share no value, and each reference
     * needs the exact identifier.
     */
    public static final int reply = 2131689806;
    public static final int retry = 2131689807;
    public static final int roster = 2131689808;
    public static final int save_select_question = 2131689809;
    /**
     * score_calculate, score_des and score_rule are consecutive at 2131689810 to 2131689812.
     * search_record then skips one value to 2131689814.
     */
    public static final int score_calculate = 2131689810;
    public static final int score_des = 2131689811;
    public static final int score_rule = 2131689812;
    public static final int search_record = 2131689814;
    public static final int select_all = 2131689815;
    public static final int select_answer_show = 2131689816;
    public static final int select_chapter = 2131689817;
    public static final int select_end_time = 2131689818;
    public static final int select_homework_type = 2131689819;
    public static final int select_person = 2131689820;
    public static final int select_question_form = 2131689821;
    public static final int select_remove_question = 2131689822;
    public static final int select_start_time = 2131689823;
    public static final int select_time = 2131689824;
    public static final int self_test = 2131689825;
    public static final int set_score = 2131689826;
    public static final int show_more_replay = 2131689827;
    /**
     * start_bind jumps 18 from show_more_replay to 2131689845.
     */
    public static final int start_bind = 2131689845;
    public static final int start_review = 2131689846;
    public static final int start_time = 2131689847;
    public static final int student_answer = 2131689849;
    public static final int subjective_question = 2131689850;
    public static final int submit = 2131689851;
    public static final int submit_time = 2131689852;
    /**
     * sys_message (2131689853) is independent of message (2131689711); sharing a word does not
     * mean sharing a value.
     */
    public static final int sys_message = 2131689853;
    public static final int teacher_rating = 2131689854;
    public static final int teaching_progress = 2131689855;
    public static final int to_view = 2131689856;
    /**
     * validity_of jumps 24 past to_view to 2131689880. yes, the last entry, holds the class's
     * largest value, 2131689888.
     */
    public static final int validity_of = 2131689880;
    public static final int video = 2131689881;
    public static final int write_comment = 2131689882;
    public static final int yes = 2131689888;
}
