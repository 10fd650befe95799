/*
 * Value object for four network flags, compared field by field, with a hash and a readable string
 * built from them.
 */
package constraints;

public final class NetworkState {
    /**
     * The fields are public and mutable; changing one while the object sits in a hash-based
     * collection changes its hash.
     */
    public boolean connected;
    public boolean validated;
    public boolean metered;
    public boolean notRoaming;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof NetworkState) {
            NetworkState networkState = (NetworkState) o;
            return this.connected == networkState.connected && this.validated == networkState.validated && this.metered == networkState.metered && this.notRoaming == networkState.notRoaming;
        }
        return false;
    }

    /**
     * Each flag adds its own power of 16 (1, 16, 256, 4096), so all 16 combinations hash
     * differently; connected plus metered alone gives 257.
     */
    public final int hashCode() {
        int z = this.connected ? 1 : 0;
        if (this.validated) {
            z += 16;
        }
        if (this.metered) {
            z += 256;
        }
        return this.notRoaming ? z + 4096 : z;
    }

    public final String toString() {
        return String.format("[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]", new Object[]{Boolean.valueOf(this.connected), Boolean.valueOf(this.validated), Boolean.valueOf(this.metered), Boolean.valueOf(this.notRoaming)});
    }
}
