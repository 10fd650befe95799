// Stands in for an R8 class-initialization marker (R8 short name v9.e) read before a remote call.
package v9;

public final class e {
    public static final int a = 0;

    private e() {
    }
}
