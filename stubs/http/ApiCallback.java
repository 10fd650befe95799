// Stands in for Retrofit's Callback as the code names it here (http.ApiCallback): the same callback as kl.Callback
package http;

import kl.Call;
import kl.Callback;
import kl.Response;

public interface ApiCallback<T> extends Callback<T> {
    void onResponse(ApiCall<T> call, ApiResponse<T> response);

    void onFailure(ApiCall<T> call, Throwable t);

    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        onResponse(new ApiCall<>(call), new ApiResponse<>(response));
    }

    @Override
    default void onFailure(Call<T> call, Throwable t) {
        onFailure(new ApiCall<>(call), t);
    }
}
