// Stands in for Retrofit's Response as the code names it here (http.ApiResponse): the same response as kl.Response
package http;

import kl.x_2;

public class ApiResponse<T> extends kl.Response<T> {
    public ApiResponse(x_2<T> response) {
        super(response);
    }
}
