/*
 * Extends stream selection reporting with playback stats. logPlaybackStats runs the parent update,
 * then writes tags to the session's AnalyticsLogger about the hardware pipeline, offload,
 * manifestless streams, positions, segment timings, a missing PO token and memory. The offload
 * position comes from an injected supplier, and errors are posted to a Handler.
 */
package unnamed;

import android.os.Debug;
import android.os.Handler;

import com.google.protos.youtube.api.innertube.ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import com.google.common.base.Supplier;

public final class StatsReporter extends StreamSelectionController {
    public final PlayerFlags2 playerConfig;
    public final CrossfadeSession config;
    private final Supplier positionSupplier;
    private final Handler handler;

    public StatsReporter(VideoCacheManager videoCacheManager, ExecutorService executorService, PlayerFlags2 playerFlags2, Handler handler, CrossfadeSession crossfadeSession, Supplier supplier) {
        super(videoCacheManager, executorService);
        this.playerConfig = playerFlags2;
        this.config = crossfadeSession;
        this.handler = handler;
        this.positionSupplier = supplier;
    }

    /**
     * The supplier must yield a non-null Long, since the result is unboxed to long.
     */
    public final long getOffloadPosition() {
        return (Long) this.positionSupplier.get();
    }

    public final void logPlaybackStats(MediaPlaybackSession session, PoTokenController poTokenController, boolean isEaoAllowed, boolean isEsfoAllowed) {
        AnalyticsLogger logSink = session.logger;
        StreamRequest mediaPlaylist = session.mediaPlaylist;
        long currentPosition = session.currentPosition;
        super.update(logSink, mediaPlaylist);
        PipelineInfo pipelineInfo = this.config.pipeline;
        // The hwh10p tag is written only for an active pipeline: "hw" when it is hardware, else
        // "gpu".
        if (pipelineInfo.active) {
            String str = "gpu";
            if (pipelineInfo.hardware) {
                str = "hw";
            }
            logSink.addTag("hwh10p", str);
        }
        PlayerFlags2 playerFlags = this.playerConfig;
        // Offload tags need both the flag and isEaoAllowed, and esfo also needs isEsfoAllowed; the
        // supplier is queried once for each tag.
        if (playerFlags.isOffloadLoggingEnabled() && isEaoAllowed) {
            int offloadMode = OffloadConfig.mode;
            logSink.addTag("eao", "offload.1;pos." + getOffloadPosition());
            if (isEsfoAllowed) {
                logSink.addTag("esfo", "sfo.1;pos." + getOffloadPosition());
            }
        }
        if (mediaPlaylist.isManifestless() || mediaPlaylist.windowedManifestless) {
            logSink.addTag("cat", "manifestless");
        }
        long defaultPosition = playerFlags.getDefaultPositionMs();
        // Nothing is logged when the position equals the settings default. If it also differs from
        // the stream's position, it is logged with -1; otherwise the stream position is logged
        // with the live latency.
        if (currentPosition != defaultPosition) {
            long j = session.streamInfo.getPositionMs();
            if (currentPosition != j) {
                logSink.logBandwidth(currentPosition, -1L);
            } else {
                PlaybackConfig2 playbackConfig = session.streamInfo.playbackConfig;
                LiveStreamConfig liveConfig = playbackConfig.liveConfig;
                long j2;
                // Null sub-messages are replaced with their default instances, so the presence
                // bits and fields can be read without null checks. Latency is used only when the 4
                // bit is set, and a latency of 0 also becomes -1. Example: bit set and value 0
                // gives -1; bit clear also gives -1.
                if (((liveConfig == null ? LiveStreamConfig.DEFAULT_INSTANCE : liveConfig).presenceBits & 4) != 0) {
                    LiveStreamConfig liveConfig2 = playbackConfig.liveConfig;
                    LatencyConfig latencyConfig = (liveConfig2 == null ? LiveStreamConfig.DEFAULT_INSTANCE : liveConfig2).latency;
                    j2 = (latencyConfig == null ? LatencyConfig.DEFAULT_INSTANCE : latencyConfig).value;
                } else {
                    j2 = 0L;
                }
                logSink.logBandwidth(j, j2 == 0L ? -1L : j2);
            }
        }
        long j3 = session.startPosition;
        // The cp tag is written when either bound is known, with -1 standing for the unknown one,
        // e.g. "min.-1;max.60000".
        if (j3 != -1 || session.durationMs != -1) {
            if (j3 == -1) {
                j3 = -1;
            }
            logSink.addTag("cp", "min." + j3 + ";max." + session.durationMs);
        }
        Long segmentDuration = session.streamInfo.getSegmentDurationMs();
        // Segment timings are logged only when a segment duration exists; each absent value is
        // passed as -1.
        if (segmentDuration != null) {
            Long windowStart = session.streamInfo.getWindowStartMs();
            Long windowEnd = session.streamInfo.getWindowEndMs();
            Long headSegment = session.streamInfo.getHeadSegmentMs();
            PlaybackConfig2 playbackConfig2 = session.streamInfo.playbackConfig;
            ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig windowedConfig = playbackConfig2.windowedLiveConfig;
            Long windowValue;
            // Reads the windowed live config's g field only when the 16 bit of its b field is set.
            if (((windowedConfig == null
                    ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance()
                    : windowedConfig).b & 16) != 0) {
                ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig windowedConfig2 = playbackConfig2.windowedLiveConfig;
                windowValue = (windowedConfig2 == null
                        ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance()
                        : windowedConfig2).g;
            } else {
                windowValue = null;
            }
            logSink.logSegmentTimings(segmentDuration,
                    windowStart != null ? windowStart.longValue() : -1L,
                    windowEnd != null ? windowEnd.longValue() : -1L,
                    headSegment != null ? headSegment.longValue() : -1L,
                    windowValue != null ? windowValue.longValue() : -1L);
        }
        Duvets poTokenSettings = playerFlags.getPoTokenSettings();
        // With PO tokens enforced and no license state, a missingpotoken failure is reported; the
        // controller builds its details from a list that holds the content id.
        if (poTokenSettings.enforced && session.licenseState == null) {
            FailureDetailsBuilder failureDetailsBuilder = new FailureDetailsBuilder("missingpotoken");
            failureDetailsBuilder.setDurationMillis(0L);
            String str2 = mediaPlaylist.contentId;
            StringListBuilder listBuilder = new StringListBuilder();
            listBuilder.add(str2);
            failureDetailsBuilder.throwable = poTokenController.buildDetails(listBuilder.build());
            logSink.reportTo(failureDetailsBuilder.build());
        }
        Runtime runtime = Runtime.getRuntime();
        String memoryInfo;
        try {
            // Shifting right by 20 turns bytes into whole mebibytes, rounding down, so 268435456
            // becomes 256. Locale.US keeps the digits ASCII whatever the device locale.
            memoryInfo = String.format(Locale.US, "tot.%d;max.%d;free.%d;heap.%d;hpall.%d;hpfree.%d", Long.valueOf(runtime.totalMemory() >> 20), Long.valueOf(runtime.maxMemory() >> 20), Long.valueOf(runtime.freeMemory() >> 20), Long.valueOf(Debug.getNativeHeapSize() >> 20), Long.valueOf(Debug.getNativeHeapAllocatedSize() >> 20), Long.valueOf(Debug.getNativeHeapFreeSize() >> 20));
        } catch (RuntimeException e) {
            // If gathering the numbers throws a RuntimeException, a description of the exception
            // is logged under mem instead.
            memoryInfo = StringChecks.safeString(DebugInfo2.describe(e));
        }
        logSink.addTag("mem", memoryInfo);
    }

    /**
     * Hands the error to the handler as an EventDispatchTask, so it is processed on the handler's
     * thread rather than the caller's.
     */
    public final void postError(Throwable th) {
        this.handler.post(new EventDispatchTask(this, th, 2));
    }
}
