// Stands in for Retrofit's Response under its R8 name: a = raw HTTP response, b = body, c = error body, a() = isSuccessful
package kl;

import okhttp3.ResponseBody;

public class x_2<T> {
    public final RawResponse a;
    public final T b;
    public final ResponseBody c;

    public x_2(retrofit2.Response<T> response) {
        this.a = new RawResponse(response.code());
        this.b = response.body();
        this.c = response.errorBody();
    }

    protected x_2(x_2<T> response) {
        this.a = response.a;
        this.b = response.b;
        this.c = response.c;
    }

    public boolean a() {
        return a.code >= 200 && a.code < 300;
    }
}
