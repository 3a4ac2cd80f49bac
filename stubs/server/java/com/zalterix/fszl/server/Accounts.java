// Backend replacement (stubs/server), not the app's real server: see BackendServer and the README.
package com.zalterix.fszl.server;

import static com.zalterix.fszl.server.BackendServer.obj;
import static com.zalterix.fszl.server.BackendServer.round;

import com.alibaba.fastjson.JSONObject;
import com.zalterix.fszl.server.BackendServer.ApiError;
import com.zalterix.fszl.server.BackendServer.Req;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Accounts: SMS code and login, session tokens, profile, identity (face check) and driving licence. */
final class Accounts {
    static final class User {
        final String uuid = BackendServer.id();
        final String mobile;
        String token, nickname, avatar, actualName, idCardNumber;
        Integer sex;
        int identityStatus, drivingLicenceStatus; // licence: 0 none, 1 ok, 2 rejected, 3 in review
        String drivingType, drivingLicenceEndTime, drivingFileNo, licenceFront, licenceBack;
        String authToken, passedAuthToken, faceName, faceIdNumber;
        boolean forbidden;
        double balance, giftBalance, deposit;
        int refundStatus; // 0 none, 1 in review, 2 rejected
        long refundTime;
        String refundFailReason;
        final List<JSONObject> balanceLog = new ArrayList<>(), depositLog = new ArrayList<>(),
                coupons = new ArrayList<>(), invoices = new ArrayList<>(), feedback = new ArrayList<>();

        User(String mobile) {
            this.mobile = mobile;
        }
    }

    private final BackendServer s;
    final Map<String, User> byPhone = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> codeTimes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Accounts(BackendServer s) {
        this.s = s;
        for (Object o : s.seed.getJSONArray("users")) {
            JSONObject j = (JSONObject) o;
            User u = new User(j.getString("mobile"));
            u.nickname = j.getString("nickname");
            u.sex = j.getInteger("sex");
            u.actualName = j.getString("actualName");
            u.idCardNumber = j.getString("idCardNumber");
            u.identityStatus = j.getIntValue("identityStatus");
            u.drivingLicenceStatus = j.getIntValue("drivingLicenceStatus");
            u.drivingType = j.getString("drivingType");
            u.drivingLicenceEndTime = j.getString("drivingLicenceEndTime");
            u.drivingFileNo = j.getString("drivingFileNo");
            u.balance = j.getDoubleValue("balance");
            u.deposit = j.getDoubleValue("deposit");
            u.forbidden = j.getBooleanValue("forbidden");
            byPhone.put(u.mobile, u);
        }
        s.on("fszl/common/idCode/send", this::sendCode);
        s.on("user/login", this::login);
        s.on("user/token/logout", this::logout);
        s.on("user/token/userInfo", r -> json(r.user()));
        s.on("user/token/user/info/setting", this::setting);
        s.on("user/token/getAuthenticateInfo", r -> verifyInfo(r.user()));
        s.on("authenticate/token/getToken", this::authToken);
        s.on("authenticate/token/saveAuthenticateResult", this::saveAuthenticateResult);
        s.on("authenticate/token/saveDriverLicenceResult", this::saveDriverLicence);
    }

    User byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    User need(String phone) {
        User u = byPhone.get(phone);
        if (u == null) throw new IllegalArgumentException("no user " + phone);
        return u;
    }

    User userOrNew(String phone) {
        User u = byPhone.get(phone);
        if (u == null) {
            u = new User(phone);
            byPhone.put(phone, u);
            for (Object t : s.seed.getJSONArray("newUserCoupons")) s.wallet.grant(u, (String) t);
        }
        return u;
    }

    /** A new token for the user; the previous one stops working. */
    User session(User u) {
        if (u.token != null) tokens.remove(u.token);
        u.token = BackendServer.id();
        tokens.put(u.token, u);
        return u;
    }

    /** Ends the session: its token stops working. */
    private Object logout(Req r) {
        User u = r.user();
        tokens.remove(u.token);
        u.token = null;
        return "退出成功";
    }

    /** No nickname yet is an empty string (the profile editor compares it as text). */
    JSONObject json(User u) {
        return obj("uuid", u.uuid, "token", u.token, "mobile", u.mobile, "nickname", u.nickname == null ? "" : u.nickname,
                "avatar", u.avatar,
                "sex", u.sex, "actualName", u.actualName, "identityStatus", u.identityStatus,
                "drivingLicenceStatus", u.drivingLicenceStatus, "cashPledgeStatus", u.deposit > 0 ? 1 : 0,
                "balance", round(u.balance), "giftBalance", round(u.giftBalance));
    }

    private Object sendCode(Req r) {
        String phone = r.need("mobile");
        if (!phone.matches("1\\d{10}")) throw new ApiError(30004, "手机号格式不正确");
        JSONObject config = s.seed.getJSONObject("config");
        Long last = codeTimes.get(phone);
        if (last != null && s.now() - last < config.getIntValue("smsIntervalSeconds") * 1000L) {
            throw new ApiError(30005, "验证码发送过于频繁，请稍后再试");
        }
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        codeTimes.put(phone, s.now());
        s.log("sms to " + phone + ": 验证码 " + code);
        return "验证码已发送";
    }

    private Object login(Req r) {
        String phone = r.need("mobile");
        String code = codes.get(phone);
        long valid = s.seed.getJSONObject("config").getIntValue("smsValidMinutes") * 60000L;
        if (code == null || !code.equals(r.need("identifyCode")) || s.now() - codeTimes.get(phone) > valid) {
            throw new ApiError(30001, "验证码错误或已过期");
        }
        User u = byPhone.get(phone);
        if (u != null && u.forbidden) throw new ApiError(30002, "您的账号已被禁用，如有疑问请联系客服");
        codes.remove(phone);
        return json(session(userOrNew(phone)));
    }

    private Object setting(Req r) {
        User u = r.user();
        if (r.multipart) {
            byte[] avatar = r.file("avatar");
            if (avatar == null) throw new ApiError(40001, "请选择头像图片");
            return s.saveFile(avatar);
        }
        String nick = r.str("nickName");
        if (nick != null) {
            if (nick.length() > 16) throw new ApiError(40001, "昵称不能超过16个字");
            u.nickname = nick;
        }
        if (r.str("sex") != null) {
            int sex = r.num("sex", 0);
            if (sex != 1 && sex != 2) throw new ApiError(40001, "性别参数错误");
            u.sex = sex;
        }
        if (r.str("avatar") != null) u.avatar = r.str("avatar");
        return "保存成功";
    }

    private JSONObject verifyInfo(User u) {
        return obj("realName", u.actualName, "idCardNumber", u.idCardNumber, "identityStatus", u.identityStatus,
                "drivingLicenceStatus", u.drivingLicenceStatus, "drivingType", u.drivingType == null ? "" : u.drivingType,
                "drivingLicenceEndTime", u.drivingLicenceEndTime, "drivingFileNo", u.drivingFileNo == null ? "" : u.drivingFileNo);
    }

    /** Token for the face-check SDK; the provider's verdict on it comes through passFaceCheck. */
    private Object authToken(Req r) {
        User u = r.user();
        if (u.identityStatus == 1) throw new ApiError(88003, "您已完成实名认证");
        u.authToken = BackendServer.id();
        return u.authToken;
    }

    private Object saveAuthenticateResult(Req r) {
        User u = r.user();
        if (u.identityStatus == 1) return "已完成实名认证";
        if (u.authToken == null || !u.authToken.equals(u.passedAuthToken)) throw new ApiError(88002, "实名认证未通过");
        u.identityStatus = 1;
        u.actualName = u.faceName;
        u.idCardNumber = u.faceIdNumber;
        u.authToken = null;
        return "实名认证成功";
    }

    void passFaceCheck(User u, String realName, String idCardNumber) {
        if (u.authToken == null) throw new IllegalStateException("no face check started for " + u.mobile);
        u.passedAuthToken = u.authToken;
        u.faceName = realName;
        u.faceIdNumber = idCardNumber;
    }

    private Object saveDriverLicence(Req r) {
        User u = r.user();
        if (u.identityStatus != 1) throw new ApiError(88001, "请先完成实名认证");
        if (u.drivingLicenceStatus == 1) throw new ApiError(87002, "驾驶证已认证");
        byte[] front = r.file("drivingLicenceFront"), back = r.file("drivingLicenceBack");
        if (front == null || back == null) throw new ApiError(40001, "请上传驾驶证正副页照片");
        u.licenceFront = s.saveFile(front);
        u.licenceBack = s.saveFile(back);
        u.drivingLicenceStatus = 3;
        return "提交成功，请等待审核";
    }

    void reviewLicence(User u, boolean approved, String reason) {
        if (u.drivingLicenceStatus != 3) throw new IllegalStateException("no licence in review for " + u.mobile);
        u.drivingLicenceStatus = approved ? 1 : 2;
        if (approved) {
            u.drivingType = "C1";
            u.drivingLicenceEndTime = "2030-12-31";
            u.drivingFileNo = String.format("3502%08d", random.nextInt(100000000));
        }
        s.push.notice(u, approved ? "驾驶证审核已通过" : "驾驶证审核未通过：" + reason, null);
    }
}
