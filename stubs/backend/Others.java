package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: the paths of the activity/ package's screens: pickers, interview lists, privacy, feedback.
 * The paths these screens share with other areas (job intentions, favourites and shields, privacy, feedback,
 * chat applications, interviews, provinces and cities) are answered by those areas' files. Rows of
 * seed-others.json: chatApply (fromMid asks toMid to chat about positionId; status 1 pending, 2 accepted,
 * 3 refused), collectPosition and improperPosition (mid, positionId), collectResume (mid, resumeMid),
 * feedback (mid, content, phone, createDate) and feedbackReply (feedbackId, content, createDate).
 */
class Others {

    static void register(Backend b) {
        Backend.Data data = b.data;

        // Pickers: industries, and position categories by parentId ("" is the top level).
        b.routes.put("member/industry/list", req -> Backend.ok("dataList", named(data.table("industry"), req.get("name"))));

        b.routes.put("member/positionCategory/list", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            if (req.get("name").isEmpty()) {
                rows.addAll(data.where("positionCategory", "parentId", req.get("parentId").isEmpty() ? "0" : req.get("parentId")));
            } else {
                // A search lists the categories one can pick: those with no children.
                for (Map<String, Object> row : data.table("positionCategory")) {
                    if (data.where("positionCategory", "parentId", row.get("id")).isEmpty()) {
                        rows.add(row);
                    }
                }
            }
            return Backend.ok("dataList", named(rows, req.get("name")));
        });

        // The work detail popup: what members wrote of their work as positions of the category (or of the
        // categories under it); each call starts one further on, for its 换一个.
        int[] turn = {0};
        b.routes.put("position/dutyandskill", req -> {
            List<String> names = new ArrayList<>();
            List<Object> ids = new ArrayList<>();
            ids.add(req.need("parentId"));
            for (int i = 0; i < ids.size(); i++) {
                Map<String, Object> category = data.find("positionCategory", "id", ids.get(i));
                if (category != null) {
                    names.add(String.valueOf(category.get("name")));
                }
                for (Map<String, Object> child : data.where("positionCategory", "parentId", ids.get(i))) {
                    ids.add(child.get("id"));
                }
            }
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> work : data.table("experienceWork")) {
                Map<String, Object> member = data.find("member", "id", work.get("mid"));
                if (names.contains(String.valueOf(work.get("positionName"))) && member != null) {
                    Map<String, Object> writer = new LinkedHashMap<>();
                    writer.put("name", member.get("name"));
                    writer.put("avatar", member.get("avatar"));
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("experience", work.get("experience"));
                    row.put("member", writer);
                    rows.add(row);
                }
            }
            if (!rows.isEmpty()) {
                java.util.Collections.rotate(rows, -(turn[0]++ % rows.size()));
            }
            return Backend.ok("dataList", rows);
        });

        // The identity check: the code last sent to the mobile; it stays good for the request it guards.
        b.routes.put("member/auth/check", req -> {
            if (!req.need("authCode").equals(b.smsCodeFor(req.need("mobile")))) {
                throw new Backend.Fail("验证码错误");
            }
            return Backend.ok("resultNote", "验证成功");
        });

        // One feedback of the member and the replies to it, oldest first.
        b.routes.put("member/chat/feedback/detail", req -> {
            Map<String, Object> feedback = data.find("feedback", "id", req.need("msgId"));
            if (feedback == null || !String.valueOf(feedback.get("mid")).equals(req.need("mid"))) {
                throw new Backend.Fail("消息不存在");
            }
            List<Object> rows = new ArrayList<>();
            rows.add(entry(feedback));
            for (Map<String, Object> reply : data.where("feedbackReply", "feedbackId", feedback.get("id"))) {
                rows.add(entry(reply));
            }
            return Backend.ok("dataList", rows);
        });
    }

    /** {"id","name"} of the rows whose name holds the key (all when it is empty). */
    private static List<Object> named(List<Map<String, Object>> rows, String key) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (key.isEmpty() || String.valueOf(row.get("name")).contains(key)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", row.get("id"));
                item.put("name", row.get("name"));
                list.add(item);
            }
        }
        return list;
    }

    private static Map<String, Object> entry(Map<String, Object> row) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("createDate", row.get("createDate"));
        answer.put("content", row.get("content"));
        return answer;
    }
}
