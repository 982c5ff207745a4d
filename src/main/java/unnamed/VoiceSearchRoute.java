/*
 * Navigation key for voice search. It holds a byte array of search box stats, a parent csn string
 * and a parent ve type number, with equals, hashCode and toString covering all three.
 * RoutePairPredicate case 0 and SearchNavigationHandler both pick out this type.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class VoiceSearchRoute implements NavigationKey {
    public final byte[] searchBoxStats;
    public final String parentCsn;
    public final int parentVeType;

    public VoiceSearchRoute(byte[] searchBoxStats, String parentCsn, int parentVeType) {
        this.searchBoxStats = searchBoxStats;
        this.parentCsn = parentCsn;
        this.parentVeType = parentVeType;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoiceSearchRoute)) {
            return false;
        }
        VoiceSearchRoute voiceSearchRoute = (VoiceSearchRoute) other;
        byte[] searchBoxStats = voiceSearchRoute.searchBoxStats;
        byte[] otherSearchBoxStats = this.searchBoxStats;
        if ((Intrinsics.areEqual(otherSearchBoxStats, searchBoxStats))
                && (Intrinsics.areEqual(this.parentCsn, voiceSearchRoute.parentCsn))
                && voiceSearchRoute.parentVeType == this.parentVeType) {
            return true;
        }

        return false;
    }

    @Override public final int hashCode() {
        byte[] searchBoxStats = this.searchBoxStats;
        // Arrays.hashCode hashes the array's contents and gives 0 for a null array, but parentCsn
        // must be non-null. The result is (stats * 31 + csn) * 31 + veType, so hashes 1, 2 and 3
        // give (31 + 2) * 31 + 3 = 1026.
        int contentHashCode = Arrays.hashCode(searchBoxStats);
        int accumulatedHashCode = contentHashCode * 31;
        String parentCsn = this.parentCsn;
        int fullHashCode = accumulatedHashCode + parentCsn.hashCode();
        fullHashCode *= 31;
        int parentVeType = this.parentVeType;
        int finalHashCode = fullHashCode + parentVeType;
        return finalHashCode;
    }

    @Override public final String toString() {
        byte[] searchBoxStats = this.searchBoxStats;
        // Arrays.toString prints the bytes as a bracketed list such as [1, 2], or null for a null
        // array, rather than the array's identity string.
        String contentString = Arrays.toString(searchBoxStats);
        String parentCsn = this.parentCsn;
        int parentVeType = this.parentVeType;
        return "VoiceSearchRoute(searchBoxStats=" + contentString
                + ", parentCsn=" + parentCsn
                + ", parentVeType=" + parentVeType + ")";
    }
}
