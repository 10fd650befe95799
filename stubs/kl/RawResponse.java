// Stands in for OkHttp's raw Response as the code reads it through Retrofit's Response (code, R8 name z)
package kl;

public class RawResponse {
    public final int code;
    public final int z;

    public RawResponse(int code) {
        this.code = code;
        this.z = code;
    }
}
