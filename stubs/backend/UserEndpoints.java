// Stand-in for the app's own backend: login, user info, logout, newest app version.
//
// POST /app/login          {phone (or phonenum/mobile/username), password (plain or MD5)}
//                          -> UserInfo + token; empty phone/password or a wrong pair: status 1
// POST /app/getUserInfo    {userid} or token header -> UserInfo; unknown user/token: status 401
// POST /app/logout         {userid} + token header -> "已退出登录" (the token stops working)
// POST /app/getNewestVersion {versionCode?: int, versionName?: "1.0.0"}
//                          -> {versionCode, versionName, downloadUrl, content, force, hasNew}
//                             hasNew: the newest is above the given code (or name); false if none given
// UserInfo = {userid, token (login only), nickname, iconurl, phonenum, money, point,
//             nopay (auto-pay on), haspaypassword, couponnum (usable coupons)}
package backend;

import com.google.gson.JsonObject;

import java.util.UUID;

import backend.BackendServer.Refuse;

final class UserEndpoints {
    private UserEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("/app/login", r -> {
            String phone = r.any("phone", "phonenum", "mobile", "username");
            if (phone.isEmpty()) throw new Refuse("请输入手机号");
            String pwd = r.need("password", "请输入密码");
            JsonObject u = State.find(r.st.list(r.st.root, "users"), "phone", phone);
            if (u == null || !State.matches(State.s(u, "password"), pwd)) throw new Refuse("手机号或密码错误");
            String token = UUID.randomUUID().toString().replace("-", "");
            r.st.tokens.put(token, State.s(u, "userid"));
            JsonObject info = info(r.st, u);
            info.addProperty("token", token);
            r.message = "登录成功";
            return info;
        });
        s.on("/app/getUserInfo", r -> info(r.st, r.user()));
        s.on("/app/logout", r -> {
            if (r.token != null) r.st.tokens.remove(r.token);
            JsonObject u = r.userOrNull();
            if (u != null) r.st.tokens.values().removeIf(id -> id.equals(State.s(u, "userid")));
            return r.message = "已退出登录";
        });
        s.on("/app/getNewestVersion", r -> {
            JsonObject v = r.st.root.getAsJsonObject("version").deepCopy();
            int code = r.num("versionCode", -1);
            String name = r.str("versionName");
            boolean newer = code >= 0 ? State.i(v, "versionCode") > code
                    : !name.isEmpty() && compareVersions(State.s(v, "versionName"), name) > 0;
            v.addProperty("hasNew", newer);
            return v;
        });
    }

    static JsonObject info(State st, JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"userid", "nickname", "iconurl", "money", "point", "nopay"}) {
            o.add(k, u.get(k));
        }
        o.addProperty("phonenum", State.s(u, "phone"));
        o.addProperty("haspaypassword", !State.s(u, "paypassword").isEmpty());
        o.addProperty("couponnum", PaymentEndpoints.coupons(st, u, true).size());
        return o;
    }

    /** Compares dotted versions ("1.10.0" > "1.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int c = Integer.compare(part(x, k), part(y, k));
            if (c != 0) return c;
        }
        return 0;
    }

    private static int part(String[] p, int k) {
        try {
            return k < p.length ? Integer.parseInt(p[k].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
