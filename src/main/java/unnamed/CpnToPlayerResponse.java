/*
 * Immutable triple linking a cpn string to a player response and start parameters. Only cpn is
 * required to be non-null; the other two may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CpnToPlayerResponse {
    public final String cpn;
    public final PlaybackStartParameters playbackStartParameters;
    public final PlayerResponse playerResponse;

    public CpnToPlayerResponse(String cpn, PlayerResponse playerResponse, PlaybackStartParameters playbackStartParameters) {
        this.cpn = cpn;
        this.playerResponse = playerResponse;
        this.playbackStartParameters = playbackStartParameters;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CpnToPlayerResponse)) {
            return false;
        }
        CpnToPlayerResponse cpnToPlayerResponse = (CpnToPlayerResponse) obj;
        // Intrinsics.areEqual compares nulls safely, so two instances with null responses and
        // equal other fields are equal.
        return Intrinsics.areEqual(this.cpn, cpnToPlayerResponse.cpn) && Intrinsics.areEqual(this.playerResponse, cpnToPlayerResponse.playerResponse) && Intrinsics.areEqual(this.playbackStartParameters, cpnToPlayerResponse.playbackStartParameters);
    }

    public final int hashCode() {
        // cpn is dereferenced without a null check. Null responses and parameters contribute 0 to
        // the 31-based hash.
        int hashCode = (this.cpn.hashCode() * 31) + (this.playerResponse == null ? 0 : this.playerResponse.hashCode());
        PlaybackStartParameters playbackStartParameters = this.playbackStartParameters;
        return (hashCode * 31) + (playbackStartParameters != null ? playbackStartParameters.hashCode() : 0);
    }

    public final String toString() {
        return "CpnToPlayerResponse(cpn=" + this.cpn + ", playerResponse=" + this.playerResponse + ", playbackStartParameters=" + this.playbackStartParameters + ")";
    }
}
