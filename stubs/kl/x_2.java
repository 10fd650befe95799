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

    public boolean a() {
        return a.z >= 200 && a.z < 300;
    }
}
