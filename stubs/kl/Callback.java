// Stands in for Retrofit's Callback as the code names it (kl.Callback, also imported as http/network/rest.Callback): the same callback as kl.d_2
package kl;

public interface Callback<T> extends d_2<T> {
    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);

    @Override
    default void onResponse(b_2<T> call, x_2<T> response) {
        onResponse(new Call<>(call), new Response<>(response));
    }

    @Override
    default void onFailure(b_2<T> call, Throwable t) {
        onFailure(new Call<>(call), t);
    }
}
