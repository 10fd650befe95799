// Stands in for Play services' GoogleSignInOptionsExtensionParcelable (imported from a made-up package): an extension's type.
package signin;

public final class SignInExtension {
    public final int type;

    public SignInExtension(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
