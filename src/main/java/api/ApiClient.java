package api;

import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.tornevo.core.Appx;

import java.io.IOException;

import kl.CallAdapterFactory;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static String BASE_URL = "https://tutorapi.example/";
    private static ApiClient instance;
    private final String baseUrl;
    private final AppApi api;

    private ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        Request.Builder builder = request.newBuilder().removeHeader("authorize");
                        if (!"false".equals(request.header("authorize"))) {
                            String token = PreferenceManager.getDefaultSharedPreferences(Appx.appContext).getString("token", "");
                            if (!token.isEmpty()) {
                                builder.header("Authorization", token);
                            }
                        }
                        return chain.proceed(builder.build());
                    }
                })
                .build();
        Handler handler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(handler::post)
                .addCallAdapterFactory(new CallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        this.api = retrofit.create(AppApi.class);
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null || !instance.baseUrl.equals(BASE_URL)) {
            instance = new ApiClient(BASE_URL);
        }
        return instance;
    }

    public AppApi getApi() {
        return api;
    }
}
