// Stand-in for the app's own backend: parking-space booking and the user's space orders.
//
// /app/addBooking        {userid, parkid, carNo (or carno), carport? (space code; none = first free),
//                        arrdate, depdate ("yyyy-MM-dd HH:mm[:ss]" or epoch ms), price (ignored)}
//                        -> SpaceOrder; refused: park takes no bookings, bad plate, times missing, in
//                        the past or under 30 minutes apart, space taken or booked for an overlapping time
// /app/getSpaceOrder     {userid, id} -> SpaceOrder (the user's own)
// /app/getSpaceOrderList {userid, page, limit} -> page of SpaceOrder, newest first
// SpaceOrder = {id, parkid, parkname, address, lat, lng, carNo, carport, arrdate, depdate
//               ("yyyy-MM-dd HH:mm"), parktimestr ("2小时30分钟"), price (the park's bookPrice),
//               status (1 booked), createtime}
// A booked space reads status 2 in the park's spaces until its depdate.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer.Refuse;

/**
 * Registers three request handlers on the server that book a parking space and read back the
 * caller's bookings, all kept in the shared in-memory State's root "bookings" list. addBooking
 * checks the park, plate and times, then takes the named space or the first one whose status is 0
 * and that free() finds unbooked for an overlapping half-open interval, and appends a new order.
 * The two readers filter that same list by the caller's userid; the list handler then pages it
 * newest first.
 */
final class SpaceEndpoints {
    private SpaceEndpoints() {
    }

    private static final DateTimeFormatter MIN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static void register(BackendServer s) {
        s.on("/app/addBooking", r -> {
            State st = r.st;
            JsonObject u = r.user();
            JsonObject park = st.needPark(r.str("parkid"));
            if (!park.has("isbook") || !park.get("isbook").getAsBoolean()) throw new Refuse("该停车场暂不支持预约");
            String carNo = r.any("carNo", "carno").toUpperCase();
            if (!carNo.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) throw new Refuse("请输入正确的车牌号");
            LocalDateTime arr = State.parseTime(r.str("arrdate")), dep = State.parseTime(r.str("depdate"));
            if (arr == null) throw new Refuse("请选择开始时间");
            if (dep == null) throw new Refuse("请选择结束时间");
            if (arr.isBefore(LocalDateTime.now().minusMinutes(10))) throw new Refuse("开始时间不能早于当前时间");
            long minutes = Duration.between(arr, dep).toMinutes();
            if (minutes < 30) throw new Refuse("预约时长不能少于30分钟");
            String code = r.str("carport");
            if (code.isEmpty()) {
                for (JsonElement e : st.list(park, "carports")) {
                    JsonObject c = e.getAsJsonObject();
                    if (State.i(c, "status") == 0 && free(st, park, State.s(c, "carportcode"), arr, dep)) {
                        code = State.s(c, "carportcode");
                        break;
                    }
                }
                if (code.isEmpty()) throw new Refuse("暂无空闲车位");
            } else {
                JsonObject c = State.find(st.list(park, "carports"), "carportcode", code);
                if (c == null) throw new Refuse("车位不存在");
                if (State.i(c, "status") != 0) throw new Refuse("该车位已被占用");
                if (!free(st, park, code, arr, dep)) throw new Refuse("该车位该时段已被预约");
            }
            JsonObject b = new JsonObject();
            b.addProperty("id", st.nextId());
            b.add("userid", u.get("userid"));
            for (String k : new String[]{"parkid", "parkname", "address", "lat", "lng"}) b.add(k, park.get(k));
            b.addProperty("carNo", carNo);
            b.addProperty("carport", code);
            b.addProperty("arrdate", arr.format(MIN));
            b.addProperty("depdate", dep.format(MIN));
            b.addProperty("parktimestr", (minutes / 60 > 0 ? minutes / 60 + "小时" : "") + (minutes % 60 > 0 ? minutes % 60 + "分钟" : ""));
            b.addProperty("price", State.money(park, "bookPrice"));
            b.addProperty("status", 1);
            b.addProperty("createtime", State.now());
            st.list(st.root, "bookings").add(b);
            r.message = "预约成功";
            return b;
        });
        s.on("/app/getSpaceOrder", r -> {
            JsonObject b = State.find(r.st.list(r.st.root, "bookings"), "id", r.str("id"));
            if (b == null || !State.s(b, "userid").equals(State.s(r.user(), "userid"))) throw new Refuse("预约订单不存在");
            return b;
        });
        s.on("/app/getSpaceOrderList", r -> {
            String uid = State.s(r.user(), "userid");
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : State.newestFirst(r.st.list(r.st.root, "bookings"))) {
                if (State.s(e.getAsJsonObject(), "userid").equals(uid)) l.add(e);
            }
            return State.page(l, r);
        });
    }

    /** True when no booking of this space overlaps [arr, dep). */
    private static boolean free(State st, JsonObject park, String code, LocalDateTime arr, LocalDateTime dep) {
        for (JsonElement e : st.list(st.root, "bookings")) {
            JsonObject b = e.getAsJsonObject();
            LocalDateTime a = State.parseTime(State.s(b, "arrdate")), d = State.parseTime(State.s(b, "depdate"));
            if (State.s(b, "parkid").equals(State.s(park, "parkid")) && State.s(b, "carport").equals(code)
                    && a != null && d != null && arr.isBefore(d) && a.isBefore(dep)) return false;
        }
        return true;
    }
}
