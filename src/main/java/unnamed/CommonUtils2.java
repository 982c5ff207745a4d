/*
 * Static helpers: a float clamp, and a builder that checks the old purchase details before storing
 * them in a PlaylistBuilder.
 */
package unnamed;

import android.text.TextUtils;

public final class CommonUtils2 {
    public CommonUtils2() {
    }

    /**
     * Applies the lower bound first, then the upper. For example clamp(5, 0, 3) is min(3, max(0,
     * 5)) = 3. If the minimum exceeds the maximum, the maximum wins: clamp(3, 4, 2) = 2.
     */
    public static final float clamp(float value, float minimumValue, float maximumValue) {
        return Math.min(maximumValue, Math.max(minimumValue, value));
    }

    public static final PlaylistBuilder createPurchaseInfo(String oldToken, String oldId, boolean isExplicit) {
        int i = 0;
        if (!TextUtils.isEmpty(oldToken) || !TextUtils.isEmpty(oldId)) {
            i = 1;
        }
        // Throws only when both the token and the id are null or empty and isExplicit is false;
        // otherwise the values are stored as given, even if empty.
        if (!isExplicit && i == 0) {
            throw new IllegalArgumentException("Old purchase information(token/id) or original external transaction id must be provided.");
        }
        PlaylistBuilder obj = new PlaylistBuilder(0);
        obj.trackList = oldToken;
        obj.playlistName = oldId;
        return obj;
    }

    public CommonUtils2(int i) {
    }
}
