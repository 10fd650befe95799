// Stands in for Retrofit's Call as the code names it here (http.ApiCall): the same call as kl.Call
package http;

import kl.b_2;

public class ApiCall<T> extends kl.Call<T> {
    public ApiCall(b_2<T> call) {
        super(call);
    }
}
