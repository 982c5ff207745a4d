/*
 * Immutable value holder grouping a playback position entity, a player response, a selected source
 * number, restored playback info and a clock. equals, hashCode and toString cover all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StartPositionContext {
    public final VideoPlaybackPositionEntity videoPlaybackPositionEntity;
    public final PlayerResponse playerResponseModel;
    public final int selectedSource;
    public final PdsRestoredPlaybackInfo restoredPlaybackInfo;
    public final Clock5 timeSource;

    public StartPositionContext(VideoPlaybackPositionEntity videoPlaybackPositionEntity, PlayerResponse playerResponseModel, int selectedSource, PdsRestoredPlaybackInfo restoredPlaybackInfo, Clock5 timeSource) {
        this.videoPlaybackPositionEntity = videoPlaybackPositionEntity;
        this.playerResponseModel = playerResponseModel;
        this.selectedSource = selectedSource;
        this.restoredPlaybackInfo = restoredPlaybackInfo;
        this.timeSource = timeSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StartPositionContext) {
                StartPositionContext other = (StartPositionContext) obj;
                // Intrinsics.areEqual makes null fields equal only to null. selectedSource is
                // compared as a raw int.
                if (Intrinsics.areEqual(this.videoPlaybackPositionEntity, other.videoPlaybackPositionEntity) && Intrinsics.areEqual(this.playerResponseModel, other.playerResponseModel) && this.selectedSource == other.selectedSource && Intrinsics.areEqual(this.restoredPlaybackInfo, other.restoredPlaybackInfo) && Intrinsics.areEqual(this.timeSource, other.timeSource)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ProtoMessage entity = this.videoPlaybackPositionEntity;
        // The entity, player response and restored info hash to 0 when null. timeSource is hashed
        // directly, so a null clock makes hashCode throw NullPointerException.
        int hashCode = entity == null ? 0 : entity.hashCode();
        PlayerResponse playerResponse = this.playerResponseModel;
        int hashCode2 = (((hashCode * 31) + (playerResponse == null ? 0 : playerResponse.hashCode())) * 31) + this.selectedSource;
        PdsRestoredPlaybackInfo restored = this.restoredPlaybackInfo;
        return (((hashCode2 * 31) + (restored != null ? restored.hashCode() : 0)) * 31) + this.timeSource.hashCode();
    }

    @Override
    public final String toString() {
        // toString prints selectedSource minus one, so a stored 3 appears as "2", while equals and
        // hashCode use the stored value.
        return "StartPositionContext(videoPlaybackPositionEntity=" + this.videoPlaybackPositionEntity + ", playerResponseModel=" + this.playerResponseModel + ", selectedSource=" + Integer.toString(this.selectedSource - 1) + ", restoredPlaybackInfo=" + this.restoredPlaybackInfo + ", timeSource=" + this.timeSource + ')';
    }
}
