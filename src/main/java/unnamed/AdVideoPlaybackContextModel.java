/*
 * Immutable value wrapping one required ad video CPN string; equality, hash and string form all
 * come from that field.
 */
package unnamed;

public final class AdVideoPlaybackContextModel {
    public final String adVideoCpn;

    public AdVideoPlaybackContextModel(String adVideoCpn) {
        // Null is rejected here, so equals and hashCode can use the field without checks.
        if (adVideoCpn == null) {
            throw new NullPointerException("Null adVideoCpn");
        }
        this.adVideoCpn = adVideoCpn;
    }

    public final boolean equals(Object obj) {
        boolean equals;
        if (obj == this) {
            return true;
        }
        if (obj instanceof AdVideoPlaybackContextModel) {
            equals = this.adVideoCpn.equals(((AdVideoPlaybackContextModel) obj).adVideoCpn);
        } else {
            equals = false;
        }
        return equals;
    }

    public final int hashCode() {
        // The single-field form of the XOR-with-1000003 scheme used by the other value classes.
        return this.adVideoCpn.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "AdVideoPlaybackContextModel{adVideoCpn=" + this.adVideoCpn + "}";
    }

    public AdVideoPlaybackContextModel() {
        throw null;
    }
}
