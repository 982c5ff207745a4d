/*
 * Value event that carries a loaded player response and its cpn string; equals compares both
 * fields with the null-tolerant Intrinsics.areEqual.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoaded implements WatchPlaybackEvent {
    public final String cpn;
    public final PlayerResponse response;

    public InterstitialLoaded(PlayerResponse response, String cpn) {
        this.response = response;
        this.cpn = cpn;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof InterstitialLoaded) && Intrinsics.areEqual(this.response, ((InterstitialLoaded) other).response) && Intrinsics.areEqual(this.cpn, ((InterstitialLoaded) other).cpn));
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences both fields and so needs them non-null; for example,
        // field hashes 7 and 3 combine to 7*31+3 = 220.
        return (this.response.hashCode() * 31) + this.cpn.hashCode();
    }

    @Override
    public final String toString() {
        return "InterstitialLoaded(response=" + this.response + ", cpn=" + this.cpn + ")";
    }
}
