// Stands in for Retrofit's Call as the code names it (kl.Call, also imported as http/network/rest.Call): the same call as kl.b_2
package kl;

import java.util.concurrent.Executor;

public class Call<T> extends b_2<T> {
    public Call(retrofit2.Call<T> call, Executor callbackExecutor) {
        super(call, callbackExecutor);
    }

    public Call(b_2<T> call) {
        super(call);
    }
}
