/*
 * Immutable value holding a video id, player params and click-tracking bytes, with value-based
 * equality so two instances built from the same three values compare equal and hash alike.
 */
package unnamed;

import com.google.protobuf.ByteString;
import kotlin.jvm.internal.Intrinsics;

public final class AddedSoundPlayerRequestParams {

    public final String videoId;
    public final String playerParams;
    public final ByteString clickTrackingParams;
    public AddedSoundPlayerRequestParams(String videoId, String playerParams,
                                         ByteString clickTrackingParams) {
        this.videoId = videoId;
        this.playerParams = playerParams;
        this.clickTrackingParams = clickTrackingParams;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AddedSoundPlayerRequestParams
                && Intrinsics.areEqual(videoId, ((AddedSoundPlayerRequestParams) other).videoId)
                && Intrinsics.areEqual(playerParams, ((AddedSoundPlayerRequestParams) other).playerParams)
                && Intrinsics.areEqual(clickTrackingParams, ((AddedSoundPlayerRequestParams) other).clickTrackingParams));
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes left to right with multiplier 31, as (h(videoId) * 31 +
        // h(playerParams)) * 31 + h(clickTrackingParams), so field order matters; every field must
        // be non-null here.
        int result = videoId.hashCode();
        result = 31 * result + playerParams.hashCode();
        result = 31 * result + clickTrackingParams.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return ("AddedSoundPlayerRequestParams(videoId=" + videoId
                + ", playerParams=" + playerParams
                + ", clickTrackingParams=" + clickTrackingParams + ")");
    }
}
