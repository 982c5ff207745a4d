/*
 * Static helpers for offline transfer logging. mapTransferFlags translates a transfer's flag bits
 * into the logged bit layout, and isDownloadTransfer tests a transfer's stored preferences.
 * buildTransferLogEvent copies a transfer's byte counts and stored preferences into a
 * PlaybackRecord builder and returns it unbuilt. Each field write sets its matching presence bit,
 * and some optional values are written only when present.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.text.TextUtils;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class OfflineLogging {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/logging/OfflineLoggingUtil");

    /**
     * Each recognised input bit sets one output bit, and all other bits are dropped: 8→2, 2→8,
     * 4→16, 128→64 and 4096→256. For example, flags 6 (2|4) give 24, and flags 1 give 0.
     */
    public static int mapTransferFlags(int flags) {
        int mapped = (flags & 8) != 0 ? 2 : 0;
        if ((flags & 2) != 0) {
            mapped |= 8;
        }
        if ((flags & 4) != 0) {
            mapped |= 16;
        }
        if ((flags & 128) != 0) {
            mapped |= 64;
        }
        if ((flags & 4096) != 0) {
            mapped |= 256;
        }
        return mapped;
    }

    public static boolean isDownloadTransfer(Preferences prefs) {
        long cacheKeyVersion = CacheKeys.keyVersion;
        int type = prefs.getInt("transfer_type", 0);
        // True only for stored types 3 or 4 that also have a non-empty video id. A missing
        // transfer_type reads as 0, which fails.
        return (type == 3 || type == 4) && !TextUtils.isEmpty(CacheKeys.videoIdOf(prefs));
    }

    public static GeneratedMessageLite.Builder buildTransferLogEvent(OfflineTransfer transfer) {
        GeneratedMessageLite.Builder builder = PlaybackRecord.defaultInstance.newBuilderForType();

        BuilderAccess.copyOnWrite(builder);
        PlaybackRecord playbackRecord = (PlaybackRecord) BuilderAccess.instance(builder);
        playbackRecord.bitField0 |= 256;
        // Byte counts are logged in whole kilobytes, truncated. For example, 1500 bytes gives 1,
        // and anything under 1024 bytes gives 0.
        playbackRecord.bytesTransferredKb = transfer.bytesTransferred / 1024L;

        BuilderAccess.copyOnWrite(builder);
        playbackRecord = (PlaybackRecord) BuilderAccess.instance(builder);
        playbackRecord.bitField0 |= 1024;
        playbackRecord.bytesTotalKb = transfer.totalBytes / 1024L;

        long cacheKeyVersion = CacheKeys.keyVersion;
        Preferences prefs = transfer.preferences;

        int type = prefs.getInt("transfer_type", 0);
        BuilderAccess.copyOnWrite(builder);
        playbackRecord = (PlaybackRecord) BuilderAccess.instance(builder);
        playbackRecord.bitField0 |= 32768;
        // This flag is true only for stored type 3; the full type is mapped separately below.
        playbackRecord.transferTypeIsThree = type == 3;

        boolean triggeredByRefresh = prefs.getBoolean("triggered_by_refresh", false);
        BuilderAccess.copyOnWrite(builder);
        playbackRecord = (PlaybackRecord) BuilderAccess.instance(builder);
        playbackRecord.bitField0 |= 33554432;
        playbackRecord.triggeredByRefresh = triggeredByRefresh;

        FormatType formatType = VideoQualityMapper.toFormatType(prefs.getValue("stream_quality"));
        BuilderAccess.copyOnWrite(builder);
        playbackRecord = (PlaybackRecord) BuilderAccess.instance(builder);
        playbackRecord.streamQuality = formatType.number;
        playbackRecord.bitField0 |= 1048576;

        AudioQuality audioQuality = CacheKeys.audioQualityOf(prefs);
        BuilderAccess.copyOnWrite(builder);
        playbackRecord = (PlaybackRecord) BuilderAccess.instance(builder);
        playbackRecord.audioQuality = audioQuality.number;
        playbackRecord.bitField0 |= 2097152;

        StreamKey streamKey = CacheKeys.streamKeyOf(prefs);
        BuilderAccess.copyOnWrite(builder);
        playbackRecord = (PlaybackRecord) BuilderAccess.instance(builder);
        playbackRecord.streamKey = streamKey.number;
        playbackRecord.bitField0 |= 65536;

        // Stored types 0 to 4, 6 and 7 move up by one into the one-based numbering. Type 5,
        // negative values and anything above 7 log a warning and fall back to 1, the same as type
        // 0. The result is stored minus one, so stored type 3 is logged as 3.
        int offlineType = prefs.getInt("transfer_type", 0);
        int transferType;
        if (offlineType == 0) {
            transferType = 1;
        } else if (offlineType == 1) {
            transferType = 2;
        } else if (offlineType == 2) {
            transferType = 3;
        } else if (offlineType == 3) {
            transferType = 4;
        } else if (offlineType == 4) {
            transferType = 5;
        } else if (offlineType == 6) {
            transferType = 7;
        } else if (offlineType == 7) {
            transferType = 8;
        } else {
            logger.atWarning().withInjectedLogSite(
                            "com/google/android/libraries/youtube/offline/logging/OfflineLoggingUtil",
                            "convertTransferTypeIntToEnum",
                            133,
                            "OfflineLoggingUtil.java")
                    .log("Unrecognized offline transfer type, defaulting to unknown.");
            transferType = 1;
        }

        BuilderAccess.copyOnWrite(builder);
        playbackRecord = (PlaybackRecord) BuilderAccess.instance(builder);
        playbackRecord.transferType = transferType - 1;
        playbackRecord.bitField1 |= 2;

        String videoId = CacheKeys.videoIdOf(prefs);
        BuilderAccess.copyOnWrite(builder);
        playbackRecord = (PlaybackRecord) BuilderAccess.instance(builder);
        playbackRecord.bitField0 |= 1;
        playbackRecord.videoId = videoId;

        // Optional values are skipped when absent. The nonce is skipped when null or empty, but
        // the partial nonce and session token only when null, so an empty string is still logged
        // for those two.
        String nonce = prefs.getNonce();
        if (!TextUtils.isEmpty(nonce)) {
            BuilderAccess.copyOnWrite(builder);
            playbackRecord = (PlaybackRecord) BuilderAccess.instance(builder);
            playbackRecord.bitField0 |= 2;
            playbackRecord.playbackNonce = nonce;
        }

        String partialNonce = prefs.getString("partial_playback_nonce");
        if (partialNonce != null) {
            BuilderAccess.copyOnWrite(builder);
            playbackRecord = (PlaybackRecord) BuilderAccess.instance(builder);
            playbackRecord.bitField0 |= 4;
            playbackRecord.partialPlaybackNonce = partialNonce;
        }

        String sessionToken = CacheKeys.sessionTokenOf(prefs);
        if (sessionToken != null) {
            BuilderAccess.copyOnWrite(builder);
            playbackRecord = (PlaybackRecord) BuilderAccess.instance(builder);
            playbackRecord.bitField0 |= 524288;
            playbackRecord.sessionToken = sessionToken;
        }

        byte[] loggingParams = prefs.getBytes("logging_params");
        // The logging params use bit 32 of the second bit field, alongside the transfer type's bit
        // 2 there.
        if (loggingParams != null) {
            ByteValue loggingParamsValue = ByteValue.copyFrom(loggingParams);
            BuilderAccess.copyOnWrite(builder);
            playbackRecord = (PlaybackRecord) BuilderAccess.instance(builder);
            loggingParamsValue.getClass();
            playbackRecord.bitField1 |= 32;
            playbackRecord.loggingParams = loggingParamsValue;
        }

        // Returned as a builder so the caller can set more fields before building.
        return builder;
    }
}
