package app.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.account.AccountHelper;
import com.vivo.iqoo_constant.Constant;

import net.cytalix.ServerClock;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services of the app's API server. The base URL is the system property
 * {@code club.api.url} when it is set, else the app's own host ({@link Constant#ApiUrl}). Every
 * call carries "Authorization: Bearer &lt;token&gt;" while a valid app token is stored, and each
 * reply's Date header sets the ServerClock.
 */
public final class ApiClient {
    public static final String BASE_URL_PROPERTY = "club.api.url";

    /** Set by BaseApplication.onCreate. */
    public static Context appContext;

    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    private ApiClient() {
    }

    public static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (TextUtils.isEmpty(url)) {
            url = Constant.ApiUrl;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    private static synchronized Retrofit retrofit() {
        String url = baseUrl();
        if (retrofit == null || !url.equals(retrofitBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor()).build();
            retrofit = new Retrofit.Builder().baseUrl(url).client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    // replies reach their callbacks on the main thread, as Retrofit does on Android
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
            retrofitBaseUrl = url;
            services.clear();
        }
        return retrofit;
    }

    @SuppressWarnings("unchecked")
    public static <T> T createService(Class<T> service) {
        Retrofit r = retrofit();
        return (T) services.computeIfAbsent(service, r::create);
    }

    public static <T> T create(Class<T> service) {
        return createService(service);
    }

    public static <T> T apiService(Class<T> service) {
        return createService(service);
    }

    /** Adds the stored app token to every request that has no Authorization header of its own. */
    static final class AuthInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            if (request.header("Authorization") == null) {
                String token = AccountHelper.getLocalToken();
                if (!TextUtils.isEmpty(token)) {
                    request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                }
            }
            Response response = chain.proceed(request);
            java.util.Date serverDate = response.headers().getDate("Date");
            if (serverDate != null) {
                ServerClock.onServerTime(serverDate.getTime());
            }
            return response;
        }
    }
}
