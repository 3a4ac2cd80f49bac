// Backend replacement (stubs/server), not the app's real server: see BackendServer and the README.
package com.zalterix.fszl.server;

import static com.zalterix.fszl.server.BackendServer.obj;

import com.alibaba.fastjson.JSONObject;
import com.zalterix.fszl.server.Accounts.User;
import com.zalterix.fszl.server.BackendServer.ApiError;
import com.zalterix.fszl.server.BackendServer.Req;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Content from the seed (ads, FAQ, guide, agreements, H5 URLs, app config, version, reasons) and user feedback. */
final class Content {
    private final BackendServer s;

    Content(BackendServer s) {
        this.s = s;
        JSONObject seed = s.seed;
        s.on("common/version/check", this::checkVersion);
        s.on("sysBaseVehicleLevel/guide", r -> seed.get("drivingGuide"));
        s.on("h5/page/getUrl", r -> obj("accidentExcessReduction", seed.getJSONObject("h5").get("accidentExcessReduction"),
                "userAgreement", seed.getJSONObject("h5").get("userAgreement")));
        s.on("h5/page/getUrl/userAgreement", r -> seed.get("agreements"));
        s.on("pass/config/android", r -> seed.get("appConfig"));
        s.on("advertisement/common/ad", r -> seed.get("adList"));
        s.on("advertisement/common/homePage", r -> seed.get("splashAd"));
        s.on("advertisement/common/topPage", r -> seed.get("topAd"));
        s.on("fszlActivity/activityInformation", r -> BackendServer.page(list("activities"), r.num("page", 1)));
        s.on("sysMsg/getSysMsg", r -> BackendServer.page(list("systemMessages"), r.num("page", 1)));
        s.on("sysFaq/tagList", r -> seed.get("faqTags"));
        s.on("sysFaq/faqList", this::faqs);
        s.on("reasons/cancelReasons", r -> tags("cancelReasons"));
        s.on("reasons/exceptionTypesReasons", r -> tags("exceptionReasons"));
        s.on("reasons/emergencyCallingReasons", r -> tags("emergencyReasons"));
        s.on("sysFeedback/submit", this::feedback);
        s.on("token/user/feedback/add", this::feedback);
        s.on("token/user/feedback/list", r -> {
            List<JSONObject> list = new ArrayList<>(r.user().feedback);
            Collections.reverse(list);
            return BackendServer.page(list, r.num("nowPage", 1));
        });
    }

    private List<JSONObject> list(String key) {
        return s.seed.getJSONArray(key).toJavaList(JSONObject.class);
    }

    private Object checkVersion(Req r) {
        JSONObject v = s.seed.getJSONObject("version");
        boolean update = r.num("versionNo", 0) < v.getIntValue("versionNo");
        return obj("update", update, "used", !v.getBooleanValue("force"), "versionNo", v.get("versionNo"),
                "updTitle", v.get("updTitle"), "updContent", v.get("updContent"), "updUrl", v.get("updUrl"),
                "fileSize", v.get("fileSize"));
    }

    private Object faqs(Req r) {
        int type = r.num("faqTagType", 0);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject q : list("faqs")) if (type == 0 || q.getIntValue("faqTagType") == type) list.add(q);
        return list;
    }

    /** Reasons as TagEntity {uuid, description}. */
    private Object tags(String key) {
        List<JSONObject> list = new ArrayList<>();
        List<Object> reasons = s.seed.getJSONArray(key);
        for (int i = 0; i < reasons.size(); i++) list.add(obj("uuid", key + (i + 1), "description", reasons.get(i)));
        return list;
    }

    /** Staff reply to the user's latest feedback (state 1 unanswered, 2 answered, as the feedback list reads it). */
    void reply(User u, String text) {
        JSONObject last = u.feedback.get(u.feedback.size() - 1);
        last.put("state", 2);
        last.put("reply", text);
    }

    /** Text feedback, or with photos in the parts "files". */
    private Object feedback(Req r) {
        User u = r.user();
        String text = r.need("feedbackContent");
        if (text.length() > 500) throw new ApiError(40001, "反馈内容不能超过500字");
        List<String> imgs = new ArrayList<>();
        for (byte[] b : r.fileData) if (b.length > 0) imgs.add(s.saveFile(b));
        u.feedback.add(obj("uuid", BackendServer.id(), "title", text.length() > 10 ? text.substring(0, 10) : text,
                "content", text, "feedbackType", 1, "phone", u.mobile, "createTime", s.now(), "state", 1,
                "reply", null, "imgList", imgs));
        return "提交成功，感谢您的反馈";
    }
}
