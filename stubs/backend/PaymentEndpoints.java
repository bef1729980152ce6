// Stand-in for the app's own backend: every endpoint of payment's PaymentApi (wallet, bank cards,
// withdrawals, coupons, points, invoices, monthly passes). All need the user (userid or token).
//
// /app/checkPaymentPwd   {password (plain or MD5)} -> {flag}; true also allows one wallet debit in 5 min
// /app/setPaymentPwd     {password (MD5 of 6 digits)} -> message; the new pay password
// /app/getMonthlyPackage {parkid} -> {num (months per combo), price (per combo), unitPrice (per month)}
// /app/getMyCouponList   {flag 1 current | 2 used/expired, page, limit} -> page of Coupon
// /app/getOrderAvailableCouponsList {serialno?, amount, ordertype} -> [Coupon] usable for that amount
//                        (amount missing: what is left to pay on parking order serialno)
// /app/userMonthlyPayment {carno, parkid, viptype 1 months | 2 combos, buynum 1..12, amount, paytype
//                        1 Alipay | 2 WeChat | 3 wallet (or paymode "3"), iscontinue, password?,
//                        starttime?, endtime? ("yyyy-MM-dd")}
//                        -> wallet: true; app pay: {orderno, amount, data} (the pass starts on /app/payNotify)
//                        price: unitPrice*buynum (1) or price*buynum for num*buynum months (2); a sent
//                        amount that differs is refused; the pass keeps the sent period (a start after
//                        its end is refused); none sent: num*buynum or buynum months from today, with
//                        iscontinue from the day after the car's running pass
// /app/getVipInfoByCarno {carno} -> Vip with the latest end for that car
// /app/getMyVipList      {flag 1 running | 2 ended, page, limit} -> page of Vip
// /app/getBankCardList   {} -> [BankCard]
// /app/delBankCard       {id} -> true
// /app/bindBankCard      {username, cardno (12-19 digits, spaces ignored), bankname, depositbank} -> BankCard
// /app/getAccountList    {flag 1 income | 2 expense | other all, page, limit} -> page of {id, createtime, note, flag, amount}
// /app/getInvoiceApplicationList {page, limit} -> page of Invoice, newest first
// /app/removeInvoiceApplication {id} -> true; a not yet issued one hands its orders back to be invoiced
// /app/getPointRecordList {page (from 0), limit} -> page of {note, createtime, flag 1 add | 2 spend, point}
// /app/getPointTotal     {} -> int
// /app/pointsExchange    {id} -> "兑换成功": points go down, a coupon is added; too few points: status 1
// /app/getPointsExchangeList {page, limit, type} -> page of {id, title, description, deductible, needpoint, limitprice, days}
// /app/switchFreeChargeStatus {nopay 1 on | 0 off} -> message; read back as UserInfo.nopay
// /app/walletCharge      {price, paytype 1 Alipay | 2 WeChat, paymode} -> message naming the top-up order;
//                        the wallet is credited when /app/payNotify names that order; wallet as the source: status 1
// /app/getParkingPayRecordList {flag 1 not invoiced | 2 invoiced | other all, page, limit} -> page of PayRecord
// /app/addInvoiceTitle   {titletype, title, taxid, phonenum, address, note, email, bank, acount} -> message
// /app/updateInvoiceTitle {id, same fields} -> message
// /app/getInvoiceApplicationDetailList {id} -> page of PayRecord of that invoice
// /app/getMyInvoiceTitle {} -> [InvoiceTitle]
// /app/removeInvoiceTitle {invoicetitleid (or id)} -> message
// /app/addInvoiceApplication {titletype, title, taxid, phonenum, address, note, email, bank, acount,
//                        content, amount, idlist [PayRecord id]} -> message; amount must be their sum
// /app/getWithdrawCashList {page, limit} -> page of Withdrawal, newest first
// /app/addWithdrawCacsh  {amount, cardno (a bound card), bankname, depositbank, username, note, password?}
//                        -> message; fee max(0.1, amount*0.001); amount+fee leave the wallet (pay password
//                        as for a wallet payment)
// Coupon = {id, amount, limitprice, title, content, endtime, ordertype (0 any), used}
// Vip = {id, carno, parkid, parkname, parktype, starttime, endtime, viptype, buynum, amount, createtime}
// BankCard = {id, cardno, bankname, depositbank, username}
// PayRecord = {id, amount, parkname, paytime, carno, type (1 car), invoiceid (0 none)}
// Invoice = {id, titletype, title, taxid, bank, acount, phonenum, address, amount, createtime, note,
//            email, ordernum, status (1 pending, 3 issued), content}
// InvoiceTitle = {id, titletype, title, taxid, phonenum, address, bank, acount, note, email}
// Withdrawal = {id, amount, poundage, cardno, bankname, depositbank, username, status (1 applied .. 4), createtime, note}
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import backend.BackendServer.Refuse;
import backend.BackendServer.Req;

final class PaymentEndpoints {
    private PaymentEndpoints() {
    }

    private static final String[] TITLE_FIELDS = {"titletype", "title", "taxid", "phonenum", "address", "note", "email", "bank", "acount"};

    static void register(BackendServer s) {
        s.on("/app/checkPaymentPwd", r -> {
            JsonObject u = r.user();
            boolean ok = State.matches(State.s(u, "paypassword"), r.str("password"));
            if (ok) r.st.payChecked.put(State.s(u, "userid"), System.currentTimeMillis() + 5 * 60_000);
            else r.message = "支付密码错误";
            JsonObject o = new JsonObject();
            o.addProperty("flag", ok);
            return o;
        });
        s.on("/app/setPaymentPwd", r -> {
            String pwd = r.str("password");
            if (pwd.isEmpty()) throw new Refuse("请输入支付密码");
            r.user().addProperty("paypassword", pwd);
            return r.message = "支付密码设置成功";
        });
        s.on("/app/getMonthlyPackage", r -> monthly(r.st.needPark(r.str("parkid"))));
        s.on("/app/getMyCouponList", r -> State.page(coupons(r.st, r.user(), r.num("flag", 1) != 2), r));
        s.on("/app/getOrderAvailableCouponsList", r -> {
            BigDecimal amount = r.dec("amount");
            JsonObject order = State.find(r.st.list(r.st.root, "orders"), "serialno", r.str("serialno"));
            if (amount == null) amount = order == null ? BigDecimal.ZERO : r.st.due(order);
            JsonArray a = new JsonArray();
            for (JsonElement c : coupons(r.st, r.user(), true)) {
                if (usable(c.getAsJsonObject(), amount, r.num("ordertype", 0))) a.add(c);
            }
            return a;
        });
        s.on("/app/userMonthlyPayment", PaymentEndpoints::monthlyPayment);
        s.on("/app/getVipInfoByCarno", r -> {
            String carno = r.need("carno", "请选择车辆");
            JsonObject best = null;
            for (JsonElement e : r.st.list(r.user(), "vips")) {
                JsonObject v = e.getAsJsonObject();
                if (State.s(v, "carno").equals(carno)
                        && (best == null || State.s(v, "endtime").compareTo(State.s(best, "endtime")) > 0)) best = v;
            }
            if (best == null) throw new Refuse("该车辆暂无月卡");
            return best;
        });
        s.on("/app/getMyVipList", r -> {
            boolean running = r.num("flag", 1) != 2;
            return State.page(filter(r.st.list(r.user(), "vips"), v -> running != State.expired(State.s(v, "endtime"))), r);
        });
        s.on("/app/getBankCardList", r -> r.st.list(r.user(), "cards"));
        s.on("/app/delBankCard", r -> {
            JsonArray cards = r.st.list(r.user(), "cards");
            JsonObject c = State.find(cards, "id", r.str("id"));
            if (c == null) throw new Refuse("银行卡不存在");
            cards.remove(c);
            r.message = "解绑成功";
            return true;
        });
        s.on("/app/bindBankCard", r -> {
            JsonObject u = r.user();
            String name = r.need("username", "请输入持卡人姓名");
            String no = r.str("cardno").replace(" ", "");
            if (!no.matches("\\d{12,19}")) throw new Refuse("请输入正确的银行卡号");
            String bank = r.need("bankname", "请输入银行名称");
            JsonArray cards = r.st.list(u, "cards");
            if (State.find(cards, "cardno", no) != null) throw new Refuse("该银行卡已绑定");
            JsonObject c = new JsonObject();
            c.addProperty("id", r.st.nextId());
            c.addProperty("cardno", no);
            c.addProperty("bankname", bank);
            c.addProperty("depositbank", r.str("depositbank"));
            c.addProperty("username", name);
            cards.add(c);
            r.message = "绑定成功";
            return c;
        });
        s.on("/app/getAccountList", r -> {
            int flag = r.num("flag", 0);
            return State.page(State.newestFirst(filter(r.st.list(r.user(), "accounts"),
                    a -> flag != 1 && flag != 2 || State.i(a, "flag") == flag)), r);
        });
        s.on("/app/getInvoiceApplicationList", r -> State.page(State.newestFirst(r.st.list(r.user(), "invoices")), r));
        s.on("/app/removeInvoiceApplication", r -> {
            JsonObject u = r.user();
            JsonObject inv = invoice(r.st, u, r.str("id"));
            if (State.i(inv, "status") != 3) {
                for (JsonElement e : r.st.list(u, "payRecords")) {
                    JsonObject p = e.getAsJsonObject();
                    if (State.s(p, "invoiceid").equals(State.s(inv, "id"))) p.addProperty("invoiceid", 0);
                }
            }
            r.st.list(u, "invoices").remove(inv);
            r.message = "删除成功";
            return true;
        });
        s.on("/app/getPointRecordList", r -> State.page(State.newestFirst(r.st.list(r.user(), "pointRecords")),
                Math.max(0, r.num("page", 0)) + 1, r.limit()));
        s.on("/app/getPointTotal", r -> State.i(r.user(), "point"));
        s.on("/app/pointsExchange", r -> {
            JsonObject u = r.user();
            JsonObject ex = State.find(r.st.list(r.st.root, "exchangeCoupons"), "id", r.str("id"));
            if (ex == null) throw new Refuse("该优惠券不存在");
            int need = State.i(ex, "needpoint");
            if (State.i(u, "point") < need) throw new Refuse("积分不足");
            u.addProperty("point", State.i(u, "point") - need);
            r.st.list(u, "pointRecords").add(pointRecord("兑换" + State.s(ex, "title"), 2, need));
            JsonObject c = new JsonObject();
            c.addProperty("id", r.st.nextId());
            c.addProperty("amount", State.money(ex, "deductible"));
            c.addProperty("limitprice", State.money(ex, "limitprice"));
            c.addProperty("title", State.s(ex, "title"));
            c.addProperty("content", State.s(ex, "description"));
            c.addProperty("endtime", LocalDate.now().plusDays(State.i(ex, "days")).format(State.DAY));
            c.addProperty("ordertype", 0);
            c.addProperty("used", false);
            r.st.list(u, "coupons").add(c);
            return r.message = "兑换成功";
        });
        s.on("/app/getPointsExchangeList", r -> State.page(filter(r.st.list(r.st.root, "exchangeCoupons"), x -> true), r));
        s.on("/app/switchFreeChargeStatus", r -> {
            boolean on = r.flag("nopay", false);
            r.user().addProperty("nopay", on);
            return r.message = on ? "已开启免密支付" : "已关闭免密支付";
        });
        s.on("/app/walletCharge", r -> {
            JsonObject u = r.user();
            BigDecimal amount = State.amount(r, "price");
            if (r.num("paytype", 0) == 3 || r.str("paymode").equals("3")) throw new Refuse("不能使用余额充值");
            JsonObject o = r.st.appPayOrder(r.num("paytype", 0), amount, "钱包充值", () -> r.st.account(u, 1, amount, "钱包充值"));
            return r.message = "充值订单已生成，订单号" + State.s(o, "orderno") + "，等待支付";
        });
        s.on("/app/getParkingPayRecordList", r -> {
            int flag = r.num("flag", 1);
            return State.page(State.newestFirst(filter(r.st.list(r.user(), "payRecords"),
                    p -> flag == 1 ? State.i(p, "invoiceid") == 0 : flag != 2 || State.i(p, "invoiceid") != 0)), r);
        });
        s.on("/app/addInvoiceTitle", r -> {
            JsonObject t = new JsonObject();
            t.addProperty("id", r.st.nextId());
            title(r, t);
            r.st.list(r.user(), "invoiceTitles").add(t);
            return r.message = "添加成功";
        });
        s.on("/app/updateInvoiceTitle", r -> {
            JsonObject t = State.find(r.st.list(r.user(), "invoiceTitles"), "id", r.str("id"));
            if (t == null) throw new Refuse("发票抬头不存在");
            title(r, t);
            return r.message = "修改成功";
        });
        s.on("/app/getInvoiceApplicationDetailList", r -> {
            JsonObject u = r.user();
            String id = State.s(invoice(r.st, u, r.str("id")), "id");
            return State.page(filter(r.st.list(u, "payRecords"), p -> State.s(p, "invoiceid").equals(id)), r);
        });
        s.on("/app/getMyInvoiceTitle", r -> r.st.list(r.user(), "invoiceTitles"));
        s.on("/app/removeInvoiceTitle", r -> {
            JsonArray titles = r.st.list(r.user(), "invoiceTitles");
            JsonObject t = State.find(titles, "id", r.any("invoicetitleid", "id"));
            if (t == null) throw new Refuse("发票抬头不存在");
            titles.remove(t);
            return r.message = "删除成功";
        });
        s.on("/app/addInvoiceApplication", r -> {
            JsonObject u = r.user();
            r.need("title", "请输入发票抬头");
            JsonArray ids = r.arr("idlist");
            if (ids.size() == 0) throw new Refuse("请选择要开票的订单");
            List<JsonObject> orders = new ArrayList<>();
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonElement id : ids) {
                JsonObject p = State.find(r.st.list(u, "payRecords"), "id", id.getAsString());
                if (p == null || State.i(p, "invoiceid") != 0) throw new Refuse("订单不存在或已开票");
                orders.add(p);
                sum = sum.add(State.money(p, "amount"));
            }
            BigDecimal sent = r.dec("amount");
            if (sent != null && State.m2(sent).compareTo(sum) != 0) throw new Refuse("开票金额有误，应为" + sum + "元");
            JsonObject inv = new JsonObject();
            inv.addProperty("id", r.st.nextId());
            title(r, inv);
            inv.addProperty("content", r.str("content", "车辆停放服务"));
            inv.addProperty("amount", sum);
            inv.addProperty("ordernum", orders.size());
            inv.addProperty("status", 1);
            inv.addProperty("createtime", State.now());
            for (JsonObject p : orders) p.add("invoiceid", inv.get("id"));
            r.st.list(u, "invoices").add(inv);
            return r.message = "提交成功";
        });
        s.on("/app/getWithdrawCashList", r -> State.page(State.newestFirst(r.st.list(r.user(), "withdrawals")), r));
        s.on("/app/addWithdrawCacsh", r -> {
            JsonObject u = r.user();
            BigDecimal amount = State.amount(r, "amount");
            JsonObject card = State.find(r.st.list(u, "cards"), "cardno", r.str("cardno").replace(" ", ""));
            if (card == null) throw new Refuse("请选择已绑定的银行卡");
            BigDecimal fee = State.m2(amount.multiply(new BigDecimal("0.001")).max(new BigDecimal("0.1")));
            r.st.spend(u, r, amount.add(fee), "提现");
            JsonObject w = new JsonObject();
            w.addProperty("id", r.st.nextId());
            w.addProperty("amount", amount);
            w.addProperty("poundage", fee);
            for (String k : new String[]{"cardno", "bankname", "depositbank", "username"}) w.add(k, card.get(k));
            w.addProperty("status", 1);
            w.addProperty("createtime", State.now());
            w.addProperty("note", r.str("note"));
            r.st.list(u, "withdrawals").add(w);
            return r.message = "提现申请成功";
        });
    }

    private static Object monthlyPayment(Req r) {
        State st = r.st;
        JsonObject u = r.user();
        String carno = r.need("carno", "请选择车辆");
        JsonObject park = st.needPark(r.str("parkid"));
        JsonObject cfg = monthly(park);
        int viptype = r.num("viptype", 1), buy = r.num("buynum", 1);
        if (buy < 1 || buy > 12) throw new Refuse("购买数量应为1-12");
        int months = viptype == 2 ? buy * State.i(cfg, "num") : buy;
        BigDecimal amount = State.m2(State.money(cfg, viptype == 2 ? "price" : "unitPrice").multiply(BigDecimal.valueOf(buy)));
        BigDecimal sent = r.dec("amount");
        if (sent != null && State.m2(sent).compareTo(amount) != 0) throw new Refuse("金额有误，应付" + amount + "元");
        LocalDateTime from = State.parseTime(r.str("starttime")), to = State.parseTime(r.str("endtime"));
        boolean sentPeriod = from != null && to != null;
        if (sentPeriod && from.isAfter(to)) throw new Refuse("开始日期不能晚于结束日期");
        LocalDate start = sentPeriod ? from.toLocalDate() : LocalDate.now();
        if (!sentPeriod && r.flag("iscontinue", true)) {
            for (JsonElement e : st.list(u, "vips")) {
                JsonObject v = e.getAsJsonObject();
                LocalDate end = LocalDate.parse(State.s(v, "endtime").substring(0, 10));
                if (State.s(v, "carno").equals(carno) && State.s(v, "parkid").equals(State.s(park, "parkid"))
                        && !end.isBefore(start)) start = end.plusDays(1);
            }
        }
        JsonObject vip = new JsonObject();
        vip.addProperty("id", st.nextId());
        vip.addProperty("carno", carno);
        vip.add("parkid", park.get("parkid"));
        vip.add("parkname", park.get("parkname"));
        vip.add("parktype", park.get("parktype"));
        vip.addProperty("starttime", start.format(State.DAY));
        vip.addProperty("endtime", (sentPeriod ? to.toLocalDate() : start.plusMonths(months).minusDays(1)).format(State.DAY));
        vip.addProperty("viptype", viptype);
        vip.addProperty("buynum", buy);
        vip.addProperty("amount", amount);
        Runnable effect = () -> {
            vip.addProperty("createtime", State.now());
            st.list(u, "vips").add(vip);
        };
        if (r.num("paytype", 0) == 3 || r.str("paymode").equals("3")) {
            st.spend(u, r, amount, "月卡缴费");
            effect.run();
            r.message = "支付成功";
            return true;
        }
        return st.appPayOrder(r.num("paytype", 0), amount, "月卡缴费", effect);
    }

    static JsonObject monthly(JsonObject park) {
        if (!park.has("monthly")) throw new Refuse("该停车场暂不支持月卡");
        return park.getAsJsonObject("monthly");
    }

    /** The user's current (unused, not expired) or history coupons. */
    static List<JsonElement> coupons(State st, JsonObject u, boolean current) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : st.list(u, "coupons")) {
            JsonObject c = e.getAsJsonObject();
            boolean spent = c.has("used") && c.get("used").getAsBoolean() || State.expired(State.s(c, "endtime"));
            if (spent != current) l.add(c);
        }
        return l;
    }

    static boolean usable(JsonObject c, BigDecimal amount, int ordertype) {
        return State.money(c, "limitprice").compareTo(amount) <= 0
                && (State.i(c, "ordertype") == 0 || State.i(c, "ordertype") == ordertype);
    }

    /** Adds a parking payment that can be invoiced later. */
    static void payRecord(State st, JsonObject u, BigDecimal amount, String parkname, String carno) {
        JsonObject p = new JsonObject();
        p.addProperty("id", st.nextId());
        p.addProperty("amount", State.m2(amount));
        p.addProperty("parkname", parkname);
        p.addProperty("paytime", State.now());
        p.addProperty("carno", carno);
        p.addProperty("type", 1);
        p.addProperty("invoiceid", 0);
        st.list(u, "payRecords").add(p);
    }

    static JsonObject pointRecord(String note, int flag, int point) {
        JsonObject o = new JsonObject();
        o.addProperty("note", note);
        o.addProperty("createtime", State.now());
        o.addProperty("flag", flag);
        o.addProperty("point", point);
        return o;
    }

    private static JsonObject invoice(State st, JsonObject u, String id) {
        JsonObject inv = State.find(st.list(u, "invoices"), "id", id);
        if (inv == null) throw new Refuse("发票记录不存在");
        return inv;
    }

    private static void title(Req r, JsonObject t) {
        r.need("title", "请输入发票抬头");
        for (String k : TITLE_FIELDS) {
            if (k.equals("titletype")) t.addProperty(k, r.num(k, 0));
            else t.addProperty(k, r.str(k));
        }
    }

    static List<JsonElement> filter(JsonArray a, Predicate<JsonObject> keep) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : a) if (keep.test(e.getAsJsonObject())) l.add(e);
        return l;
    }
}
