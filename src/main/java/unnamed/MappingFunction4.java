/*
 * Provides one Function whose apply behavior is picked by a case number given at construction, so
 * a single class serves as many small mappers. Most cases cast the input and return one field,
 * while others rebuild a route state, unwrap a future's result, build video quality entries, or
 * turn a DRM track type into a text label. andThen and compose keep the default Function behavior
 * for every case, so chained functions still call this case's apply.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import android.util.Pair;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableAudioFormat;
import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableVideoFormat;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeDrmService$AuthorizedFormat;

import java.util.Optional;

import java.util.concurrent.ExecutionException;
import java.util.function.Function;

public final class MappingFunction4 implements Function {
    /**
     * Chooses the apply branch; any value of 20 or more falls to the DRM label branch.
     */
    private final int caseId;

    public MappingFunction4(int i) {
        this.caseId = i;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function after) {
        switch (this.caseId) {
            default:
                return Function.super.andThen(after);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object t) {
        SelectableFormatsOuterClass$SelectableAudioFormat selectableFormatsOuterClass$SelectableAudioFormat;
        switch (this.caseId) {
            case 0:
                return ((SessionKey2) t).session;
            case 1:
                return ((KeyedValue) t).value;
            case 2:
                DeviceId deviceId = (DeviceId) t;
                GoogleLogger logger2 = RouteStateMapper.logger;
                // Starts from the default builder and sets only the route, so every other field of
                // the returned state keeps its default.
                AccountBuilder defaultBuilder = SessionKey2.defaultBuilder();
                defaultBuilder.setRoute(deviceId);
                return defaultBuilder.buildRouteState();
            case 3:
                try {
                    // On ExecutionException a warning is logged and null is returned, so a failed
                    // future maps to null instead of throwing.
                    return (Pair) FutureUtils.getResult((ListenableFuture) t);
                } catch (ExecutionException e) {
                    SharedHelpers.logDebugWithCause(MediaRoutes.logger.atWarning().with(LogTags.TAG, "MDX.MediaRoutes"), "Future to get CastDevice from route bundle failed.", "com/google/android/libraries/youtube/mdx/mediaroute/MediaRoutes", "createRouteToCastDeviceMap", '\u00c0', "MediaRoutes.java", e);
                    return null;
                }
            case 4:
                return (DeviceId) ((Pair) t).first;
            case 5:
                return (Optional) ((Pair) t).second;
            case 6:
                return (DeviceId) t;
            case 7:
                // A null details field gives an empty Optional rather than null.
                return Optional.ofNullable(((DeviceId) t).details);
            case 8:
                return ((AndroidSdkInstallReminderModel) t).value;
            case 9:
                return (AppLaunchInfo) t;
            case 10:
                return ((CloudPairedDevice) t).info;
            case 11:
                return ((InMemoryCacheImpl) t).getTotalBytes();
            case 12:
                return ((CacheEntry7) t).expiresMs;
            case 13:
                selectableFormatsOuterClass$SelectableAudioFormat = (SelectableFormatsOuterClass$SelectableAudioFormat) t;
                FormatIdOuterClass$FormatId formatIdOuterClass$FormatId = selectableFormatsOuterClass$SelectableAudioFormat.formatId;
                // Unset format ids map to the proto default instance, so cases 13 and 14 never
                // return null.
                if (formatIdOuterClass$FormatId == null) {
                    return FormatIdOuterClass$FormatId.getDefaultInstance();
                }
                return formatIdOuterClass$FormatId;
            case 14:
                FormatIdOuterClass$FormatId videoFormatId = ((SelectableFormatsOuterClass$SelectableVideoFormat) t).formatId;
                if (videoFormatId == null) {
                    return FormatIdOuterClass$FormatId.getDefaultInstance();
                }
                return videoFormatId;
            case 15:
                // Cases 15, 16 and 18 map the same way.
                return ((AccountSource) t).toVideoQuality();
            case 16:
                return ((AccountSource) t).toVideoQuality();
            case 17:
                FormatRank formatRank = (FormatRank) t;
                AccountSource accountSource = formatRank.format;
                // The fourth argument is always false here, and formatIds is copied into an
                // immutable list.
                return new VideoQuality(accountSource.getLabel(), formatRank.stateMessage, accountSource.getFlags(), false, ImmutableList.copyOf(formatRank.formatIds));
            case 18:
                return ((AccountSource) t).toVideoQuality();
            case 19:
                FormatGroup formatGroup = (FormatGroup) t;
                ImmutableList formats = FormatGroupMapper.formats;
                // Builds a quality from the group's format, timestamp and a copy of its itags.
                return new VideoQuality(formatGroup.format, formatGroup.timestamp, ImmutableList.copyOf(formatGroup.itags));
            default:
                InnertubeDrmService$AuthorizedFormat innertubeDrmService$AuthorizedFormat = (InnertubeDrmService$AuthorizedFormat) t;
                int i = DrmFormatLabels.defaultValue;
                int trackTypeNumber = innertubeDrmService$AuthorizedFormat.trackType;
                // forNumber returns null for a number it does not know, which then falls back to
                // UNSPECIFIED.
                DrmTrackType drmTrackType = DrmTrackType.forNumber(trackTypeNumber);
                if (drmTrackType == null) {
                    drmTrackType = DrmTrackType.DRM_TRACK_TYPE_UNSPECIFIED;
                }
                // For example, the HD track type gives "HD"; any type not listed, including
                // UNSPECIFIED, gives "UNSPECIFIED".
                String str = DrmTrackType.DRM_TRACK_TYPE_AUDIO.equals(drmTrackType) ? "AUDIO" : DrmTrackType.DRM_TRACK_TYPE_SD.equals(drmTrackType) ? "SD" : DrmTrackType.DRM_TRACK_TYPE_HD.equals(drmTrackType) ? "HD" : DrmTrackType.DRM_TRACK_TYPE_UHD1.equals(drmTrackType) ? "UHD1" : DrmTrackType.DRM_TRACK_TYPE_UHD2.equals(drmTrackType) ? "UHD2" : "UNSPECIFIED";
                // HDR formats get a suffix: HD with isHdr true returns "HD_HDR", and an unknown
                // type with HDR returns "UNSPECIFIED_HDR".
                if (innertubeDrmService$AuthorizedFormat.isHdr) {
                    String valueOf = String.valueOf(str);
                    String valueOf2 = String.valueOf("_HDR");
                    return valueOf.concat(valueOf2);
                }
                return str;
        }
    }

    @Override // java.util.function.Function
    public final Function compose(Function before) {
        switch (this.caseId) {
            default:
                return Function.super.compose(before);
        }
    }
}
