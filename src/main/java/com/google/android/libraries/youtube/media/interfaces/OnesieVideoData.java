/*
 * Abstract contract for the data the Onesie code exposes about one video. It is implemented by
 * OnesieVideoData$CppProxy and delivered, keyed by video id, through
 * PlatformOnesieCallbacks.setOnesieVideoData.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.SabrLiveProtos$SabrLiveMetadata;
import com.google.android.apps.youtube.proto.streaming.RequestIdentifierOuterClass$RequestIdentifier;
import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;
import com.google.protos.youtube.api.innertube.NextRequestPolicyOuterClass$NextRequestPolicy;
import com.google.protos.youtube.api.innertube.PlaybackStartPolicyOuterClass$PlaybackStartPolicy;

public abstract class OnesieVideoData {
    public abstract String getVideoId();
    public abstract RequestIdentifierOuterClass$RequestIdentifier getRequestIdentifier();
    public abstract SelectableFormatsOuterClass$SelectableFormats getSelectableFormats();
    public abstract NextRequestPolicyOuterClass$NextRequestPolicy getNextRequestPolicy();
    public abstract SabrLiveProtos$SabrLiveMetadata getLiveMetadata();
    public abstract PlaybackStartPolicyOuterClass$PlaybackStartPolicy getPlaybackStartPolicy();
    public abstract Time getEffectiveStartTime();

    /**
     * These accessors return helper objects tied to the video, as opposed to the protobuf metadata
     * above.
     */
    public abstract BufferManager getBufferManager();
    public abstract OnesieBandwidthSampleProvider getOnesieBandwidthProvider();
    public abstract DeferredMediaCache getDeferredMediaCache();

    /**
     * Boolean queries; the proxy answers each from native code on every call rather than caching
     * the result.
     */
    public abstract boolean isDisposed();
    public abstract boolean isOnesieActive();
    public abstract boolean isCompatibleWithPlayerResponse(PlayerResponseCompatibilityRequirements requirements);

    /**
     * This is separate from the proxy's handle release: calling dispose does not free the native
     * object behind it.
     */
    public abstract void dispose();
}
