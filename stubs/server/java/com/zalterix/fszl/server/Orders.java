// Backend replacement (stubs/server), not the app's real server: see BackendServer and the README.
package com.zalterix.fszl.server;

import static com.zalterix.fszl.server.BackendServer.obj;
import static com.zalterix.fszl.server.BackendServer.round;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalterix.fszl.server.Accounts.User;
import com.zalterix.fszl.server.BackendServer.ApiError;
import com.zalterix.fszl.server.BackendServer.Msg;
import com.zalterix.fszl.server.BackendServer.Req;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Orders from booking to payment. orderStatus 100 booked (waiting for pick-up), 200 in use, 300 returned,
 * 900 cancelled; payStatus 200 not settled yet, 300 unpaid, 100 paid, 400 nothing to pay.
 * Also fault/help reports and traffic violations, which hang on orders.
 */
final class Orders {
    static final class Order {
        final String uuid = BackendServer.id();
        String orderNo;
        User user;
        JSONObject car, mode, fetch, ret;
        int status = 100, payStatus = 200, cancelBy, exceptionStatus;
        long createTime, fetchTime, returnTime, settleTime, cancelTime;
        String cancelReason, payWay, couponUuid;
        double insurance, deduction, totalFare, actualFare, balancePaid, couponMoney;
        Double mileage;
        boolean invoiced;
        List<String> pickupPhotos, returnPhotos;
        final List<JSONObject> reports = new ArrayList<>();
    }

    private static final String[] PHOTOS = {"leftDoorPic", "rightDoorPic", "headPic", "tailPic"};
    private final BackendServer s;
    final List<Order> all = new ArrayList<>();
    private final List<JSONObject> peccancies = new ArrayList<>();

    Orders(BackendServer s) {
        this.s = s;
        s.on("orderInfo/token/checkOrder", r -> {
            Order o = current(r.user());
            return o == null ? new JSONObject() : json(o);
        });
        s.on("orderInfo/token/findUserOrderList", this::list);
        s.on("orderInfo/token/orderDetail", r -> json(mine(r)));
        s.on("orderInfo/token/create", this::create);
        s.on("orderInfo/token/settleAccounts", this::settle);
        s.on("orderInfo/token/useCar", this::useCar);
        s.on("orderInfo/token/endOfCar", r -> returnCar(r, true));
        s.on("orderInfo/token/endOfCar2", r -> returnCar(r, false));
        s.on("branch/token/setRepayBranch", this::setReturnStation);
        s.on("orderInfo/token/cancelOrder", this::cancelOrder);
        s.on("pay/token/order/balancePay", this::payByBalance);
        s.on("pay/token/order/aliPay", r -> payOutside(r, "alipay"));
        s.on("pay/token/order/wxPay", r -> payOutside(r, "wechat"));
        s.on("fszl/remoteCarBodyControl", this::carCommand);
        s.on("fszlExceptionHandler/addException", r -> report(r, "fault"));
        s.on("fszlExceptionHandler/seekHelp", r -> report(r, "help"));
        s.on("peccancy/token/list", this::peccancyList);
        s.on("peccancy/token/detail", this::peccancyDetail);
    }

    Order get(String uuid) {
        for (Order o : all) if (o.uuid.equals(uuid)) return o;
        throw new IllegalArgumentException("no order " + uuid);
    }

    private Order mine(Req r) {
        String uuid = r.str("orderUuid") != null ? r.str("orderUuid") : r.str("uuid");
        for (Order o : all) if (o.uuid.equals(uuid) && o.user == r.user()) return o;
        throw new ApiError(40401, "订单不存在");
    }

    /** The user's order that is booked, in use or unpaid. */
    Order current(User u) {
        for (Order o : all) if (o.user == u && (o.status == 100 || o.status == 200 || o.payStatus == 300)) return o;
        return null;
    }

    private JSONObject branch(JSONObject st) {
        return st == null ? null : s.stations.json(st);
    }

    JSONObject json(Order o) {
        long now = s.now();
        long used = o.status == 200 ? now - o.fetchTime : o.status == 300 ? o.returnTime - o.fetchTime : 0;
        long remaining = o.status == 100 ? Math.max(0, o.createTime + pickupMillis() - now) : 0;
        double total = o.status == 200 ? bill(o, now).getDoubleValue("total") : o.totalFare;
        return obj("uuid", o.uuid, "orderNo", o.orderNo, "userUuid", o.user.uuid, "orderStatus", o.status,
                "payStatus", o.payStatus, "totalFare", total, "actualFare", o.actualFare, "travelMileage", km(o),
                "createTime", o.createTime, "orderType", 1, "remark", o.mode.getString("name"), "fetchCarTime", o.fetchTime,
                "settlementTime", o.settleTime, "returnVehicleTime", o.returnTime,
                "fetchBranchUuid", o.fetch.get("uuid"), "fetchBranchName", o.fetch.get("name"),
                "returnVehBranchUuid", o.ret == null ? null : o.ret.get("uuid"),
                "returnVehBranchName", o.ret == null ? null : o.ret.get("name"), "chargeableTime", used,
                "fareDetail", o.status == 300 ? String.format("用车%d分钟，行驶%.1f公里", minutes(used), km(o)) : null,
                "exceptionStatus", o.exceptionStatus, "useCarTime", used, "timeRemaining", remaining,
                "vehicleInfo", s.stations.carJson(o.car), "fetchBranch", branch(o.fetch), "returnBranch", branch(o.ret),
                "exceptionReprotButton", o.status == 100 || o.status == 200 ? 1 : 0, "cancelTime", o.cancelTime,
                "cancelReason", o.cancelReason, "cancelBy", o.cancelBy);
    }

    private long pickupMillis() {
        return s.seed.getJSONObject("config").getIntValue("pickupMinutes") * 60000L;
    }

    private static long minutes(long millis) {
        return Math.max(1, (millis + 59999) / 60000);
    }

    private double km(Order o) {
        if (o.mileage != null) return o.mileage;
        return o.ret == null || o.status != 300 ? 0 : Math.round(Stations.distance(o.fetch, o.ret) * 10) / 10.0;
    }

    /** The fare up to the given time: {total, items (CostItemEntity)}. */
    private JSONObject bill(Order o, long end) {
        JSONArray items = new JSONArray();
        double total = 0;
        if (o.status == 200 || o.status == 300) {
            JSONObject m = o.mode;
            long min = minutes(end - o.fetchTime);
            double km = km(o);
            if (m.getDoubleValue("day") > 0) {
                long days = (min + 1439) / 1440;
                total += item(items, "租金", days * m.getDoubleValue("day"), days + "天 × " + m.get("day") + "元/天");
            } else {
                total += item(items, "时长费", min * m.getDoubleValue("minute"), min + "分钟 × " + m.get("minute") + "元/分钟");
            }
            if (m.getDoubleValue("km") > 0) total += item(items, "里程费", km * m.getDoubleValue("km"), km + "公里 × " + m.get("km") + "元/公里");
            if (o.deduction > 0) total += item(items, "不计免赔", o.deduction, null);
            if (o.insurance > 0) total += item(items, "保险", o.insurance, null);
        }
        return obj("total", round(total), "items", items);
    }

    private static double item(JSONArray items, String name, double cost, String detail) {
        cost = round(cost);
        JSONArray sub = new JSONArray();
        if (detail != null) sub.add(obj("item", detail, "cost", String.format("%.2f", cost), "sort", 1, "isCounpon", 0));
        items.add(obj("item", name, "cost", String.format("%.2f", cost), "sort", items.size() + 1, "isCounpon", 0,
                "costDetail", sub, "h5url", ""));
        return cost;
    }

    private Object list(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            Order o = all.get(i);
            if (o.user != r.user()) continue;
            list.add(obj("uuid", o.uuid, "orderNo", o.orderNo, "status", o.status, "orderStatus", o.status,
                    "payStatus", o.payStatus, "orderFare", o.payStatus == 100 ? o.actualFare : o.totalFare,
                    "createTime", o.createTime, "vehicleNo", o.car.get("vehicleNo"), "fetchBranchName", o.fetch.get("name"),
                    "returnVehBranchName", o.ret == null ? null : o.ret.get("name")));
        }
        return BackendServer.page(list, r.num("nowPage", 1));
    }

    private Object create(Req r) {
        User u = r.user();
        if (u.forbidden) throw new ApiError(30003, "账号异常，请联系客服");
        Order cur = current(u);
        if (cur != null) throw new ApiError(31003, "您有未完成的订单", json(cur));
        if (u.identityStatus != 1) throw new ApiError(88001, "请先完成实名认证");
        if (u.drivingLicenceStatus == 3) throw new ApiError(86002, "驾驶证正在审核中，请耐心等待");
        if (u.drivingLicenceStatus != 1) throw new ApiError(87001, "请先完成驾驶证认证");
        JSONObject st = s.stations.station(r.need("branchUuid"));
        JSONObject car = s.stations.car(r.need("vehicleUuid"));
        if (!s.stations.available(car, st.getString("uuid"))) throw new ApiError(31004, "该车辆已被预订，请选择其他车辆");
        double level = s.wallet.levelAmount(s.stations.model(car).getString("cashPledgeLevelId"));
        if (u.refundStatus == 1) throw new ApiError(86003, "押金退款审核中，暂不能用车");
        if (u.deposit < level) throw new ApiError(86003, String.format("该车型需缴纳押金%.0f元，请补缴押金", level));
        Order o = new Order();
        o.mode = s.stations.mode(car, r.need("chargeModeUuid"));
        o.user = u;
        o.car = car;
        o.fetch = st;
        o.createTime = s.now();
        o.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(o.createTime)) + (all.size() + 1001);
        JSONObject extras = s.seed.getJSONObject("config").getJSONObject("extras");
        if (r.str("insurancePrice") != null) o.insurance = extras.getDoubleValue("insurancePrice");
        if (r.str("deductionPrice") != null) o.deduction = extras.getDoubleValue("deductionPrice");
        car.put("orderUuid", o.uuid);
        all.add(o);
        s.push.order(o, 10201);
        return json(o);
    }

    /** The four car photos as URLs, or null when one is missing. */
    private List<String> photos(Req r) {
        List<String> urls = new ArrayList<>();
        for (String name : PHOTOS) {
            byte[] b = r.file(name);
            if (b == null) return null;
            urls.add(s.saveFile(b));
        }
        return urls;
    }

    /** Form call: start using the car once pick-up photos are in. Multipart call: the pick-up photos. */
    private Object useCar(Req r) {
        Order o = mine(r);
        if (o.status == 200) return json(o);
        if (o.status != 100) throw new ApiError(31002, "订单已结束");
        List<String> photos = r.multipart ? photos(r) : o.pickupPhotos;
        if (photos == null) throw new ApiError(85001, "请先拍摄车辆照片");
        o.pickupPhotos = photos;
        o.status = 200;
        o.fetchTime = s.now();
        s.push.order(o, 10202);
        return json(o);
    }

    /** Sets the return station; the return itself needs the four return photos (multipart call). */
    private Object returnCar(Req r, boolean withPhotos) {
        Order o = mine(r);
        if (o.status == 300) return json(o);
        if (o.status == 100) throw new ApiError(31001, "尚未取车");
        if (o.status != 200) throw new ApiError(31002, "订单已结束");
        String branch = r.str("branchUuid");
        if (branch != null) {
            JSONObject st = s.stations.station(branch);
            if (st != s.stations.stations.get(o.car.getString("branchUuid")) && s.stations.remainParking(st) == 0) {
                throw new ApiError(31006, "该网点车位已满，请选择其他网点");
            }
            o.ret = st;
        }
        if (o.ret == null) throw new ApiError(31005, "请选择还车网点");
        List<String> photos = withPhotos ? photos(r) : o.returnPhotos;
        if (photos == null) throw new ApiError(85001, "请先拍摄车辆照片");
        o.returnPhotos = photos;
        o.returnTime = s.now();
        o.status = 300;
        o.totalFare = bill(o, o.returnTime).getDoubleValue("total");
        o.payStatus = o.totalFare > 0 ? 300 : 400;
        o.car.put("branchUuid", o.ret.getString("uuid"));
        o.car.remove("orderUuid");
        s.push.order(o, 10203);
        return json(o);
    }

    /** Remote command to the car of the user's order (deviceNo = car uuid): C06 find (booked or in use), C01 open, C81 lock (in use). */
    private Object carCommand(Req r) {
        JSONObject car = s.stations.car(r.need("deviceNo"));
        String code = r.need("orderType");
        Order o = car.getString("orderUuid") == null ? null : get(car.getString("orderUuid"));
        if (o == null || o.user != r.user()) throw new ApiError(31009, "该车辆不在您的订单中");
        if (!code.matches("C06|C01|C81")) throw new ApiError(40001, "参数错误：orderType");
        if (o.status != 200 && !"C06".equals(code)) throw new ApiError(31001, "尚未取车");
        return "执行成功";
    }

    /** The return station chosen for the order in use (uuid, branchUuid); the return itself is endOfCar. */
    private Object setReturnStation(Req r) {
        Order o = mine(r);
        if (o.status == 100) throw new ApiError(31001, "尚未取车");
        if (o.status != 200) throw new ApiError(31002, "订单已结束");
        JSONObject st = s.stations.station(r.need("branchUuid"));
        if (st != s.stations.stations.get(o.car.getString("branchUuid")) && s.stations.remainParking(st) == 0) {
            throw new ApiError(31006, "该网点车位已满，请选择其他网点");
        }
        o.ret = st;
        return "设置成功";
    }

    private Object settle(Req r) {
        Order o = mine(r);
        User u = o.user;
        JSONObject b = bill(o, o.status == 300 ? o.returnTime : s.now());
        double total = o.status == 200 ? b.getDoubleValue("total") : o.totalFare;
        boolean unpaid = o.payStatus == 300;
        double deduct = unpaid ? round(Math.min(u.balance + u.giftBalance, total)) : o.balancePaid;
        JSONArray discounts = new JSONArray();
        discounts.add(obj("name", "优惠券", "category", "2", "num", unpaid ? s.wallet.usable(u, o).size() : 0,
                "money", o.couponMoney));
        return obj("uuid", o.uuid, "orderStatus", o.status, "payStatus", o.payStatus, "totalFare", total,
                "deductCost", deduct, "actualFare", unpaid ? round(total - deduct) : o.actualFare,
                "fareInfo", b.get("items"), "actList", discounts,
                "remark", o.payStatus == 100 ? o.payWay : null,
                "pricingRule", s.seed.getJSONObject("h5").get("pricingRule"));
    }

    private Order unpaid(Req r) {
        Order o = mine(r);
        if (o.payStatus == 100) throw new ApiError(31007, "订单已支付");
        if (o.payStatus != 300) throw new ApiError(31002, "订单当前无需支付");
        return o;
    }

    private Object payByBalance(Req r) {
        Order o = unpaid(r);
        String coupon = r.str("couponUuid");
        double couponMoney = s.wallet.couponMoney(o.user, coupon, o);
        double due = round(Math.max(0, o.totalFare - couponMoney));
        if (o.user.balance + o.user.giftBalance < due) throw new ApiError(60001, "余额不足，请充值或选择其他支付方式");
        s.wallet.spend(o.user, due, 1);
        paid(o, coupon, couponMoney, due, due, "余额支付" + String.format("%.2f", due) + "元");
        return json(o);
    }

    /** Alipay/WeChat: the part the balance can't cover; stays unpaid until the provider confirms. */
    private Object payOutside(Req r, String channel) {
        Order o = unpaid(r);
        String coupon = r.str("couponUuid");
        double couponMoney = s.wallet.couponMoney(o.user, coupon, o);
        double due = round(Math.max(0, o.totalFare - couponMoney));
        double balancePart = round(Math.min(o.user.balance + o.user.giftBalance, due));
        if (due - balancePart <= 0) throw new ApiError(60002, "余额足够支付本单，请使用余额支付");
        Wallet.Payment p = s.wallet.newPayment(o.user, "order", o.uuid, round(due - balancePart), channel);
        p.couponUuid = coupon;
        p.couponMoney = couponMoney;
        p.balancePart = balancePart;
        return s.wallet.providerAnswer(p, r);
    }

    void paidOutside(Wallet.Payment p) {
        Order o = get(p.target);
        if (o.payStatus != 300) throw new IllegalStateException("order " + o.uuid + " is not waiting for payment");
        double fromBalance = round(Math.min(p.balancePart, o.user.balance + o.user.giftBalance));
        s.wallet.spend(o.user, fromBalance, 1);
        paid(o, p.couponUuid, p.couponMoney, round(p.amount + fromBalance), fromBalance,
                ("alipay".equals(p.channel) ? "支付宝支付" : "微信支付") + String.format("%.2f", p.amount) + "元");
        s.push.send(o.user, 10216, obj("orderUuid", o.uuid, "success", true, "serialNumber", p.no));
    }

    private void paid(Order o, String coupon, double couponMoney, double actual, double fromBalance, String way) {
        s.wallet.useCoupon(o.user, coupon, o.uuid);
        o.couponUuid = coupon;
        o.couponMoney = couponMoney;
        o.actualFare = actual;
        o.balancePaid = fromBalance;
        o.payWay = way;
        o.payStatus = 100;
        o.settleTime = s.now();
        s.push.order(o, 10204);
    }

    private Object cancelOrder(Req r) {
        Order o = mine(r);
        if (o.status != 100) throw new ApiError(31008, "当前订单状态不可取消");
        String tags = r.str("tags");
        List<String> reasons = tags == null ? new ArrayList<String>() : JSON.parseArray(tags, String.class);
        if (r.str("remark") != null) reasons.add(r.str("remark"));
        cancel(o, 1, reasons.isEmpty() ? "用户取消" : String.join("，", reasons));
        return json(o);
    }

    private void cancel(Order o, int by, String reason) {
        o.status = 900;
        o.payStatus = 400;
        o.cancelBy = by;
        o.cancelReason = reason;
        o.cancelTime = s.now();
        o.car.remove("orderUuid");
        s.push.order(o, 40201);
    }

    /** Booked orders not picked up in time are cancelled by the system. */
    void expire() {
        for (Order o : all) {
            if (o.status == 100 && s.now() > o.createTime + pickupMillis()) {
                cancel(o, 2, null);
                s.push.notice(o.user, "您的订单超时未取车，已自动取消", o.uuid);
            }
        }
    }

    /** Fault (1) or help (2) report on an ongoing order, with photos in "imgs". */
    private Object report(Req r, String kind) {
        Order o = mine(r);
        if (o.status != 100 && o.status != 200) throw new ApiError(31002, "订单已结束");
        String tags = r.str("tags");
        List<String> reasons = tags == null ? new ArrayList<String>() : JSON.parseArray(tags, String.class);
        if (reasons.isEmpty() && r.str("remark") == null) throw new ApiError(40001, "请选择问题类型");
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < r.fileData.size(); i++) if (r.fileData.get(i).length > 0) urls.add(s.saveFile(r.fileData.get(i)));
        o.reports.add(obj("kind", kind, "tags", reasons, "remark", r.str("remark"), "imgs", urls, "time", s.now()));
        if ("fault".equals(kind)) o.exceptionStatus = 1;
        return new Msg("fault".equals(kind) ? "故障已上报，客服将尽快与您联系" : "求助已提交，客服将尽快与您联系");
    }

    String addPeccancy(Order o, String behavior, double fine, int scoring, String address) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(o.fetchTime > 0 ? o.fetchTime : o.createTime));
        JSONObject p = obj("uuid", BackendServer.id(), "vehicleNo", o.car.get("vehicleNo"), "userUuid", o.user.uuid,
                "orderUUid", o.uuid, "peccancyAddress", address, "peccancyBehavior", behavior, "peccancyCode", "",
                "peccancyScoring", String.valueOf(scoring), "peccancyCityName", "厦门市", "peccancyOrg", "厦门市公安局交通警察支队",
                "peccancyTime", time, "peccancyFine", String.format("%.0f", fine), "breakLawCode", "",
                "peccancyStatus", 1, "createTime", s.now(), "updateTime", s.now());
        peccancies.add(p);
        s.push.notice(o.user, "您有一条新的违章记录待处理", o.uuid);
        return p.getString("uuid");
    }

    void settlePeccancy(String uuid) {
        for (JSONObject p : peccancies) if (p.getString("uuid").equals(uuid)) p.put("peccancyStatus", 2);
    }

    boolean hasOpenPeccancy(User u) {
        for (JSONObject p : peccancies) if (p.getString("userUuid").equals(u.uuid) && p.getIntValue("peccancyStatus") == 1) return true;
        return false;
    }

    /** status 1 not handled, 2 handled. */
    private Object peccancyList(Req r) {
        int status = r.num("status", 1);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : peccancies) {
            if (p.getString("userUuid").equals(r.user().uuid) && p.getIntValue("peccancyStatus") == status) list.add(p);
        }
        return BackendServer.page(list, r.num("page", 1));
    }

    private Object peccancyDetail(Req r) {
        for (JSONObject p : peccancies) {
            if (p.getString("uuid").equals(r.need("uuid")) && p.getString("userUuid").equals(r.user().uuid)) {
                return obj("fszlOrderInfoBean", json(get(p.getString("orderUUid"))), "peccancy", p);
            }
        }
        throw new ApiError(40401, "违章记录不存在");
    }
}
