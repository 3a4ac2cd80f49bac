/*
 * Builds Retrofit service proxies. The OkHttp client stamps the stored token, appid and key onto
 * every request, and the single converter unwraps the returnCode envelope. A successful response
 * yields only its data, converted to the method's return type, while any other code becomes a
 * RequestError. Multipart helpers turn files into form parts for upload methods.
 */
package anda.travel.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import anda.travel.utils.SchedulerProvider;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * 创建 Retrofit 接口：每个请求带上公共请求头，返回内容按 RequestBean 的外层解包
 */
public class RetrofitUtil {

    private static final MediaType FILE_TYPE = MediaType.parse("multipart/form-data");

    private RetrofitUtil() {
    }

    public static <T> T getService(Class<T> service, String baseUrl, SchedulerProvider sp) {
        // Each call builds a new client and Retrofit instance with 15 s connect and 30 s read and
        // write timeouts.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    // The token is read on every request, so logging in or out changes the header
                    // without rebuilding the service.
                    String token = RetrofitRequestTool.getToken(sp);
                    // An empty or null token sends no header, while appid and key are skipped only
                    // when null.
                    if (!TextUtils.isEmpty(token)) {
                        // header replaces any same-named header the method already set.
                        builder.header("token", token);
                    }
                    if (RetrofitRequestTool.getAppid() != null) {
                        builder.header("appid", RetrofitRequestTool.getAppid());
                    }
                    if (RetrofitRequestTool.getKey() != null) {
                        builder.header("key", RetrofitRequestTool.getKey());
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(new ResultConverterFactory())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(service);
    }

    /**
     * 文件表单项
     */
    public static MultipartBody.Part getRequestPart(String name, File file) {
        // The part's filename is the file's own name, for example a.jpg under the form name passed
        // in.
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(FILE_TYPE, file));
    }

    /**
     * 多个文件使用同一个表单名
     */
    public static MultipartBody.Part[] getRequestParts(String name, File[] files) {
        // An empty array gives no parts; the parts keep the order of the files.
        MultipartBody.Part[] parts = new MultipartBody.Part[files.length];
        for (int i = 0; i < files.length; i++) {
            parts[i] = getRequestPart(name, files[i]);
        }
        return parts;
    }

    /**
     * 解包返回内容：returnCode 为 200 时把 data 转成接口声明的类型（String 得到 data 的文本，
     * RequestBean 得到整个外层）；否则抛出 RequestError
     */
    static class ResultConverterFactory extends Converter.Factory {

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return body -> {
                String text;
                try {
                    // The body is read in full and closed in finally, even when reading fails.
                    text = body.string();
                } finally {
                    body.close();
                }
                JSONObject result = JSON.parseObject(text);
                // Empty text parses to null, which is reported as an IOException.
                if (result == null) {
                    throw new IOException("empty response");
                }
                // A missing returnCode reads as 0, so it fails the check below like any code other
                // than 200.
                int returnCode = result.getIntValue("returnCode");
                // Read before the check so a failure can carry its data as JSON text. For example,
                // {"returnCode":500,"msg":"err"} throws RequestError(500, "err", null).
                String data = result.getString("data");
                if (returnCode != RequestBean.SUCCESS) {
                    throw new RequestError(returnCode, result.getString("msg"), data);
                }
                // Only exact type matches count, and only after success, so a RequestBean return
                // type never sees a failed envelope.
                if (type == RequestBean.class) {
                    return result.toJavaObject(RequestBean.class);
                }
                if (type == String.class) {
                    // Object or array data comes back as its JSON text; for example, data {"id":1}
                    // gives the string {"id":1}.
                    return data;
                }
                // Every other type, including generic ones, is parsed from the data text.
                return JSON.parseObject(data, type);
            };
        }
    }
}
