// Stand-in for RxHttp's RxHttp (not served here): builds a GET on the app's OkHttp client, relative
// urls resolved against ApiConfig.baseUrl.
package rxhttp.wrapper.param;

import android.util.Log;

import com.orange.korean.dramas.entity.ApiConfig;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class RxHttp {
    private static OkHttpClient client;
    private static boolean debug;
    private static boolean segmentPrint;

    private final String url;
    private final List<String[]> params = new ArrayList<>();

    RxHttp(String url) {
        this.url = url;
    }

    public static RxHttpNoBodyParam get(String url, Object... formatArgs) {
        return new RxHttpNoBodyParam(formatArgs.length == 0 ? url : String.format(url, formatArgs));
    }

    public RxHttp add(String key, Object value) {
        params.add(new String[]{key, String.valueOf(value)});
        return this;
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
        // segmentPrint is stored but unused; RxHttp uses it to split long log output into parts.
        RxHttp.segmentPrint = segmentPrint;
    }

    /** The request as it stands now; the base url is read at this moment. */
    Request buildRequest() {
        HttpUrl.Builder builder = HttpUrl.get(ApiConfig.baseUrl).resolve(url).newBuilder();
        for (String[] param : params) {
            builder.addQueryParameter(param[0], param[1]);
        }
        return new Request.Builder().url(builder.build()).build();
    }

    static OkHttpClient client() {
        return client != null ? client : new OkHttpClient();
    }

    static void log(String message) {
        if (debug) {
            Log.d("RxHttp", message);
        }
    }
}
