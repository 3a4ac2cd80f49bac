// Backend replacement (stubs/server), not the app's real server: see BackendServer and the README.
package com.zalterix.fszl.server;

import static com.zalterix.fszl.server.BackendServer.obj;
import static com.zalterix.fszl.server.BackendServer.round;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalterix.fszl.server.Accounts.User;
import com.zalterix.fszl.server.BackendServer.ApiError;
import com.zalterix.fszl.server.BackendServer.Msg;
import com.zalterix.fszl.server.BackendServer.Req;
import com.zalterix.fszl.server.Orders.Order;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Balance and its log, recharge, coupons, invoices, deposit and its refund, and the Alipay/WeChat
 * payments, which stay unpaid until the provider (a test hook) confirms them.
 */
final class Wallet {
    static final class Payment {
        final String no = BackendServer.id();
        String kind, target, channel, couponUuid;
        User user;
        double amount, couponMoney, balancePart;
        boolean paid;
    }

    private static final long DAY = 24 * 3600 * 1000L;
    private final BackendServer s;
    private final List<Payment> payments = new ArrayList<>();

    Wallet(BackendServer s) {
        this.s = s;
        s.on("user/token/getWalletInfo", this::walletInfo);
        s.on("user/token/balance/detail", r -> BackendServer.page(newestFirst(r.user().balanceLog), r.num("nowPage", 1)));
        s.on("coupons/token/effective", r -> BackendServer.page(coupons(r.user(), true), r.num("page", 1)));
        s.on("coupons/token/invalid", r -> BackendServer.page(coupons(r.user(), false), r.num("page", 1)));
        s.on("coupons/token/canUse", r -> BackendServer.page(usable(r.user(), order(r)), r.num("page", 1)));
        s.on("coupons/token/find", this::findCoupon);
        s.on("invoice/token/list", this::invoiceable);
        s.on("invoice/token/insert", this::insertInvoice);
        s.on("invoice/token/hisList", r -> BackendServer.page(newestFirst(r.user().invoices), r.num("page", 1)));
        s.on("invoice/token/detail", this::invoiceDetail);
        s.on("fszlActivity/rechargeActivity", r -> s.seed.getJSONArray("rechargeActivities"));
        s.on("pay/token/recharge/aliPay", r -> rechargeOutside(r, "alipay"));
        s.on("pay/token/recharge/wxPay", r -> rechargeOutside(r, "wechat"));
        s.on("cashPledgeLevel/token/findAllCashPledgeLevel", r -> levels(r.user()));
        s.on("pay/token/deposit/balancePay", this::depositByBalance);
        s.on("pay/token/deposit/aliPay", r -> depositOutside(r, "alipay"));
        s.on("pay/token/deposit/wxPay", r -> depositOutside(r, "wechat"));
        s.on("pay/token/deposit/detail", r -> BackendServer.page(newestFirst(r.user().depositLog), r.num("nowPage", 1)));
        s.on("fszlDepositManager/token/depositApply", r -> refund(r.user()));
        s.on("fszlDepositManager/token/submitDepositApply", this::submitRefund);
        s.on("fszlDepositManager/token/cancelDepositApply", this::cancelRefund);
    }

    private static List<JSONObject> newestFirst(List<JSONObject> list) {
        List<JSONObject> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    private Object walletInfo(Req r) {
        User u = r.user();
        String activity = "";
        for (Object a : s.seed.getJSONArray("rechargeActivities")) {
            if (((JSONObject) a).getDoubleValue("moneyGift") > 0) {
                activity = ((JSONObject) a).getString("activityName");
                break;
            }
        }
        return obj("activityName", activity, "balance", round(u.balance),
                "cashPledgeStatus", u.deposit > 0 ? 1 : 0, "couponNumber", coupons(u, true).size());
    }

    // ---- balance ----

    /** Takes money from the balance, gift money last; tradeType 1 order, 3 deposit. */
    void spend(User u, double amount, int tradeType) {
        if (amount <= 0) return;
        double fromBalance = Math.min(u.balance, amount);
        u.balance = round(u.balance - fromBalance);
        u.giftBalance = round(u.giftBalance - (amount - fromBalance));
        u.balanceLog.add(obj("uuid", BackendServer.id(), "tradeType", tradeType, "amount", round(amount), "createTime", s.now()));
    }

    /** Adds a top-up with the gift of the best recharge activity it reaches (tradeType 2). */
    void recharge(User u, double amount) {
        double gift = 0;
        for (Object o : s.seed.getJSONArray("rechargeActivities")) {
            JSONObject a = (JSONObject) o;
            if (amount >= a.getDoubleValue("moneyRchg")) gift = a.getDoubleValue("moneyGift");
        }
        u.balance = round(u.balance + amount);
        u.giftBalance = round(u.giftBalance + gift);
        u.balanceLog.add(obj("uuid", BackendServer.id(), "tradeType", 2, "amount", round(amount), "createTime", s.now()));
    }

    private Object rechargeOutside(Req r, String channel) {
        double money = r.money("money");
        if (money <= 0 || money > 50000) throw new ApiError(40001, "充值金额不正确");
        return providerAnswer(newPayment(r.user(), "recharge", null, round(money), channel), r);
    }

    // ---- payments by Alipay / WeChat ----

    Payment newPayment(User u, String kind, String target, double amount, String channel) {
        Payment p = new Payment();
        p.user = u;
        p.kind = kind;
        p.target = target;
        p.amount = amount;
        p.channel = channel;
        payments.add(p);
        s.log("payment " + p.no + " (" + channel + ", " + kind + ", " + amount + "元) created, unpaid");
        return p;
    }

    /** The signed order string for Alipay, or the WeChat pay request parameters. */
    Object providerAnswer(Payment p, Req r) {
        // Alipay's app payment expects an order string signed with the merchant's RSA2 key; here
        // app_id and sign are the fixed texts "stub" and "unsigned", so the string only carries
        // the trade number, the amount formatted to two decimals, and the kind as subject.
        if ("alipay".equals(p.channel)) {
            return "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + p.no + "&total_amount="
                    + String.format("%.2f", p.amount) + "&subject=" + p.kind + "&sign_type=RSA2&sign=unsigned";
        }
        // A WeChat app pay request normally carries a merchant signature and a prepay id issued by
        // WeChat; here sign is the fixed text "unsigned", partnerid is a fixed number, and
        // prepayid is just "wx" plus the payment number, which payment() also accepts.
        return obj("appid", s.seed.getJSONObject("config").getString("wechatAppId"), "partnerid", "1900000000",
                "prepayid", "wx" + p.no, "pkg", "Sign=WXPay", "noncestr", BackendServer.id(),
                "timestamp", String.valueOf(s.now() / 1000), "sign", "unsigned", "spbillCreateIp", r.str("spbillCreateIp"));
    }

    Payment payment(String no) {
        for (Payment p : payments) if (p.no.equals(no) || ("wx" + p.no).equals(no)) return p;
        throw new IllegalArgumentException("no payment " + no);
    }

    Payment pendingFor(String orderUuid) {
        for (int i = payments.size() - 1; i >= 0; i--) {
            Payment p = payments.get(i);
            if (!p.paid && orderUuid.equals(p.target) && "order".equals(p.kind)) return p;
        }
        throw new IllegalStateException("no unpaid Alipay/WeChat payment for order " + orderUuid);
    }

    String lastPaymentNo(User u) {
        for (int i = payments.size() - 1; i >= 0; i--) if (payments.get(i).user == u) return payments.get(i).no;
        return null;
    }

    /**
     * No Alipay or WeChat notification ever marks a payment paid here; only a direct call to
     * complete does, and a second call for the same payment throws.
     */
    void complete(Payment p) {
        if (p.paid) throw new IllegalStateException("payment " + p.no + " is already paid");
        if ("order".equals(p.kind)) {
            s.orders.paidOutside(p);
        } else if ("recharge".equals(p.kind)) {
            recharge(p.user, p.amount);
            s.push.send(p.user, 40501, obj("orderUuid", p.no, "success", 1));
        } else {
            addDeposit(p.user, p.amount);
            s.push.notice(p.user, "押金缴纳成功", null);
        }
        p.paid = true;
        s.log("payment " + p.no + " paid");
    }

    // ---- coupons ----

    String grant(User u, String templateId) {
        for (Object o : s.seed.getJSONArray("couponTemplates")) {
            JSONObject t = (JSONObject) o;
            if (t.getString("id").equals(templateId)) {
                JSONObject c = t.clone();
                c.put("uuid", BackendServer.id());
                c.put("useStartTime", s.now());
                c.put("useEndTime", s.now() + t.getIntValue("validDays") * DAY);
                c.put("status", 0);
                u.coupons.add(c);
                return c.getString("uuid");
            }
        }
        throw new IllegalArgumentException("no coupon template " + templateId);
    }

    private boolean effective(JSONObject c) {
        return c.getIntValue("status") == 0 && s.now() <= c.getLongValue("useEndTime");
    }

    private List<JSONObject> coupons(User u, boolean effective) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : u.coupons) if (effective(c) == effective) list.add(c);
        return list;
    }

    /** What the coupon takes off the order's fare; 0 when it can't be used on it. */
    private double worth(JSONObject c, Order o) {
        double fare = o.totalFare;
        if (!effective(c) || fare <= 0) return 0;
        switch (c.getIntValue("cpnType")) {
            case 1:
                return fare < c.getDoubleValue("astrict") ? 0 : Math.min(fare, c.getDoubleValue("credit"));
            case 2:
                double off = round(fare * (10 - c.getDoubleValue("discount")) / 10);
                return c.getDoubleValue("ceiling") > 0 ? Math.min(off, c.getDoubleValue("ceiling")) : off;
            default:
                return Math.min(fare, c.getDoubleValue("amount"));
        }
    }

    List<JSONObject> usable(User u, Order o) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : u.coupons) if (o.payStatus == 300 && worth(c, o) > 0) list.add(c);
        return list;
    }

    private Order order(Req r) {
        for (Order o : s.orders.all) if (o.uuid.equals(r.need("orderUuid")) && o.user == r.user()) return o;
        throw new ApiError(40401, "订单不存在");
    }

    private JSONObject coupon(User u, String uuid) {
        for (JSONObject c : u.coupons) if (c.getString("uuid").equals(uuid)) return c;
        throw new ApiError(40401, "优惠券不存在");
    }

    double couponMoney(User u, String couponUuid, Order o) {
        if (couponUuid == null) return 0;
        double money = worth(coupon(u, couponUuid), o);
        if (money <= 0) throw new ApiError(40002, "该优惠券不可用于本订单");
        return round(money);
    }

    private Object findCoupon(Req r) {
        Order o = order(r);
        String uuid = r.need("couponUuid");
        return obj("uuid", uuid, "couponMoney", couponMoney(r.user(), uuid, o));
    }

    void useCoupon(User u, String couponUuid, String orderUuid) {
        if (couponUuid == null) return;
        JSONObject c = coupon(u, couponUuid);
        c.put("status", 1);
        c.put("orderUuid", orderUuid);
    }

    // ---- invoices ----

    private List<Order> invoiceableOrders(User u) {
        List<Order> list = new ArrayList<>();
        for (Order o : s.orders.all) if (o.user == u && o.payStatus == 100 && o.actualFare > 0 && !o.invoiced) list.add(0, o);
        return list;
    }

    private Object invoiceable(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (Order o : invoiceableOrders(r.user())) {
            list.add(obj("orderUuid", o.uuid, "fatchBranch", o.fetch.get("name"), "repayBranch", o.ret.get("name"),
                    "orderTime", o.createTime, "totalFare", o.actualFare, "actualFare", o.actualFare));
        }
        return BackendServer.page(list, r.num("page", 1));
    }

    private Object insertInvoice(Req r) {
        User u = r.user();
        List<String> uuids;
        try {
            uuids = JSON.parseArray(r.need("orderUuidList"), String.class);
        } catch (RuntimeException e) {
            throw new ApiError(40001, "参数错误：orderUuidList");
        }
        List<Order> open = invoiceableOrders(u), chosen = new ArrayList<>();
        double amount = 0;
        for (Order o : open) {
            if (uuids.contains(o.uuid)) {
                chosen.add(o);
                amount += o.actualFare;
            }
        }
        if (chosen.isEmpty() || chosen.size() != uuids.size()) throw new ApiError(40003, "所选行程不可开票");
        int type = r.num("invoiceType", 0), titleType = r.num("invoiceTitleType", 0);
        r.need("invoiceTitle");
        if (type == 1) {
            if (r.str("email") == null || !r.str("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(40001, "请填写正确的邮箱");
        } else if (type == 2) {
            for (String k : new String[]{"receiver", "contactPhone", "area", "address"}) r.need(k);
        } else {
            throw new ApiError(40001, "请选择发票类型");
        }
        if (titleType == 1) r.need("invoiceTaxNo");
        else if (titleType != 2) throw new ApiError(40001, "请选择抬头类型");
        JSONObject inv = obj("uuid", BackendServer.id(), "applyTime", s.now(), "invoiceAmount", round(amount),
                "invoiceType", type, "invoiceStatus", 1, "invoiceTitleType", titleType, "orderUuidList", uuids);
        for (String k : new String[]{"invoiceTitle", "invoiceTaxNo", "invoiceContent", "email", "receiver", "contactPhone", "area", "address", "remark"}) {
            inv.put(k, r.str(k));
        }
        u.invoices.add(inv);
        for (Order o : chosen) o.invoiced = true;
        return inv.getString("uuid"); // the app loads the new invoice by this id
    }

    private Object invoiceDetail(Req r) {
        for (JSONObject inv : r.user().invoices) if (inv.getString("uuid").equals(r.need("uuid"))) return inv;
        throw new ApiError(40401, "发票不存在");
    }

    // ---- deposit ----

    double levelAmount(String levelId) {
        return level(levelId).getDoubleValue("amount");
    }

    private JSONObject level(String levelId) {
        for (Object o : s.seed.getJSONArray("depositLevels")) {
            if (((JSONObject) o).getString("cashPledgeLevelId").equals(levelId)) return (JSONObject) o;
        }
        throw new ApiError(40401, "押金等级不存在");
    }

    /** levelUnlockStatus 1 paid, 2 to pay, 3 upgrade by stillAmount. */
    private Object levels(User u) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : s.seed.getJSONArray("depositLevels")) {
            JSONObject l = (JSONObject) o;
            double amount = l.getDoubleValue("amount");
            List<JSONObject> models = new ArrayList<>();
            for (JSONObject m : s.stations.models.values()) {
                if (m.getString("cashPledgeLevelId").equals(l.getString("cashPledgeLevelId"))) models.add(m);
            }
            list.add(obj("cashPledgeLevelId", l.get("cashPledgeLevelId"), "levelName", l.get("levelName"), "amount", amount,
                    "stillAmount", round(Math.max(0, amount - u.deposit)),
                    "levelUnlockStatus", u.deposit >= amount ? 1 : u.deposit > 0 ? 3 : 2, "brandModelList", models));
        }
        return obj("userMaxDeposit", round(u.deposit), "cashPledgeLevelList", list);
    }

    private double stillToPay(Req r) {
        User u = r.user();
        if (u.refundStatus == 1) throw new ApiError(86005, "押金退款审核中，请先取消退款申请");
        double still = round(levelAmount(r.need("cashPledgeLevelId")) - u.deposit);
        if (still <= 0) throw new ApiError(86004, "您已缴纳该等级押金");
        return still;
    }

    private Object depositByBalance(Req r) {
        double still = stillToPay(r);
        User u = r.user();
        if (u.balance + u.giftBalance < still) throw new ApiError(60001, "余额不足，请充值或选择其他支付方式");
        spend(u, still, 3);
        addDeposit(u, still);
        return new Msg("押金缴纳成功");
    }

    private Object depositOutside(Req r, String channel) {
        Payment p = newPayment(r.user(), "deposit", r.need("cashPledgeLevelId"), stillToPay(r), channel);
        return providerAnswer(p, r);
    }

    /** Deposit log: tradeType 3 paid in, 4 refunded. */
    private void addDeposit(User u, double amount) {
        u.deposit = round(u.deposit + amount);
        u.depositLog.add(obj("uuid", BackendServer.id(), "tradeType", 3, "amount", round(amount), "createTime", s.now()));
    }

    private JSONObject refund(User u) {
        return obj("money", round(u.deposit), "refundStatus", u.refundStatus,
                "reason", s.seed.getJSONObject("config").getString("refundTips"), "time", u.refundTime,
                "failReason", u.refundFailReason);
    }

    private Object submitRefund(Req r) {
        User u = r.user();
        if (u.refundStatus == 1) return refund(u);
        if (u.deposit <= 0) throw new ApiError(86006, "暂无可退押金");
        Order cur = s.orders.current(u);
        if (cur != null) throw new ApiError(31003, "您有未完成的订单，暂不能申请退款", s.orders.json(cur));
        if (s.orders.hasOpenPeccancy(u)) throw new ApiError(86007, "您有未处理的违章，暂不能申请退款");
        u.refundStatus = 1;
        u.refundTime = s.now();
        u.refundFailReason = null;
        return refund(u);
    }

    private Object cancelRefund(Req r) {
        User u = r.user();
        if (u.refundStatus != 1) throw new ApiError(86008, "没有审核中的退款申请");
        u.refundStatus = 0;
        return refund(u);
    }

    void reviewRefund(User u, boolean approved, String reason) {
        if (u.refundStatus != 1) throw new IllegalStateException("no refund in review for " + u.mobile);
        if (approved) {
            u.depositLog.add(obj("uuid", BackendServer.id(), "tradeType", 4, "amount", round(u.deposit), "createTime", s.now()));
            u.deposit = 0;
            u.refundStatus = 0;
        } else {
            u.refundStatus = 2;
            u.refundFailReason = reason;
        }
        u.refundTime = s.now();
        s.push.notice(u, approved ? "押金退款已通过，将原路退还" : "押金退款未通过：" + reason, null);
    }
}
