// Stand-in for the app's own backend: the in-memory state, loaded from backend/seed.json, and the rules
// the area classes share (wallet debits, park fees, distances, paging, app-pay orders).
// Seed strings "@d+N" / "@d-N" become the date N days from today, "@t+N" / "@t-N" the time N minutes
// from now, so the seed's passes, coupons and open orders stay current.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import backend.BackendServer.Refuse;
import backend.BackendServer.Req;

/**
 * Holds the whole backend as one in-memory Gson tree loaded from the seed resource, with its
 * relative date tokens resolved on load, plus maps of login tokens, pay-password checks and
 * pending app-pay orders. reset() restores all of it, and handlers read and change the tree in
 * place through list(), find(), s(), i() and money(). Times pass through parseTime, and amounts
 * are kept at two decimals, rounded HALF_UP. spend() and account() move wallet money, while fee(),
 * totalFee() and due() price a parking stay.
 */
public final class State {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The seed's tree, changed in place: users (with their cards, cars, coupons, ...), parks, orders, ... */
    JsonObject root;
    /** token -> userid, filled by /app/login. */
    final Map<String, String> tokens = new HashMap<>();
    /** userid -> until when (epoch ms) a checked pay password allows one wallet debit. */
    final Map<String, Long> payChecked = new HashMap<>();
    /** App-pay orders (Alipay/WeChat) waiting for the provider's notice: orderno -> what paying does. */
    final Map<String, Runnable> pending = new HashMap<>();
    private long seq;

    State() {
        reset();
    }

    synchronized void reset() {
        InputStream in = State.class.getResourceAsStream("/backend/seed.json");
        if (in == null) throw new IllegalStateException("backend/seed.json is not on the class path");
        root = resolve(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))).getAsJsonObject();
        tokens.clear();
        payChecked.clear();
        pending.clear();
        seq = 1000;
    }

    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(resolve(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsString().matches("@[dt][+-]\\d+")) {
            String s = e.getAsString();
            long n = Long.parseLong(s.substring(2));
            return new JsonPrimitive(s.charAt(1) == 'd' ? LocalDate.now().plusDays(n).format(DAY)
                    : LocalDateTime.now().plusMinutes(n).withNano(0).format(TIME));
        }
        return e;
    }

    // ---- lookups ----

    long nextId() {
        return ++seq;
    }

    JsonArray list(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject();
            if (s(o, key).equals(value)) return o;
        }
        return null;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    JsonObject user(String id) {
        return id == null || id.isEmpty() ? null : find(list(root, "users"), "userid", id);
    }

    JsonObject park(String id) {
        return find(list(root, "parks"), "parkid", id);
    }

    JsonObject needPark(String id) {
        JsonObject p = park(id);
        if (p == null) throw new Refuse("停车场不存在");
        return p;
    }

    /** Items of a chronological list, newest first. */
    static List<JsonElement> newestFirst(Iterable<JsonElement> a) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        Collections.reverse(l);
        return l;
    }

    static JsonObject page(List<? extends JsonElement> items, int page, int size) {
        JsonArray content = new JsonArray();
        for (int k = (page - 1) * size; k < Math.min(items.size(), page * size); k++) content.add(items.get(k));
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.addProperty("total", items.size());
        o.addProperty("page", page);
        o.addProperty("pageSize", size);
        return o;
    }

    static JsonObject page(List<? extends JsonElement> items, Req r) {
        return page(items, r.page(), r.limit());
    }

    // ---- time ----

    static String now() {
        return LocalDateTime.now().withNano(0).format(TIME);
    }

    static String today() {
        return LocalDate.now().format(DAY);
    }

    /** True when a date ("yyyy-MM-dd...") lies before today. */
    static boolean expired(String day) {
        LocalDateTime t = parseTime(day.length() >= 10 ? day.substring(0, 10) : day);
        return t != null && t.toLocalDate().isBefore(LocalDate.now());
    }

    /** Parses "yyyy-MM-dd HH:mm[:ss]", "yyyy/MM/dd HH:mm[:ss]", "yyyy-MM-dd" or epoch millis; null if none fits. */
    static LocalDateTime parseTime(String s) {
        if (s == null || s.isEmpty()) return null;
        if (s.matches("\\d{12,}")) {
            return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(Long.parseLong(s)), java.time.ZoneId.systemDefault());
        }
        String t = s.replace('/', '-').replace('T', ' ');
        try {
            if (t.length() == 10) return LocalDate.parse(t, DAY).atStartOfDay();
            return LocalDateTime.parse(t.length() == 16 ? t + ":00" : t, TIME);
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- money ----

    static BigDecimal m2(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    static BigDecimal money(JsonObject o, String key) {
        JsonElement e = o.get(key);
        try {
            return m2(e == null || e.isJsonNull() ? BigDecimal.ZERO : new BigDecimal(e.getAsString()));
        } catch (NumberFormatException x) {
            return m2(BigDecimal.ZERO);
        }
    }

    /** A positive amount from the request, or a refusal. */
    static BigDecimal amount(Req r, String key) {
        BigDecimal v = r.dec(key);
        if (v == null || v.signum() <= 0) throw new Refuse("请输入正确的金额");
        return m2(v);
    }

    /** Adds a wallet record (flag 1 income, 2 expense) to the user's account list. */
    void account(JsonObject user, int flag, BigDecimal amount, String note) {
        JsonObject rec = new JsonObject();
        rec.addProperty("id", nextId());
        rec.addProperty("createtime", now());
        rec.addProperty("note", note);
        rec.addProperty("flag", flag);
        rec.addProperty("amount", m2(amount));
        list(user, "accounts").add(rec);
        user.addProperty("money", money(user, "money").add(flag == 1 ? amount : amount.negate()));
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A secret matches when sent plain or as its MD5 (the app hashes the pay password). */
    static boolean matches(String stored, String given) {
        return !stored.isEmpty() && (stored.equals(given) || md5(stored).equalsIgnoreCase(given) || stored.equalsIgnoreCase(md5(given)));
    }

    /**
     * Takes money out of the wallet. The pay password must come with the request ("password") or have
     * been checked by /app/checkPaymentPwd within 5 minutes (that check then is used up); the balance
     * must cover the amount.
     */
    void spend(JsonObject user, Req r, BigDecimal amount, String note) {
        String uid = s(user, "userid");
        String pwd = r.str("password");
        if (!pwd.isEmpty()) {
            if (!matches(s(user, "paypassword"), pwd)) throw new Refuse("支付密码错误");
        } else if (payChecked.getOrDefault(uid, 0L) < System.currentTimeMillis()) {
            throw new Refuse("请先输入支付密码");
        }
        if (money(user, "money").compareTo(amount) < 0) throw new Refuse("余额不足");
        payChecked.remove(uid);
        account(user, 2, amount, note);
    }

    /**
     * Creates an Alipay (paytype 1) or WeChat (2) order for the app's pay SDK; paying it (the
     * provider's notice, /app/payNotify) runs the effect. Answers {orderno, amount, data}, data being
     * the Alipay order string or the WeChat pay request as a JSON string.
     */
    JsonObject appPayOrder(int paytype, BigDecimal amount, String subject, Runnable effect) {
        if (paytype != 1 && paytype != 2) throw new Refuse("不支持的支付方式");
        String no = "PO" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + nextId();
        String data;
        if (paytype == 1) {
            // The Alipay order string ends with the literal signature "stub" instead of an RSA2
            // signature over its parameters, so a real Alipay gateway would not accept it, and the
            // order only completes through this backend's own pending map.
            data = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&version=1.0&sign_type=RSA2"
                    + "&timestamp=" + now() + "&biz_content={\"out_trade_no\":\"" + no + "\",\"total_amount\":\""
                    + m2(amount) + "\",\"subject\":\"" + subject + "\"}&sign=stub";
        } else {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "wx0000000000000000");
            wx.addProperty("partnerid", "1900000000");
            wx.addProperty("prepayid", "wx" + no);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The WeChat sign here is the upper-case MD5 of the order number alone, unlike WeChat
            // Pay, which signs the sorted request fields with the merchant key.
            wx.addProperty("sign", md5(no).toUpperCase());
            data = wx.toString();
        }
        pending.put(no, effect);
        JsonObject o = new JsonObject();
        o.addProperty("orderno", no);
        o.addProperty("amount", m2(amount).toPlainString());
        o.addProperty("data", data);
        return o;
    }

    // ---- parks ----

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    static double distance(JsonObject park, double lat, double lng) {
        return distance(lat, lng, Double.parseDouble(s(park, "lat")), Double.parseDouble(s(park, "lng")));
    }

    /**
     * The fee for a stay: free within freeMinute, else price per started hour, at most maxPriceOfDay
     * for each started day.
     */
    static BigDecimal fee(JsonObject park, long minutes) {
        if (minutes <= i(park, "freeMinute")) return m2(BigDecimal.ZERO);
        BigDecimal price = money(park, "price"), max = money(park, "maxPriceOfDay");
        BigDecimal total = BigDecimal.ZERO;
        for (long left = minutes; left > 0; left -= 1440) {
            BigDecimal day = price.multiply(BigDecimal.valueOf((Math.min(left, 1440) + 59) / 60));
            total = total.add(max.signum() > 0 && day.compareTo(max) > 0 ? max : day);
        }
        return m2(total);
    }

    /** Minutes a parking order has lasted (until now while the car is in). */
    static long minutes(JsonObject order) {
        LocalDateTime in = parseTime(s(order, "intime")), out = parseTime(s(order, "outtime"));
        if (in == null) return 0;
        return Math.max(0, Duration.between(in, out == null ? LocalDateTime.now() : out).toMinutes());
    }

    /** The whole fee of a parking order: live for a car still in (status 1), else its totalfee. */
    BigDecimal totalFee(JsonObject order) {
        if (i(order, "status") != 1) return money(order, "totalfee");
        JsonObject park = park(s(order, "parkid"));
        return park == null ? m2(BigDecimal.ZERO) : fee(park, minutes(order));
    }

    /** What is left to pay on a parking order. */
    BigDecimal due(JsonObject order) {
        if (i(order, "status") == 2) return m2(BigDecimal.ZERO);
        return totalFee(order).subtract(money(order, "haspay")).max(BigDecimal.ZERO);
    }
}
