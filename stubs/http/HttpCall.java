// Stands in for Retrofit's Call as the code names it here (http.HttpCall): the same call as kl.Call
package http;

import kl.b_2;

public class HttpCall<T> extends kl.Call<T> {
    public HttpCall(b_2<T> call) {
        super(call);
    }
}
