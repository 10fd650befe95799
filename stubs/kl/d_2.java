// Stands in for Retrofit's Callback under its R8 name
package kl;

public interface d_2<T> {
    void onResponse(b_2<T> call, x_2<T> response);

    void onFailure(b_2<T> call, Throwable t);
}
