// Stand-in for the platform's HTTP API: the endpoints the app calls, grouped by area (plumbing in ApiServer).
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import stubs.server.ApiServer.ApiError;
import stubs.server.ApiServer.Expired;
import stubs.server.ApiServer.Part;
import stubs.server.ApiServer.Raw;
import stubs.server.ApiServer.Req;

@SuppressWarnings("unchecked")
final class Routes {
    /** Response wrappers: BaseRespModel, ResultModel, BaseTeachingResult, MixResult, teaching models with returnCode, bare. */
    enum W { BRM, RM, BTR, MIX, TEACH, BARE }

    interface H {
        Object run(Req r) throws Exception;
    }

    record Route(W w, boolean auth, H h) {
    }

    static final String[] TYPES = {"danxuan", "duoxuan", "panduan", "wenda"};
    private static final String LS = "/api/learning-service/learning/", TS = "/api/teaching-service/teaching/",
            BBS = "/api/platform-bbs/bbs/", MIX = "/api/platform-mix-tech/",
            TD = "/learning/teacher/teachingDesignDataAPI.action#", TDA = "/learning/teacher/teacherDataAPI.action#";

    private final ApiServer s;
    private final Map<String, Route> table = new HashMap<>();
    private final Map<String, String[]> findPwd = new HashMap<>();

    Routes(ApiServer s) {
        this.s = s;
        // login, account, password
        add("/api/platform-auth/oauth2/token", W.BRM, false, this::login);
        add("/api/platform-auth/oauth2/refresh", W.BRM, false, this::refresh);
        add("/api/platform-auth/oauth2/captcha", W.MIX, false, this::captcha);
        add("/api/platform-auth/auth/userInfo", W.BRM, true, r -> userModel(me(r), ApiServer.token(r)));
        add("/api/platform-auth/auth/logout", W.BRM, false, this::logout);
        add(LS + "teacher/getMyAccountMessage", W.BRM, true, r -> accountModel(me(r)));
        add(LS + "teacher/updatePassword", W.BRM, true, this::editPwd);
        add("/m/homeMobileService/sendFindPwdSmscode", W.RM, false, this::sendFindPwd);
        add("/m/homeMobileService/submitFindPwd", W.BARE, false, this::submitFindPwd);
        add("/m/homeMobileService/submitResetPwd", W.RM, false, this::resetPwd);
        add("/homeService/sendDefaultSmscode", W.RM, false, this::sendDefaultSms);
        add("/userPage/updateMyPhone", W.RM, true, this::updatePhone);
        add("/ssoLogin/bindPhoneTokenLogin", W.RM, true, this::bindPhone);
        add("/m/userCenterService/uploadHeaderImage", W.RM, true, this::uploadHead);
        add("/learning/entity/first/useInterfaceteacherLogin.action", W.TEACH, true, r -> obj("teacherId", s.userId(r)));
        // mine: push, feedback, version
        add(TS + "jpushConfig/updateRegistrationId", W.BRM, true, r -> push(r, true));
        add(TS + "jpushConfig/findByCreateById", W.BRM, true, r -> push(r, false));
        add(TS + "jpushConfig/saveOrUpdate", W.BRM, true, r -> push(r, true));
        add("/homeService/getLeaveMessageType", W.BARE, true, r -> obj("leaveMessageTypeList",
                map(rows("feedbackTypes"), t -> pick(t, "code", "id", "name"))));
        add(LS + "leaveMessage/save", W.BRM, true, this::feedback);
        add("/app/version/management/versionCheck", W.BARE, false, this::version);
        // courses, roster
        add(LS + "teachingCourseClass/findPageList", W.BRM, true, this::courses);
        add(LS + "teachingCourseClass/findTCCSemesterList", W.BRM, true, r -> semesters(r, null));
        add(LS + "course/findPageList", W.BRM, true, r -> page(semesters(r, r.opt("semester")), r.i("pageNum", 1), r.i("pageSize", -1)));
        add(LS + "writingCourseClass/findPageList", W.BRM, true, r -> page(map(filter(rows("writingCourses"),
                c -> str(c.get("teacherId")).equals(teacherId(r, "userId"))), this::courseView), r.i("pageNum", 1), r.i("pageSize", 15)));
        add("/teacherPage/addTeachingClass", W.RM, true, this::addCourse);
        add("/userPage/userEnterClass", W.BARE, true, r -> new Raw(200, "text/plain;charset=UTF-8", "ok".getBytes(StandardCharsets.UTF_8)));
        add(TS + "courseInfo/getCourseInfo", W.BRM, true, this::teachingCourse);
        add(TS + "courseInfo/findByCourseId", W.BRM, true, this::progress);
        add(TS + "courseResourcesDetail/findCourseVideoDetail", W.BRM, true, this::videos);
        add(LS + "teachingCourseClass/findSchoolAndCollegeAndMajorList", W.BRM, true, this::schools);
        add(LS + "student/findPageList", W.BRM, true, this::roster);
        // notices, questionnaires, system messages
        add(TS + "courseNotify/findPageList", W.BRM, true, this::notices);
        add(TS + "courseNotify/detail", W.BRM, true, r -> noticeView(need("notices", "id", r.s("id"), "通知")));
        add(TS + "courseNotify/save", W.BRM, true, this::addNotice);
        add(TS + "courseNotify/isTop", W.BRM, true, this::topNotice);
        add(TS + "courseQuestionnaire/findPageList", W.BRM, true, this::questionnaires);
        add(TDA + "showQuestionnaire", W.TEACH, true, r -> obj("questionObj", need("questionnaires", "id", r.s("tpId"), "问卷").get("detail")));
        add(TS + "systemNotice/findPageList", W.BRM, true, this::systemNotices);
        add(TS + "systemNotice/updateReadStatus", W.BRM, true, this::systemRead);
        // homework
        add(TS + "courseHomework/findPageList", W.BRM, true, this::homeworks);
        add(TS + "courseHomework/isDeleted/", W.BRM, true, r -> homework(r.rest) == null);
        add(TS + "stuCourseHomework/findPageList", W.BRM, true, this::reviewList);
        add(TD + "preloadHomeworkAdd", W.TEACH, true, r -> obj("record", chapterObj(needCourse(r.s("courseId")), null)));
        add(TD + "querySectionItemList", W.BTR, true, this::sectionItems);
        add(TD + "queryItemPosition", W.TEACH, true, this::itemPosition);
        add(TD + "addNewCourseWareItem", W.TEACH, true, this::addHomework);
        add(TD + "updateCourseware", W.TEACH, true, this::updateHomework);
        add(TD + "removeCourseware", W.BTR, true, this::removeHomework);
        add(TD + "updateItemNodeSequence", W.BTR, true, this::moveItem);
        add(TD + "preloadHomeworkEdit", W.TEACH, true, this::homeworkEdit);
        add(TD + "saveTKHomeworkQuestion", W.BTR, true, this::saveQuestions);
        add(TD + "queryDesignHomeworkQuestionWithHomeworkId", W.TEACH, true, this::knowledge);
        add(TD + "queryQuestionBankPageList", W.TEACH, true, this::bank);
        add(TD + "queryLoreDir", W.TEACH, true, r -> obj("loreDirArr", map(loreDirs(courseId(r)), d -> pick(d, "id", "name"))));
        add(TD + "queryLoreInfo", W.TEACH, true, this::loreInfo);
        add(TDA + "queryHomeworkReview", W.TEACH, true, r -> {
            Map<String, Object> hw = needHomework(r.s("homeworkId"));
            return obj("homeworkObj", info(hw), "questionObj", questionObj(hw));
        });
        add(TDA + "studentHomeworkDetail", W.TEACH, true, this::studentHomework);
        add(TDA + "checkHomeworkSubmit", W.BTR, true, this::rate);
        add(TDA + "rejectHomework", W.BTR, true, this::reject);
        // forum
        add(BBS + "label/list", W.BRM, true, r -> map(sorted(filter(rows("labels"), l -> eq(l, "teachingClassId", classOf(r))),
                "orderNum", false), l -> obj("id", l.get("id"), "isDefault", l.get("isDefault"), "labelName", l.get("labelName"),
                "orderNum", num(l.get("orderNum")), "teachingClassId", l.get("teachingClassId"))));
        add(BBS + "topic/save", W.BRM, true, this::postTopic);
        add(BBS + "topic/findPageList", W.BRM, true, this::topics);
        add(BBS + "topic/detail/", W.BRM, true, r -> {
            Map<String, Object> t = need("topics", "id", r.rest, "帖子");
            t.put("pvCount", num(t.get("pvCount")) + 1);
            return topicView(t, viewer(r));
        });
        add(BBS + "topic/delete/", W.BRM, true, this::deleteTopic);
        add(BBS + "topic/collectOrCancelTopic/", W.BRM, true, this::collect);
        add(BBS + "topic/findCollectPageList", W.BRM, true, r -> {
            String me = s.userId(r);
            return page(map(sorted(filter(rows("topics"), t -> list(t.get("collectors")).contains(me)), "createDateTime", true),
                    t -> topicRow(t, me)), r.i("pageNum", 1), r.i("pageSize", 15));
        });
        add(BBS + "topic/isTopOrNice", W.BRM, true, this::topOrNice);
        add(BBS + "bbsUser/findStudentPageList", W.BRM, true, this::atStudents);
        add(BBS + "post/findPageList", W.BRM, true, this::comments);
        add(BBS + "post/save", W.BRM, true, this::comment);
        add(BBS + "postReply/save", W.BRM, true, this::reply);
        add(BBS + "postReply/findPageList", W.BRM, true, r -> page(map(sorted(filter(rows("replies"), x -> eq(x, "postId", r.s("postId"))),
                "createDateTime", false), this::replyView), r.i("pageNum", 1), r.i("pageSize", 15)));
        add(BBS + "notifyMessage/findAllPageList", W.BRM, true, this::bbsMessages);
        add(BBS + "notifyMessage/updateReadAndReplyStatus", W.BRM, true, this::bbsMessageRead);
        add("/api/platform-obs/file/upload/single", W.BARE, true, r -> {
            Part p = r.file();
            return p == null ? obj("success", false, "file_path", null, "code", "500", "message", "未找到上传文件")
                    : obj("success", true, "file_path", url(store(p)), "code", "200", "message", "上传成功");
        });
        add("/learning/app/js/vendor/UEditor/jsp/controller.jsp", W.BARE, true, r -> {
            Part p = r.file();
            if (p == null) return obj("original", "", "size", "0", "state", "未找到上传文件", "title", "", "type", "", "url", "");
            String path = store(p);
            return obj("original", p.fileName(), "size", String.valueOf(p.bytes().length), "state", "SUCCESS",
                    "title", path.substring(7), "type", path.substring(path.lastIndexOf('.')), "url", url(path));
        });
        // offline (mixed) teaching
        add(MIX + "offlineClass/getSemesterCourse", W.BRM, true, this::offlineSemesters);
        add(MIX + "offlineClass/appPage", W.MIX, true, this::offlineCourses);
        add(MIX + "statistic/offlineClass/list", W.MIX, true, this::offlineInstances);
        add(MIX + "statistic/courseInstance", W.MIX, true, r -> instanceView(need("courseInstances", "courseInstanceId", r.s("courseInstanceId"), "课堂"), true));
        add(MIX + "statistic/getCourseWareById", W.MIX, true, this::courseWarePages);
        add(MIX + "student/leave", W.MIX, true, r -> null);
        // files and images
        add("/files/", W.BARE, false, r -> {
            byte[] b = s.files.get(r.rest);
            if (b == null) return Raw.json(404, obj("code", "404", "msg", "文件不存在"));
            String ext = r.rest.substring(r.rest.lastIndexOf('.') + 1).toLowerCase();
            return new Raw(200, ext.equals("png") ? "image/png" : ext.matches("jpe?g") ? "image/jpeg" : ext.equals("gif")
                    ? "image/gif" : "application/octet-stream", b);
        });
        add("/images/", W.BARE, false, r -> new Raw(200, "image/png", ApiServer.png(r.rest, false)));
        add("/avatar/", W.BARE, false, r -> new Raw(200, "image/png", ApiServer.png(r.rest, false)));
        seedInstaller();
    }

    /** The installer the version check names (the app puts its download host, pointed here, in front of the path). */
    private void seedInstaller() {
        String apk = str(((Map<String, Object>) s.data.get("version")).get("downloadUrl"));
        if (apk != null && apk.startsWith("/files/")) s.files.put(apk.substring(7), ("installer stand-in: " + apk).getBytes(StandardCharsets.UTF_8));
    }

    private void add(String path, W w, boolean auth, H h) {
        table.put(path, new Route(w, auth, h));
    }

    Raw dispatch(Req r) {
        String fc = r.params.get("functionCode");
        Route rt = fc == null ? null : table.get(r.path + "#" + fc);
        if (rt == null) rt = table.get(r.path);
        if (rt == null) {
            for (Map.Entry<String, Route> e : table.entrySet()) {
                String k = e.getKey();
                if (k.endsWith("/") && r.path.startsWith(k) && r.path.length() > k.length()) {
                    rt = e.getValue();
                    r.rest = java.net.URLDecoder.decode(r.path.substring(k.length()), StandardCharsets.UTF_8);
                }
            }
        }
        if (rt == null) return Raw.json(404, obj("code", "404", "msg", "接口不存在: " + r.path, "data", null));
        try {
            String t = ApiServer.token(r);
            if (rt.auth && t != null && !s.tokens.containsKey(t)) throw new Expired();
            Object out = rt.h.run(r);
            return out instanceof Raw raw ? raw : Raw.json(200, wrap(rt.w, out, r.msg == null ? "操作成功" : r.msg));
        } catch (Expired e) {
            return Raw.json(200, switch (rt.w) {
                case RM -> obj("success", false, "error", "permissionDenied", "message", "用户登录信息失效！", "errorCode", "permissionDenied", "record", null);
                case BTR, TEACH -> obj("returnCode", "E000P", "returnMessage", "长时间未操作或操作异常，请重新登录!");
                default -> obj("code", "401", "msg", "用户登录信息已失效，请重新登录!", "data", null);
            });
        } catch (Exception e) {
            ApiError a = e instanceof ApiError x ? x : new ApiError("500", "服务器内部错误: " + e);
            if (a != e) e.printStackTrace();
            return Raw.json(200, switch (rt.w) {
                case RM -> obj("success", false, "error", a.getMessage(), "message", a.getMessage(), "errorCode", a.code, "record", null);
                case BTR, TEACH -> obj("returnCode", "E0002", "returnMessage", a.getMessage());
                default -> obj("code", a.code, "msg", a.getMessage(), "data", a.data);
            });
        }
    }

    private static Object wrap(W w, Object d, String msg) {
        return switch (w) {
            case BRM, MIX -> obj("code", "200", "msg", msg, "data", d);
            case RM -> obj("success", true, "error", null, "message", msg, "errorCode", null, "record", d);
            case BTR -> obj("returnCode", "S0000", "returnMessage", msg, "record", d);
            case TEACH -> {
                Map<String, Object> m = (Map<String, Object>) d;
                m.put("returnCode", "S0000");
                m.put("returnMessage", msg);
                yield m;
            }
            case BARE -> d;
        };
    }

    // ================================================================ login, account, password

    private Object login(Req r) {
        String acc = r.s("username"), key = r.opt("captchaKey");
        int fails = s.failures.getOrDefault(acc, 0);
        if (key != null || fails >= 3) {
            String code = key == null ? null : s.captchas.get(key);
            if (code == null) {
                String k = s.captchaFor(acc);
                throw new ApiError("601", "密码错误次数过多，请输入验证码", obj("captchaKey", k,
                        "captchaUrl", "/platform-auth/oauth2/captcha?captchaKey=" + k));
            }
            if (!code.equalsIgnoreCase(r.s("captchaCode"))) throw new ApiError("601", "验证码错误");
            s.captchas.remove(key);
            s.pendingCaptcha.values().remove(key);
        }
        Map<String, Object> u = teacherByAccount(acc);
        if (u == null || !str(u.get("password")).equals(ApiServer.decodePassword(r.s("password")))) {
            s.failures.put(acc, fails + 1);
            throw new ApiError("500", "用户名或密码错误");
        }
        s.failures.remove(acc);
        r.msg = "登录成功";
        return s.issueToken(id(u), str(u.get("ssoId")));
    }

    private Object refresh(Req r) {
        String uid = s.refreshTokens.remove(r.s("refresh_token"));
        if (uid == null) throw new ApiError("500", "刷新令牌无效");
        return s.issueToken(uid, str(teacher(uid).get("ssoId")));
    }

    private Object captcha(Req r) {
        if (!s.captchas.containsKey(r.s("captchaKey"))) throw new ApiError("500", "验证码已失效");
        return "data:image/jpg;base64," + Base64.getEncoder().encodeToString(ApiServer.png(s.captchas.get(r.s("captchaKey")), true));
    }

    private Object logout(Req r) {
        String t = ApiServer.token(r), uid = t == null ? s.currentUser : s.tokens.remove(t);
        if (t == null && uid != null) s.revoke(uid);
        if (uid != null && uid.equals(s.currentUser)) s.currentUser = null;
        r.msg = "退出成功";
        return true;
    }

    private Object editPwd(Req r) {
        Map<String, Object> u = me(r);
        if (!str(u.get("password")).equals(ApiServer.decodePassword(r.s("oldPwd")))) throw new ApiError("500", "原密码错误");
        u.put("password", newPassword(r.s("newPwd")));
        r.msg = "密码修改成功";
        return true;
    }

    private static String newPassword(String encoded) {
        String p = ApiServer.decodePassword(encoded);
        if (p == null || p.length() < 6) throw new ApiError("500", "新密码格式不正确");
        return p;
    }

    private Object sendFindPwd(Req r) {
        String phone = phone(r.s("mobilephone"));
        if (teacherByPhone(phone) == null) throw new ApiError("500", "该手机号未绑定任何账号");
        s.sendSms(phone);
        r.msg = "验证码已发送";
        return "";
    }

    private Object submitFindPwd(Req r) {
        String phone = r.s("mobilephone"), code = r.s("smscode");
        Map<String, Object> u = teacherByPhone(phone);
        if (u == null || !s.smsMatches(phone, code))
            return obj("success", false, "message", u == null ? "该手机号未绑定任何账号" : "验证码错误或已失效", "findPwdToken", null);
        String formId = s.randomHex(8), secret = s.randomHex(16);
        findPwd.put(formId, new String[]{secret, id(u), phone});
        return obj("success", true, "message", "验证成功", "findPwdToken",
                obj("smscode", code, "token.formId", formId, "token.secret", secret, "userId", id(u)));
    }

    private Object resetPwd(Req r) {
        String[] t = findPwd.get(r.s("token.formId"));
        if (t == null || !t[0].equals(r.s("token.secret")) || !t[1].equals(r.s("userId")) || !s.smsMatches(t[2], r.s("smscode")))
            throw new ApiError("500", "验证已失效，请重新获取验证码");
        Map<String, Object> u = teacher(t[1]);
        u.put("password", newPassword(r.s("password")));
        findPwd.remove(r.s("token.formId"));
        s.smsValid.remove(t[2]);
        s.failures.remove(str(u.get("loginId")));
        s.failures.remove(t[2]);
        r.msg = "密码重置成功";
        return null;
    }

    private Object sendDefaultSms(Req r) {
        String phone = phone(r.s("mobilephone"));
        if (teacherByPhone(phone) != null) throw new ApiError("500", "该手机号已被绑定");
        s.sendSms(phone);
        r.msg = "验证码已发送";
        return null;
    }

    private Object updatePhone(Req r) {
        Map<String, Object> u = me(r);
        setPhone(u, r.s("mobilePhone"), r.s("smsCode"));
        r.msg = "手机号修改成功";
        return null;
    }

    private Object bindPhone(Req r) {
        String t = r.opt("loginToken");
        if (t != null && !s.tokens.containsKey(t)) throw new Expired();
        Map<String, Object> u = t != null ? teacher(s.tokens.get(t)) : me(r);
        String sso = r.s("ssoUserId");
        if (!sso.isEmpty() && !sso.equals(u.get("ssoId")) && !sso.equals(id(u))) throw new ApiError("500", "用户信息不匹配");
        setPhone(u, r.s("mobilePhone"), r.s("smsCode"));
        r.msg = "绑定成功";
        return null;
    }

    private void setPhone(Map<String, Object> u, String phone, String code) {
        phone(phone);
        Map<String, Object> other = teacherByPhone(phone);
        if (other != null && other != u) throw new ApiError("500", "该手机号已被绑定");
        if (!s.smsMatches(phone, code)) throw new ApiError("500", "验证码错误或已失效");
        s.smsValid.remove(phone);
        u.put("mobilePhone", phone);
    }

    private static String phone(String p) {
        if (!p.matches("1\\d{10}")) throw new ApiError("500", "请输入正确的手机号");
        return p;
    }

    private Object uploadHead(Req r) {
        Map<String, Object> u = me(r);
        Part p = r.file();
        if (p == null) throw new ApiError("500", "未找到上传文件");
        u.put("photo", store(p));
        r.msg = "头像上传成功";
        return url(u.get("photo"));
    }

    private Map<String, Object> userModel(Map<String, Object> u, String token) {
        return obj("clientId", u.get("clientId"), "mobilePhone", u.get("mobilePhone"), "organizationInfo", obj(
                        "college", obj("id", u.get("collegeId"), "name", orgName(u.get("collegeId"))),
                        "major", obj("id", u.get("majorId"), "name", orgName(u.get("majorId"))),
                        "school", obj("id", u.get("schoolId"), "name", orgName(u.get("schoolId")))),
                "password", null, "photoLink", url(u.get("photo")), "simulate", false, "simulateUser", null, "ssoId", u.get("ssoId"),
                "teachingLoginId", u.get("loginId"), "teachingSsoId", u.get("ssoId"), "token", token, "userType", u.get("userType"));
    }

    private Map<String, Object> accountModel(Map<String, Object> u) {
        return obj("collegeName", orgName(u.get("collegeId")), "gender", u.get("gender"), "id", id(u), "loginDayNum", u.get("loginDayNum"),
                "loginDuration", num(u.get("loginDuration")), "loginId", u.get("loginId"), "majorName", orgName(u.get("majorId")),
                "mobilePhone", u.get("mobilePhone"), "name", u.get("name"), "photoLink", url(u.get("photo")),
                "professionalTitle", u.get("professionalTitle"), "schoolName", orgName(u.get("schoolId")), "userNumber", u.get("userNumber"));
    }

    // ================================================================ mine: push, feedback, version, add course

    private Object push(Req r, boolean save) {
        String by = r.opt("createBy") == null ? s.userId(r) : r.s("createBy");
        Map<String, Object> t = teacher(by);
        String tid = t == null ? by : id(t);
        Map<String, Object> p = row("pushSettings", "teacherId", tid);
        if (p == null) {
            p = obj("id", s.nextId("ps"), "teacherId", tid, "createBy", by, "isPush", "1", "isAcceptForumPush", "1",
                    "isAcceptHomeworkPush", "1", "isAcceptQuestionairePush", "1", "registrationId", "");
            rows("pushSettings").add(p);
        }
        if (save) {
            for (String k : List.of("isPush", "isAcceptForumPush", "isAcceptHomeworkPush", "isAcceptQuestionairePush", "registrationId", "deviceName"))
                if (r.params.containsKey(k)) p.put(k, r.s(k));
            r.msg = "保存成功";
        }
        return pick(p, "createBy", "id", "isAcceptForumPush", "isAcceptHomeworkPush", "isAcceptQuestionairePush", "isPush", "registrationId");
    }

    private Object feedback(Req r) {
        if (row("feedbackTypes", "id", r.s("fkLeaveMessageTypeId")) == null) throw new ApiError("500", "请选择反馈类型");
        if (r.s("message").isEmpty()) throw new ApiError("500", "请输入反馈内容");
        rows("feedbacks").add(obj("id", s.nextId("fb"), "userId", s.currentUser, "fkLeaveMessageTypeId", r.s("fkLeaveMessageTypeId"),
                "message", r.s("message"), "note", r.s("note"), "createDate", ApiServer.now()));
        r.msg = "提交成功";
        return true;
    }

    private Object version(Req r) {
        Map<String, Object> v = (Map<String, Object>) s.data.get("version");
        boolean newer = num(v.get("versionCode")) > r.i("versionCode", 0);
        return obj("forceUpdate", newer ? num(v.get("forceUpdate")) : 0, "newVersion", newer, "info", obj("client", v.get("client"),
                "deviceType", num(v.get("deviceType")), "downloadUrl", v.get("downloadUrl"), "versionCode", num(v.get("versionCode")),
                "description", v.get("description")));
    }

    private Object addCourse(Req r) {
        String uid = s.userId(r), name = null;
        for (String k : List.of("courseName", "name", "className", "teachingClassName", "title"))
            if (name == null) name = r.opt(k);
        if (name == null) throw new ApiError("500", "请输入课程名称");
        String id = s.nextId("wc");
        Part p = r.file();
        rows("writingCourses").add(0, obj("id", id, "courseId", id, "courseName", name, "name", name,
                "semester", rows("semesters").get(0).get("id"), "type", "写作课", "learningCode", "WC" + id.substring(2),
                "imgUrl", p == null ? "/images/course-" + id + ".png" : store(p), "teacherId", uid));
        r.msg = "创建成功";
        return id;
    }

    // ================================================================ courses, roster

    private Object courses(Req r) {
        String uid = teacherId(r, "userId"), sem = r.opt("semester"), cid = r.opt("courseId");
        // A semester's 全部 entry sends the semester's name (its parent name), one of its courses the semester's id.
        Map<String, Object> named = row("semesters", "name", sem);
        String semId = named == null ? sem : str(named.get("id"));
        return page(map(filter(rows("courses"), c -> eq(c, "teacherId", uid) && (semId == null || eq(c, "semester", semId))
                && (cid == null || eq(c, "courseId", cid) || eq(c, "id", cid))), this::courseView), r.i("pageNum", 1), r.i("pageSize", 8));
    }

    private List<Object> semesters(Req r, String only) {
        String uid = teacherId(r, "userId");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> sem : rows("semesters")) {
            List<Map<String, Object>> cs = filter(rows("courses"), c -> eq(c, "teacherId", uid) && eq(c, "semester", str(sem.get("id"))));
            if (!cs.isEmpty() && (only == null || only.equals(sem.get("id"))))
                out.add(obj("id", sem.get("id"), "name", sem.get("name"), "courseList",
                        map(cs, c -> obj("courseName", c.get("courseName"), "courseId", c.get("courseId")))));
        }
        return out;
    }

    private Map<String, Object> courseView(Map<String, Object> c) {
        Map<String, Object> m = pick(c, "courseId", "courseName", "id", "imgUrl", "name", "semester", "type", "learningCode");
        m.put("imgUrl", url(c.get("imgUrl")));
        return m;
    }

    private Object teachingCourse(Req r) {
        Map<String, Object> c = row("courses", "learningCode", r.s("courseCode"));
        if (c == null) c = row("writingCourses", "learningCode", r.s("courseCode"));
        if (c == null || (r.opt("semester") != null && !eq(c, "semester", r.s("semester")))) throw new ApiError("500", "课程不存在");
        return obj("courseCode", c.get("learningCode"), "courseId", c.get("courseId"), "courseName", c.get("courseName"), "courseSemester", c.get("semester"));
    }

    private Object progress(Req r) {
        Map<String, Object> c = needCourse(r.s("courseId")), p = asMap(c.get("progress")), d = asMap(p.get("dis")), q = asMap(p.get("ratio"));
        String cid = str(c.get("courseId"));
        Map<String, Object> m = obj("homeworkCount", filter(rows("homeworks"), h -> eq(h, "courseId", cid)).size(),
                "noticeCount", filter(rows("notices"), n -> eq(n, "courseId", cid)).size(),
                "questionaireCount", filter(rows("questionnaires"), n -> eq(n, "courseId", cid)).size(),
                "stuUsualPerfDis", obj("good", num(d.get("good")), "great", num(d.get("great")), "medium", num(d.get("medium")),
                        "pass", num(d.get("pass")), "unLogin", num(d.get("unLogin")), "unPass", num(d.get("unPass"))),
                "stuUsualPerfRatio", obj("homeworkRatio", num(q.get("homeworkRatio")), "videoRatio", num(q.get("videoRatio"))));
        for (String k : List.of("dataCount", "docCount", "linkCount", "testSelfCount", "textCount", "videoCount")) m.put(k, num(p.get(k)));
        return m;
    }

    private Object videos(Req r) {
        Map<String, Object> v = asMap(needCourse(r.s("courseId")).get("videos"));
        return obj("otherDetailInfo", obj("videoWatchRatio", dbl(v.get("ratio"))), "resourcesDetailList",
                map(maps(v.get("chapters")), ch -> obj("chapterTitle", ch.get("title"), "sectionList", map(maps(ch.get("sections")),
                        se -> obj("sectionTitle", se.get("title"), "videoList", map(maps(se.get("videos")), x -> obj("id", x.get("id"),
                                "title", x.get("title"), "totalTime", num(x.get("totalTime")))))))));
    }

    private List<Map<String, Object>> classStudents(Map<String, Object> c) {
        return filter(rows("students"), st -> list(st.get("classIds")).contains(c.get("id")));
    }

    private Object schools(Req r) {
        List<Map<String, Object>> st = classStudents(needCourse(r.s("courseId")));
        Predicate<Object> used = id -> st.stream().anyMatch(x -> id.equals(x.get("schoolId")) || id.equals(x.get("collegeId")) || id.equals(x.get("majorId")));
        return map(filter(rows("schools"), sc -> used.test(sc.get("id"))), sc -> obj("collegeList", map(filter(maps(sc.get("collegeList")),
                        co -> used.test(co.get("id"))), co -> obj("id", co.get("id"), "majorList", map(filter(maps(co.get("majorList")),
                        ma -> used.test(ma.get("id"))), ma -> pick(ma, "id", "name")), "name", co.get("name"))),
                "id", sc.get("id"), "name", sc.get("name")));
    }

    private List<Map<String, Object>> studentsOf(Map<String, Object> c, Req r) {
        String key = r.opt("nameOrNo");
        return filter(classStudents(c), st -> (key == null || str(st.get("name")).contains(key) || str(st.get("no")).contains(key))
                && (r.opt("schoolId") == null || eq(st, "schoolId", r.s("schoolId"))) && (r.opt("collegeId") == null
                || eq(st, "collegeId", r.s("collegeId"))) && (r.opt("majorId") == null || eq(st, "majorId", r.s("majorId"))));
    }

    private Object roster(Req r) {
        Map<String, Object> c = needCourse(r.s("courseId"));
        return page(map(studentsOf(c, r), st -> obj("administrativeClassName", st.get("administrativeClassName"),
                "collegeName", orgName(st.get("collegeId")), "gender", st.get("gender"), "gradeName", st.get("gradeName"),
                "majorName", orgName(st.get("majorId")), "name", st.get("name"), "no", st.get("no"), "photoLink", "/avatar/" + st.get("loginId"),
                "schoolName", orgName(st.get("schoolId")), "teachingClassName", c.get("name"))), r.i("pageNum", 1), r.i("pageSize", 15));
    }

    // ================================================================ notices, questionnaires, system messages

    private Object notices(Req r) {
        String cid = courseId(r);
        List<Map<String, Object>> l = sorted(filter(rows("notices"), n -> eq(n, "courseId", cid)), "createDate", true);
        l.sort(Comparator.comparing(n -> -num(n.get("isTop"))));
        return page(map(l, this::noticeView), r.i("pageNum", 1), r.i("pageSize", 10));
    }

    private Map<String, Object> noticeView(Map<String, Object> n) {
        return obj("content", n.get("content"), "createByName", nameOf(str(n.get("createBy"))), "createDate", n.get("createDate"),
                "id", n.get("id"), "isTop", num(n.get("isTop")), "readedCount", num(n.get("readedCount")), "title", n.get("title"));
    }

    private Object addNotice(Req r) {
        String cid = courseId(r);
        if (r.s("title").isEmpty() || r.s("content").isEmpty()) throw new ApiError("500", "请输入通知标题和内容");
        String id = s.nextId("n");
        rows("notices").add(obj("id", id, "courseId", cid, "title", r.s("title"), "content", r.s("content"), "createBy", s.userId(r),
                "createDate", ApiServer.now(), "isTop", flag(r.s("isTop")), "readedCount", 0));
        r.msg = "发布成功";
        return id;
    }

    private Object topNotice(Req r) {
        need("notices", "id", r.s("id"), "通知").put("isTop", flag(r.s("isTop")));
        r.msg = flag(r.s("isTop")) == 1 ? "置顶成功" : "取消置顶成功";
        return true;
    }

    private Object questionnaires(Req r) {
        String cid = courseId(r), now = ApiServer.now();
        return page(map(sorted(filter(rows("questionnaires"), q -> eq(q, "courseId", cid)), "startDate", true), q -> obj(
                "commitCount", num(q.get("commitCount")), "endDate", q.get("endDate"), "id", q.get("id"),
                "isExpire", before(q.get("endDate"), now) ? "1" : "0", "lockEndDate", q.get("lockEndDate"), "lockStartDate", q.get("lockStartDate"),
                "lockedIsExpire", before(q.get("lockEndDate"), now) ? "1" : "0", "startDate", q.get("startDate"), "title", q.get("title"))),
                r.i("pageNum", 1), r.i("pageSize", 10));
    }

    private Object systemNotices(Req r) {
        String uid = teacherId(r, "acceptUserId"), cid = r.opt("courseId");
        Map<String, Object> c = course(cid);
        return page(map(sorted(filter(rows("systemMessages"), m -> eq(m, "userId", uid) && (cid == null || eq(m, "courseId", cid)
                        || (c != null && eq(m, "courseId", str(c.get("courseId")))))), "createDate", true),
                m -> pick(m, "className", "courseCode", "courseId", "createDate", "flagRead", "id", "opId", "titlePrefix",
                        "titleSuffix", "titleText", "type", "userId")), r.i("pageNum", 1), r.i("pageSize", 15));
    }

    private Object systemRead(Req r) {
        List<String> ids = Arrays.asList(r.s("ids").split(","));
        int n = 0;
        for (Map<String, Object> m : rows("systemMessages"))
            if (ids.contains(str(m.get("id")))) {
                m.put("flagRead", String.valueOf(r.i("isRead", 1)));
                n++;
            }
        return n;
    }

    // ================================================================ homework

    private Object homeworks(Req r) {
        String cid = courseId(r);
        List<String> types = r.opt("subjectType") == null ? null : Arrays.asList(r.s("subjectType").split(","));
        return page(map(filter(rows("homeworks"), h -> eq(h, "courseId", cid) && (types == null || types.contains(str(h.get("homeworkType"))))),
                this::homeworkView), r.i("pageNum", 1), r.i("pageSize", 10));
    }

    private Map<String, Object> homeworkView(Map<String, Object> h) {
        return obj("endDateTime", h.get("endDate"), "homeworkType", h.get("homeworkCategory"), "id", h.get("id"), "isExpire", isExpire(h),
                "itemId", h.get("itemId"), "questionCreateType", h.get("questionCreateType"), "startDateTime", h.get("startDate"),
                "status", h.get("status"), "subjectType", h.get("homeworkType"), "title", h.get("title"),
                "waitAuditCount", filter(rows("submissions"), x -> eq(x, "homeworkId", id(h)) && eq(x, "status", "0")).size(),
                "questionCount", maps(h.get("questions")).size());
    }

    private static String isExpire(Map<String, Object> h) {
        String now = ApiServer.now();
        return !before(h.get("startDate"), now) && h.get("startDate") != null ? "3" : before(h.get("endDate"), now) ? "1" : "0";
    }

    private Map<String, Object> info(Map<String, Object> h) {
        List<Map<String, Object>> qs = maps(h.get("questions"));
        Map<String, Object> m = obj("answerShowType", h.get("answerShowType"), "endDate", h.get("endDate"), "homeworkCategory", h.get("homeworkCategory"),
                "homeworkType", h.get("homeworkType"), "id", h.get("id"), "questionCount", qs.size(), "questionCreateType", h.get("questionCreateType"),
                "questionItemList", map(qs, q -> q.get("id")), "redoNumShowAnswer", h.get("redoNumShowAnswer"),
                "scoreShowAnswer", h.get("scoreShowAnswer"), "startDate", h.get("startDate"), "title", h.get("title"), "validType", h.get("validType"));
        for (String t : TYPES) {
            m.put(t + "Num", h.get(t + "Num"));
            m.put(t + "Score", h.get(t + "Score"));
        }
        return m;
    }

    private Object reviewList(Req r) {
        Map<String, Object> h = needHomework(r.s("courseHomeworkId"));
        List<String> sts = r.opt("status") == null ? null : Arrays.asList(r.s("status").split(","));
        List<Object> classes = map(filter(rows("courses"), c -> eq(c, "courseId", str(h.get("courseId")))), c -> c.get("id"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> st : rows("students")) {
            if (Collections.disjoint(list(st.get("classIds")), classes)) continue;
            Map<String, Object> x = submission(id(h), id(st));
            String status = x == null ? "3" : str(x.get("status"));
            if (sts == null || sts.contains(status))
                out.add(obj("dateTime", x == null ? null : x.get("dateTime"), "id", x == null ? null : x.get("id"), "loginId", st.get("loginId"),
                        "maxScore", x == null ? null : x.get("score"), "redoNum", x == null ? 0 : num(x.get("redoNum")), "status", status, "userId", id(st),
                        "userName", st.get("name"), "subjectType", h.get("homeworkType"), "score", x == null ? null : x.get("score"),
                        "homeworkStatus", h.get("status"), "userNumber", st.get("no")));
        }
        return page(out, r.i("pageNum", 1), r.i("pageSize", 15));
    }

    private Map<String, Object> chapterObj(Map<String, Object> c, Map<String, Object> position) {
        String cid = str(c.get("courseId"));
        List<Object> chapters = new ArrayList<>();
        for (Map<String, Object> ch : filter(rows("chapters"), x -> eq(x, "courseId", cid))) {
            List<Object> secs = new ArrayList<>();
            for (Map<String, Object> se : maps(ch.get("sections")))
                secs.add(obj("id", se.get("id"), "parentId", ch.get("id"), "sequence", String.valueOf(secs.size() + 1), "theLevel", "2", "title", se.get("title")));
            chapters.add(obj("childList", secs, "id", ch.get("id"), "parentId", "0", "sequence", String.valueOf(chapters.size() + 1),
                    "theLevel", "1", "title", ch.get("title")));
        }
        return obj("chapterDataList", chapters, "homeworkConfig", obj("defaultHomeWorkType", 0, "isSelctHomeWorkType", true,
                "totalCount", filter(rows("homeworks"), h -> eq(h, "courseId", cid)).size()), "chapterSectionItem", position);
    }

    /** {chapter, section} of a section id. */
    private Map<String, Object>[] section(String sectionId) {
        for (Map<String, Object> ch : rows("chapters"))
            for (Map<String, Object> se : maps(ch.get("sections")))
                if (eq(se, "id", sectionId)) return new Map[]{ch, se};
        throw new ApiError("500", "章节不存在");
    }

    private List<Map<String, Object>> itemsOf(String sectionId) {
        return filter(rows("items"), it -> eq(it, "sectionId", sectionId));
    }

    private Object sectionItems(Req r) {
        section(r.s("sectionId"));
        return obj("dataList", map(itemsOf(r.s("sectionId")), it -> obj("id", it.get("id"), "name", it.get("wareTypeName"),
                "title", it.get("title"), "type", it.get("wareType"))));
    }

    private Map<String, Object> position(Map<String, Object> item) {
        Map<String, Object>[] cs = section(str(item.get("sectionId")));
        List<Map<String, Object>> its = itemsOf(str(item.get("sectionId")));
        int i = its.indexOf(item);
        return obj("chapterId", cs[0].get("id"), "sectionId", cs[1].get("id"), "itemId", item.get("id"), "prevItemId", i > 0 ? id(its.get(i - 1)) : "");
    }

    private Object itemPosition(Req r) {
        Map<String, Object> item = need("items", "id", r.s("itemId"), "课件");
        return obj("record", chapterObj(needCourse(r.s("courseId")), position(item)));
    }

    private Object addHomework(Req r) {
        String cid = courseId(r);
        Map<String, Object>[] cs = section(r.s("sectionId"));
        if (!eq(cs[0], "courseId", cid) || (r.opt("chapterId") != null && !eq(cs[0], "id", r.s("chapterId")))) throw new ApiError("500", "章节不存在");
        Map<String, Object> item = obj("id", s.nextId("it"), "sectionId", r.s("sectionId"), "title", "", "wareType",
                r.opt("wareType") == null ? "tk" : r.s("wareType"), "wareTypeName", "作业");
        Map<String, Object> h = obj("id", s.nextId("hw"), "itemId", item.get("id"), "courseId", cid, "title", null, "homeworkCategory", "0",
                "homeworkType", "0", "questionCreateType", "2", "answerShowType", "0", "validType", "0", "status", "1",
                "explainContent", "", "questions", new ArrayList<>());
        applyHomework(h, r);
        item.put("title", h.get("title"));
        rows("items").add(item);
        rows("homeworks").add(0, h);
        r.msg = "添加成功";
        return obj("itemObj", itemObj(h, item));
    }

    private Object updateHomework(Req r) {
        Map<String, Object> item = need("items", "id", r.s("itemId"), "作业"), h = needHomework(r.s("itemId"));
        applyHomework(h, r);
        item.put("title", h.get("title"));
        r.msg = "修改成功";
        return obj("itemObj", itemObj(h, item));
    }

    private void applyHomework(Map<String, Object> h, Req r) {
        for (String k : List.of("title", "startDate", "endDate", "validType", "answerShowType", "homeworkCategory", "homeworkType",
                "questionCreateType", "loreDirId", "loreInfoIds"))
            if (r.params.containsKey(k)) h.put(k, r.opt(k));
        for (String k : List.of("scoreShowAnswer", "redoNumShowAnswer"))
            if (r.params.containsKey(k)) h.put(k, r.opt(k) == null ? null : r.i(k, 0));
        boolean counts = false;
        for (String t : TYPES) {
            if (r.params.containsKey(t + "Num")) {
                h.put(t + "Num", r.i(t + "Num", 0));
                counts = true;
            }
            if (r.params.containsKey(t + "Score")) h.put(t + "Score", r.opt(t + "Score") == null ? null : dbl(r.s(t + "Score")));
        }
        if (str(h.get("title")) == null) throw new ApiError("500", "请输入作业标题");
        if (h.get("startDate") != null && h.get("endDate") != null && !before(h.get("startDate"), str(h.get("endDate"))))
            throw new ApiError("500", "结束时间必须晚于开始时间");
        if (counts && "0".equals(h.get("questionCreateType"))) {
            // the app sends the ids as a JSON array (["li21","li22"]), the seed data as a plain list
            String infos = h.get("loreInfoIds") == null ? null : str(h.get("loreInfoIds")).replaceAll("[\\[\\]\"]", ""), dir = str(h.get("loreDirId"));
            List<Object> qs = new ArrayList<>();
            for (String t : TYPES) {
                int n = num(h.get(t + "Num"));
                List<Map<String, Object>> pool = filter(rows("questions"), q -> eq(q, "courseId", str(h.get("courseId"))) && eq(q, "type", t)
                        && (infos != null ? Arrays.asList(infos.split(",")).contains(str(q.get("infoId"))) : dir == null || eq(q, "dirId", dir)));
                if (pool.size() < n) throw new ApiError("500", "题库中题目数量不足");
                Collections.shuffle(pool, s.random);
                for (Map<String, Object> q : pool.subList(0, n)) qs.add(obj("id", q.get("tsiId"), "score", h.get(t + "Score")));
            }
            h.put("questions", qs);
        }
    }

    private Map<String, Object> itemObj(Map<String, Object> h, Map<String, Object> item) {
        return obj("id", item.get("id"), "itemInfoObj", obj("homeworkInfoObj", info(h), "title", h.get("title"), "id", item.get("id")),
                "level", 3, "title", h.get("title"), "wareType", item.get("wareType"), "wareTypeName", item.get("wareTypeName"));
    }

    private Object removeHomework(Req r) {
        Map<String, Object> item = need("items", "id", r.s("itemId"), "作业"), h = homework(r.s("itemId"));
        rows("items").remove(item);
        if (h != null) {
            rows("homeworks").remove(h);
            rows("submissions").removeIf(x -> eq(x, "homeworkId", id(h)));
        }
        r.msg = "删除成功";
        return true;
    }

    private Object moveItem(Req r) {
        Map<String, Object> item = need("items", "id", r.s("itemId"), "课件");
        String sec = r.s("newParentId");
        section(sec);
        List<Map<String, Object>> items = rows("items");
        items.remove(item);
        item.put("sectionId", sec);
        Map<String, Object> prev = row("items", "id", r.s("prevItemId"));
        List<Map<String, Object>> in = itemsOf(sec);
        int at = prev != null && eq(prev, "sectionId", sec) ? items.indexOf(prev) + 1 : in.isEmpty() ? items.size() : items.indexOf(in.get(0));
        items.add(at, item);
        r.msg = "所在位置修改成功";
        return id(item);
    }

    private Object homeworkEdit(Req r) {
        Map<String, Object> h = needHomework(r.s("homeworkId"));
        boolean checked = rows("submissions").stream().anyMatch(x -> eq(x, "homeworkId", id(h)) && eq(x, "status", "1"));
        return obj("itemInfoObj", obj("homeworkInfoObj", info(h), "title", h.get("title"), "id", h.get("itemId")), "hasCheck", checked ? "1" : "0");
    }

    private Object saveQuestions(Req r) {
        Map<String, Object> h = needHomework(r.s("itemId"));
        List<Object> qs = new ArrayList<>();
        for (Map<String, Object> q : maps(parse(r.s("questionList")))) {
            Map<String, Object> bank = row("questions", "tsiId", str(q.get("id")));
            if (bank == null || !eq(bank, "courseId", str(h.get("courseId")))) throw new ApiError("500", "题目不存在: " + q.get("id"));
            qs.add(obj("id", q.get("id"), "score", q.get("score")));
        }
        h.put("questions", qs);
        r.msg = "保存成功";
        return true;
    }

    private int count(String infoId, String type) {
        return filter(rows("questions"), q -> eq(q, "infoId", infoId) && eq(q, "type", type)).size();
    }

    private Object knowledge(Req r) {
        Map<String, Object> h = needHomework(r.s("homeworkId")), item = row("items", "id", str(h.get("itemId")));
        List<String> chosen = Arrays.asList(String.valueOf(h.get("loreInfoIds")).replaceAll("[\\[\\]\"]", "").split(","));
        Map<String, Object> pos = item == null ? obj() : position(item);
        return obj("loreDirList", map(loreDirs(str(h.get("courseId"))), d -> obj("id", d.get("id"), "loreInfoList",
                        map(maps(d.get("infos")), i -> obj("content", i.get("content"), "danxuanCount", count(id(i), "danxuan"),
                                "duoxuanCount", count(id(i), "duoxuan"), "id", i.get("id"), "name", i.get("name"),
                                "panduanCount", count(id(i), "panduan"), "wendaCount", count(id(i), "wenda"), "isSelected", chosen.contains(id(i)))),
                        "name", d.get("name"), "note", d.get("note"))),
                "paperQuestionList", map(maps(h.get("questions")), x -> {
                    Map<String, Object> q = row("questions", "tsiId", str(x.get("id")));
                    return obj("questionId", x.get("id"), "score", fmt(dbl(x.get("score"))), "title", q == null ? "" : q.get("title"),
                            "type", q == null ? "" : q.get("type"));
                }),
                "itemObj", obj("chapterId", pos.get("chapterId"), "id", h.get("itemId"), "sectionId", pos.get("sectionId"), "thiId", h.get("id"), "title", h.get("title")));
    }

    private Object bank(Req r) {
        String cid = courseId(r), type = r.opt("type"), key = r.opt("key"), dir = r.opt("loreDirId"), info = r.opt("loreInfoId");
        List<Map<String, Object>> l = filter(rows("questions"), q -> eq(q, "courseId", cid) && (type == null || eq(q, "type", type))
                && (key == null || str(q.get("title")).contains(key)) && (dir == null || eq(q, "dirId", dir)) && (info == null || eq(q, "infoId", info)));
        Map<String, Object> p = page(map(l, this::questionModel), r.i("page", 1), r.i("pageSize", 15));
        return obj("questionDataList", p.get("records"), "questionTotalCount", l.size());
    }

    private Map<String, Object> questionModel(Map<String, Object> q) {
        Map<String, Object> dir = row("loreDirs", "id", str(q.get("dirId"))), info = null;
        for (Map<String, Object> i : dir == null ? List.<Map<String, Object>>of() : maps(dir.get("infos"))) if (eq(i, "id", str(q.get("infoId")))) info = i;
        return obj("answer", q.get("answer"), "diff", q.get("diff"), "dirId", q.get("dirId"), "dirName", dir == null ? "" : dir.get("name"),
                "infoId", q.get("infoId"), "infoName", info == null ? "" : info.get("name"), "itemContent", q.get("itemContent"),
                "optionList", options(q), "title", q.get("title"), "tsiId", q.get("tsiId"), "type", q.get("type"));
    }

    private static List<Object> options(Map<String, Object> q) {
        return map(maps(q.get("options")), o -> obj("content", o.get("content"), "index", o.get("index"),
                "isAnswer", String.valueOf(str(q.get("answer")).contains(str(o.get("index"))))));
    }

    private Object loreInfo(Req r) {
        Map<String, Object> d = need("loreDirs", "id", r.s("loreDirId"), "知识点目录");
        return obj("loreInfoArr", map(maps(d.get("infos")), i -> obj("danxuanNum", count(id(i), "danxuan"), "duoxuanNum", count(id(i), "duoxuan"),
                "loreInfoId", i.get("id"), "loreInfoName", i.get("name"), "panduanNum", count(id(i), "panduan"), "wendaNum", count(id(i), "wenda"))));
    }

    private List<Map<String, Object>> loreDirs(String cid) {
        return filter(rows("loreDirs"), d -> eq(d, "courseId", cid));
    }

    private Map<String, Object> questionObj(Map<String, Object> h) {
        Map<String, Object> m = obj("danxuanList", new ArrayList<>(), "duoxuanList", new ArrayList<>(), "isTranscodeFile", false,
                "panduanList", new ArrayList<>(), "stuSwfUrl", null, "swfUrl", null, "wendaList", new ArrayList<>());
        for (Map<String, Object> x : maps(h.get("questions"))) {
            Map<String, Object> q = row("questions", "tsiId", str(x.get("id")));
            if (q != null) ((List<Object>) m.get(q.get("type") + "List")).add(obj("id", q.get("tsiId"), "score", fmt(dbl(x.get("score"))),
                    "title", q.get("title"), "topicItemList", options(q), "type", q.get("type"), "questionContent", q.get("itemContent")));
        }
        return m;
    }

    private static double fullScore(Map<String, Object> h) {
        return maps(h.get("questions")).stream().mapToDouble(x -> dbl(x.get("score"))).sum();
    }

    /** The student's score on each question of the homework: objective ones by the key, subjective ones as rated. */
    private Map<String, Double> scores(Map<String, Object> h, Map<String, Object> sub) {
        Map<String, Double> out = new LinkedHashMap<>();
        Map<String, Object> ans = asMap(sub.get("answers")), rated = asMap(sub.get("wendaScores"));
        for (Map<String, Object> x : maps(h.get("questions"))) {
            String qid = str(x.get("id"));
            Map<String, Object> q = row("questions", "tsiId", qid);
            if (q == null) continue;
            out.put(qid, eq(q, "type", "wenda") ? dbl(rated.get(qid))
                    : sortChars(str(ans.get(qid))).equals(sortChars(str(q.get("answer")))) ? dbl(x.get("score")) : 0);
        }
        return out;
    }

    private Map<String, Object> submissionOf(Req r, Map<String, Object> h) {
        Map<String, Object> x = row("submissions", "id", r.s("historyId"));
        if (x == null) x = submission(id(h), r.s("userId"));
        if (x == null || !eq(x, "homeworkId", id(h))) throw new ApiError("500", "该学生尚未提交作业");
        return x;
    }

    private Object studentHomework(Req r) {
        Map<String, Object> h = needHomework(r.s("homeworkId")), x = submissionOf(r, h), st = row("students", "id", str(x.get("userId")));
        Map<String, Double> sc = scores(h, x);
        double ke = 0, zhu = 0;
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> q : maps(h.get("questions"))) {
            Map<String, Object> bank = row("questions", "tsiId", str(q.get("id")));
            if (bank == null) continue;
            double u = sc.get(id(bank));
            if (eq(bank, "type", "wenda")) zhu += u;
            else ke += u;
            items.add(obj("id", bank.get("tsiId"), "sanswer", bank.get("answer"), "sscore", fmt(dbl(q.get("score"))),
                    "uanswer", String.valueOf(asMap(x.get("answers")).getOrDefault(id(bank), "")), "uscore", u));
        }
        return obj("homeworkObj", obj("answerShowType", h.get("answerShowType"), "endDate", h.get("endDate"), "explainContent",
                        String.valueOf(h.getOrDefault("explainContent", "")), "homeworkCategory", h.get("homeworkCategory"), "homeworkStatus", num(x.get("status")),
                        "homeworkType", h.get("homeworkType"), "id", h.get("id"), "isExpire", num(isExpire(h)), "isOnlineSubmit", true,
                        "lastScore", x.get("score") == null ? "" : x.get("score"), "questionCreateType", h.get("questionCreateType"),
                        "redoNumber", num(x.get("redoNum")), "score", fmt(fullScore(h)), "startDate", h.get("startDate"), "stuDocumentURL", "",
                        "title", h.get("title")),
                "questionObj", questionObj(h), "useUeditor", false, "userAnswerObject", obj("items", items, "keGuanTi", fmt(ke),
                        "totalnote", String.valueOf(x.getOrDefault("remark", "")), "totalscore", fmt(ke + zhu),
                        "username", st == null ? "" : st.get("name"), "zhuGuanTi", fmt(zhu)));
    }

    private Object rate(Req r) {
        Map<String, Object> h = needHomework(r.s("homeworkId")), x = submissionOf(r, h);
        Map<String, Object> p = asMap(parse(r.s("checkJSONString")));
        Map<String, Object> rated = new LinkedHashMap<>();
        for (Map<String, Object> i : maps(p.get("wendaCheckList"))) rated.put(str(i.get("id")), dbl(i.get("checkScore")));
        x.put("wendaScores", rated);
        double total = scores(h, x).values().stream().mapToDouble(Double::doubleValue).sum();
        x.put("score", fmt(rated.isEmpty() ? total + dbl(p.get("score")) : total));
        x.put("remark", str(p.get("remarkContent")) == null ? "" : str(p.get("remarkContent")));
        x.put("status", "1");
        r.msg = "批阅成功";
        return true;
    }

    private Object reject(Req r) {
        Map<String, Object> h = needHomework(r.s("homeworkId")), x = submissionOf(r, h);
        if (r.s("remarkContent").isEmpty()) throw new ApiError("500", "请输入驳回原因");
        x.put("status", "2");
        x.put("remark", r.s("remarkContent"));
        r.msg = "驳回成功";
        return true;
    }

    // ================================================================ forum

    private String classOf(Req r) {
        String lc = r.header("learningCode");
        Map<String, Object> c = course(lc == null ? r.opt("teachingClassId") : lc);
        if (c == null) throw new ApiError("500", "课程不存在");
        return id(c);
    }

    private Object postTopic(Req r) {
        String me = s.userId(r), cls = r.s("teachingClassId");
        if (course(cls) == null) throw new ApiError("500", "课程不存在");
        if (r.s("title").isEmpty() || r.s("content").isEmpty()) throw new ApiError("500", "请输入标题和内容");
        if (row("labels", "id", r.s("labelId")) == null) throw new ApiError("500", "请选择话题标签");
        List<Object> pics = new ArrayList<>();
        Matcher m = Pattern.compile("<img[^>]*?src=[\"']([^\"']+)").matcher(r.s("content"));
        while (m.find()) pics.add(m.group(1).startsWith(s.baseUrl()) ? m.group(1).substring(s.baseUrl().length()) : m.group(1));
        String id = s.nextId("tp");
        rows("topics").add(obj("id", id, "teachingClassId", cls, "labelId", r.s("labelId"), "title", r.s("title"), "content", r.s("content"),
                "createBy", me, "createDateTime", ApiServer.now(), "topFlag", 0, "niceFlag", 0, "pvCount", 0, "pics", pics,
                "collectors", new ArrayList<>(), "atUsers", map(maps(r.json.get("bbsUserList")), u -> u.get("loginId")),
                "callTeacher", r.s("isCallTeacher"), "callAllStudent", r.s("isCallAllStudent")));
        r.msg = "发布成功";
        return id;
    }

    private Object topics(Req r) {
        String cls = classOf(r), by = r.opt("createById"), label = r.opt("labelId"), key = r.opt("keyword"), me = viewer(r);
        int type = r.i("type", 0);
        List<Map<String, Object>> l = sorted(filter(rows("topics"), t -> eq(t, "teachingClassId", cls) && (by == null || eq(t, "createBy", by))
                && (label == null || eq(t, "labelId", label)) && (type != 1 || num(t.get("niceFlag")) == 1) && (type != 2 || num(t.get("topFlag")) == 1)
                && (key == null || str(t.get("title")).contains(key) || str(t.get("content")).contains(key))), "createDateTime", true);
        l.sort(Comparator.comparing(t -> -num(t.get("topFlag"))));
        return page(map(l, t -> topicRow(t, me)), r.i("pageNum", 1), r.i("pageSize", 15));
    }

    private Map<String, Object> topicView(Map<String, Object> t, String me) {
        List<Object> pics = map(list(t.get("pics")), this::url), comments = map(filter(rows("comments"), c -> eq(c, "topicId", id(t))), c -> c.get("id"));
        Map<String, Object> label = row("labels", "id", str(t.get("labelId")));
        String by = str(t.get("createBy"));
        return obj("collectCount", list(t.get("collectors")).size(), "content", t.get("content"), "createBy", by, "createByName", nameOf(by),
                "createByPhotoLink", photoOf(by), "createDateTime", t.get("createDateTime"), "id", t.get("id"),
                "isCollectFlag", list(t.get("collectors")).contains(me) ? 1 : 0, "label", label == null ? null : label.get("labelName"),
                "labelId", t.get("labelId"), "niceFlag", num(t.get("niceFlag")), "originPicList", pics, "postCount", comments.size(),
                "pvCount", num(t.get("pvCount")), "replyCount", filter(rows("replies"), x -> comments.contains(x.get("postId"))).size(),
                "teachingClassId", t.get("teachingClassId"), "thumbPicList", pics, "title", t.get("title"), "topFlag", num(t.get("topFlag")),
                "userFlag", flagOf(by));
    }

    /** A list row: the detail's fields with the HTML body as its plain text (lists show it as text, the detail as HTML). */
    private Map<String, Object> topicRow(Map<String, Object> t, String me) {
        Map<String, Object> m = topicView(t, me);
        m.put("content", str(t.get("content")).replaceAll("<[^>]*>", " ").replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&amp;", "&").replaceAll("\\s+", " ").trim());
        return m;
    }

    private Object deleteTopic(Req r) {
        Map<String, Object> t = need("topics", "id", r.rest, "帖子");
        List<Object> cs = map(filter(rows("comments"), c -> eq(c, "topicId", id(t))), c -> c.get("id"));
        rows("replies").removeIf(x -> cs.contains(x.get("postId")));
        rows("comments").removeIf(c -> eq(c, "topicId", id(t)));
        rows("topics").remove(t);
        r.msg = "删除成功";
        return true;
    }

    private Object collect(Req r) {
        String me = s.userId(r);
        List<Object> cs = (List<Object>) need("topics", "id", r.rest, "帖子").computeIfAbsent("collectors", k -> new ArrayList<>());
        boolean on = !cs.remove(me);
        if (on) cs.add(me);
        r.msg = on ? "收藏成功" : "取消收藏成功";
        return on;
    }

    private Object topOrNice(Req r) {
        Map<String, Object> t = need("topics", "id", r.s("id"), "帖子");
        if (r.opt("topFlag") != null) t.put("topFlag", r.i("topFlag", 0));
        if (r.opt("niceFlag") != null) t.put("niceFlag", r.i("niceFlag", 0));
        return true;
    }

    private Object atStudents(Req r) {
        Map<String, Object> c = course(classOf(r));
        return page(map(studentsOf(c, r), st -> obj("admClassName", st.get("administrativeClassName"), "collegeName", orgName(st.get("collegeId")),
                "gender", st.get("gender"), "loginId", st.get("loginId"), "majorName", orgName(st.get("majorId")), "photoLink", photoOf(id(st)),
                "role", "学生", "schoolName", orgName(st.get("schoolId")), "teachingClassCode", c.get("learningCode"), "teachingClassId", c.get("id"),
                "trueName", st.get("name"), "userFlag", 0, "userId", st.get("id"), "userNumber", st.get("no"))), r.i("pageNum", 1), r.i("pageSize", 9999));
    }

    private Object comments(Req r) {
        String topic = r.opt("topicId"), post = r.opt("postId");
        return page(map(sorted(filter(rows("comments"), c -> (topic == null || eq(c, "topicId", topic)) && (post == null || eq(c, "id", post))),
                "createDateTime", true), c -> {
            List<Object> rs = map(sorted(filter(rows("replies"), x -> eq(x, "postId", id(c))), "createDateTime", false), this::replyView);
            String by = str(c.get("createBy"));
            return obj("content", c.get("content"), "createBy", by, "createByName", nameOf(by), "createByPhotoLink", photoOf(by),
                    "createDateTime", c.get("createDateTime"), "delFlag", c.get("delFlag"), "id", c.get("id"), "postReplylist", rs,
                    "replyCount", rs.size(), "topicId", c.get("topicId"), "userFlag", flagOf(by));
        }), r.i("pageNum", 1), r.i("pageSize", 15));
    }

    private Map<String, Object> replyView(Map<String, Object> x) {
        String by = str(x.get("createBy")), to = str(x.get("acceptUserId"));
        return obj("acceptUserFlag", flagOf(to), "acceptUserId", to, "acceptUserName", nameOf(to), "content", x.get("content"), "createBy", by,
                "createByName", nameOf(by), "createByPhotoLink", photoOf(by), "createDateTime", x.get("createDateTime"), "delFlag", x.get("delFlag"),
                "id", x.get("id"), "postId", x.get("postId"), "userFlag", flagOf(by));
    }

    private Object comment(Req r) {
        String me = s.userId(r);
        Map<String, Object> t = need("topics", "id", r.s("topicId"), "帖子");
        if (r.s("content").isEmpty()) throw new ApiError("500", "请输入评论内容");
        String id = s.nextId("cm");
        rows("comments").add(obj("id", id, "topicId", id(t), "content", r.s("content"), "createBy", me, "createDateTime", ApiServer.now(), "delFlag", "0"));
        notifyTeacher(str(t.get("createBy")), me, t, id, null, "1", r.s("content"));
        replied(me, m -> eq(m, "topicId", id(t)) && m.get("messageCommentId") == null);
        r.msg = "评论成功";
        return id;
    }

    private Object reply(Req r) {
        String me = s.userId(r);
        Map<String, Object> c = need("comments", "id", r.s("postId"), "评论");
        if (r.s("content").isEmpty()) throw new ApiError("500", "请输入回复内容");
        String to = r.opt("acceptUserId") == null ? str(c.get("createBy")) : r.s("acceptUserId"), id = s.nextId("rp");
        rows("replies").add(obj("id", id, "postId", id(c), "acceptUserId", to, "content", r.s("content"), "createBy", me,
                "createDateTime", ApiServer.now(), "delFlag", "0"));
        notifyTeacher(to, me, row("topics", "id", str(c.get("topicId"))), id(c), id, "2", r.s("content"));
        replied(me, m -> eq(m, "messageCommentId", id(c)));
        r.msg = "回复成功";
        return id;
    }

    private void notifyTeacher(String to, String from, Map<String, Object> t, String commentId, String replyId, String way, String content) {
        if (teacher(to) == null || to.equals(from) || t == null) return;
        rows("bbsMessages").add(obj("id", s.nextId("bm"), "acceptUserId", id(teacher(to)), "createBy", from, "content", content,
                "createDateTime", ApiServer.now(), "delFlag", "0", "isRead", "0", "isReply", "0", "messageCommentId", commentId,
                "messageCommentReplyId", replyId, "teachingClassId", t.get("teachingClassId"), "topicId", t.get("id"), "way", way));
    }

    /** The user's forum messages about what was just answered (a post or a comment) count as replied. */
    private void replied(String me, Predicate<Map<String, Object>> about) {
        for (Map<String, Object> m : rows("bbsMessages")) if (eq(m, "acceptUserId", me) && about.test(m)) m.put("isReply", "1");
    }

    private Object bbsMessages(Req r) {
        String uid = teacherId(r, "acceptUserId"), cls = r.opt("teachingClassId"), reply = r.opt("isReply");
        List<Map<String, Object>> l = sorted(filter(rows("bbsMessages"), m -> eq(m, "acceptUserId", uid) && (cls == null || eq(m, "teachingClassId", cls))
                && (reply == null || eq(m, "isReply", reply))), "createDateTime", true);
        Map<String, Object> p = page(map(l, m -> {
            Map<String, Object> c = course(str(m.get("teachingClassId"))), t = row("topics", "id", str(m.get("topicId")));
            String by = str(m.get("createBy"));
            return obj("content", m.get("content"), "createBy", by, "createByName", nameOf(by), "createByPhotoLink", photoOf(by),
                    "createByUserFlag", flagOf(by), "createDateTime", m.get("createDateTime"), "delFlag", m.get("delFlag"), "isRead", m.get("isRead"),
                    "id", m.get("id"), "isReply", m.get("isReply"), "messageCommentId", m.get("messageCommentId"),
                    "messageCommentReplyId", m.get("messageCommentReplyId"), "teachingClassName", c == null ? "" : c.get("name"),
                    "topicId", m.get("topicId"), "way", m.get("way"), "learningCode", c == null ? "" : c.get("learningCode"),
                    "originPicList", t == null ? List.of() : map(list(t.get("pics")), this::url));
        }), r.i("pageNum", 1), r.i("pageSize", 15));
        if (r.i("setReadStatus", 0) == 1)
            for (Object m : list(p.get("records"))) row("bbsMessages", "id", str(((Map<String, Object>) m).get("id"))).put("isRead", "1");
        return p;
    }

    private Object bbsMessageRead(Req r) {
        Map<String, Object> m = need("bbsMessages", "id", r.s("id"), "消息");
        if (r.opt("isRead") != null) m.put("isRead", r.s("isRead"));
        if (r.opt("isReply") != null) m.put("isReply", r.s("isReply"));
        return true;
    }

    // ================================================================ offline teaching

    private List<Map<String, Object>> myOffline(Req r) {
        String me = s.userId(r);
        return filter(rows("offlineCourses"), o -> eq(o, "teacherId", me));
    }

    private Map<String, Object> offlineView(Map<String, Object> o) {
        return obj("courseCoverUrl", url(o.get("courseCoverUrl")), "createBy", o.get("teacherId"), "createDateTime", o.get("createDateTime"),
                "createUserName", nameOf(str(o.get("teacherId"))), "delFlag", 0, "id", o.get("id"), "offlineClassName", o.get("offlineClassName"),
                "offlineCourseId", o.get("offlineCourseId"), "offlineCourseName", o.get("offlineCourseName"), "semesterId", o.get("semesterId"),
                "semesterName", o.get("semesterName"), "teachModeFlag", o.get("teachModeFlag"), "updateBy", null, "updateDateTime", null,
                "updateUserName", null, "validFlag", "1");
    }

    private Object offlineSemesters(Req r) {
        Map<Object, List<Object>> by = new LinkedHashMap<>();
        for (Map<String, Object> o : myOffline(r)) by.computeIfAbsent(o.get("semesterId"), k -> new ArrayList<>()).add(offlineView(o));
        List<Object> out = new ArrayList<>();
        by.forEach((k, v) -> out.add(obj("offlineCourses", v, "semesterId", k)));
        return out;
    }

    private Object offlineCourses(Req r) {
        String sem = r.opt("semesterId"), oc = r.opt("offlineCourseId");
        return page(map(filter(myOffline(r), o -> (sem == null || eq(o, "semesterId", sem)) && (oc == null || eq(o, "offlineCourseId", oc)
                || eq(o, "id", oc))), this::offlineView), r.i("pageNum", 1), r.i("pageSize", 10));
    }

    private Object offlineInstances(Req r) {
        String cls = r.s("classId");
        return page(map(filter(rows("courseInstances"), i -> {
            Map<String, Object> o = row("offlineCourses", "id", str(i.get("classId")));
            return eq(i, "classId", cls) || eq(o, "offlineCourseId", cls) || eq(o, "teachingClassId", cls);
        }), i -> instanceView(i, false)), r.i("pageNum", 1), r.i("pageSize", 15));
    }

    private Map<String, Object> instanceView(Map<String, Object> i, boolean report) {
        Map<String, Object> o = row("offlineCourses", "id", str(i.get("classId")));
        String tid = o == null ? null : str(o.get("teacherId"));
        List<Map<String, Object>> wares = maps(i.get("courseWares"));
        Map<String, Object> m = obj("courseInstanceCount", filter(rows("courseInstances"), x -> eq(x, "classId", str(i.get("classId")))).size(),
                "courseWareCount", wares.size(), "courseWares", report ? map(wares, w -> wareView(i, w, 0)) : null, "id", i.get("courseInstanceId"),
                "isArrive", 1, "attendanceCount", num(i.get("arriveCount")), "userId", tid, "userName", nameOf(tid));
        for (String k : List.of("arriveCount", "attendanceRate", "barrageCount", "beatRate", "classId", "courseArriveTime", "courseClosedTime",
                "courseInstanceId", "courseLeaveTime", "courseStartTime", "courseType", "index", "offlineClassName", "offlineCourseTitle",
                "questionCount", "rollCallCount", "unArriveCount", "userCount", "userType", "week"))
            m.put(k, i.get(k));
        return m;
    }

    private Map<String, Object> wareView(Map<String, Object> i, Map<String, Object> w, int page) {
        Object pic = url("/images/" + w.get("id") + "-" + Math.max(page, 1) + ".png");
        Map<String, Object> o = row("offlineCourses", "id", str(i.get("classId")));
        String tid = o == null ? null : str(o.get("teacherId"));
        return obj("count", num(w.get("pages")), "courseWareName", w.get("courseWareName"), "courseWarePics", null, "courseWareShare", null,
                "coverThumbnailUrl", pic, "coverUrl", pic, "createBy", tid, "createDateTime", i.get("courseStartTime"), "createUserName", nameOf(tid),
                "delFlag", 0, "id", page == 0 ? w.get("id") : w.get("id") + "-" + page, "invalidCount", num(w.get("invalidCount")), "list", null,
                "picStatus", 1, "updateBy", null, "updateDateTime", null, "updateUserName", null, "validCount", num(w.get("validCount")),
                "num", page == 0 ? num(w.get("pages")) : page, "picThumbnailUrl", pic, "picUrl", pic, "courseWareId", w.get("id"), "picSort", Math.max(page - 1, 0));
    }

    private Object courseWarePages(Req r) {
        Map<String, Object> i = need("courseInstances", "courseInstanceId", r.s("courseInstanceId"), "课堂"), w = null;
        for (Map<String, Object> x : maps(i.get("courseWares"))) if (eq(x, "id", r.s("courseWareId"))) w = x;
        if (w == null) throw new ApiError("500", "课件不存在");
        List<Object> pages = new ArrayList<>();
        for (int p = 1; p <= num(w.get("pages")); p++) pages.add(wareView(i, w, p));
        return page(pages, r.i("pageNum", 1), r.i("pageSize", 1000));
    }

    // ================================================================ data helpers

    List<Map<String, Object>> rows(String table) {
        return (List<Map<String, Object>>) s.data.computeIfAbsent(table, k -> new ArrayList<>());
    }

    private Map<String, Object> row(String table, String key, String val) {
        if (val != null) for (Map<String, Object> m : rows(table)) if (val.equals(str(m.get(key)))) return m;
        return null;
    }

    private Map<String, Object> need(String table, String key, String val, String what) {
        Map<String, Object> m = row(table, key, val);
        if (m == null) throw new ApiError("500", what + "不存在");
        return m;
    }

    private Map<String, Object> teacher(String idOrSso) {
        Map<String, Object> t = row("teachers", "id", idOrSso);
        return t != null ? t : row("teachers", "ssoId", idOrSso);
    }

    private Map<String, Object> teacherByAccount(String acc) {
        Map<String, Object> t = row("teachers", "loginId", acc);
        return t != null || acc.isEmpty() ? t : row("teachers", "mobilePhone", acc);
    }

    private Map<String, Object> teacherByPhone(String phone) {
        return phone.isEmpty() ? null : row("teachers", "mobilePhone", phone);
    }

    private Map<String, Object> me(Req r) {
        return teacher(s.userId(r));
    }

    /** The teacher named by the parameter (id or ssoId), else the request's user. */
    private String teacherId(Req r, String param) {
        Map<String, Object> t = r.opt(param) == null ? null : teacher(r.s(param));
        return t != null ? id(t) : r.opt(param) != null ? r.s(param) : s.userId(r);
    }

    /** The user the request is made for, or null: no error when nobody is logged in. */
    private String viewer(Req r) {
        String t = ApiServer.token(r), id = t == null ? null : s.tokens.get(t);
        return id != null ? id : s.currentUser;
    }

    private Map<String, Object> person(String id) {
        Map<String, Object> p = teacher(id);
        return p != null ? p : row("students", "id", id);
    }

    private String nameOf(String id) {
        Map<String, Object> p = person(id);
        return p == null ? "" : str(p.get("name"));
    }

    private int flagOf(String id) {
        return teacher(id) != null ? 1 : row("students", "id", id) != null ? 0 : 2;
    }

    private String photoOf(String id) {
        Map<String, Object> t = teacher(id), st = row("students", "id", id);
        return t != null ? url(t.get("photo")) : st != null ? url("/avatar/" + st.get("loginId")) : null;
    }

    private String orgName(Object id) {
        for (Map<String, Object> sc : rows("schools")) {
            if (sc.get("id").equals(id)) return str(sc.get("name"));
            for (Map<String, Object> co : maps(sc.get("collegeList"))) {
                if (co.get("id").equals(id)) return str(co.get("name"));
                for (Map<String, Object> ma : maps(co.get("majorList"))) if (ma.get("id").equals(id)) return str(ma.get("name"));
            }
        }
        return "";
    }

    /** A teaching class or writing course by its id, course id or learning code. */
    private Map<String, Object> course(String any) {
        for (String t : List.of("courses", "writingCourses"))
            for (Map<String, Object> c : rows(t))
                if (any != null && (any.equals(c.get("id")) || any.equals(c.get("courseId")) || any.equals(c.get("learningCode")))) return c;
        return null;
    }

    private Map<String, Object> needCourse(String any) {
        Map<String, Object> c = course(any);
        if (c == null) throw new ApiError("500", "课程不存在");
        return c;
    }

    private String courseId(Req r) {
        return str(needCourse(r.s("courseId")).get("courseId"));
    }

    private Map<String, Object> homework(String idOrItem) {
        Map<String, Object> h = row("homeworks", "id", idOrItem);
        return h != null ? h : row("homeworks", "itemId", idOrItem);
    }

    private Map<String, Object> needHomework(String idOrItem) {
        Map<String, Object> h = homework(idOrItem);
        if (h == null) throw new ApiError("500", "作业不存在或已删除");
        return h;
    }

    private Map<String, Object> submission(String hwId, String userId) {
        for (Map<String, Object> x : rows("submissions")) if (eq(x, "homeworkId", hwId) && eq(x, "userId", userId)) return x;
        return null;
    }

    private String store(Part p) {
        String f = p.fileName() == null ? "" : p.fileName(), ext = f.contains(".") ? f.substring(f.lastIndexOf('.')).toLowerCase() : ".jpg";
        String name = s.nextId("f") + (ext.matches("\\.[a-z0-9]{1,5}") ? ext : ".jpg");
        s.files.put(name, p.bytes());
        return "/files/" + name;
    }

    /** A path on this server becomes a full URL; anything else is kept. */
    private String url(Object path) {
        String p = str(path);
        return p != null && p.startsWith("/") ? s.baseUrl() + p : p;
    }

    static Map<String, Object> page(List<?> all, int pageNum, int pageSize) {
        int total = all.size(), size = pageSize > 0 ? pageSize : Math.max(total, 1), cur = pageSize > 0 ? Math.max(pageNum, 1) : 1;
        int from = Math.min(total, (cur - 1) * size), to = Math.min(total, from + size);
        return obj("records", new ArrayList<>(all.subList(from, to)), "total", total, "size", size, "current", cur,
                "pages", (total + size - 1) / size, "orders", new ArrayList<>(), "searchCount", true);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> pick(Map<String, Object> src, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) m.put(k, src.get(k));
        return m;
    }

    private static <T> List<T> filter(List<T> l, Predicate<T> p) {
        return l.stream().filter(p).collect(Collectors.toCollection(ArrayList::new));
    }

    private static <T> List<Object> map(List<T> l, java.util.function.Function<T, Object> f) {
        return l.stream().map(f).collect(Collectors.toCollection(ArrayList::new));
    }

    private static List<Map<String, Object>> sorted(List<Map<String, Object>> l, String key, boolean desc) {
        Comparator<Map<String, Object>> c = Comparator.comparing(m -> String.valueOf(m.get(key) instanceof Number n ? String.format("%010d", n.longValue()) : m.get(key)));
        l.sort(desc ? c.reversed() : c);
        return l;
    }

    private static boolean eq(Map<String, Object> m, String key, String val) {
        return m != null && val != null && val.equals(str(m.get(key)));
    }

    /** True when the date text is set and earlier than the other (both yyyy-MM-dd HH:mm[:ss]). */
    private static boolean before(Object date, String other) {
        return date != null && str(date).compareTo(other) < 0;
    }

    private static int flag(String v) {
        return v.equals("1") || v.equalsIgnoreCase("true") ? 1 : 0;
    }

    private static String id(Map<String, Object> m) {
        return str(m.get(m.containsKey("tsiId") ? "tsiId" : "id"));
    }

    static String str(Object o) {
        return o == null ? null : o instanceof Double d && d == Math.rint(d) ? String.valueOf(d.longValue()) : o.toString();
    }

    private static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private static int num(Object o) {
        if (o instanceof Number n) return n.intValue();
        try {
            return o == null ? 0 : (int) Double.parseDouble(o.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double dbl(Object o) {
        if (o instanceof Number n) return n.doubleValue();
        try {
            return o == null ? 0 : Double.parseDouble(o.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Object parse(String json) {
        try {
            return ApiServer.norm(ApiServer.JSON.fromJson(json));
        } catch (java.io.IOException | RuntimeException e) {
            throw new ApiError("500", "数据格式错误");
        }
    }

    private static String sortChars(String s) {
        char[] c = (s == null ? "" : s.replace(",", "").trim().toUpperCase()).toCharArray();
        Arrays.sort(c);
        return new String(c);
    }

    private static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    private static List<Map<String, Object>> maps(Object o) {
        return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<>();
    }

    private static Map<String, Object> asMap(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }
}
