// Stands in for OkHttp's raw Response as the code reads it through Retrofit's Response (its code, under R8's name z)
package kl;

public class RawResponse {
    public final int z;

    public RawResponse(int code) {
        this.z = code;
    }
}
