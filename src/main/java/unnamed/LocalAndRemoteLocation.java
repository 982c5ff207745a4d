/*
 * Immutable value pairing a local and a remote string, with equality and hashing over both.
 */
package unnamed;

public final class LocalAndRemoteLocation {
    public final String local;
    public final String remote;

    public LocalAndRemoteLocation(String local, String remote) {
        this.local = local;
        this.remote = remote;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (o instanceof LocalAndRemoteLocation) {
                LocalAndRemoteLocation other = (LocalAndRemoteLocation) o;
                // A null local or remote on this instance makes equals and hashCode throw
                // NullPointerException.
                if (this.local.equals(other.local) && this.remote.equals(other.remote)) {
                    return result;
                }
            }
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return (1000003 * (this.local.hashCode() ^ 1000003)) ^ this.remote.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalAndRemoteLocation{local=" + this.local + ", remote=" + this.remote + "}";
    }

    /**
     * throw null raises a NullPointerException, so instances only come from the two-argument
     * constructor.
     */
    public LocalAndRemoteLocation() {
        throw null;
    }
}
