/*
 * Immutable value holding a content CPN and four playback flags, with equality, hashing and string
 * form over all five fields.
 */
package unnamed;

public final class OrganicPlaybackContextModel {
    public final String contentCpn;
    public final boolean isLivePlayback;
    public final boolean isDaiContent;
    public final boolean isOfflinePlayback;
    public final boolean isMdxPlayback;

    /**
     * contentCpn must be non-null; the four flags carry no checks.
     */
    public OrganicPlaybackContextModel(String contentCpn, boolean isLivePlayback, boolean isDaiContent, boolean isOfflinePlayback, boolean isMdxPlayback) {
        if (contentCpn == null) throw new NullPointerException("Null contentCpn");
        this.contentCpn = contentCpn;
        this.isLivePlayback = isLivePlayback;
        this.isDaiContent = isDaiContent;
        this.isOfflinePlayback = isOfflinePlayback;
        this.isMdxPlayback = isMdxPlayback;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof OrganicPlaybackContextModel) {
                OrganicPlaybackContextModel other = (OrganicPlaybackContextModel) o;
                // Two models are equal only when the CPN strings match and all four flags agree.
                return this.contentCpn.equals(other.contentCpn) && this.isLivePlayback == other.isLivePlayback && this.isDaiContent == other.isDaiContent && this.isOfflinePlayback == other.isOfflinePlayback && this.isMdxPlayback == other.isMdxPlayback;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field and multiplies by 1000003; a flag adds 1231 when true and
        // 1237 when false, the values Boolean.hashCode uses.
        return ((((((((this.contentCpn.hashCode() ^ 1000003) * 1000003) ^ (true != this.isLivePlayback ? 1237 : 1231)) * 1000003) ^ (true != this.isDaiContent ? 1237 : 1231)) * 1000003) ^ (true != this.isOfflinePlayback ? 1237 : 1231)) * 1000003) ^ (true != this.isMdxPlayback ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        return "OrganicPlaybackContextModel{contentCpn=" + this.contentCpn + ", isLivePlayback=" + this.isLivePlayback + ", isDaiContent=" + this.isDaiContent + ", isOfflinePlayback=" + this.isOfflinePlayback + ", isMdxPlayback=" + this.isMdxPlayback + "}";
    }

    /**
     * Always throws NullPointerException, so instances come only from the five-argument
     * constructor.
     */
    public OrganicPlaybackContextModel() {
        throw null;
    }
}
