/*
 * Chooses the audio format to load for a stretch of stream. First it finds the first allowed
 * format that is already cached or that checkFormat accepts. Then it makes an automatic pick,
 * either from the current video format's resolution or from the bandwidth estimate. The cached
 * pick replaces the automatic one when the network is down, when it has the higher bitrate, or
 * when it is cached through the stretch's end. Finally it computes how many stream infos the
 * choice covers. setFormat swaps the streaming config and the preferred itag that the resolution
 * path uses.
 */
package unnamed;
import com.google.common.base.Ticker;
import com.google.common.base.Stopwatch;

import java.util.function.Predicate;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

public final class FormatSelector extends BaseFormatSelector {
    /**
     * Streaming config that is passed to every cache check and that supplies the read-ahead limit;
     * setFormat replaces it.
     */
    public StreamingConfig format;
    /**
     * "250" when the config asks for high Opus bitrate and "249" otherwise; the constructor and
     * setFormat use the same rule.
     */
    private String preferredItag;
    private final NetworkStateMonitor networkMonitor;
    private final Provider5 analytics;
    public final VideoCacheManager session;
    public final String cpn;
    private final BandwidthTrackingDataSource bandwidthProvider;
    /**
     * Budget for read-log events. With post-decrement and a start of 100, exactly 100 calls log,
     * and later calls only keep lowering the count.
     */
    private int remainingLogs;

    public FormatSelector(PlayerFlags2 playerFlags, StreamingConfig initialFormat, BandwidthTrackingDataSource bandwidthProvider,
                           NetworkStateMonitor networkStateMonitor, Provider5 analyticsProvider, VideoCacheManager cacheManager,
                           String cpn, AnalyticsLogger mediaState) {
        super(playerFlags, mediaState);
        this.remainingLogs = 100;
        this.format = initialFormat;
        this.bandwidthProvider = bandwidthProvider;
        this.networkMonitor = networkStateMonitor;
        this.analytics = analyticsProvider;
        this.session = cacheManager;
        this.cpn = cpn;
        this.preferredItag = !initialFormat.useHighOpusBitrate() ? "249" : "250";
    }

    private final void logReadEvent(long readTimeMicroseconds, String itag, long totalDurationMicroseconds, int maxCount) {
        if (this.remainingLogs-- > 0) {
            // The message carries the total search time, the number of formats searched, and the
            // itag and time of the slowest single check.
            String eventDetails = "m.read;src.opus." + totalDurationMicroseconds + ";details." + maxCount + "." + itag + "." + readTimeMicroseconds;
            this.debugLogger.logEvent("cml", eventDetails);
        }
    }

    @Override
    public final void selectFormat(List streamInfos, long startPositionMicroseconds, long durationMicroseconds, FormatOption[] allowedFormats, FormatSelection currentSelection) {
        // Mutable copy, so that removeIf below never touches the caller's array.
        List filteredFormats = new ArrayList(Arrays.asList(allowedFormats));
        PlayerFlags2 flags = this.context;
        // Formats are removed by the second predicate only when at least one format passes the
        // first predicate. When none passes, the list stays whole.
        if (flags.getAudioSelectionConfig().filterFormats) {
            Predicate swimFilter = new SwitchPredicate2(this, 17);
            Stream formatStream = filteredFormats.stream();
            if (formatStream.anyMatch(swimFilter)) {
                Predicate nonSwimFilter = new SwitchPredicate2(this, 18);
                filteredFormats.removeIf(nonSwimFilter);
            }
        }
        // Snapshot of the filtered list in allowedFormats order. The cache search below walks the
        // unfiltered allowedFormats instead.
        List sortedFormats = ImmutableList.copyOf(filteredFormats);
        List searchFormats = Arrays.asList(allowedFormats);
        Ticker clock = Ticker.systemTicker();
        Stopwatch timer = Stopwatch.createStarted(clock);

        // First format that is cached or usable without switching; the slowest check is logged.
        FormatOption selectedFormat = null;
        // Slowest checkFormat call seen so far, for logging; it stays "" and 0 when no check ran.
        String slowestFormatItag = "";
        long slowestFormatReadTime = 0L;

        for (Object candidate : searchFormats) {
            FormatOption format = (FormatOption) candidate;
            VideoCacheManager cacheManager = this.session;
            StreamingConfig currentFormat = this.format;
            String cpn = this.cpn;

            // Fast path: a format that passes this check is taken at once, without timing a
            // checkFormat call.
            boolean fullyCachedWithoutSwitching = ErrorReporter2.canSwitchFormat(cacheManager, format, cpn, currentFormat, true, startPositionMicroseconds);
            if (fullyCachedWithoutSwitching) {
                if (flags.isFormatReadLoggingEnabled()) {
                    logReadEvent(slowestFormatReadTime, slowestFormatItag, timer.elapsed(TimeUnit.MICROSECONDS), searchFormats.size());
                }
                selectedFormat = format;
                break;
            }

            // Only checkFormat is timed, so the logged slowest time leaves out the canSwitchFormat
            // calls.
            Stopwatch formatTimer = Stopwatch.createStarted(clock);
            boolean canSwitch = checkFormat(cacheManager, format, cpn, currentFormat, startPositionMicroseconds);
            if (flags.isFormatReadLoggingEnabled()) {
                long readTimeMicroseconds = formatTimer.elapsed(TimeUnit.MICROSECONDS);
                if (readTimeMicroseconds > slowestFormatReadTime) {
                    slowestFormatItag = format.getItag();
                    slowestFormatReadTime = readTimeMicroseconds;
                }
            }

            if (canSwitch) {
                if (flags.isFormatReadLoggingEnabled()) {
                    logReadEvent(slowestFormatReadTime, slowestFormatItag, timer.elapsed(TimeUnit.MICROSECONDS), searchFormats.size());
                }
                selectedFormat = format;
                break;
            }
        }

        FormatOption previousSelection = currentSelection.selectedFormat;
        // A null result means no current video format; a non-null one is read as an AccountSource
        // for its resolution, codec and bitrate.
        Object cachedFormat = this.analytics.get();
        FormatOption autoSelectedFormat;

        if (!flags.isBandwidthSelectionEnabled()) {
            PlayerFlags2 playerFlags = this.context;
            int maxAllowedResolution = playerFlags.getMaxResolution();
            AccountSource currentVideoFormat;
            // When the video resolution is within the maximum, the last filtered format is chosen,
            // or the preferred itag if enabled and the video codec is not excluded. Otherwise the
            // first one is chosen. Both calls need a non-empty filtered list; getLast and get(0)
            // throw on an empty one.
            if (cachedFormat != null && (currentVideoFormat = (AccountSource) cachedFormat).getResolution() <= maxAllowedResolution) {
                autoSelectedFormat = (FormatOption) Iterables.getLast(sortedFormats);
                if (flags.isItagPreferenceEnabled() && flags.getAudioSelectionConfig().preferItag
                        && !CodecSets.excludedCodecs().contains(currentVideoFormat.getCodec())) {
                    Iterator formatIterator = sortedFormats.iterator();
                    while (formatIterator.hasNext()) {
                        FormatOption option = (FormatOption) formatIterator.next();
                        if (option.getItag().equals(this.preferredItag)) {
                            autoSelectedFormat = option;
                            break;
                        }
                    }
                }
            } else {
                autoSelectedFormat = (FormatOption) sortedFormats.get(0);
            }
        } else {
            // First format whose bitrate, together with the current video bitrate, fits the estimate.
            long estimatedBandwidth = this.bandwidthProvider.getBandwidthEstimate();
            int cachedBitrate = cachedFormat != null ? ((AccountSource) cachedFormat).bitrate : 0;
            autoSelectedFormat = null;
            Iterator formatIterator = sortedFormats.iterator();
            while (formatIterator.hasNext()) {
                Object format = formatIterator.next();
                long formatBitrate = ((FormatOption) format).getBitrate();
                // The comparison is strict. Example: estimate 500000 and video bitrate 400000
                // accept a 64000 format (464000 < 500000) but reject a 100000 one. When nothing
                // fits, the last format is used.
                if (formatBitrate + cachedBitrate < estimatedBandwidth) {
                    autoSelectedFormat = (FormatOption) format;
                    break;
                }
            }
            if (autoSelectedFormat == null) {
                autoSelectedFormat = (FormatOption) Iterables.getLast(sortedFormats);
            }
        }

        FormatOption finalSelectedFormat = autoSelectedFormat;

        if (selectedFormat != null) {
            boolean networkConnected = this.networkMonitor.isConnectedOrConnecting();
            // Checks the cache up to the end of the stretch (start plus duration), not just its
            // start.
            boolean fullyCached = ErrorReporter2.canSwitchFormat(this.session, selectedFormat, this.cpn, this.format, true, startPositionMicroseconds + durationMicroseconds);

            int initialSelectionBitrate = selectedFormat.getBitrate();
            int autoSelectedFormatBitrate = finalSelectedFormat.getBitrate();

            // Example: the cached pick is 128000 and the automatic pick is 64000, so the cached
            // pick wins even while online. With 48000 instead, it wins only when offline or fully
            // cached.
            if (!networkConnected || initialSelectionBitrate > autoSelectedFormatBitrate || fullyCached) {
                finalSelectedFormat = selectedFormat;
            }
        }

        int endIndex;
        PlayerFlags2 fallbackFlags = this.context;
        FormatOption finalSelection = finalSelectedFormat;
        // Without a segment limit, the choice covers every stream info. Otherwise the end index is
        // found from the start position and the network-dependent read-ahead limit.
        if (fallbackFlags.getAudioSelectionConfig().skipSegmentLimit || finalSelectedFormat == null) {
            endIndex = streamInfos.size();
        } else {
            MatchingPredicate formatPredicate = new MatchingPredicate(finalSelection, 11);
            endIndex = ErrorReporter2.findSegmentEndIndex(fallbackFlags, streamInfos, startPositionMicroseconds, this.format.getReadAheadLimit(this.networkMonitor.getNetworkType()), formatPredicate);
        }

        // 1 when there was no previous selection, 0 when the choice is unchanged, 3 when it
        // differs.
        int reason = previousSelection == null ? 1 : (finalSelectedFormat.equals(previousSelection) ? 0 : 3);
        agbz result = new agbz(finalSelectedFormat, reason, 0, endIndex);
        result.a(currentSelection);
    }

    @Override
    public final void setFormat(StreamingConfig newFormat) {
        // Changing the config also resets the preferred itag, so the two never disagree.
        this.format = newFormat;
        this.preferredItag = newFormat.useHighOpusBitrate() ? "250" : "249";
    }
}
