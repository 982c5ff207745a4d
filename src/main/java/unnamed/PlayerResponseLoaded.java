/*
 * Value event that wraps one loaded player response. equals compares it with the null-tolerant
 * Intrinsics.areEqual, while hashCode calls response.hashCode() directly and so needs a non-null
 * response.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerResponseLoaded implements WatchPlaybackEvent {
    public final PlayerResponse response;

    public PlayerResponseLoaded(PlayerResponse response) {
        this.response = response;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof PlayerResponseLoaded) && Intrinsics.areEqual(this.response, ((PlayerResponseLoaded) other).response));
    }

    @Override
    public final int hashCode() {
        return this.response.hashCode();
    }

    @Override
    public final String toString() {
        return "PlayerResponseLoaded(response=" + this.response + ")";
    }
}
