/*
 * Value holder pairing a playback cpn with a PlayerResponse, either of which may be null. Equality
 * and hashing cover both fields. EMPTY is the shared instance with both fields null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StatefulVolumeInfo {
    public static final StatefulVolumeInfo EMPTY;
    public final String playbackCpn;
    public final PlayerResponse playerResponse;

    static {
        StatefulVolumeInfo empty = new StatefulVolumeInfo((String) null, (PlayerResponse) null);
        EMPTY = empty;
    }

    public StatefulVolumeInfo(String playbackCpn, PlayerResponse playerResponse) {
        this.playbackCpn = playbackCpn;
        this.playerResponse = playerResponse;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof StatefulVolumeInfo)) {
                return false;
            } else {
                StatefulVolumeInfo other = (StatefulVolumeInfo) object;
                // areEqual treats two nulls as equal and otherwise defers to equals.
                return Intrinsics.areEqual(this.playbackCpn, other.playbackCpn) && Intrinsics.areEqual(this.playerResponse, other.playerResponse);
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the cpn hash plus the response hash, with each null counting as 0.
        // EMPTY therefore hashes to 0.
        String cpn = this.playbackCpn;
        int responseHash = 0;
        int result;
        if (cpn == null) {
            result = 0;
        } else {
            result = cpn.hashCode();
        }

        result *= 31;
        PlayerResponse response = this.playerResponse;
        if (response != null) {
            responseHash = response.hashCode();
        }

        return result + responseHash;
    }

    @Override
    public final String toString() {
        return "StatefulVolumeInfo(cpn=" + this.playbackCpn + ", playerResponse=" + this.playerResponse + ")";
    }
}
