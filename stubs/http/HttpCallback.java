// Stands in for Retrofit's Callback as the code names it here (http.HttpCallback): the same callback as kl.Callback
package http;

import kl.Call;
import kl.Callback;
import kl.Response;

public interface HttpCallback<T> extends Callback<T> {
    void onResponse(HttpCall<T> call, HttpResponse<T> response);

    void onFailure(HttpCall<T> call, Throwable t);

    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        onResponse(new HttpCall<>(call), new HttpResponse<>(response));
    }

    @Override
    default void onFailure(Call<T> call, Throwable t) {
        onFailure(new HttpCall<>(call), t);
    }
}
