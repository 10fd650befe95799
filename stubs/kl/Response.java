// Stands in for Retrofit's Response as the code names it (kl.Response, also imported as http/network/rest.Response): the same response as kl.x_2
package kl;

import okhttp3.ResponseBody;

public class Response<T> extends x_2<T> {
    public final T body;
    public final RawResponse raw;
    public final RawResponse rawResponse;
    public final ResponseBody errorBody;

    public Response(x_2<T> response) {
        super(response);
        this.body = b;
        this.raw = a;
        this.rawResponse = a;
        this.errorBody = c;
    }

    public boolean isSuccessful() {
        return a();
    }

    public T body() {
        return b;
    }
}
