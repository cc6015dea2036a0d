package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: logging in by SMS code or password, changing the password, logging out; the
 * first-login required info (mandatoryinfo: personal info, education, work, job intention and the
 * dictionaries those screens read); file uploads; the app's update check.
 * A member row: id (the app's mid), mobile, password (the MD5 the app sends), name, avatar,
 * hr ("1" when the member recruits), neverLogin, jRongToken (the IM token), sex ("1" 男, "2" 女),
 * birthday, workDate, num, openResume, openChat, activeDate (the day of the last login).
 */
class Accounts {

    static void register(Backend b) {
        Backend.Data data = b.data;
        registerRequiredInfo(b);
        registerFiles(b);

        b.routes.put("member/auth/code", req -> {
            String mobile = req.need("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new Backend.Fail("手机号格式不正确");
            }
            // Type 5 changes the password of an existing member; other types log in or register.
            if ("5".equals(req.get("type")) && data.find("member", "mobile", mobile) == null) {
                throw new Backend.Fail("该手机号未注册");
            }
            b.sendSms(mobile);
            return Backend.ok("resultNote", "验证码已发送");
        });

        b.routes.put("member/login", req -> {
            String mobile = req.need("mobile");
            Map<String, Object> member = data.find("member", "mobile", mobile);
            if (!req.get("password").isEmpty()) {
                if (member == null || !req.get("password").equals(member.get("password"))) {
                    throw new Backend.Fail("手机号或密码错误");
                }
            } else {
                checkCode(b, mobile, req.need("authCode"));
            }
            if (member == null) {
                member = new LinkedHashMap<>();
                member.put("mobile", mobile);
                member.put("name", "用户" + mobile.substring(7));
                member.put("avatar", "");
                member.put("hr", "0");
                member.put("neverLogin", "1");
                data.insert("member", member);
            }
            String neverLogin = String.valueOf(member.get("neverLogin"));
            member.put("neverLogin", "0");
            member.put("activeDate", java.time.LocalDate.now().toString());
            member.put("jRongToken", b.newToken());
            return Backend.ok("mid", member.get("id"), "id", member.get("id"), "name", member.get("name"),
                    "avatar", member.get("avatar"), "mobile", mobile, "hr", member.get("hr"),
                    "positionName", member.get("positionName"), "jRongToken", member.get("jRongToken"),
                    "neverLogin", neverLogin);
        });

        b.routes.put("member/password", req -> {
            String mobile = req.need("mobile");
            Map<String, Object> member = data.find("member", "mobile", mobile);
            if (member == null) {
                throw new Backend.Fail("该手机号未注册");
            }
            checkCode(b, mobile, req.need("authCode"));
            member.put("password", req.need("password"));
            return Backend.ok("resultNote", "密码修改成功");
        });

        b.routes.put("member/logout", req -> {
            Map<String, Object> member = data.find("member", "id", req.need("mid"));
            if (member != null) {
                member.remove("jRongToken");
            }
            return Backend.ok("resultNote", "已退出登录");
        });
    }

    /** The member fields member/jobhunter/modify may change (the others are the server's own). */
    private static final List<String> MEMBER_FIELDS = Arrays.asList("name", "sex", "birthday", "workDate", "num",
            "openResume", "openChat", "jobStatus");

    /** The required info after a first login, and the dictionaries its screens read. */
    static void registerRequiredInfo(Backend b) {
        Backend.Data data = b.data;

        b.routes.put("member/jobhunter/modify", req -> {
            Map<String, Object> member = member(data, req);
            for (String field : MEMBER_FIELDS) {
                if (req.form.containsKey(field)) {
                    String value = req.get(field);
                    // The HR screen sends the sex as its label, the seeker screen as "1"/"2".
                    member.put(field, "sex".equals(field) ? ("男".equals(value) ? "1" : "女".equals(value) ? "2" : value) : value);
                }
            }
            return Backend.ok("resultNote", "保存成功");
        });

        b.routes.put("member/education/list", req -> Backend.ok("dataList", data.table("education")));

        // Skills of the position category and of the categories under it.
        b.routes.put("member/skill/list", req -> {
            List<Map<String, Object>> skills = new ArrayList<>();
            for (Map<String, Object> skill : data.table("skill")) {
                for (Object id = skill.get("positionCategoryId"); id != null; ) {
                    if (String.valueOf(id).equals(req.get("id"))) {
                        skills.add(skill);
                        break;
                    }
                    Map<String, Object> category = data.find("positionCategory", "id", id);
                    id = category == null ? null : category.get("parentId");
                }
            }
            return Backend.ok("dataList", skills);
        });

        // eid present: the member's education with that id is changed; otherwise one is added.
        b.routes.put("member/jobhunter/resume/education/add", req -> {
            Map<String, Object> values = new LinkedHashMap<>();
            values.put("school", req.need("school"));
            values.put("educationId", req.need("educationId"));
            values.put("major", req.get("major"));
            values.put("beginDate", req.need("beginDate"));
            values.put("endDate", req.need("endDate"));
            values.put("experience", req.get("experience"));
            return save(data, req, "experienceEducation", "eid", values);
        });

        // wid present: the member's work experience with that id is changed; otherwise one is added.
        b.routes.put("member/jobhunter/resume/work/add", req -> {
            Map<String, Object> values = new LinkedHashMap<>();
            values.put("companyName", req.need("companyName"));
            values.put("positionName", req.need("positionName"));
            values.put("positionCategoryId", req.get("positionCategory"));
            values.put("beginDate", req.need("beginDate"));
            values.put("endDate", req.need("endDate"));
            for (String field : new String[]{"experience", "skills", "branch", "industry", "practice", "pay", "isPing"}) {
                values.put(field, req.get(field));
            }
            return save(data, req, "experienceWork", "wid", values);
        });

        // Industries come as ids ("1,2"), as names or as 不限 (kept as no industry): stored as ids.
        b.routes.put("member/jobhunter/expectation/add", req -> {
            Object mid = member(data, req).get("id");
            if (data.find("positionCategory", "id", req.need("positionCategoryId")) == null) {
                throw new Backend.Fail("请选择期望职位");
            }
            if (data.find("city", "id", req.need("cityId")) == null) {
                throw new Backend.Fail("请选择工作城市");
            }
            if (part(req.need("minSalary")) > part(req.need("maxSalary"))) {
                throw new Backend.Fail("最低薪资不能高于最高薪资");
            }
            List<String> industries = new ArrayList<>();
            for (String token : req.need("industries").split("[,\\s]+")) {
                Map<String, Object> industry = data.find("industry", "id", token);
                industry = industry == null ? data.find("industry", "name", token) : industry;
                if (industry != null) {
                    industries.add(String.valueOf(industry.get("id")));
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("mid", mid);
            row.put("positionCategoryId", req.get("positionCategoryId"));
            row.put("cityId", req.get("cityId"));
            row.put("minSalary", req.get("minSalary"));
            row.put("maxSalary", req.get("maxSalary"));
            row.put("industries", String.join(",", industries));
            data.insert("expectation", row);
            return Backend.ok("resultNote", "添加成功");
        });
    }

    /** The files of a multipart upload (several "file" parts too), kept and served back: "url1|url2". */
    static void registerFiles(Backend b) {
        b.routes.put("member/file/upload", req -> {
            if (req.fileParts.isEmpty()) {
                throw new Backend.Fail("请选择文件");
            }
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < req.fileParts.size(); i++) {
                urls.add(b.storeUpload(req.fileParts.get(i)[1], req.fileBytes.get(i)));
            }
            return Backend.ok("urls", String.join("|", urls));
        });

        // The update check: the newest published version (table appVersion) against the app's
        // "version"; the fields are those the update manager reads.
        b.routes.put("api/service/common/open/app", req -> {
            Map<String, Object> latest = null;
            for (Map<String, Object> row : b.data.table("appVersion")) {
                if (latest == null || newer(String.valueOf(row.get("version")), String.valueOf(latest.get("version")))) {
                    latest = row;
                }
            }
            boolean update = latest != null && newer(String.valueOf(latest.get("version")), req.need("version"));
            return Backend.ok("update", update ? "Yes" : "No",
                    "new_version", latest == null ? req.get("version") : latest.get("version"),
                    "apk_file_url", update ? b.baseUrl + latest.get("apkUrl") : "",
                    "update_log", update ? latest.get("log") : "");
        });
    }

    /** Whether dotted version a is above b ("2.0.10" above "2.0.8"). */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? part(x[i]) : 0;
            int q = i < y.length ? part(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    private static int part(String text) {
        String digits = text.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** The member that the request's mid names. */
    private static Map<String, Object> member(Backend.Data data, Backend.Req req) throws Backend.Fail {
        Map<String, Object> member = data.find("member", "id", req.need("mid"));
        if (member == null) {
            throw new Backend.Fail("用户不存在");
        }
        return member;
    }

    /** Changes the member's row of the table that the id field names, or adds a new row of the member. */
    private static Map<String, Object> save(Backend.Data data, Backend.Req req, String table, String idField,
                                            Map<String, Object> values) throws Backend.Fail {
        Object mid = member(data, req).get("id");
        if (req.get(idField).isEmpty()) {
            values.put("mid", mid);
            data.insert(table, values);
            return Backend.ok("resultNote", "添加成功");
        }
        Map<String, Object> row = data.find(table, "id", req.get(idField));
        if (row == null || !String.valueOf(mid).equals(String.valueOf(row.get("mid")))) {
            throw new Backend.Fail("记录不存在");
        }
        row.putAll(values);
        return Backend.ok("resultNote", "修改成功");
    }

    /** A code is good once: a matching code is used up. */
    private static void checkCode(Backend b, String mobile, String code) throws Backend.Fail {
        if (!code.equals(b.smsCodes.get(mobile))) {
            throw new Backend.Fail("验证码错误");
        }
        b.smsCodes.remove(mobile);
    }
}
