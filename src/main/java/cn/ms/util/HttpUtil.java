/*
 * Posts form-encoded parameters to a URL with one shared OkHttpClient and returns the body text.
 * The call is synchronous, so Android forbids running it on the main thread.
 */
package cn.ms.util;

import android.util.Log;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtil {
    /**
     * Shared so that every call reuses one connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * POST 表单到后台，返回响应体；失败时抛出异常
     */
    public static String sendPostHouTai(String name, String url, Map<String, String> params) throws IOException {
        Log.i(name, url);
        FormBody.Builder form = new FormBody.Builder();
        // Null params send an empty form body.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        // try-with-resources closes the response, freeing the connection, on both the success and
        // the error path.
        try (Response response = client.newCall(request).execute()) {
            // A non-2xx code becomes an IOException that names the request, for example name
            // followed by 失败：404.
            if (!response.isSuccessful()) {
                throw new IOException(name + "失败：" + response.code());
            }
            return response.body().string();
        }
    }
}
