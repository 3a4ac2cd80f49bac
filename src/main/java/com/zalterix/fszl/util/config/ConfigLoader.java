/*
 * Fetches configuration from a URL with an empty form POST. When the reply reports returnCode 200
 * and has a data member, that data goes to AppConfigManager as JSON text. The call is
 * asynchronous: load returns at once, and the store happens later on an OkHttp worker thread.
 * Failures and other replies leave the stored config as it was.
 */
package com.zalterix.fszl.util.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 加载应用配置：POST url（接口均为 POST），应答为通用格式 {"returnCode":200,"data":{...}}，data 存入 {@link AppConfigManager}
 */
public class ConfigLoader {
    private static ConfigLoader instance;

    public static ConfigLoader getInstance() {
        if (instance == null) {
            instance = new ConfigLoader();
        }
        return instance;
    }

    public void load(String url) {
        // A new client is built for each call, and the call is not kept, so it cannot be cancelled
        // from here.
        new OkHttpClient().newCall(new Request.Builder().url(url).post(new FormBody.Builder().build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors are only printed; there is no retry.
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONObject result = JSON.parseObject(response.body().string());
                // getIntValue gives 0 for a missing returnCode, so such replies fail the check
                // like any non-200 reply.
                if (result != null && result.getIntValue("returnCode") == 200 && result.containsKey("data")) {
                    // getString turns the data object back into JSON text, which setConfigs then
                    // parses.
                    AppConfigManager.getInstance().setConfigs(result.getString("data"));
                }
            }
        });
    }
}
