// Stand-in server replacing the app's backend: accounts by phone (SMS codes printed to the log) or WeChat code, tokens and VIP state.
package stubserver;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Users, their tokens and pending SMS codes. VIP state is only read from the records, never set. */
final class Accounts {
    static final int FREE_TIMES = 2;
    private static final long SMS_VALID_MS = 5 * 60_000;

    static final class User {
        final String id;
        final String phone;
        final String openid;
        final String nickName;
        int vipFlag;
        Long expireTime;
        int freeTimes = FREE_TIMES;

        User(String id, String phone, String openid, String nickName) {
            this.id = id;
            this.phone = phone;
            this.openid = openid;
            this.nickName = nickName;
        }
    }

    private record Sms(String code, long expires) {
    }

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Sms> sms = new HashMap<>();
    private final WeChatSignIn weChat = new WeChatSignIn();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 100001;

    synchronized Object sendCode(StubServer.Req r) {
        String phone = r.str("phone");
        if (phone.isEmpty()) throw new StubServer.Fail(1001, "请输入手机号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone, new Sms(code, System.currentTimeMillis() + SMS_VALID_MS));
        StubServer.log("SMS to " + phone + ": your verification code is " + code);
        return "";
    }

    synchronized Object login(StubServer.Req r) {
        String code = r.str("code");
        User user;
        boolean newUser = false;
        if ("PHONE".equals(r.str("supplier"))) {
            String phone = r.str("phone");
            Sms sent = sms.get(phone);
            if (sent == null || sent.expires() < System.currentTimeMillis() || !sent.code().equals(code)) {
                throw new StubServer.Fail(1002, "验证码错误或已过期");
            }
            sms.remove(phone);
            user = find(phone, null);
            if (user == null) {
                user = add(phone, null, "用户" + phone.substring(Math.max(0, phone.length() - 4)));
                newUser = true;
            }
        } else {
            String openid = weChat.openid(code);
            user = find(null, openid);
            if (user == null) {
                user = add(null, openid, "微信用户" + openid.substring(openid.length() - 4));
                newUser = true;
            }
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return StubServer.obj("userId", user.id, "avatar", r.base + "img/avatar/" + user.id + ".png",
                "nickName", user.nickName, "token", token, "vipFlag", isVip(user) ? 1 : 0,
                "expireTime", user.expireTime, "newUser", newUser);
    }

    /** The caller by the "token" header; fails with 401 when there is none. */
    synchronized User user(StubServer.Req r) {
        User u = optionalUser(r);
        if (u == null) throw new StubServer.Fail(401, "请先登录");
        return u;
    }

    synchronized User optionalUser(StubServer.Req r) {
        String id = tokens.get(r.header("token"));
        return id == null ? null : users.get(id);
    }

    synchronized boolean isVip(User u) {
        return u.vipFlag == 1 && (u.expireTime == null || u.expireTime > System.currentTimeMillis());
    }

    synchronized Object vipInfo(User u) {
        return StubServer.obj("haveFlag", isVip(u) ? 1 : 0, "expireTime", u.expireTime == null ? null : u.expireTime.toString());
    }

    /** Uses one free creation; false when none is left. */
    synchronized boolean takeFreeTime(User u) {
        if (u.freeTimes < 1) return false;
        u.freeTimes--;
        return true;
    }

    synchronized void delete(User u) {
        users.remove(u.id);
        tokens.values().removeIf(u.id::equals);
        StubServer.log("account " + u.id + " deleted");
    }

    private User find(String phone, String openid) {
        for (User u : users.values()) {
            if (phone != null && phone.equals(u.phone) || openid != null && openid.equals(u.openid)) return u;
        }
        return null;
    }

    private User add(String phone, String openid, String nickName) {
        User u = new User(String.valueOf(nextId++), phone, openid, nickName);
        users.put(u.id, u);
        StubServer.log("new account " + u.id + " (" + nickName + ")");
        return u;
    }
}
