/*
 * Gives each id name a fixed int constant, 379 in all, with values rising in declaration order
 * from 2131230836 (addPic) to 2131231766 (vpOffline), so no two names share a value. Each field is
 * a static final int with a constant initializer, and Java copies that value into every class that
 * reads it. Code compiled against an older value keeps it until that code is rebuilt. Every value
 * here lies outside the ranges of the other constant classes in this package, so an int from R$id
 * never equals an R$layout or R$string constant. All of these values can serve as distinct case
 * labels in one switch.
 */
package com.prinelio.teaching;

public final class R$id {
    public static final int addPic = 2131230836;
    public static final int appBar = 2131230850;
    /**
     * ba sits at 2131230859, nine above appBar's 2131230850. Spacing between neighbours varies, so
     * no constant can be computed from another by counting entries.
     */
    public static final int ba = 2131230859;
    public static final int barLayout = 2131230867;
    public static final int barrage = 2131230868;
    public static final int bottomBar = 2131230880;
    /**
     * btn and the btn-prefixed names after it occupy twenty consecutive values, 2131230894 through
     * 2131230913 (btnTop). Within such a run each neighbour is exactly one apart, but the run ends
     * before cb at 2131230924.
     */
    public static final int btn = 2131230894;
    public static final int btnBackHomework = 2131230895;
    public static final int btnFinish = 2131230896;
    public static final int btnFinishReview = 2131230897;
    public static final int btnGetCode = 2131230898;
    public static final int btnLogin = 2131230899;
    public static final int btnLogout = 2131230900;
    public static final int btnNext = 2131230901;
    /**
     * btnOK (2131230902) and btnOk (2131230903) differ only in letter case. Java identifiers are
     * case-sensitive, so these are two separate constants, and a lookup with one never finds the
     * item registered under the other.
     */
    public static final int btnOK = 2131230902;
    public static final int btnOk = 2131230903;
    public static final int btnPrevious = 2131230904;
    public static final int btnPublish = 2131230905;
    public static final int btnRemove = 2131230906;
    public static final int btnRetry = 2131230907;
    public static final int btnReviewNext = 2131230908;
    public static final int btnSave = 2131230909;
    public static final int btnSetScore = 2131230910;
    public static final int btnStartReview = 2131230911;
    public static final int btnToReview = 2131230912;
    public static final int btnTop = 2131230913;
    public static final int cb = 2131230924;
    public static final int cbAtStudent = 2131230925;
    public static final int cbAtTop = 2131230926;
    public static final int cbContact = 2131230927;
    public static final int cbNo = 2131230928;
    public static final int cbYes = 2131230929;
    public static final int chartView = 2131230938;
    public static final int clPersonal = 2131230948;
    public static final int clReply = 2131230949;
    public static final int cpvVideo = 2131230970;
    public static final int cvRoot = 2131230975;
    /**
     * datePicker (2131230977) jumps 36 to dslTab (2131231013). datePicker, picker (2131231380) and
     * timePicker (2131231579) share a suffix but hold unrelated values; timePicker sits 199 above
     * picker.
     */
    public static final int datePicker = 2131230977;
    public static final int dslTab = 2131231013;
    /**
     * et and the et-prefixed names after it take 21 consecutive values, from 2131231027 (et) to
     * 2131231047 (etSore).
     */
    public static final int et = 2131231027;
    public static final int etAccount = 2131231028;
    public static final int etCode = 2131231029;
    public static final int etComment = 2131231030;
    public static final int etContent = 2131231031;
    public static final int etCourseName = 2131231032;
    public static final int etFeedback = 2131231033;
    public static final int etHomeworkTitle = 2131231034;
    public static final int etNewPwd = 2131231035;
    public static final int etNewPwdAgain = 2131231036;
    public static final int etNoticeTopic = 2131231037;
    public static final int etOldPwd = 2131231038;
    public static final int etPhone = 2131231039;
    public static final int etPhoneTips = 2131231040;
    public static final int etPostContent = 2131231041;
    public static final int etPostTitle = 2131231042;
    public static final int etPwd = 2131231043;
    public static final int etQuestionCount = 2131231044;
    /**
     * etScore (2131231045) and etSore (2131231047) are distinct names two apart, with etSearch
     * between them. A caller must use the exact identifier, since the two resolve to different
     * values.
     */
    public static final int etScore = 2131231045;
    public static final int etSearch = 2131231046;
    public static final int etSore = 2131231047;
    public static final int fcv = 2131231052;
    /**
     * fl, flContent and flReplied are consecutive at 2131231063 to 2131231065, and flowLayout then
     * skips to 2131231068.
     */
    public static final int fl = 2131231063;
    public static final int flContent = 2131231064;
    public static final int flReplied = 2131231065;
    public static final int flowLayout = 2131231068;
    public static final int glMenu = 2131231075;
    /**
     * header1, header2 and header3 hold three consecutive values, 2131231083 to 2131231085, with
     * no other name between them.
     */
    public static final int header1 = 2131231083;
    public static final int header2 = 2131231084;
    public static final int header3 = 2131231085;
    /**
     * icKnowledge (2131231097) and item (2131231118) sit 21 apart. R$drawable.ic_knowledge
     * (2131165368) is a different constant in another range.
     */
    public static final int icKnowledge = 2131231097;
    public static final int item = 2131231118;
    public static final int itemStateLayout = 2131231123;
    /**
     * iv and the 48 iv-prefixed names after it form an unbroken run from 2131231125 to 2131231173
     * (ivVideo). The sequence then jumps 12 to label at 2131231185.
     */
    public static final int iv = 2131231125;
    public static final int ivAdd = 2131231126;
    public static final int ivAnswerSheet = 2131231127;
    public static final int ivArrow = 2131231128;
    public static final int ivArrowHomeworkType = 2131231129;
    public static final int ivArrowQuestionForm = 2131231130;
    public static final int ivBack = 2131231131;
    public static final int ivBg = 2131231132;
    public static final int ivClock = 2131231133;
    public static final int ivClose = 2131231134;
    public static final int ivCode = 2131231135;
    public static final int ivCollect = 2131231136;
    public static final int ivComment = 2131231137;
    public static final int ivCourse = 2131231138;
    /**
     * ivDel (2131231139) and ivDelete (2131231146) are separate ids seven apart, with six
     * ivDel-prefixed names between them.
     */
    public static final int ivDel = 2131231139;
    public static final int ivDelAccount = 2131231140;
    public static final int ivDelNewPwd = 2131231141;
    public static final int ivDelNewPwdAgain = 2131231142;
    public static final int ivDelOldPwd = 2131231143;
    public static final int ivDelPhone = 2131231144;
    public static final int ivDelPwd = 2131231145;
    public static final int ivDelete = 2131231146;
    public static final int ivEdit = 2131231147;
    public static final int ivEditPhone = 2131231148;
    public static final int ivError = 2131231149;
    public static final int ivGender = 2131231150;
    public static final int ivHead = 2131231151;
    public static final int ivHead2 = 2131231152;
    public static final int ivHomeworkState = 2131231153;
    public static final int ivImage = 2131231154;
    public static final int ivInputDel = 2131231155;
    public static final int ivLoading = 2131231156;
    public static final int ivLogo = 2131231157;
    public static final int ivMore = 2131231158;
    public static final int ivNew = 2131231159;
    public static final int ivNice = 2131231160;
    public static final int ivQuestion = 2131231161;
    public static final int ivReply = 2131231162;
    public static final int ivReviewState = 2131231163;
    public static final int ivRight = 2131231164;
    public static final int ivSad = 2131231165;
    public static final int ivScoreDes = 2131231166;
    public static final int ivSearch = 2131231167;
    public static final int ivSettings = 2131231168;
    public static final int ivSituation = 2131231169;
    public static final int ivStatus = 2131231170;
    public static final int ivTeacherAnswer = 2131231171;
    public static final int ivTime = 2131231172;
    public static final int ivVideo = 2131231173;
    public static final int label = 2131231185;
    public static final int layoutComment = 2131231188;
    public static final int layoutKnowledge = 2131231189;
    public static final int length = 2131231196;
    /**
     * line here (2131231197) and line in R$color (2131034279) share only a name. Which one a
     * reference gets depends solely on the class that qualifies it.
     */
    public static final int line = 2131231197;
    public static final int lineInput = 2131231200;
    public static final int lineMenu = 2131231201;
    /**
     * ll and the ll-prefixed names after it fill 62 consecutive values, 2131231206 to 2131231267
     * (llYes). The run continues unbroken through margin and mask to 2131231269.
     */
    public static final int ll = 2131231206;
    public static final int llAbout = 2131231207;
    public static final int llAccount = 2131231208;
    public static final int llAddPic = 2131231209;
    public static final int llAllReply = 2131231210;
    public static final int llAnswerShow = 2131231211;
    public static final int llAttendance = 2131231212;
    public static final int llBarrage = 2131231213;
    public static final int llBtn = 2131231214;
    public static final int llCase = 2131231215;
    public static final int llChapter = 2131231216;
    public static final int llCheckContact = 2131231217;
    public static final int llCheckVersion = 2131231218;
    public static final int llChildComment = 2131231219;
    public static final int llChildNotification = 2131231220;
    public static final int llClass = 2131231221;
    public static final int llCollect = 2131231222;
    public static final int llComment = 2131231223;
    public static final int llCommitDate = 2131231224;
    public static final int llContent = 2131231225;
    public static final int llEditPwd = 2131231226;
    public static final int llEndTime = 2131231227;
    public static final int llFeedback = 2131231228;
    public static final int llFilter = 2131231229;
    public static final int llFilterBar = 2131231230;
    public static final int llHeader = 2131231231;
    public static final int llHistory = 2131231232;
    public static final int llHomeworkType = 2131231233;
    public static final int llHybrid = 2131231234;
    public static final int llInputName = 2131231235;
    public static final int llInteractive = 2131231236;
    public static final int llItem = 2131231237;
    public static final int llJustOffline = 2131231238;
    public static final int llMenu = 2131231239;
    public static final int llNice = 2131231240;
    /**
     * llNo (2131231241) and llYes (2131231267) are 26 apart, while cbNo and cbYes sit next to each
     * other at 2131230928 and 2131230929. Code pairing either set must look each id up by name.
     */
    public static final int llNo = 2131231241;
    public static final int llObjectiveScore = 2131231242;
    public static final int llOption = 2131231243;
    public static final int llPwd = 2131231244;
    public static final int llQuestionCard = 2131231245;
    public static final int llQuestionForm = 2131231246;
    public static final int llQuestionSheet = 2131231247;
    public static final int llQuestionType = 2131231248;
    public static final int llReadCount = 2131231249;
    public static final int llRedoCount = 2131231250;
    public static final int llRollCall = 2131231251;
    public static final int llSad = 2131231252;
    public static final int llScore = 2131231253;
    public static final int llScoreRoot = 2131231254;
    public static final int llSearch = 2131231255;
    public static final int llSelectTopic = 2131231256;
    public static final int llSingleContent = 2131231257;
    public static final int llSlide = 2131231258;
    public static final int llStartTime = 2131231259;
    public static final int llSubjectiveScore = 2131231260;
    public static final int llTeachStatus = 2131231261;
    public static final int llTime = 2131231262;
    public static final int llTitle = 2131231263;
    public static final int llToComment = 2131231264;
    public static final int llUserInfo = 2131231265;
    public static final int llVideo = 2131231266;
    public static final int llYes = 2131231267;
    public static final int margin = 2131231268;
    /**
     * mask (2131231269) has a namesake in R$color at 2131034601. The two never collide, because
     * the classes' value ranges do not overlap.
     */
    public static final int mask = 2131231269;
    /**
     * menu_course, menu_message and menu_mine hold three consecutive values, 2131231293 to
     * 2131231295. They follow a gap of 24 after mask.
     */
    public static final int menu_course = 2131231293;
    public static final int menu_message = 2131231294;
    public static final int menu_mine = 2131231295;
    public static final int nsv = 2131231355;
    public static final int pb = 2131231373;
    public static final int photoView = 2131231379;
    public static final int picker = 2131231380;
    public static final int r = 2131231422;
    /**
     * refresh (2131231426) and refreshLayout (2131231427) are adjacent but separate, and a
     * reference to one never reaches the other.
     */
    public static final int refresh = 2131231426;
    public static final int refreshLayout = 2131231427;
    public static final int rlDot = 2131231435;
    public static final int rlEmpty = 2131231436;
    public static final int rlInput = 2131231437;
    public static final int rlOldPwd = 2131231438;
    public static final int rlReviewed = 2131231439;
    /**
     * rlReviewed is 2131231439 and rlSlide is 2131231441, two apart. The rl-prefixed entries are
     * therefore not one unbroken run, even though they are listed side by side.
     */
    public static final int rlSlide = 2131231441;
    public static final int rlTitle = 2131231442;
    public static final int rlTop = 2131231443;
    public static final int rll = 2131231444;
    public static final int rollCall = 2131231445;
    /**
     * rv, rv1, rv2 and rv3 run from 2131231448 to 2131231451. The rv-prefixed names after them
     * continue the run up to rvVideo at 2131231458.
     */
    public static final int rv = 2131231448;
    public static final int rv1 = 2131231449;
    public static final int rv2 = 2131231450;
    public static final int rv3 = 2131231451;
    public static final int rvCourseware = 2131231452;
    public static final int rvOffline = 2131231453;
    public static final int rvPic = 2131231454;
    public static final int rvReply = 2131231455;
    public static final int rvReport = 2131231456;
    public static final int rvTab = 2131231457;
    public static final int rvVideo = 2131231458;
    /**
     * stateLayout (2131231525) and itemStateLayout (2131231123) share a suffix but not a value;
     * they are 402 apart.
     */
    public static final int stateLayout = 2131231525;
    public static final int swipeView = 2131231533;
    /**
     * The four switch-prefixed names take 2131231534 to 2131231537 in a row. tab and tabLayout
     * follow immediately at 2131231538 and 2131231539.
     */
    public static final int switchBbsMessage = 2131231534;
    public static final int switchHomework = 2131231535;
    public static final int switchNotification = 2131231536;
    public static final int switchQuestionnaire = 2131231537;
    public static final int tab = 2131231538;
    public static final int tabLayout = 2131231539;
    public static final int timePicker = 2131231579;
    public static final int topBar = 2131231585;
    /**
     * tv opens the longest run here: 100 consecutive values from 2131231596 to tvReviewState at
     * 2131231695.
     */
    public static final int tv = 2131231596;
    public static final int tvActive = 2131231597;
    public static final int tvAddCourse = 2131231598;
    public static final int tvAll = 2131231599;
    public static final int tvAllReply = 2131231600;
    public static final int tvAllScore = 2131231601;
    public static final int tvAnswer = 2131231602;
    public static final int tvAnswerSheet = 2131231603;
    public static final int tvAnswerShow = 2131231604;
    public static final int tvAnswerType = 2131231605;
    /**
     * tvAtStudent and tvAtStudentCount (2131231606 and 2131231607) share a stem with cbAtStudent
     * (2131230925) but lie in a separate run.
     */
    public static final int tvAtStudent = 2131231606;
    public static final int tvAtStudentCount = 2131231607;
    public static final int tvAtTop = 2131231608;
    public static final int tvCalculate = 2131231609;
    public static final int tvCancel = 2131231610;
    public static final int tvChapter = 2131231611;
    public static final int tvClass = 2131231612;
    public static final int tvClassOver = 2131231613;
    public static final int tvClassTime = 2131231614;
    public static final int tvCollect = 2131231615;
    public static final int tvCollectAnim = 2131231616;
    public static final int tvCollectCount = 2131231617;
    public static final int tvComment = 2131231618;
    public static final int tvCommentCount = 2131231619;
    public static final int tvCommit = 2131231620;
    public static final int tvConfirm = 2131231621;
    public static final int tvContent = 2131231622;
    public static final int tvContentCount = 2131231623;
    public static final int tvCount = 2131231624;
    public static final int tvCountText = 2131231625;
    public static final int tvDate = 2131231626;
    public static final int tvDel = 2131231627;
    public static final int tvDes = 2131231628;
    public static final int tvDragTips = 2131231629;
    public static final int tvEdit = 2131231630;
    public static final int tvEllipsize = 2131231631;
    public static final int tvEndTime = 2131231632;
    public static final int tvEqual = 2131231633;
    public static final int tvEssence = 2131231634;
    public static final int tvFilter = 2131231635;
    public static final int tvForgetPwd = 2131231636;
    public static final int tvFrom = 2131231637;
    public static final int tvFromPrefix = 2131231638;
    public static final int tvHello = 2131231639;
    public static final int tvHighestScore = 2131231640;
    public static final int tvHighestScoreTitle = 2131231641;
    public static final int tvHomeworkCount = 2131231642;
    public static final int tvHomeworkStatus = 2131231643;
    public static final int tvHomeworkTitle = 2131231644;
    public static final int tvHomeworkType = 2131231645;
    public static final int tvIndex = 2131231646;
    public static final int tvItem = 2131231647;
    public static final int tvItemCount = 2131231648;
    public static final int tvItemTitle = 2131231649;
    public static final int tvJoin = 2131231650;
    public static final int tvKnowledge = 2131231651;
    public static final int tvKnowledgePoint = 2131231652;
    public static final int tvLabel = 2131231653;
    public static final int tvLabel2 = 2131231654;
    public static final int tvMyPost = 2131231655;
    public static final int tvName = 2131231656;
    public static final int tvName2 = 2131231657;
    public static final int tvNextStep = 2131231658;
    public static final int tvNice = 2131231659;
    public static final int tvNo = 2131231660;
    public static final int tvNoticeCount = 2131231661;
    public static final int tvNoticeTitle = 2131231662;
    public static final int tvNumber = 2131231663;
    public static final int tvObjectiveQuestion = 2131231664;
    public static final int tvObjectiveQuestionScore = 2131231665;
    public static final int tvOfflineCourseLabel = 2131231666;
    public static final int tvOk = 2131231667;
    public static final int tvOnline = 2131231668;
    public static final int tvOther = 2131231669;
    public static final int tvPcTips = 2131231670;
    public static final int tvPlus = 2131231671;
    public static final int tvPostTime = 2131231672;
    public static final int tvPreview = 2131231673;
    public static final int tvPublish = 2131231674;
    public static final int tvPublishHomework = 2131231675;
    public static final int tvPublishNotice = 2131231676;
    public static final int tvPublishPost = 2131231677;
    public static final int tvQuestion = 2131231678;
    public static final int tvQuestionBank = 2131231679;
    public static final int tvQuestionCount = 2131231680;
    public static final int tvQuestionForm = 2131231681;
    public static final int tvQuestionScore = 2131231682;
    public static final int tvQuestionTitle = 2131231683;
    public static final int tvQuestionType = 2131231684;
    public static final int tvReadCount = 2131231685;
    public static final int tvReadCountTitle = 2131231686;
    public static final int tvRedoCount = 2131231687;
    public static final int tvRedoCountTitle = 2131231688;
    public static final int tvRedoTime = 2131231689;
    public static final int tvReject = 2131231690;
    public static final int tvRejectTime = 2131231691;
    public static final int tvRemove = 2131231692;
    /**
     * tvReplay (2131231693) and tvReply (2131231694) differ by one letter and by one in value.
     * Swapping them in a lookup picks the other item.
     */
    public static final int tvReplay = 2131231693;
    public static final int tvReply = 2131231694;
    public static final int tvReviewState = 2131231695;
    /**
     * tvRightAnswer takes 2131231697, skipping one value after tvReviewState. From here a second
     * run climbs without gaps to tvWay at 2131231737.
     */
    public static final int tvRightAnswer = 2131231697;
    public static final int tvSad = 2131231698;
    public static final int tvSchool = 2131231699;
    public static final int tvSearchRecord = 2131231700;
    public static final int tvSectionItemTitle = 2131231701;
    public static final int tvSectionTitle = 2131231702;
    public static final int tvSelectAll = 2131231703;
    public static final int tvSelectCount = 2131231704;
    public static final int tvSession = 2131231705;
    public static final int tvSetQuestionType = 2131231706;
    public static final int tvShowMoreReplay = 2131231707;
    public static final int tvSlideText = 2131231708;
    public static final int tvStartTime = 2131231709;
    public static final int tvStudentAnswer = 2131231710;
    public static final int tvStudentCommitTips = 2131231711;
    public static final int tvStudentCount = 2131231712;
    public static final int tvStudentName = 2131231713;
    public static final int tvSubjectiveQuestion = 2131231714;
    public static final int tvSubjectiveQuestionScore = 2131231715;
    public static final int tvSubmitTime = 2131231716;
    public static final int tvSubmitTimeTitle = 2131231717;
    public static final int tvTeachStatus = 2131231718;
    public static final int tvTeachStatusCount = 2131231719;
    public static final int tvTeacher = 2131231720;
    public static final int tvTeacherComment = 2131231721;
    public static final int tvTeacherRating = 2131231722;
    public static final int tvTeacherScore = 2131231723;
    public static final int tvText = 2131231724;
    public static final int tvTime = 2131231725;
    public static final int tvTips = 2131231726;
    public static final int tvTitle = 2131231727;
    public static final int tvToSquare = 2131231728;
    public static final int tvTop = 2131231729;
    public static final int tvTopic = 2131231730;
    public static final int tvType = 2131231731;
    public static final int tvUserFlag = 2131231732;
    public static final int tvVersion = 2131231733;
    public static final int tvVideoCount = 2131231734;
    public static final int tvVideoName = 2131231735;
    public static final int tvWareCount = 2131231736;
    public static final int tvWay = 2131231737;
    /**
     * unReadDot (2131231745) follows tvWay after a gap of eight. Its capital R is part of the
     * identifier, so a reference must match that case.
     */
    public static final int unReadDot = 2131231745;
    /**
     * viewPager (2131231756) and viewSelected (2131231757) are adjacent, and vp sits eight above
     * at 2131231765. vpOffline (2131231766) is the largest value here and stays below
     * Integer.MAX_VALUE, 2147483647.
     */
    public static final int viewPager = 2131231756;
    public static final int viewSelected = 2131231757;
    public static final int vp = 2131231765;
    public static final int vpOffline = 2131231766;
}
