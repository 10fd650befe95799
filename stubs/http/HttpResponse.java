// Stands in for Retrofit's Response as the code names it here (http.HttpResponse): the same response as kl.Response
package http;

import kl.x_2;

public class HttpResponse<T> extends kl.Response<T> {
    public HttpResponse(x_2<T> response) {
        super(response);
    }
}
