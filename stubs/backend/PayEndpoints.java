// Stand-in for the app's own backend: the pay dialog's calls (parking-fee payment by wallet, Alipay or
// WeChat) and the pay provider's notice. The pay-password check is /app/checkPaymentPwd (PaymentEndpoints).
//
// /app/parkingFeePay {userid, ordertype, carno, couponlist [coupon id], paytype 1 Alipay | 2 WeChat |
//                     3 wallet (or paymode "3"), unpaidlist [{serialno}], parkingfee {serialno},
//                     serialno?, password?, totalfee (ignored: the server computes what is due)}
//     orders paid: those named by serialno/parkingfee/unpaidlist, else every unpaid order of carno;
//     due = their fees (live for a car still in) less the coupons (each must be usable for that sum).
//     wallet -> true: pay password (sent, or checked within 5 min) and balance are checked, the wallet
//               pays, the orders become finished (status 2), coupons are used, PayRecords (invoiceable)
//               and 1 point per yuan are added.
//     app pay -> {orderNo, orderno, amount, data}: data is the Alipay order string or the WeChat pay
//               request as a JSON string; the same happens on /app/payNotify.
// /app/payNotify {orderno} -> true: the pay provider's notice that an app-pay order (parking fee,
//     monthly pass or wallet top-up) is paid; unknown or already paid: status 1. Not called by the app; tests use it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import backend.BackendServer.Refuse;
import backend.BackendServer.Req;

final class PayEndpoints {
    private PayEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("/app/parkingFeePay", PayEndpoints::feePay);
        s.on("/app/payNotify", r -> {
            Runnable effect = r.st.pending.remove(r.any("orderno", "orderNo"));
            if (effect == null) throw new Refuse("订单不存在或已支付");
            effect.run();
            r.message = "支付成功";
            return true;
        });
    }

    private static Object feePay(Req r) {
        State st = r.st;
        JsonObject u = r.user();
        JsonArray all = st.list(st.root, "orders");
        Set<String> nos = new LinkedHashSet<>();
        if (!r.str("serialno").isEmpty()) nos.add(r.str("serialno"));
        if (r.obj("parkingfee") != null) nos.add(State.s(r.obj("parkingfee"), "serialno"));
        for (JsonElement e : r.arr("unpaidlist")) nos.add(e.isJsonObject() ? State.s(e.getAsJsonObject(), "serialno") : e.getAsString());
        nos.remove("");
        List<JsonObject> orders = new ArrayList<>();
        if (nos.isEmpty()) {
            String carno = r.need("carno", "请选择要缴费的车辆");
            for (JsonElement e : all) {
                JsonObject o = e.getAsJsonObject();
                if (State.s(o, "carno").equals(carno) && State.i(o, "status") != 2) orders.add(o);
            }
        } else {
            for (String no : nos) {
                JsonObject o = State.find(all, "serialno", no);
                if (o == null) throw new Refuse("订单不存在");
                if (State.i(o, "status") == 2) throw new Refuse("该订单已支付");
                orders.add(o);
            }
        }
        if (orders.isEmpty()) throw new Refuse("没有待缴费的订单");
        List<BigDecimal> dues = new ArrayList<>();
        BigDecimal fee = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            dues.add(st.due(o));
            fee = fee.add(dues.get(dues.size() - 1));
        }
        List<JsonObject> coupons = new ArrayList<>();
        BigDecimal discount = BigDecimal.ZERO;
        List<JsonElement> current = PaymentEndpoints.coupons(st, u, true);
        for (JsonElement id : r.arr("couponlist")) {
            JsonObject c = State.find(st.list(u, "coupons"), "id", id.getAsString());
            if (c == null || !current.contains(c) || coupons.contains(c)
                    || !PaymentEndpoints.usable(c, fee, r.num("ordertype", 0))) throw new Refuse("优惠券不可用");
            coupons.add(c);
            discount = discount.add(State.money(c, "amount"));
        }
        BigDecimal pay = State.m2(fee.subtract(discount).max(BigDecimal.ZERO));
        String paymode = r.str("paymode");
        BigDecimal off = discount;
        Runnable effect = () -> {
            BigDecimal left = off;
            for (int k = 0; k < orders.size(); k++) {
                JsonObject o = orders.get(k);
                if (State.i(o, "status") == 2) continue;
                BigDecimal due = dues.get(k), paid = due.subtract(left).max(BigDecimal.ZERO);
                left = left.subtract(due).max(BigDecimal.ZERO);
                BigDecimal total = State.m2(State.money(o, "haspay").add(due));
                o.addProperty("status", 2);
                o.addProperty("totalfee", total);
                o.addProperty("haspay", total);
                if (State.s(o, "outtime").isEmpty()) o.addProperty("outtime", State.now());
                JsonObject p = new JsonObject();
                p.addProperty("paytime", State.now());
                p.addProperty("amount", State.m2(paid));
                p.addProperty("paymode", paymode);
                st.list(o, "paylist").add(p);
                JsonObject park = st.park(State.s(o, "parkid"));
                PaymentEndpoints.payRecord(st, u, paid, park == null ? "" : State.s(park, "parkname"), State.s(o, "carno"));
            }
            for (JsonObject c : coupons) c.addProperty("used", true);
            if (pay.intValue() > 0) {
                u.addProperty("point", State.i(u, "point") + pay.intValue());
                st.list(u, "pointRecords").add(PaymentEndpoints.pointRecord("停车缴费", 1, pay.intValue()));
            }
        };
        if (r.num("paytype", 0) == 3 || paymode.equals("3")) {
            st.spend(u, r, pay, "停车缴费");
            effect.run();
            r.message = "支付成功";
            return true;
        }
        JsonObject o = st.appPayOrder(r.num("paytype", 0), pay, "停车缴费", effect);
        o.add("orderNo", o.get("orderno"));
        return o;
    }
}
