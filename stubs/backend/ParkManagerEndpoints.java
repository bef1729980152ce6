// Stand-in for the app's own backend: the park-manager area (parking orders, arrears, the QR plate
// lookup, these cars, reports). Parking orders are kept per plate; a user's orders are those of the
// plates bound to that user. Paying them is /app/parkingFeePay (PayEndpoints).
//
// /app/getParkingOrderList {userid, flag 1 unfinished (status 0 arrears, 1 still in) | 2 finished,
//                          page, limit} -> page of ParkingOrder, newest first
// /app/getParkingRecordDetail {serialno} -> ParkingOrder + {paylist: [{paytime, amount, paymode}]}
// /app/delParkingRecord    {userid, serialno} -> true; only a finished order of the user's cars
// /app/getVehicleOrder     {carno, tollerid?} -> VehicleOrder (no login needed: the QR code's plate)
// /app/getMyCarList        {userid} -> [{carno, status (= carflag), fee: VehicleOrder}]
// /app/getArrearsList      {carno, page, limit} -> page of ParkingOrder with status 0
// /app/bindVehicle         {userid, carno (e.g. 赣B12345), cartype?} -> Car; at most 5 cars
// /app/addParkingReport    {userid, parkid, parkname?, address?, content} -> Report
// /app/getParkingReportList {userid, page, limit} -> page of Report, newest first
// /app/getMyParkingList    {userid, page, limit} -> page of {id (parkid), parkName, address}: the car
//                          parks the user's cars have parked in, latest stay first
// ParkingOrder = {serialno, parkid, parkname, address, carno, intime, outtime, parktime (minutes),
//                 status, totalfee (live while the car is in), haspay, unpaidfee, carflag, isevaluation}
// VehicleOrder = {carno, parkingFeeInfo: {serialno, carno, status, parkid, parkname, intime, parktime,
//                 totalfee, unpaidfee} of the stay under way or null, noPayInfo: {nonpaynum, nonpayfee}}
// Car = {carno, carflag (0 not checked, 1 checked, 2 under way, 3 failed), cartype}
// Report = {id, parkid, parkname, address, content, createtime, status (0 received)}
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer.Refuse;
import backend.BackendServer.Req;

final class ParkManagerEndpoints {
    private ParkManagerEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("/app/getParkingOrderList", r -> {
            JsonObject u = r.user();
            boolean finished = r.num("flag", 1) == 2;
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : State.newestFirst(r.st.list(r.st.root, "orders"))) {
                JsonObject o = e.getAsJsonObject();
                if (car(r.st, u, State.s(o, "carno")) != null && (State.i(o, "status") == 2) == finished) l.add(view(r.st, o, u));
            }
            return State.page(l, r);
        });
        s.on("/app/getParkingRecordDetail", r -> {
            JsonObject o = order(r);
            JsonObject v = view(r.st, o, r.userOrNull());
            v.add("paylist", r.st.list(o, "paylist"));
            return v;
        });
        s.on("/app/delParkingRecord", r -> {
            JsonObject u = r.user(), o = order(r);
            if (car(r.st, u, State.s(o, "carno")) == null) throw new Refuse("订单不存在");
            if (State.i(o, "status") != 2) throw new Refuse("未完成的订单不能删除");
            r.st.list(r.st.root, "orders").remove(o);
            r.message = "删除成功";
            return true;
        });
        s.on("/app/getVehicleOrder", r -> vehicleOrder(r.st, r.need("carno", "请输入车牌号")));
        s.on("/app/getMyCarList", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : r.st.list(r.user(), "cars")) {
                JsonObject c = e.getAsJsonObject(), b = new JsonObject();
                b.add("carno", c.get("carno"));
                b.add("status", c.get("carflag"));
                b.add("fee", vehicleOrder(r.st, State.s(c, "carno")));
                a.add(b);
            }
            return a;
        });
        s.on("/app/getArrearsList", r -> {
            String carno = r.need("carno", "请输入车牌号");
            JsonObject u = r.userOrNull();
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : State.newestFirst(r.st.list(r.st.root, "orders"))) {
                JsonObject o = e.getAsJsonObject();
                if (State.s(o, "carno").equals(carno) && State.i(o, "status") == 0) l.add(view(r.st, o, u));
            }
            return State.page(l, r);
        });
        s.on("/app/bindVehicle", r -> {
            JsonArray cars = r.st.list(r.user(), "cars");
            String carno = r.str("carno").toUpperCase().replace(" ", "");
            if (!carno.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) throw new Refuse("请输入正确的车牌号");
            if (State.find(cars, "carno", carno) != null) throw new Refuse("该车辆已绑定");
            if (cars.size() >= 5) throw new Refuse("最多绑定5辆车");
            JsonObject c = new JsonObject();
            c.addProperty("carno", carno);
            c.addProperty("carflag", 0);
            c.addProperty("cartype", r.num("cartype", 1));
            cars.add(c);
            r.message = "绑定成功";
            return c;
        });
        s.on("/app/addParkingReport", r -> {
            JsonObject u = r.user();
            String content = r.need("content", "请输入上报内容");
            JsonObject park = r.st.park(r.str("parkid"));
            JsonObject rep = new JsonObject();
            rep.addProperty("id", r.st.nextId());
            rep.addProperty("parkid", r.str("parkid"));
            rep.addProperty("parkname", park != null ? State.s(park, "parkname") : r.str("parkname"));
            rep.addProperty("address", park != null ? State.s(park, "address") : r.str("address"));
            rep.addProperty("content", content);
            rep.addProperty("createtime", State.now());
            rep.addProperty("status", 0);
            r.st.list(u, "reports").add(rep);
            r.message = "上报成功";
            return rep;
        });
        s.on("/app/getParkingReportList", r -> State.page(State.newestFirst(r.st.list(r.user(), "reports")), r));
        s.on("/app/getMyParkingList", r -> {
            JsonObject u = r.user();
            List<String> ids = new ArrayList<>();
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : State.newestFirst(r.st.list(r.st.root, "orders"))) {
                JsonObject o = e.getAsJsonObject(), park = r.st.park(State.s(o, "parkid"));
                if (car(r.st, u, State.s(o, "carno")) == null || park == null || ids.contains(State.s(o, "parkid"))) continue;
                ids.add(State.s(o, "parkid"));
                JsonObject p = new JsonObject();
                p.add("id", park.get("parkid"));
                p.add("parkName", park.get("parkname"));
                p.add("address", park.get("address"));
                l.add(p);
            }
            return State.page(l, r);
        });
    }

    static JsonObject car(State st, JsonObject u, String carno) {
        return u == null ? null : State.find(st.list(u, "cars"), "carno", carno);
    }

    private static JsonObject order(Req r) {
        JsonObject o = State.find(r.st.list(r.st.root, "orders"), "serialno", r.str("serialno"));
        if (o == null) throw new Refuse("订单不存在");
        return o;
    }

    /** A parking order as the app reads it, fees as of now. */
    static JsonObject view(State st, JsonObject o, JsonObject u) {
        JsonObject v = o.deepCopy();
        v.remove("paylist");
        JsonObject park = st.park(State.s(o, "parkid"));
        v.addProperty("parkname", park == null ? "" : State.s(park, "parkname"));
        v.addProperty("address", park == null ? "" : State.s(park, "address"));
        v.addProperty("parktime", State.minutes(o));
        v.addProperty("totalfee", st.totalFee(o));
        v.addProperty("haspay", State.money(o, "haspay"));
        v.addProperty("unpaidfee", st.due(o));
        JsonObject c = car(st, u, State.s(o, "carno"));
        v.addProperty("carflag", c == null ? 4 : State.i(c, "carflag"));
        if (!v.has("isevaluation")) v.addProperty("isevaluation", false);
        return v;
    }

    static JsonObject vehicleOrder(State st, String carno) {
        JsonObject info = null;
        int arrears = 0;
        BigDecimal owed = BigDecimal.ZERO;
        for (JsonElement e : st.list(st.root, "orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!State.s(o, "carno").equals(carno)) continue;
            if (State.i(o, "status") == 1) {
                info = new JsonObject();
                for (String k : new String[]{"serialno", "carno", "status", "parkid", "intime"}) info.add(k, o.get(k));
                JsonObject park = st.park(State.s(o, "parkid"));
                info.addProperty("parkname", park == null ? "" : State.s(park, "parkname"));
                info.addProperty("parktime", State.minutes(o));
                info.addProperty("totalfee", st.totalFee(o));
                info.addProperty("unpaidfee", st.due(o));
            } else if (State.i(o, "status") == 0) {
                arrears++;
                owed = owed.add(st.due(o));
            }
        }
        JsonObject v = new JsonObject(), no = new JsonObject();
        v.addProperty("carno", carno);
        v.add("parkingFeeInfo", info == null ? JsonNull.INSTANCE : info);
        no.addProperty("nonpaynum", arrears);
        no.addProperty("nonpayfee", State.m2(owed));
        v.add("noPayInfo", no);
        return v;
    }
}
