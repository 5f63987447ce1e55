// Stand-in for RxHttp's RxHttpNoBodyParam (not served here): runs the GET on the io scheduler and
// parses the JSON body with Gson.
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;

public class RxHttpNoBodyParam extends RxHttp {
    RxHttpNoBodyParam(String url) {
        super(url);
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
            Request request = buildRequest();
            try (Response response = client().newCall(request).execute()) {
                String body = response.body().string();
                log(request.url() + " -> " + response.code() + " " + body);
                if (!response.isSuccessful()) {
                    // RxHttp raises HttpStatusCodeException here; this stub a plain IOException.
                    throw new IOException("HTTP " + response.code() + " for " + request.url());
                }
                return new Gson().fromJson(body, type);
            }
        }).subscribeOn(Schedulers.io());
    }
}
