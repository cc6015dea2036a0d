package backend;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: the paths of the messages tab and chat: applications, communications, offers, interviews, system messages.
 * Tables: room (the chat of job seeker userId and HR hrId bound to position pid, started by
 * applicant; state as the chat header reads it: 0 not answered, 1 marked unsuitable, 2 accepted;
 * type 1 position, 2 company part-time, 3 part-time), chatApply (fromMid asks toMid to chat about
 * positionId; status 1 pending, 2 agreed, 3 refused), interview (jobhunterId, recruiterId,
 * positionId, interviewStatus 1 to be answered, 2 refused, 3 to interview, 6 cancelled, 7 hired,
 * 9 offer sent; offer = id of its offer row), offer (interviewId, content, sendDate), exchange (a
 * phone number exchange asked by mid of userId; status 0 asked, 1 agreed, 2 refused). The message
 * lists code a chat's state as 0 HR invited, 14 seeker applied, 15 accepted, 16 unsuitable,
 * 17 interview invited, 18 interview refused.
 */
class Messages {

    static void register(Backend b) {
        Backend.Data data = b.data;

        b.routes.put("myMessage/applyPostionList", req -> myMessages(data, req.need("userId"), false, true, req));
        b.routes.put("myMessage/hrapplyPostionList", req -> myMessages(data, req.need("hrId"), true, true, req));
        b.routes.put("myMessage/getMessageInterview", req -> myMessages(data, req.need("userId"), false, false, req));
        b.routes.put("myMessage/getHrMessageInterview", req -> myMessages(data, req.need("hrId"), true, false, req));

        b.routes.put("member/chat/apply/page", req -> {
            String mid = req.need("mid");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> apply : data.where("chatApply", "toMid", mid)) {
                rows.add(0, applyRow(data, apply, "1".equals(str(member(data, mid).get("hr")))));
            }
            int size = size(req.get("pageSize"));
            return Backend.ok("dataList", page(rows, req.page(), size), "totalPage", pages(rows, size));
        });

        // An application of the 申请 tab, or a chat another member started (the message list's detail): agree 2, refuse 3.
        b.routes.put("member/chat/apply/deal", req -> {
            String mid = req.need("mid");
            String status = req.need("status");
            if (!status.matches("[23]")) {
                throw new Backend.Fail("状态有误");
            }
            Map<String, Object> apply = data.find("chatApply", "id", req.need("applyId"));
            Map<String, Object> room = apply == null ? data.find("room", "id", req.get("applyId")) : null;
            if (apply != null && mid.equals(str(apply.get("toMid")))) {
                if (!"1".equals(str(apply.get("status")))) {
                    throw new Backend.Fail("该申请已处理");
                }
                apply.put("status", status);
                if (status.equals("2")) {
                    room = bind(data, str(apply.get("fromMid")), mid, str(apply.get("positionId")));
                    room.put("state", "2");
                }
            } else if (room != null && mid.equals(partner(room, str(room.get("applicant"))))) {
                if (!"0".equals(chatState(room))) {
                    throw new Backend.Fail("该申请已处理");
                }
                room.put("state", status.equals("2") ? "2" : "1");
                room.put("updateTime", now());
            } else {
                throw new Backend.Fail("申请不存在");
            }
            return Backend.ok("resultNote", status.equals("2") ? "已同意" : "已拒绝");
        });

        // The chat header's accept (2) / unsuitable (1).
        b.routes.put("api/servicemain/jobfunction/interview/acceptCommunication", req -> {
            Map<String, Object> room = data.find("room", "id", req.need("id"));
            String state = req.need("state");
            if (room == null || !state.matches("[12]")) {
                throw new Backend.Fail("沟通不存在");
            }
            room.put("state", state);
            room.put("updateTime", now());
            return Backend.ok();
        });

        b.routes.put("member/rongUserInfo1", req -> {
            String mid = req.need("mid");
            Map<String, Object> target = member(data, req.need("userId"));
            Map<String, Object> room = roomOf(data, mid, str(target.get("id")));
            Map<String, Object> hr = room == null ? target : data.find("member", "id", room.get("hrId"));
            Map<String, Object> company = data.find("company", "id", hr == null ? null : hr.get("companyId"));
            String time = room == null ? now() : str(room.get("createTime"));
            return Backend.ok("name", target.get("name"), "userId", target.get("id"), "positionName", str(target.get("positionName")),
                    "hrPosition", hr == null ? "" : str(hr.get("positionName")), "companyName", company == null ? "" : company.get("name"),
                    "hrId", room == null ? "" : room.get("hrId"), "pid", room == null ? "" : room.get("pid"),
                    "type", room == null ? "" : room.get("type"), "month", time.substring(5, 7), "day", time.substring(8, 10),
                    "hour", time.substring(11, 13), "minute", time.substring(14, 16));
        });

        b.routes.put("member/queryHR", req -> {
            req.need("mid");
            Map<String, Object> target = member(data, req.need("userId"));
            return Backend.ok("hr", str(target.get("hr")), "cid", str(target.get("companyId")));
        });

        b.routes.put("member/exchange/mobile/insert", req -> {
            String mid = req.need("mid");
            Map<String, Object> other = member(data, req.need("userId"));
            if (mid.equals(str(other.get("id")))) {
                throw new Backend.Fail("不能与自己交换手机号");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("mid", mid);
            row.put("userId", other.get("id"));
            row.put("status", req.get("status").equals("1") ? "1" : "0");
            row.put("createTime", now());
            data.insert("exchange", row);
            return Backend.ok("ecid", row.get("id"));
        });

        b.routes.put("member/exchange/mobile/get", req -> exchangeAnswer(data, exchange(data, req, false), req.get("mid")));

        b.routes.put("member/exchange/mobile/update", req -> {
            Map<String, Object> row = exchange(data, req, true);
            if (!req.need("status").matches("[12]")) {
                throw new Backend.Fail("状态有误");
            }
            if (!"0".equals(str(row.get("status")))) {
                throw new Backend.Fail("该申请已处理");
            }
            row.put("status", req.get("status"));
            return exchangeAnswer(data, row, req.get("mid"));
        });

        b.routes.put("member/recruiter/interview/invite", req -> {
            String mid = req.need("mid");
            Map<String, Object> position = data.find("position", "id", req.need("pid"));
            if (position == null || !mid.equals(str(position.get("hrId")))) {
                throw new Backend.Fail("只能邀请面试自己发布的职位");
            }
            Map<String, Object> seeker = member(data, req.need("rid"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("jobhunterId", seeker.get("id"));
            row.put("recruiterId", mid);
            row.put("positionId", position.get("id"));
            row.put("companyId", position.get("companyId"));
            row.put("interviewStatus", "1");
            row.put("interviewDate", req.need("interviewDate"));
            row.put("mobile", req.get("mobile"));
            row.put("location", position.get("location"));
            row.put("remarks", "");
            row.put("offer", "");
            row.put("sendDate", now());
            data.insert("interview", row);
            return Backend.ok("interviewId", row.get("id"));
        });

        // The job seeker answers an invitation (1 accept, 0 refuse) once, or cancels an accepted interview (0 with the
        // reason as content, QuxiaoMianshiActivity).
        b.routes.put("member/interview/accept", req -> {
            Map<String, Object> interview = data.find("interview", "id", req.need("interviewId"));
            if (interview == null || !req.need("mid").equals(str(interview.getOrDefault("jobhunterId", interview.get("mid"))))) {
                throw new Backend.Fail("面试不存在");
            }
            String status = str(interview.get("interviewStatus"));
            boolean accept = req.need("status").equals("1");
            if (status.equals("1")) {
                interview.put("interviewStatus", accept ? "3" : "2");
            } else if (status.equals("3") && !accept && !req.get("content").isEmpty()) {
                interview.put("interviewStatus", "6");
                interview.put("cancelReason", req.get("content"));
            } else {
                throw new Backend.Fail("该面试已处理");
            }
            interview.put("agreeDate", now());
            return Backend.ok("resultNote", "操作成功");
        });

        // An offer to the hired job seeker of the interview; the interview keeps the offer's id.
        b.routes.put("member/offer/send", req -> {
            Map<String, Object> interview = data.find("interview", "id", req.need("interviewId"));
            if (interview == null || !req.need("mid").equals(str(interview.get("recruiterId")))) {
                throw new Backend.Fail("面试不存在");
            }
            if (!"7".equals(str(interview.get("interviewStatus")))) {
                throw new Backend.Fail("面试通过后才能发送Offer");
            }
            Map<String, Object> offer = new LinkedHashMap<>();
            offer.put("interviewId", interview.get("id"));
            offer.put("content", req.need("content"));
            offer.put("sendDate", now());
            data.insert("offer", offer);
            interview.put("offer", offer.get("id"));
            interview.put("interviewStatus", "9");
            return Backend.ok();
        });
    }

    /** The member of the id, or Fail. */
    private static Map<String, Object> member(Backend.Data data, Object id) throws Backend.Fail {
        Map<String, Object> member = data.find("member", "id", id);
        if (member == null) {
            throw new Backend.Fail("用户不存在");
        }
        return member;
    }

    /** The chat of the two members, whichever is the HR. */
    private static Map<String, Object> roomOf(Backend.Data data, String one, String other) {
        for (Map<String, Object> room : data.table("room")) {
            String user = str(room.get("userId"));
            String hr = str(room.get("hrId"));
            if (user.equals(one) && hr.equals(other) || user.equals(other) && hr.equals(one)) {
                return room;
            }
        }
        return null;
    }

    /** The two members' chat, made when they have none, bound to the position. */
    private static Map<String, Object> bind(Backend.Data data, String one, String other, String pid) {
        Map<String, Object> room = roomOf(data, one, other);
        if (room == null) {
            boolean hr = "1".equals(str(data.find("member", "id", one).get("hr")));
            room = new LinkedHashMap<>();
            room.put("userId", hr ? other : one);
            room.put("hrId", hr ? one : other);
            room.put("type", "1");
            room.put("applicant", one);
            room.put("state", "0");
            room.put("createTime", now());
            data.insert("room", room);
        }
        room.put("pid", pid);
        room.put("updateTime", now());
        return room;
    }

    private static String partner(Map<String, Object> room, String one) {
        return str(room.get(one.equals(str(room.get("hrId"))) ? "userId" : "hrId"));
    }

    /** 0 not answered (any state but 1 and 2), 1 unsuitable, 2 accepted. */
    private static String chatState(Map<String, Object> room) {
        String state = str(room.get("state"));
        return state.equals("1") || state.equals("2") ? state : "0";
    }

    /** The newest interview of an accepted chat's pair about its position. */
    private static Map<String, Object> interviewOf(Backend.Data data, Map<String, Object> room) {
        Map<String, Object> found = null;
        if (!"2".equals(chatState(room))) {
            return null;
        }
        for (Map<String, Object> row : data.where("interview", "jobhunterId", room.get("userId"))) {
            if (str(room.get("hrId")).equals(str(row.get("recruiterId"))) && str(room.get("pid")).equals(str(row.get("positionId")))) {
                found = row;
            }
        }
        return found;
    }

    /** The chat's state as the lists code it. */
    private static int state(Backend.Data data, Map<String, Object> room) {
        switch (chatState(room)) {
            case "0":
                return str(room.get("hrId")).equals(str(room.get("applicant"))) ? 0 : 14;
            case "1":
                return 16;
            default:
                Map<String, Object> interview = interviewOf(data, room);
                return interview == null ? 15 : "2".equals(str(interview.get("interviewStatus"))) ? 18 : 17;
        }
    }

    /**
     * One page of the viewer's position chats (type 1, the ones whose detail, NewMessageDetailedActivity, opens a position):
     * the applications or the accepted ones; the messages start with the system message.
     */
    private static Object myMessages(Backend.Data data, String viewer, boolean hrView, boolean applying, Backend.Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> room : data.table("room")) {
            if (viewer.equals(str(room.get(hrView ? "hrId" : "userId"))) && !"2".equals(chatState(room)) == applying
                    && "1".equals(str(room.get("type")))) {
                rows.add(0, record(data, room, hrView, viewer));
            }
        }
        if (applying) {
            Map<String, Object> system = new LinkedHashMap<>();
            system.put("message", "欢迎使用求职墙，开启您的职场生活");
            system.put("readType", true);
            rows.add(0, system);
        }
        String current = req.get("current");
        int size = size(req.get("size"));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pages", pages(rows, size));
        page.put("records", page(rows, current.isEmpty() ? 1 : Integer.parseInt(current), size));
        return Backend.ok("data", page);
    }

    private static Map<String, Object> record(Backend.Data data, Map<String, Object> room, boolean hrView, String viewer) {
        Map<String, Object> seeker = data.find("member", "id", room.get("userId"));
        Map<String, Object> hr = data.find("member", "id", room.get("hrId"));
        Map<String, Object> other = hrView ? seeker : hr;
        Map<String, Object> position = data.find("position", "id", room.get("pid"));
        Map<String, Object> interview = interviewOf(data, room);
        Map<String, Object> expectation = data.find("expectation", "mid", room.get("userId"));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", room.get("id"));
        r.put("pid", room.get("pid"));
        r.put("userId", room.get("userId"));
        r.put("hrId", room.get("hrId"));
        r.put("state", state(data, room));
        r.put("interviewStatus", interview == null ? null : Integer.valueOf(str(interview.get("interviewStatus"))));
        r.put("mid", interview == null ? "" : interview.get("id"));
        r.put("postionName", position == null ? "" : position.get("name"));
        r.put("createTime", room.get("createTime"));
        r.put("updateTime", str(room.getOrDefault("updateTime", room.get("createTime"))));
        r.put("companyName", data.named("company", position == null ? null : position.get("companyId")).get("name"));
        r.put("readType", !("0".equals(chatState(room)) && !viewer.equals(str(room.get("applicant")))));
        r.put("name", other == null ? "" : other.get("name"));
        r.put("avatar", other == null ? "" : str(other.get("avatar")));
        r.put("salary", expectation == null ? "面议" : expectation.get("minSalary") + "-" + expectation.get("maxSalary") + "K");
        r.put("education", seeker == null ? "" : data.named("education", seeker.get("educationId")).get("name"));
        r.put("workYears", seeker == null ? "" : str(seeker.get("workYears")) + "年");
        r.put("hrPosition", hr == null ? "" : str(hr.get("positionName")));
        return r;
    }

    /** A row of the applications addressed to the viewer: type 1 the HR's position (to a job seeker), type 2 the job seeker (to an HR). */
    private static Map<String, Object> applyRow(Backend.Data data, Map<String, Object> apply, boolean hrView) {
        Map<String, Object> r = new LinkedHashMap<>();
        Map<String, Object> from = data.find("member", "id", apply.get("fromMid"));
        r.put("requestId", apply.get("id"));
        r.put("applyDate", apply.get("applyDate"));
        String status = str(apply.get("status"));
        if (hrView) {
            r.put("type", "2");
            r.put("id", from.get("id"));
            r.put("name", from.get("name"));
            r.put("avatar", str(from.get("avatar")));
            r.put("latestCityName", data.named("city", from.get("cityId")).get("name"));
            r.put("workYears", str(from.get("workYears")));
            r.put("education", data.named("education", from.get("educationId")));
            Map<String, Object> superiority = data.find("superiority", "mid", from.get("id"));
            r.put("superiority", superiority == null ? "" : superiority.get("superiority"));
            r.put("requestStatus", status);
        } else {
            Map<String, Object> p = data.find("position", "id", apply.get("positionId"));
            Map<String, Object> position = new LinkedHashMap<>();
            position.put("id", p.get("id"));
            position.put("duty", p.get("duty"));
            position.put("minSalary", str(p.get("minSalary")).replace(".0", ""));
            position.put("maxSalary", str(p.get("maxSalary")).replace(".0", ""));
            position.put("city", data.named("city", p.get("cityId")));
            position.put("district", data.named("district", p.get("districtId")));
            position.put("experienceYear", data.named("experienceYear", p.get("experienceYearId")));
            position.put("education", data.named("education", p.get("educationId")));
            position.put("company", data.named("company", p.get("companyId")));
            position.put("opened", str(p.get("status")));
            r.put("type", "1");
            r.put("position", position);
            r.put("id", from.get("id"));
            r.put("hrName", from.get("name"));
            r.put("hrAvatar", str(from.get("avatar")));
            r.put("hrPosition", str(from.get("positionName")));
            r.put("companyNum", data.named("company", from.get("companyId")).get("name"));
            r.put("chatApplyStatus", status);
        }
        return r;
    }

    /** The exchange of ecid that mid takes part in (as the one asked, when answering), or Fail. */
    private static Map<String, Object> exchange(Backend.Data data, Backend.Req req, boolean answering) throws Backend.Fail {
        String mid = req.need("mid");
        Map<String, Object> row = data.find("exchange", "id", req.need("ecid"));
        if (row == null || !mid.equals(str(row.get("userId"))) && (answering || !mid.equals(str(row.get("mid"))))) {
            throw new Backend.Fail("交换记录不存在");
        }
        return row;
    }

    /** The exchange and the other member; the number only once that member offered or agreed to give it. */
    private static Object exchangeAnswer(Backend.Data data, Map<String, Object> row, String mid) {
        boolean asker = mid.equals(str(row.get("mid")));
        Map<String, Object> other = data.find("member", "id", row.get(asker ? "userId" : "mid"));
        boolean shown = !asker || "1".equals(row.get("status"));
        Map<String, Object> exChange = new LinkedHashMap<>();
        exChange.put("id", row.get("id"));
        exChange.put("status", row.get("status"));
        return Backend.ok("ecid", row.get("id"), "exChange", exChange, "uid", other.get("id"), "userName", other.get("name"),
                "userPhone", shown ? other.get("mobile") : null);
    }

    private static int size(String pageSize) {
        return pageSize.isEmpty() ? 10 : Integer.parseInt(pageSize);
    }

    private static int pages(List<?> rows, int size) {
        return (rows.size() + size - 1) / size;
    }

    private static <T> List<T> page(List<T> rows, int pageNo, int size) {
        int from = Math.min(rows.size(), (pageNo - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static String str(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }
}
