/*
 * Immutable event value pairing a playback type with a session result, client info and an optional
 * nonce callback. Only the result and the client info are null-checked, and equals, hashCode and
 * toString all cover the four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MediaPlaybackEventInfo {
    public final MediaClientInfo mediaClientInfo;
    public final Function1 clientPlaybackNonceCallback;
    public final MediaSessionResult mediaSessionResult;
    public final int playbackType;

    public MediaPlaybackEventInfo(int playbackType, MediaSessionResult mediaSessionResult, MediaClientInfo mediaClientInfo, Function1 clientPlaybackNonceCallback) {
        // getClass throws NullPointerException on null, while playbackType and the callback go
        // unchecked, so the callback may be null.
        mediaSessionResult.getClass();
        mediaClientInfo.getClass();
        this.playbackType = playbackType;
        this.mediaSessionResult = mediaSessionResult;
        this.mediaClientInfo = mediaClientInfo;
        this.clientPlaybackNonceCallback = clientPlaybackNonceCallback;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MediaPlaybackEventInfo) {
            MediaPlaybackEventInfo mediaPlaybackEventInfo = (MediaPlaybackEventInfo) other;
            // The callback is compared through Intrinsics.areEqual, which accepts null, so two
            // events whose callbacks are both null can be equal.
            if (this.playbackType == mediaPlaybackEventInfo.playbackType && Intrinsics.areEqual(this.mediaSessionResult, mediaPlaybackEventInfo.mediaSessionResult) && Intrinsics.areEqual(this.mediaClientInfo, mediaPlaybackEventInfo.mediaClientInfo) && Intrinsics.areEqual(this.clientPlaybackNonceCallback, mediaPlaybackEventInfo.clientPlaybackNonceCallback)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = (this.playbackType * 31) + this.mediaSessionResult.hashCode();
        int hashCode2 = this.mediaClientInfo.hashCode();
        Function1 chunkFunction = this.clientPlaybackNonceCallback;
        // A null callback contributes 0, so hashCode stays defined and agrees with equals.
        return ((hashCode * 31) + hashCode2) * 31 + (chunkFunction == null ? 0 : chunkFunction.hashCode());
    }

    public final String toString() {
        // The label reads mediaBrowserPlaybackType, and the value printed is playbackType minus
        // one, so a stored 3 prints as 2.
        return "MediaPlaybackEventInfo(mediaBrowserPlaybackType=" + Integer.toString(this.playbackType - 1) + ", mediaSessionResult=" + this.mediaSessionResult + ", mediaClientInfo=" + this.mediaClientInfo + ", clientPlaybackNonceCallback=" + this.clientPlaybackNonceCallback + ")";
    }
}
