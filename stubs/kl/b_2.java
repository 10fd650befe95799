// Stands in for Retrofit's Call under its R8 name (I = enqueue): hands each call on to the retrofit2.Call it wraps
package kl;

import java.util.concurrent.Executor;

public class b_2<T> {
    private final retrofit2.Call<T> call;
    private final Executor callbackExecutor;

    public b_2(retrofit2.Call<T> call, Executor callbackExecutor) {
        this.call = call;
        this.callbackExecutor = callbackExecutor;
    }

    public void I(d_2<T> callback) {
        enqueue(new retrofit2.Callback<T>() {
            @Override
            public void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
                callback.onResponse(b_2.this, new x_2<>(response));
            }

            @Override
            public void onFailure(retrofit2.Call<T> call, Throwable t) {
                callback.onFailure(b_2.this, t);
            }
        });
    }

    public void enqueue(retrofit2.Callback<T> callback) {
        call.enqueue(new retrofit2.Callback<T>() {
            @Override
            public void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
                deliver(() -> callback.onResponse(call, response));
            }

            @Override
            public void onFailure(retrofit2.Call<T> call, Throwable t) {
                deliver(() -> callback.onFailure(call, t));
            }
        });
    }

    private void deliver(Runnable runnable) {
        if (callbackExecutor == null) {
            runnable.run();
        } else {
            callbackExecutor.execute(runnable);
        }
    }
}
