/*
 * Registers request handlers for the job seeker's mine tab, each answering from the in-memory
 * tables of Backend.Data. Most handlers first resolve the member through member(), which throws
 * Backend.Fail when the id is empty or has no member row, and then read or write rows keyed by
 * that member's id. Handlers that get, edit or delete resume parts go through ownRow(), which
 * rejects a row whose mid differs from the request's mid. Lists are cut by page(), and
 * interviewPage() filters interviews by status, sorts them newest first, pages them and then
 * groups each page by day.
 */
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: the paths of the job seeker's mine tab: profile, resume, intentions, certification, interviews, records, settings.
 * Tables (seed-mine.json): superiority (mid, superiority), attestation (mid, type 1 real name / 2 student / 3 graduate,
 * name, numId, school, front, verso, numImg, status 1 checking / 2 passed), interview (positionId, jobhunterId,
 * recruiterId, companyId, interviewDate, location, remarks, interviewStatus 1..11 as the app reads them, offer = offer id,
 * sendDate, agreeDate; shared with Messages), offer (interviewId, content, sendDate), collectCompany and improperCompany
 * (mid, companyId), feedback (mid, content, phone, createDate), question (title, url), badge (name, img) with
 * memberBadge (mid, badgeId), signTable (companyId, part basic/school/other, name, eName) and signInfo (the sign-up
 * sheets handed in), service (servicePhone, seed-accounts.json) and activityHome (the mine tab's banner: activityImage,
 * activityIntroduce, isShow; seed-company.json). The position and resume shields and favourites are Home's (improperPosition, collectPosition).
 */
class Mine {

    static void register(Backend b) {
        Backend.Data data = b.data;

        // ---- the member's summary, privacy switches, resume --------------------------------------------------------
        b.routes.put("member/jobhunter/info", req -> {
            Map<String, Object> m = member(data, req.get("mid"));
            String mid = s(m.get("id"));
            Map<String, Object> answer = Backend.ok();
            for (String key : new String[]{"id", "name", "avatar", "mobile", "sex", "jobStatus", "positionName", "companyName",
                    "email", "wx", "birthday", "badge", "openResume", "openChat", "invitationCode"}) {
                answer.put(key, s(m.get(key)));
            }
            Map<String, Object> company = data.find("company", "id", m.get("companyId"));
            if (company != null) {
                // An HR's company is its company row; a seeker's is the one named on the member row.
                answer.put("companyName", s(company.get("name")));
            }
            answer.put("age", num(m.get("age")));
            answer.put("workYears", num(m.get("workYears")));
            answer.put("education", s(data.named("education", m.get("educationId")).get("name")));
            answer.put("recruiter", "1".equals(s(m.get("hr"))) ? "1" : "0");
            answer.put("cid", company == null ? "" : s(company.get("id")));
            answer.put("auditStatus", company == null ? "" : s(company.get("auditStatus")));
            answer.put("positionCount", data.where("position", "hrId", mid).size());
            answer.put("collectCompanyCount", data.where("collectCompany", "mid", mid).size());
            answer.put("collectPositionCount", data.where("collectPosition", "mid", mid).size());
            answer.put("improperPositionCount", data.where("improperPosition", "mid", mid).size());
            List<Map<String, Object>> interviews = data.where("interview", "jobhunterId", mid);
            answer.put("interviewAllCount", interviews.size());
            answer.put("interviewCount", count(interviews, "3"));
            answer.put("interviewYiCount", count(interviews, "9", "10"));
            List<Map<String, Object>> recruits = data.where("interview", "recruiterId", mid);
            answer.put("RinterviewAllCount", recruits.size());
            answer.put("RinterviewYiCount", count(recruits, "9", "10"));
            answer.put("improvedDegree", improvedDegree(data, m));
            answer.put("isNameRen", attested(data, mid, "1"));
            answer.put("isStudentRen", attested(data, mid, "2"));
            answer.put("isGraduateRen", attested(data, mid, "3"));
            answer.put("isPositionRen", false);
            answer.put("badgeCount", String.valueOf(data.where("memberBadge", "mid", mid).size()));
            Map<String, Object> service = data.find("service", "id", "1");
            answer.put("servicePhone", service == null ? "" : s(service.get("servicePhone")));
            // The banner of the mine tab: the activities that are shown now (HomeFourFragment keeps it for id "1").
            answer.put("activityHome", data.where("activityHome", "isShow", "1"));
            return answer;
        });


        // The editable resume of the member (PersonInfoDetailActivity, SpecialShowActivity).
        b.routes.put("member/jobhunter/resume", req -> resume(data, member(data, req.get("mid"))));


        b.routes.put("member/superiority/save", req -> {
            String mid = req.get("mid").isEmpty() ? req.get("member") : req.get("mid");
            Map<String, Object> m = member(data, mid);
            String text = req.need("superiority");
            List<Map<String, Object>> mine = data.where("superiority", "mid", m.get("id"));
            if (!mine.isEmpty()) {
                mine.get(0).put("superiority", text);
            } else {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("mid", s(m.get("id")));
                row.put("superiority", text);
                data.insert("superiority", row);
            }
            return Backend.ok("resultNote", "保存成功");
        });

        b.routes.put("member/superiority/update", req -> {
            Map<String, Object> row = data.find("superiority", "id", req.need("sid"));
            if (row == null) {
                throw new Backend.Fail("个人优势不存在");
            }
            row.put("superiority", req.need("superiority"));
            return Backend.ok("resultNote", "修改成功");
        });

        // ---- job intentions ----------------------------------------------------------------------------------------
        b.routes.put("member/jobhunter/expectation", req -> {
            Map<String, Object> m = member(data, req.get("mid"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> e : data.where("expectation", "mid", m.get("id"))) {
                list.add(expectation(data, e));
            }
            return Backend.ok("jobNature", or(m.get("jobNature"), "1"), "jobStatus", or(m.get("jobStatus"), "1"),
                    "arrivalTime", or(m.get("arrivalTime"), "1"), "resumeExpectationList", list);
        });

        b.routes.put("member/jobhunter/expectation/edit", req -> {
            Map<String, Object> m = member(data, req.get("mid"));
            for (String key : new String[]{"jobNature", "jobStatus", "arrivalTime"}) {
                if (req.get(key).matches("[1-9]")) {
                    m.put(key, req.get(key));
                }
            }
            return Backend.ok("resultNote", "修改成功");
        });

        b.routes.put("member/jobhunter/expectation/get", req -> {
            member(data, req.get("mid"));
            return withOk(expectation(data, ownRow(data, "expectation", req, "exId")));
        });


        b.routes.put("member/jobhunter/expectation/change", req -> {
            member(data, req.get("mid"));
            fillExpectation(data, ownRow(data, "expectation", req, "exId"), req);
            return Backend.ok("resultNote", "修改成功");
        });

        b.routes.put("member/jobhunter/expectation/delete", req -> {
            member(data, req.get("mid"));
            data.table("expectation").remove(ownRow(data, "expectation", req, "exId"));
            return Backend.ok("resultNote", "删除成功");
        });

        // ---- work, education and project experience ---------------------------------------------------------------
        b.routes.put("member/jobhunter/resume/work/get", req -> {
            member(data, req.get("mid"));
            Map<String, Object> w = ownRow(data, "experienceWork", req, "wid");
            Map<String, Object> answer = withOk(w);
            answer.put("industryName", s(data.named("industry", w.get("industry")).get("name")));
            return answer;
        });
        b.routes.put("member/jobhunter/resume/work/edit", req -> {
            member(data, req.get("mid"));
            fillWork(ownRow(data, "experienceWork", req, "wid"), req);
            return Backend.ok("resultNote", "修改成功");
        });
        b.routes.put("member/jobhunter/resume/work/delete", req -> delete(data, req, "experienceWork", "wid"));

        b.routes.put("member/jobhunter/resume/education/get", req -> {
            member(data, req.get("mid"));
            Map<String, Object> e = ownRow(data, "experienceEducation", req, "eid");
            Map<String, Object> answer = withOk(e);
            answer.put("education", data.named("education", e.get("educationId")));
            return answer;
        });
        b.routes.put("member/jobhunter/resume/education/edit", req -> {
            member(data, req.get("mid"));
            fillEducation(data, ownRow(data, "experienceEducation", req, "eid"), req);
            return Backend.ok("resultNote", "修改成功");
        });
        b.routes.put("member/jobhunter/resume/education/delete", req -> delete(data, req, "experienceEducation", "eid"));

        b.routes.put("member/jobhunter/resume/project/get", req -> {
            member(data, req.get("mid"));
            return withOk(ownRow(data, "experienceProject", req, "pid"));
        });
        b.routes.put("member/jobhunter/resume/project/add", req -> {
            Map<String, Object> p = newRow(data, req);
            fillProject(p, req);
            data.insert("experienceProject", p);
            return Backend.ok("resultNote", "添加成功");
        });
        b.routes.put("member/jobhunter/resume/project/edit", req -> {
            member(data, req.get("mid"));
            fillProject(ownRow(data, "experienceProject", req, "pid"), req);
            return Backend.ok("resultNote", "修改成功");
        });
        b.routes.put("member/jobhunter/resume/project/delete", req -> delete(data, req, "experienceProject", "pid"));

        // ---- certification: the photos come by member/file/upload, then the form ------------------------------------
        b.routes.put("member/attestation/authentication/save", req -> attest(data, req, "1"));
        b.routes.put("member/attestation/student/save", req -> attest(data, req, "2"));
        b.routes.put("member/attestation/graduate/save", req -> attest(data, req, "3"));

        // ---- interviews and offers ---------------------------------------------------------------------------------
        b.routes.put("member/jobhunter/interview/list", req -> {
            Map<String, Object> m = member(data, req.get("mid"));
            return interviewPage(data, req, data.where("interview", "jobhunterId", m.get("id")));
        });
        b.routes.putIfAbsent("member/recruiter/interview/list", req -> {
            Map<String, Object> m = member(data, req.get("mid"));
            return interviewPage(data, req, data.where("interview", "recruiterId", m.get("id")));
        });
        // Accepted: the seeker's interviews that came to an offer (sent or taken).
        b.routes.putIfAbsent("member/jobhunter/interviewyi/list", req -> {
            Map<String, Object> m = member(data, req.get("mid"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> i : data.where("interview", "jobhunterId", m.get("id"))) {
                if (!s(i.get("offer")).isEmpty()) {
                    rows.add(i);
                }
            }
            return interviewPage(data, req, rows);
        });
        b.routes.putIfAbsent("member/recruiter/interview/detail", req -> {
            Map<String, Object> m = member(data, req.get("mid"));
            Map<String, Object> i = data.find("interview", "id", req.need("interviewId"));
            if (i == null || !(s(m.get("id")).equals(s(i.get("jobhunterId"))) || s(m.get("id")).equals(s(i.get("recruiterId"))))) {
                throw new Backend.Fail("面试不存在");
            }
            Map<String, Object> answer = withOk(interview(data, i));
            answer.remove("id");
            return answer;
        });
        b.routes.put("member/offer/detail", req -> {
            Map<String, Object> m = member(data, req.get("mid"));
            Map<String, Object> o = data.find("offer", "id", req.need("offerId"));
            Map<String, Object> i = o == null ? null : data.find("interview", "id", o.get("interviewId"));
            if (i == null || !(s(m.get("id")).equals(s(i.get("jobhunterId"))) || s(m.get("id")).equals(s(i.get("recruiterId"))))) {
                throw new Backend.Fail("Offer不存在");
            }
            Map<String, Object> position = data.find("position", "id", i.get("positionId"));
            return Backend.ok("id", o.get("id"), "companyName", data.named("company", i.get("companyId")).get("name"),
                    "positionName", position == null ? "" : position.get("name"), "content", s(o.get("content")), "sendDate", s(o.get("sendDate")));
        });

        // ---- favourite companies, shields --------------------------------------------------------------------------
        b.routes.put("member/company/collect/page", req -> {
            Map<String, Object> m = member(data, req.get("mid"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : data.where("collectCompany", "mid", m.get("id"))) {
                Map<String, Object> company = data.find("company", "id", c.get("companyId"));
                if (company == null) {
                    continue;
                }
                List<Map<String, Object>> positions = data.where("position", "companyId", company.get("id"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("companyId", s(company.get("id")));
                row.put("companyLogo", s(company.get("logo")));
                row.put("companyName", s(company.get("name")));
                row.put("financingName", data.named("financing", company.get("financingId")).get("name"));
                row.put("industryName", data.named("industry", company.get("industryId")).get("name"));
                row.put("number", s(company.get("staffNum")));
                row.put("companyIntro", s(company.get("intro")));
                row.put("positionName", positions.isEmpty() ? "" : s(positions.get(0).get("name")));
                row.put("positionNum", String.valueOf(positions.size()));
                rows.add(row);
            }
            return page(req, rows);
        });
        b.routes.putIfAbsent("member/company/collect", req -> {
            Map<String, Object> m = member(data, req.get("mid"));
            return Backend.ok("collect", toggle(data, "collectCompany", m, "companyId", req.need("cid")) ? "1" : "0");
        });
        b.routes.put("member/company/improper/list", req -> {
            Map<String, Object> m = member(data, req.get("mid"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : data.where("improperCompany", "mid", m.get("id"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", s(c.get("companyId")));
                row.put("companyName", data.named("company", c.get("companyId")).get("name"));
                rows.add(row);
            }
            return Backend.ok("dataList", rows);
        });
        // Shields the company, or lifts its shield: cid from the company page, id from the privacy list.
        b.routes.putIfAbsent("member/company/improper", req -> {
            Map<String, Object> m = member(data, req.get("mid"));
            String cid = req.get("cid").isEmpty() ? req.need("id") : req.get("cid");
            return Backend.ok("improper", toggle(data, "improperCompany", m, "companyId", cid) ? "1" : "0");
        });

        // ---- badges, feedback, common problems, the QR sign-up table ----------------------------------------------
        b.routes.put("member/badge", req -> {
            Map<String, Object> m = member(data, req.get("mid"));
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, Object> worn = null;
            for (Map<String, Object> badge : data.table("badge")) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", s(badge.get("name")));
                row.put("img", s(badge.get("img")));
                row.put("have", hasBadge(data, m, badge));
                list.add(row);
                if (s(badge.get("name")).equals(s(m.get("badge")))) {
                    worn = row;
                }
            }
            return Backend.ok("badge", worn, "dataList", list);
        });
        b.routes.put("member/badge/update", req -> {
            Map<String, Object> m = member(data, req.get("mid"));
            Map<String, Object> badge = data.find("badge", "name", req.need("badge"));
            if (badge == null || !hasBadge(data, m, badge)) {
                throw new Backend.Fail("你未获取该标识");
            }
            m.put("badge", badge.get("name"));
            return Backend.ok("resultNote", "佩戴成功");
        });

        b.routes.put("member/feedback", req -> {
            Map<String, Object> m = member(data, req.get("mid"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("mid", s(m.get("id")));
            row.put("content", req.need("content"));
            row.put("phone", req.get("phone"));
            row.put("createDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            data.insert("feedback", row);
            return Backend.ok("resultNote", "提交成功，感谢您的反馈");
        });

        b.routes.put("common/question/page", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> q : data.table("question")) {
                Map<String, Object> row = new LinkedHashMap<>(q);
                row.put("url", s(q.get("url")).startsWith("http") ? s(q.get("url")) : b.baseUrl + s(q.get("url")));
                rows.add(row);
            }
            return page(req, rows);
        });

        b.routes.put("member/sign/table", req -> {
            String company = req.need("company");
            if (data.find("company", "id", company) == null) {
                throw new Backend.Fail("请扫描面试申请表二维码！");
            }
            Map<String, List<Map<String, Object>>> parts = new LinkedHashMap<>();
            for (String part : new String[]{"basic", "school", "other"}) {
                parts.put(part, new ArrayList<>());
            }
            for (Map<String, Object> row : data.where("signTable", "companyId", company)) {
                Map<String, Object> field = new LinkedHashMap<>();
                field.put("name", row.get("name"));
                field.put("eName", row.get("eName"));
                field.put("eValue", "");
                parts.computeIfAbsent(s(row.get("part")), k -> new ArrayList<>()).add(field);
            }
            return Backend.ok("basicTable", parts.get("basic"), "schoolTable", parts.get("school"), "otherTable", parts.get("other"));
        });
        b.routes.put("member/sign/info", req -> {
            Map<String, Object> m = member(data, req.get("member"));
            if (data.find("company", "id", req.need("company")) == null) {
                throw new Backend.Fail("企业不存在");
            }
            Map<String, Object> row = new LinkedHashMap<>(req.form);
            row.put("mid", s(m.get("id")));
            row.remove("member");
            data.insert("signInfo", row);
            return Backend.ok("resultNote", "提交成功");
        });
    }

    // ---- helpers ---------------------------------------------------------------------------------------------------

    static String s(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private static String or(Object value, String otherwise) {
        return s(value).isEmpty() ? otherwise : s(value);
    }

    private static int num(Object value) {
        try {
            return (int) Double.parseDouble(s(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The logged-in member the request names. */
    static Map<String, Object> member(Backend.Data data, String mid) throws Backend.Fail {
        if (mid.isEmpty()) {
            throw new Backend.Fail("请先登录");
        }
        Map<String, Object> m = data.find("member", "id", mid);
        if (m == null) {
            throw new Backend.Fail("用户不存在");
        }
        return m;
    }

    /** The row of the table that the request's key field names and that belongs to the member (mid). */
    private static Map<String, Object> ownRow(Backend.Data data, String table, Backend.Req req, String key) throws Backend.Fail {
        Map<String, Object> row = data.find(table, "id", req.need(key));
        if (row == null || !s(row.get("mid")).equals(req.get("mid"))) {
            throw new Backend.Fail("记录不存在");
        }
        return row;
    }

    private static Map<String, Object> newRow(Backend.Data data, Backend.Req req) throws Backend.Fail {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("mid", s(member(data, req.get("mid")).get("id")));
        return row;
    }

    private static Object delete(Backend.Data data, Backend.Req req, String table, String key) throws Backend.Fail {
        member(data, req.get("mid"));
        data.table(table).remove(ownRow(data, table, req, key));
        return Backend.ok("resultNote", "删除成功");
    }

    private static Map<String, Object> withOk(Map<String, Object> row) {
        Map<String, Object> answer = Backend.ok();
        row.forEach((k, v) -> {
            if (!"resultNote".equals(k) && !"result".equals(k)) {
                answer.put(k, v);
            }
        });
        return answer;
    }

    /** pageNo / pageSize over the rows, with totalPage. */
    static Map<String, Object> page(Backend.Req req, List<Map<String, Object>> rows) {
        int size = req.get("pageSize").isEmpty() ? 10 : Integer.parseInt(req.get("pageSize"));
        int pageNo = Math.max(1, req.page());
        int from = Math.min(rows.size(), (pageNo - 1) * size);
        return Backend.ok("dataList", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))),
                "totalPage", (rows.size() + size - 1) / size);
    }

    private static int count(List<Map<String, Object>> interviews, String... statuses) {
        int n = 0;
        for (Map<String, Object> i : interviews) {
            for (String status : statuses) {
                if (status.equals(s(i.get("interviewStatus")))) {
                    n++;
                }
            }
        }
        return n;
    }

    private static boolean attested(Backend.Data data, String mid, String type) {
        for (Map<String, Object> row : data.where("attestation", "mid", mid)) {
            if (type.equals(s(row.get("type"))) && "2".equals(s(row.get("status")))) {
                return true;
            }
        }
        return false;
    }

    /** The resume's score: 20 for the basic data and 20 for each part filled in. */
    private static int improvedDegree(Backend.Data data, Map<String, Object> m) {
        Object mid = m.get("id");
        int score = s(m.get("name")).isEmpty() ? 0 : 20;
        for (String table : new String[]{"expectation", "experienceWork", "experienceEducation", "superiority"}) {
            if (!data.where(table, "mid", mid).isEmpty()) {
                score += 20;
            }
        }
        return score;
    }

    private static boolean hasBadge(Backend.Data data, Map<String, Object> m, Map<String, Object> badge) {
        for (Map<String, Object> row : data.where("memberBadge", "mid", m.get("id"))) {
            if (s(badge.get("id")).equals(s(row.get("badgeId")))) {
                return true;
            }
        }
        return false;
    }

    /** Adds the member's row linking the value, or removes it; true when it is there after. */
    private static boolean toggle(Backend.Data data, String table, Map<String, Object> m, String field, String value) {
        for (Map<String, Object> row : data.where(table, "mid", m.get("id"))) {
            if (value.equals(s(row.get(field)))) {
                data.table(table).remove(row);
                return false;
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("mid", s(m.get("id")));
        row.put(field, value);
        data.insert(table, row);
        return true;
    }

    /** The three levels of the position category, top first. */
    private static List<Map<String, Object>> categoryPath(Backend.Data data, Object id) {
        List<Map<String, Object>> path = new ArrayList<>();
        Map<String, Object> row = data.find("positionCategory", "id", id);
        while (row != null) {
            path.add(0, data.named("positionCategory", row.get("id")));
            row = "0".equals(s(row.get("parentId"))) ? null : data.find("positionCategory", "id", row.get("parentId"));
        }
        while (path.size() < 3) {
            path.add(data.named("positionCategory", ""));
        }
        return path;
    }

    private static Map<String, Object> expectation(Backend.Data data, Map<String, Object> e) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", s(e.get("id")));
        List<Map<String, Object>> path = categoryPath(data, e.get("positionCategoryId"));
        row.put("positionCategory1", path.get(0));
        row.put("positionCategory2", path.get(1));
        row.put("positionCategory3", path.get(2));
        row.put("city", data.named("city", e.get("cityId")));
        row.put("minSalary", num(e.get("minSalary")));
        row.put("maxSalary", num(e.get("maxSalary")));
        List<Map<String, Object>> industries = new ArrayList<>();
        for (String id : s(e.get("industries")).split(",")) {
            if (!id.isEmpty()) {
                industries.add(data.named("industry", id));
            }
        }
        row.put("resumeExpectationIndustryList", industries);
        return row;
    }

    /** Industries come as ids ("1,2"), as the names the edit screen shows ("互联网 教育培训 ") or as 不限. */
    private static void fillExpectation(Backend.Data data, Map<String, Object> e, Backend.Req req) throws Backend.Fail {
        if (data.find("positionCategory", "id", req.need("positionCategoryId")) == null) {
            throw new Backend.Fail("请选择期望职位");
        }
        if (data.find("city", "id", req.need("cityId")) == null) {
            throw new Backend.Fail("请选择工作城市");
        }
        int min = num(req.need("minSalary"));
        int max = num(req.need("maxSalary"));
        if (min > max) {
            throw new Backend.Fail("最低薪资不能高于最高薪资");
        }
        List<String> ids = new ArrayList<>();
        for (String token : req.need("industries").split("[,\\s]+")) {
            Map<String, Object> industry = data.find("industry", "id", token);
            if (industry == null) {
                industry = data.find("industry", "name", token);
            }
            if (industry != null) {
                ids.add(s(industry.get("id")));
            }
        }
        e.put("positionCategoryId", req.get("positionCategoryId"));
        e.put("cityId", req.get("cityId"));
        e.put("minSalary", String.valueOf(min));
        e.put("maxSalary", String.valueOf(max));
        e.put("industries", String.join(",", ids));
    }

    private static void fillWork(Map<String, Object> w, Backend.Req req) throws Backend.Fail {
        w.put("companyName", req.need("companyName"));
        w.put("positionName", req.need("positionName"));
        w.put("beginDate", req.need("beginDate"));
        w.put("endDate", req.need("endDate"));
        for (String key : new String[]{"skills", "experience", "practice", "branch", "pay", "isPing"}) {
            w.put(key, req.get(key));
        }
        w.put("industry", req.get("industry"));
        w.put("positionCategoryId", req.get("positionCategory"));
    }

    private static void fillEducation(Backend.Data data, Map<String, Object> e, Backend.Req req) throws Backend.Fail {
        e.put("school", req.need("school"));
        e.put("major", req.need("major"));
        if (data.find("education", "id", req.need("educationId")) == null) {
            throw new Backend.Fail("请选择学历");
        }
        e.put("educationId", req.get("educationId"));
        e.put("beginDate", req.need("beginDate"));
        e.put("endDate", req.need("endDate"));
        e.put("experience", req.get("experience"));
    }

    private static void fillProject(Map<String, Object> p, Backend.Req req) throws Backend.Fail {
        p.put("name", req.need("name"));
        p.put("startDate", req.need("startDate"));
        p.put("endDate", req.need("endDate"));
        p.put("role", req.need("role"));
        p.put("content", req.need("content"));
        p.put("url", req.get("url"));
        p.put("performance", req.get("performance"));
    }

    private static Object attest(Backend.Data data, Backend.Req req, String type) throws Backend.Fail {
        Map<String, Object> m = member(data, req.get("mid"));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("mid", s(m.get("id")));
        row.put("type", type);
        row.put("name", req.need("name"));
        row.put("numId", req.need("numId"));
        if ("1".equals(type)) {
            row.put("front", req.need("front"));
            row.put("verso", req.need("verso"));
        } else {
            row.put("school", req.need("school"));
            row.put("numImg", req.need("numImg"));
        }
        row.put("status", "1");
        data.table("attestation").removeIf(r -> s(m.get("id")).equals(s(r.get("mid"))) && type.equals(s(r.get("type"))));
        data.insert("attestation", row);
        return Backend.ok("resultNote", "提交成功，请等待审核");
    }

    /** How recently the member was active, from its activeDate (set at each login). */
    private static String activeTime(Map<String, Object> m) {
        String date = s(m.get("activeDate"));
        if (date.isEmpty()) {
            return "";
        }
        long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(date.substring(0, 10)), java.time.LocalDate.now());
        return days <= 0 ? "今日活跃" : days < 7 ? days + "天前活跃" : "一周前活跃";
    }

    /** A member's resume, in the fields both RenCaiDetailBean and PersonInfoDetailBean read. */
    static Map<String, Object> resume(Backend.Data data, Map<String, Object> m) {
        Object mid = m.get("id");
        Map<String, Object> answer = Backend.ok();
        for (String key : new String[]{"id", "name", "avatar", "mobile", "sex", "age", "workYears", "jobStatus", "positionName", "companyName"}) {
            answer.put(key, s(m.get(key)));
        }
        answer.put("education", data.named("education", m.get("educationId")));
        answer.put("latestCityName", s(data.named("city", m.get("cityId")).get("name")));
        answer.put("activeTime", activeTime(m));
        answer.put("additional", s(m.get("additional")));
        List<Map<String, Object>> expectations = new ArrayList<>();
        for (Map<String, Object> e : data.where("expectation", "mid", mid)) {
            expectations.add(expectation(data, e));
        }
        answer.put("resumeExpectationList", expectations);
        answer.put("minSalary", expectations.isEmpty() ? "" : s(expectations.get(0).get("minSalary")));
        answer.put("maxSalary", expectations.isEmpty() ? "" : s(expectations.get(0).get("maxSalary")));
        List<Map<String, Object>> works = new ArrayList<>();
        List<Map<String, Object>> years = new ArrayList<>();
        for (Map<String, Object> w : data.where("experienceWork", "mid", mid)) {
            works.add(new LinkedHashMap<>(w));
            Map<String, Object> year = new LinkedHashMap<>();
            year.put("jobExperiences", s(w.get("beginDate")) + " - " + s(w.get("endDate")) + " " + s(w.get("companyName")));
            years.add(year);
        }
        answer.put("experienceWorkList", works);
        answer.put("jobExperience", years);
        answer.put("experienceProjectList", new ArrayList<>(data.where("experienceProject", "mid", mid)));
        List<Map<String, Object>> educations = new ArrayList<>();
        for (Map<String, Object> e : data.where("experienceEducation", "mid", mid)) {
            Map<String, Object> row = new LinkedHashMap<>(e);
            row.put("education", data.named("education", e.get("educationId")));
            educations.add(row);
        }
        answer.put("experienceEducationList", educations);
        List<Map<String, Object>> superiority = new ArrayList<>();
        for (Map<String, Object> row : data.where("superiority", "mid", mid)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", s(row.get("id")));
            item.put("superiority", s(row.get("superiority")));
            superiority.add(item);
        }
        answer.put("superiority", superiority);
        answer.put("num", String.valueOf(improvedDegree(data, m)));
        return answer;
    }

    private static Map<String, Object> position(Backend.Data data, Map<String, Object> p) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", s(p.get("id")));
        row.put("name", s(p.get("name")));
        row.put("minSalary", num(p.get("minSalary")));
        row.put("maxSalary", num(p.get("maxSalary")));
        row.put("company", data.named("company", p.get("companyId")));
        row.put("city", data.named("city", p.get("cityId")));
        row.put("district", data.named("district", p.get("districtId")));
        row.put("experienceYear", data.named("experienceYear", p.get("experienceYearId")));
        // The years of experience the position asks, from its experienceYear row (InterviewDetailActivity).
        Map<String, Object> years = data.find("experienceYear", "id", p.get("experienceYearId"));
        row.put("minYear", years == null ? 0 : num(years.get("minYear")));
        row.put("maxYear", years == null ? 0 : num(years.get("maxYear")));
        row.put("education", data.named("education", p.get("educationId")));
        row.put("skills", s(p.get("skills")));
        row.put("duty", s(p.get("duty")));
        Map<String, Object> hr = data.find("member", "id", p.get("hrId"));
        row.put("recruiter", hr == null ? null : person(hr));
        return row;
    }

    private static Map<String, Object> person(Map<String, Object> m) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", s(m.get("id")));
        row.put("name", s(m.get("name")));
        row.put("avatar", s(m.get("avatar")));
        row.put("positionName", s(m.get("positionName")));
        return row;
    }

    private static Map<String, Object> seeker(Backend.Data data, Map<String, Object> m) {
        Map<String, Object> row = person(m);
        row.put("latestCityName", s(data.named("city", m.get("cityId")).get("name")));
        row.put("workYears", s(m.get("workYears")));
        row.put("education", data.named("education", m.get("educationId")));
        List<Map<String, Object>> sup = data.where("superiority", "mid", m.get("id"));
        row.put("superiority", sup.isEmpty() ? "" : s(sup.get(0).get("superiority")));
        return row;
    }

    private static Map<String, Object> interview(Backend.Data data, Map<String, Object> i) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", s(i.get("id")));
        for (String key : new String[]{"interviewDate", "interviewStatus", "location", "remarks", "offer", "sendDate", "agreeDate"}) {
            row.put(key, s(i.get(key)));
        }
        Map<String, Object> p = data.find("position", "id", i.get("positionId"));
        row.put("position", p == null ? null : position(data, p));
        row.put("company", data.named("company", i.get("companyId")));
        Map<String, Object> hr = data.find("member", "id", i.get("recruiterId"));
        row.put("recruiter", hr == null ? null : person(hr));
        Map<String, Object> seeker = data.find("member", "id", i.get("jobhunterId"));
        row.put("jobhunter", seeker == null ? null : seeker(data, seeker));
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("id", s(i.get("jobhunterId")));
        row.put("member", member);
        return row;
    }

    /**
     * The interviews (newest first) filtered by interviewStatus ("" all; several as "9,10"), paged,
     * in the app's shape: dataList of days, each {interviewDate (the day), interviews}.
     */
    private static Map<String, Object> interviewPage(Backend.Data data, Backend.Req req, List<Map<String, Object>> rows) {
        List<Map<String, Object>> chosen = new ArrayList<>();
        List<String> statuses = java.util.Arrays.asList(req.get("interviewStatus").split(","));
        for (Map<String, Object> i : rows) {
            if (req.get("interviewStatus").isEmpty() || statuses.contains(s(i.get("interviewStatus")))) {
                chosen.add(i);
            }
        }
        chosen.sort(Comparator.comparing((Map<String, Object> i) -> s(i.get("interviewDate"))).reversed());
        Map<String, Object> paged = page(req, chosen);
        Map<String, Map<String, Object>> days = new LinkedHashMap<>();
        for (Object o : (List<?>) paged.get("dataList")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> i = (Map<String, Object>) o;
            String day = s(i.get("interviewDate")).length() >= 10 ? s(i.get("interviewDate")).substring(0, 10) : s(i.get("interviewDate"));
            Map<String, Object> group = days.computeIfAbsent(day, k -> {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("interviewDate", k);
                g.put("interviews", new ArrayList<Map<String, Object>>());
                return g;
            });
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> list = (List<Map<String, Object>>) group.get("interviews");
            list.add(interview(data, i));
        }
        paged.put("dataList", new ArrayList<>(days.values()));
        return paged;
    }
}
