package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in backend: logging in by SMS code or password, changing the password, logging out.
 * A member row: id (the app's mid), mobile, password (the MD5 the app sends), name, avatar,
 * hr ("1" when the member recruits), neverLogin, jRongToken (the IM token).
 */
class Accounts {

    static void register(Backend b) {
        Backend.Data data = b.data;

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

    /** A code is good once: a matching code is used up. */
    private static void checkCode(Backend b, String mobile, String code) throws Backend.Fail {
        if (!code.equals(b.smsCodes.get(mobile))) {
            throw new Backend.Fail("验证码错误");
        }
        b.smsCodes.remove(mobile);
    }
}
