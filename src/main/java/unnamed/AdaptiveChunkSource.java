/*
 * Supplies DASH chunk loads for one adaptive track selection over the first period of a manifest.
 * The constructor pairs each selected track with a BatchSelectionResult holding its
 * representation, format, optional extractor and segment index. getNextChunk lets the selection
 * pick a track, then requests initialization or index data while either is missing, and after that
 * runs of merged media segments. onChunkLoadCompleted swaps in a segment index built from a parsed
 * chunk index, and onChunkLoadError can flag a 404 at the end of the index so later calls report
 * end of stream. Every request carries a RequestData payload and a URI rewritten with a rate from
 * aadl.computeMaxBitrate.
 */
package unnamed;
import androidx.media3.common.util.Util;

import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import android.net.Uri;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableList;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.source.chunk.ChunkSource;
import androidx.media3.exoplayer.source.chunk.Chunk;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.exoplayer.source.chunk.ChunkHolder;
import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.MediaChunk;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.exoplayer.source.chunk.InitializationChunk;
import androidx.media3.extractor.ChunkIndex;
import androidx.media3.exoplayer.source.chunk.SingleSampleMediaChunk;
import androidx.media3.exoplayer.dash.DashSegmentIndex;
import androidx.media3.exoplayer.dash.DashWrappingSegmentIndex;
import androidx.media3.exoplayer.dash.manifest.AdaptationSet;
import androidx.media3.exoplayer.dash.manifest.DashManifest;
import androidx.media3.exoplayer.dash.manifest.RangedUri;
import androidx.media3.exoplayer.dash.manifest.Representation;

public final class AdaptiveChunkSource implements ChunkSource {
    private final DashManifest manifest;
    private final int trackType;
    private final boolean ignoreTrackStart;
    private final PlayerFlags2 playerConfig;
    /**
     * One state per selected track, indexed like trackSelection; an entry is replaced with a new
     * object, not changed in place, when its segment index arrives.
     */
    protected final BatchSelectionResult[] streamStates;
    /**
     * Read once from a feature flag; when set, media requests carry the extractor's chunk index
     * (see getDrmSession).
     */
    private final boolean useClockFlag;
    /**
     * Picks ProgressiveDownloadTask instead of InitializationChunk for initialization and index
     * loads.
     */
    private final boolean useSeekableChunks;
    private final DataSource chunkSink;
    /**
     * Upper bound on how many segments a single media request may bundle.
     */
    private final int maxChunkCount;
    private final EventForwarder2[] outputs;
    private final AoyrWrapper networkPolicy;
    private final NetworkStateMonitor connectionProvider;
    private final AnalyticsLogger eventLogger;
    private final SegmentTracker segmentTracker;
    public final ExoTrackSelection trackSelection;

    /**
     * Last pacing string that was logged; logPacingState compares against it so an unchanged state
     * is not logged again.
     */
    private String lastPacingState = "";

    // Set once a 404 hits a segment past the end of the segment index.
    private boolean outOfRangeSeen;

    /**
     * Reads the feature flags and cold config once, then builds the per-track states. Each state
     * starts with representation.getIndex(), which may be null; such tracks load index data first
     * and get a segment index in onChunkLoadCompleted.
     */
    protected AdaptiveChunkSource(DashManifest manifest, AccountSource[] formats, PlayerFlags2 playerConfig, int[] trackIndices, ExoTrackSelection trackSelection, int trackType, DataSource chunkSink, int maxChunkCount, EventForwarder2[] outputs, AoyrWrapper networkPolicy, NetworkStateMonitor connectionProvider, AnalyticsLogger eventLogger, SegmentTracker segmentTracker) {
        this.manifest = manifest;
        FlagReader feature = playerConfig.flagReader;
        useClockFlag = feature.getBooleanFlagSafe(71, 45379400L, false);
        ColdConfigKey3 init = playerConfig.getColdConfig();
        useSeekableChunks = init.useSeekableChunks;
        // When set, the period end is never handed to media chunks as a clip point (see
        // minStartTimeUs in getNextChunk).
        ignoreTrackStart = playerConfig.flagReader.getBooleanFlagFromProvider(24, 45367256L);
        this.playerConfig = playerConfig;
        this.trackSelection = trackSelection;
        this.trackType = trackType;
        this.chunkSink = chunkSink;
        this.maxChunkCount = maxChunkCount;
        this.outputs = outputs;
        this.networkPolicy = networkPolicy;
        // Duration of period 0, stored as every state's periodDurationUs and later used to stop
        // and clip segments at the period end.
        long period0Start = manifest.getPeriodDurationUs(0);
        this.connectionProvider = connectionProvider;
        this.eventLogger = eventLogger;
        this.segmentTracker = segmentTracker;
        Object adaptationSets = manifest.getPeriod(0).adaptationSets;
        List representations = new ArrayList();
        // Representations are concatenated in trackIndices order. trackSelection.getIndexInTrackGroup(i) indexes both
        // this combined list and formats, so the two must line up.
        for (int j = 0; j < trackIndices.length; j++) {
            representations.addAll(((AdaptationSet) ((List) adaptationSets).get(trackIndices[j])).representations);
        }
        // Sized by the selection, not by the number of representations: state i belongs to
        // selected track i.
        this.streamStates = new BatchSelectionResult[trackSelection.length()];
        for (int i = 0; i < this.streamStates.length; i++) {
            int selectedFormatIndex = trackSelection.getIndexInTrackGroup(i);
            // The selected track's index in the group picks both the representation from the
            // combined list and the matching format.
            Representation representation = (Representation) representations.get(selectedFormatIndex);
            AccountSource format = formats[selectedFormatIndex];
            BatchSelectionResult[] states = this.streamStates;
            String mimeType = representation.format.containerMimeType;
            BundledChunkExtractor chunkOutput = null;
            // No extractor is made when the container type is missing or bjn.m returns true for
            // it; such tracks are later loaded as single-sample chunks.
            if (mimeType != null && !bjn.m(mimeType)) {
                Extractor extractor;
                // WebM containers (video, audio or application) get a MatroskaExtractor; any other
                // container gets EditListTransformer with an empty list and the player's extractor
                // config.
                if (!mimeType.startsWith("video/webm") && !mimeType.startsWith("audio/webm") && !mimeType.startsWith("application/webm")) {
                    ImmutableList emptyList = ImmutableList.of();
                    extractor = new EditListTransformer(emptyList, playerConfig.getExtractorConfig());
                } else {
                    extractor = new MatroskaExtractor(null);
                }
                chunkOutput = new BundledChunkExtractor(extractor, trackType, representation.format);
            }
            DashSegmentIndex initSegment = representation.getIndex();
            states[i] = new BatchSelectionResult(period0Start, representation, format, chunkOutput, initSegment);
        }
    }

    // Logs the pacing parameters only when they change.
    private final void logPacingState(AccountSource format, AoyrWrapper networkPolicy, int selectedFormatIndex, int connectionType, long mpr, Uri uri) {
        if (networkPolicy.isEnabled(PlayerConfigFeature.EXO_PLAYER_CONFIG_FEATURES_DEBUG_LOGGING_FOR_PACING) && format.isPacingLoggable()) {
            // Joins itag, the str flag as 0 or 1, the passed index, connection type and rate; for
            // example itag 10, str set, index 2, connection 1 and rate 500 give
            // itag.10;str.1;fsr.2;conn.1;rate.500.
            String pacingState = "itag." + format.getItag() + ";str." + (format.hasStrFlag() ? 1 : 0) + ";fsr." + selectedFormatIndex + ";conn." + connectionType + ";rate." + mpr;
            if (!pacingState.equals(lastPacingState)) {
                AnalyticsLogger analyticsLogger = this.eventLogger;
                analyticsLogger.logEvent("pasp", pacingState);
                // A second event is logged when the rewritten URI carries an mpr query parameter.
                if (uri.getQueryParameter("mpr") != null) {
                    analyticsLogger.logEvent("ppp", "vcs");
                }
                lastPacingState = pacingState;
            }
        }
    }

    @Override
    public final int getPreferredQueueSize(long positionUs, List list) {
        ExoTrackSelection trackSelection = this.trackSelection;
        return trackSelection.length() < 2 ? list.size() : trackSelection.evaluateQueueSize(positionUs, list);
    }

    // Builds a segment index from the chunk index once the initialization data has been parsed.
    @Override
    public final void onChunkLoadCompleted(Chunk chunk) {
        int index;
        // Only the two kinds of load getNextChunk makes for initialization or index data map to a
        // stream; any other chunk, or a format outside the selection, leaves index at -1 and
        // returns.
        if (chunk instanceof ProgressiveDownloadTask) {
            ProgressiveDownloadTask downloadTask = (ProgressiveDownloadTask) chunk;
            index = this.trackSelection.indexOf(downloadTask.h);
        } else if (chunk instanceof InitializationChunk) {
            InitializationChunk loadTask = (InitializationChunk) chunk;
            index = this.trackSelection.indexOf(loadTask.trackFormat);
        } else {
            index = -1;
        }
        if (index < 0) {
            return;
        }
        BatchSelectionResult[] states = this.streamStates;
        BatchSelectionResult state = states[index];
        // Only a stream with an extractor and no index yet is updated; if the extractor has not
        // parsed a chunk index the call returns and getNextChunk keeps asking for index data.
        if (state.segmentIndex == null && state.chunkExtractor != null) {
            BundledChunkExtractor output = (BundledChunkExtractor) state.chunkExtractor;
            ChunkIndex chunkIndex = output.getChunkIndex();
            if (chunkIndex == null) {
                return;
            }
            Representation representation = (Representation) state.representation;
            DashSegmentIndex seekMap = new DashWrappingSegmentIndex(chunkIndex, representation.presentationTimeOffsetUs);
            // The state is rebuilt with the wrapped index while keeping duration, representation,
            // format and extractor; getNextChunk then stops requesting the index URI and moves on
            // to media segments.
            states[index] = new BatchSelectionResult(state.periodDurationUs, representation, (AccountSource) state.format, output, seekMap);
        }
    }

    @Override
    public final void release() {
        int i = 0;
        while (true) {
            BatchSelectionResult[] states = this.streamStates;
            if (i < states.length) {
                Object extractor = states[i].chunkExtractor;
                if (extractor != null) {
                    ((BundledChunkExtractor) extractor).release();
                }
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final boolean onChunkLoadError(Chunk chunk, boolean cancelable, LoadErrorHandlingPolicy.LoadErrorInfo mediaEventNotifier, LoadErrorHandlingPolicy loadErrorPolicy) {
        if (cancelable) {
            // A 404 on a media chunk of a static manifest is first checked against the segment
            // index before the fallback policy is asked.
            if (!this.manifest.dynamic && chunk instanceof MediaChunk && mediaEventNotifier.exception instanceof HttpDataSource.InvalidResponseCodeException && ((HttpDataSource.InvalidResponseCodeException) mediaEventNotifier.exception).responseCode == 404) {
                BatchSelectionResult state = this.streamStates[this.trackSelection.indexOf(chunk.trackFormat)];
                if (state.segmentIndex != null) {
                    long segmentCount = state.getSegmentCount();
                    // A count of -1 (an unbounded index) or 0 skips the end-of-index check.
                    if (segmentCount != -1L && segmentCount != 0L) {
                        long firstSegmentNum = state.getFirstSegmentNum();
                        // Segment number just past the last one. With first segment 1 and count 10
                        // this is 11, so a failing chunk whose next index is 11 or more, one that
                        // reaches segment 10, sets outOfRangeSeen and is canceled without
                        // excluding any track.
                        long beyondEndIndex = segmentCount + firstSegmentNum;
                        long seqNum = ((MediaChunk) chunk).getNextChunkIndex();
                        if (seqNum > beyondEndIndex - 1) {
                            this.outOfRangeSeen = true;
                            return true;
                        }
                    }
                }
            }
            ExoTrackSelection trackSelection = this.trackSelection;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int totalTracks = trackSelection.length();
            int excludedTracks = 0;
            // Counts the formats for which isTrackExcluded() holds at this realtime. The policy gets this count
            // together with the total.
            for (int i = 0; i < totalTracks; i++) {
                if (trackSelection.isTrackExcluded(i, elapsedRealtime)) {
                    excludedTracks++;
                }
            }
            yta decision = loadErrorPolicy.d(new LoadErrorHandlingPolicy.FallbackOptions(1, 0, totalTracks, excludedTracks, false), mediaEventNotifier);
            // True only when the policy answers with b == 2 and excludeTrack() accepts the failing format for
            // decision.a milliseconds.
            return decision != null && decision.b == 2 && trackSelection.excludeTrack(trackSelection.indexOf(chunk.trackFormat), decision.a);
        }
        return false;
    }

    /**
     * Builds an iterator from the resolved start segment to the last segment available at
     * playbackTimeUs. A stream without a segment index, or whose start falls before the first
     * available segment, gets MediaChunkIterator.EMPTY.
     */
    public final MediaChunkIterator createChunkIterator(int index, long positionUs, MediaChunk existingChunk, long playbackTimeUs) {
        BatchSelectionResult state = this.streamStates[index];
        if (state.segmentIndex != null) {
            DashManifest manifest = this.manifest;
            long firstSegment = state.getFirstAvailableSegmentNum(manifest, playbackTimeUs);
            long lastSegment = state.getLastAvailableSegmentNum(manifest, playbackTimeUs);
            long resolvedSegment = resolveSegmentStart(state, existingChunk, positionUs, firstSegment, lastSegment);
            if (resolvedSegment >= firstSegment) {
                return new SeekableTimeWindow(state, resolvedSegment, lastSegment);
            }
        }
        return MediaChunkIterator.EMPTY;
    }

    /**
     * Returns the extractor's parsed chunk index only when useClockFlag is set and the state has
     * an extractor; otherwise null, which is what the request's chunkIndex then receives.
     */
    private final ChunkIndex getDrmSession(BatchSelectionResult state) {
        if (!this.useClockFlag) {
            return null;
        }
        if (state == null) {
            return null;
        }
        Object extractor = state.chunkExtractor;
        if (extractor == null) {
            return null;
        }
        return ((BundledChunkExtractor) extractor).getChunkIndex();
    }

    // Continues after the previous chunk, else starts at the segment for the position.
    private static final long resolveSegmentStart(BatchSelectionResult state, MediaChunk existingChunk, long positionUs, long firstSegment, long lastSegment) {
        if (existingChunk != null) {
            long seqNum = existingChunk.getNextChunkIndex();
            // A continuation index is returned without clamping, so callers compare it with the
            // available range themselves.
            if (seqNum != -1) {
                return seqNum;
            }
        }
        long seqAtPosition = state.getSegmentNum(positionUs);
        // Only the position lookup is clamped: segment 3 with an available range of 5 to 9 becomes
        // 5, and segment 12 becomes 9.
        return Util.constrainValue(seqAtPosition, firstSegment, lastSegment);
    }

    @Override
    public final void getNextChunk(LoadingInfo loadParameters, long positionUs, List list, ChunkHolder h) {
        // Wall-clock time in microseconds; available segment ranges for the iterators and for the
        // chosen stream are computed against it.
        long startUs = System.currentTimeMillis() * 1000L;
        // The last queued chunk, if any, decides where loading continues.
        MediaChunk previousChunk = list.isEmpty() ? null : (MediaChunk) list.get(list.size() - 1);
        ExoTrackSelection trackSelection = this.trackSelection;
        int trackCount = trackSelection.length();
        MediaChunkIterator[] cachedMediaSegmentQueues = new MediaChunkIterator[trackCount];
        for (int i = 0; i < trackCount; i++) {
            cachedMediaSegmentQueues[i] = createChunkIterator(i, positionUs, previousChunk, startUs);
        }
        long loadingPositionUs = loadParameters.playbackPositionUs;
        long bufferedPositionUs = positionUs - loadingPositionUs;
        // Holds C.TIME_UNSET and is reused below as the unset marker for the period end and the
        // chunk start time.
        long periodStartUs = -9223372036854775807L;
        // Every track's iterator is built before the selection is updated, so the selection can
        // weigh the segments each track would load next.
        trackSelection.updateSelectedTrack(loadingPositionUs, bufferedPositionUs, periodStartUs, list, cachedMediaSegmentQueues);
        int selectedIndex = trackSelection.getSelectedIndex();
        BatchSelectionResult state = this.streamStates[selectedIndex];
        Object dataHandle = state.chunkExtractor;
        if (dataHandle != null) {
            Object trackRef = state.representation;
            BundledChunkExtractor chunkOutput = (BundledChunkExtractor) dataHandle;
            RangedUri initializationUri = null;
            // Initialization data is needed only while the extractor has no sample formats, and
            // index data only while the state has no segment index.
            if (chunkOutput.getSampleFormats() != null) {
                initializationUri = null;
            } else {
                initializationUri = ((Representation) trackRef).getInitializationUri();
            }
            RangedUri indexUri = null;
            if (state.segmentIndex == null) {
                indexUri = ((Representation) trackRef).getIndexUri();
            }
            RangedUri selectedFormat = indexUri;
            // Initialization or index data still has to be loaded.
            if (initializationUri != null || selectedFormat != null) {
                DataSource cSource = this.chunkSink;
                Format typeInfo = trackSelection.getSelectedFormat();
                int priority = trackSelection.getSelectionReason();
                Object cData = trackSelection.getSelectionData();
                Representation bzpRef = (Representation) trackRef;
                // Only the first base URL is used for merging and resolving.
                String baseUrl = bzpRef.baseUrls.get(0).url;
                if (initializationUri != null) {
                    // Load both in one request when their ranges can be merged.
                    selectedFormat = initializationUri.attemptMerge(selectedFormat, baseUrl);
                    // attemptMerge returns null when the two ranges cannot be joined; then the
                    // initialization data is requested alone and the index follows in a later
                    // call.
                    if (selectedFormat == null) {
                        selectedFormat = initializationUri;
                    }
                }
                Uri uri = selectedFormat.resolveUri(baseUrl);
                NetworkCacheHelper request = new NetworkCacheHelper(uri);
                AccountSource accountSource = (AccountSource) state.format;
                AoyrWrapper networkPolicy = this.networkPolicy;
                int connectionType = this.connectionProvider.getConnectionType();
                // The rate is set on NetworkCacheHelper, and its getUri result, not the resolved
                // URI, becomes the request URI.
                long mpr = aadl.computeMaxBitrate(accountSource, networkPolicy, priority, connectionType);
                request.setMpr(mpr);
                Uri finalUri = request.getUri();

                EventForwarder2[] logListeners = this.outputs;
                // RequestData travels as the DataSpec's custom data, carrying the listeners,
                // playback position in milliseconds, format bitrate, logger and format; the
                // traffic tag is added only when the config asks for it.
                RequestDataBuilder requestDataBuilder = RequestData.builder();
                requestDataBuilder.setUmpPartListener(logListeners);
                TimeUnit unit = TimeUnit.MICROSECONDS;
                long positionMs = loadingPositionUs / 1000L;
                requestDataBuilder.setPlaybackPositionMillis(positionMs);
                requestDataBuilder.setFormatBitrateBps(accountSource.bitrate);
                requestDataBuilder.setQoeLogger(this.eventLogger);
                requestDataBuilder.formatStreamModel = accountSource;
                if (this.playerConfig.shouldTagChunkTraffic()) {
                    requestDataBuilder.setTrafficTag(NetworkRequestType.MEDIA_PLAYER_VOD_CHUNK);
                }
                DataSpec.Builder dataSpecBuilder = new DataSpec.Builder();
                dataSpecBuilder.setUri(finalUri);
                long chunkOffset = selectedFormat.start;
                dataSpecBuilder.setPosition(chunkOffset);
                long chunkLength = selectedFormat.length;
                dataSpecBuilder.setLength(chunkLength);
                dataSpecBuilder.setKey(bzpRef.getCacheKey());
                RequestData requestData = requestDataBuilder.buildRequestData();
                dataSpecBuilder.setCustomData(requestData);
                DataSpec dataSpec = dataSpecBuilder.build();

                Chunk chunk;
                // Both chunk kinds feed chunkOutput, and onChunkLoadCompleted accepts either when
                // it builds the segment index.
                if (this.useSeekableChunks) {
                    chunk = new ProgressiveDownloadTask(cSource, dataSpec, typeInfo, priority, cData, chunkOutput);
                } else {
                    chunk = new InitializationChunk(cSource, dataSpec, typeInfo, priority, cData, chunkOutput);
                }
                h.chunk = chunk;
                return;
            }
        }
        if (state.segmentIndex != null) {
            long segmentCount = state.getSegmentCount();
            DashManifest manifest = this.manifest;
            if (segmentCount == 0) {
                // An index with no segments ends the stream at once: static manifests always end
                // here, dynamic ones only when the manifest has more than one period.
                boolean endOfStream = !manifest.dynamic || manifest.getPeriodCount() - 1 > 0;
                h.endOfStream = endOfStream;
                return;
            }
            // The available range is recomputed against the same wall-clock time used for the
            // iterators.
            long firstSegment = state.getFirstAvailableSegmentNum(manifest, startUs);
            long lastSegment = state.getLastAvailableSegmentNum(manifest, startUs);
            long resolvedSegment = resolveSegmentStart(state, previousChunk, positionUs, firstSegment, lastSegment);
            // A continuation past the last available segment ends the stream under the same
            // static-or-multi-period rule.
            if (resolvedSegment > lastSegment) {
                boolean endOfStream = !manifest.dynamic || manifest.getPeriodCount() - 1 > 0;
                h.endOfStream = endOfStream;
                return;
            }
            // After a 404 at the end of the index, the last available segment is not requested
            // again; outOfRangeSeen is never cleared.
            if (this.outOfRangeSeen && resolvedSegment >= lastSegment) {
                boolean endOfStream = !manifest.dynamic || manifest.getPeriodCount() - 1 > 0;
                h.endOfStream = endOfStream;
                return;
            }
            // A resolved segment starting at or after the period duration lies outside the period,
            // so the stream ends; maxFetchedFormatEndTimeUs holds the duration only when it is
            // set.
            long maxEndTimeUs = state.periodDurationUs;
            long maxFetchedFormatEndTimeUs = periodStartUs;
            if (maxEndTimeUs != periodStartUs) {
                long startTimeUs = state.getSegmentStartTimeUs(resolvedSegment);
                if (startTimeUs >= maxEndTimeUs) {
                    h.endOfStream = true;
                    return;
                } else {
                    maxFetchedFormatEndTimeUs = maxEndTimeUs;
                }
            }
            // Segment budget: with maxChunkCount 4, resolved segment 7 and last segment 8 this is
            // min(4, 2) = 2.
            int segmentCount2 = (int) Math.min((long) this.maxChunkCount, (lastSegment - resolvedSegment) + 1);
            if (maxFetchedFormatEndTimeUs != periodStartUs) {
                // Leave out segments that start at or after the period end.
                for (; segmentCount2 > 1 && state.getSegmentStartTimeUs(segmentCount2 + resolvedSegment - 1L) >= maxFetchedFormatEndTimeUs; segmentCount2--) {
                }
            }
            // Only the first chunk of an empty queue carries positionUs as its start; later chunks
            // pass C.TIME_UNSET.
            long startTimeUs = true != list.isEmpty() ? periodStartUs : positionUs;
            DataSource chunkSource = this.chunkSink;
            int type = this.trackType;
            Format typeInfo = trackSelection.getSelectedFormat();
            int selectionReason = trackSelection.getSelectionReason();
            Object trackSelectionData = trackSelection.getSelectionData();
            Representation bzpRef = (Representation) state.representation;
            // URI and byte range of the first segment, grown below as following segments merge
            // into it.
            RangedUri initialization = state.getSegmentUrl(resolvedSegment);
            String baseUrl = bzpRef.baseUrls.get(0).url;
            // Without an extractor the segment is loaded on its own as a SingleSampleMediaChunk,
            // with its own start and end times and no merging.
            if (dataHandle == null) {
                long startTimeUs2 = state.getSegmentStartTimeUs(resolvedSegment);
                long endTimeUs = state.getSegmentEndTimeUs(resolvedSegment);
                Uri uri = initialization.resolveUri(baseUrl);
                AccountSource audioFormat = (AccountSource) state.format;
                AoyrWrapper networkPolicy2 = this.networkPolicy;
                int connectionType2 = this.connectionProvider.getConnectionType();
                long maxBitrate2 = aadl.computeMaxBitrate(audioFormat, networkPolicy2, selectionReason, connectionType2);
                NetworkCacheHelper builder2 = new NetworkCacheHelper(uri);
                builder2.setMpr(maxBitrate2);
                Uri uri2 = builder2.getUri();
                logPacingState(audioFormat, networkPolicy2, selectionReason, this.connectionProvider.getConnectionType(), maxBitrate2, uri2);
                EventForwarder2[] logListeners2 = this.outputs;
                RequestDataBuilder requestDataBuilder2 = RequestData.builder();
                requestDataBuilder2.setUmpPartListener(logListeners2);
                TimeUnit unit2 = TimeUnit.MICROSECONDS;
                requestDataBuilder2.setPlaybackPositionMillis(loadingPositionUs / 1000L);
                // Media start and duration go out in whole milliseconds, truncated: a segment from
                // 4,000,500 us to 8,000,000 us gives start 4000 and duration 3999.
                requestDataBuilder2.setMediaStartTimeMs(startTimeUs2 / 1000L);
                requestDataBuilder2.setMediaDurationMs((endTimeUs - startTimeUs2) / 1000L);
                requestDataBuilder2.setFormatBitrateBps(audioFormat.bitrate);
                requestDataBuilder2.setQoeLogger(this.eventLogger);
                ChunkIndex chunkedSource2 = getDrmSession(state);
                requestDataBuilder2.chunkIndex = chunkedSource2;
                requestDataBuilder2.formatStreamModel = audioFormat;
                if (this.playerConfig.shouldTagChunkTraffic()) {
                    requestDataBuilder2.setTrafficTag(NetworkRequestType.MEDIA_PLAYER_VOD_CHUNK);
                }
                DataSpec.Builder dataSpecBuilder2 = new DataSpec.Builder();
                dataSpecBuilder2.setUri(uri2);
                long chunkOffset2 = initialization.start;
                dataSpecBuilder2.setPosition(chunkOffset2);
                long chunkLength2 = initialization.length;
                dataSpecBuilder2.setLength(chunkLength2);
                dataSpecBuilder2.setKey(bzpRef.getCacheKey());
                RequestData requestData2 = requestDataBuilder2.buildRequestData();
                dataSpecBuilder2.setCustomData(requestData2);
                DataSpec dataSpec2 = dataSpecBuilder2.build();
                // The selected format is passed both as the chunk's track format and as its sample
                // format.
                Chunk chunk = new SingleSampleMediaChunk(chunkSource, dataSpec2, typeInfo, selectionReason, trackSelectionData, startTimeUs2, endTimeUs, resolvedSegment, type, typeInfo);
                h.chunk = chunk;
                return;
            }
            // Merge adjacent segment ranges into one request.
            int bundledChunkCount = 1;
            // Merging stops at the first segment whose range cannot be joined, so bundled segments
            // are contiguous; with segmentCount2 of 3, if segment resolved+1 merges and resolved+2
            // does not, bundledChunkCount ends at 2.
            for (int j = 1; j < segmentCount2; j++) {
                RangedUri nextInitialization = state.getSegmentUrl(resolvedSegment + j);
                RangedUri nextSegment = initialization.attemptMerge(nextInitialization, baseUrl);
                if (nextSegment == null) {
                    break;
                }
                bundledChunkCount++;
                initialization = nextSegment;
            }
            // End time of the last bundled segment, not of the last segment in the budget.
            long endTimeUs3 = state.getSegmentEndTimeUs((resolvedSegment + bundledChunkCount) - 1);
            long minStartTimeUs = maxEndTimeUs;
            // The period duration is kept as the clip point only when it is set, ignoreTrackStart
            // is off and the bundle reaches it: a 60 s period with a bundle ending at 62 s keeps
            // 60 s, a bundle ending at 50 s gives C.TIME_UNSET.
            if (ignoreTrackStart || minStartTimeUs == -9223372036854775807L || minStartTimeUs > endTimeUs3) {
                minStartTimeUs = -9223372036854775807L;
            }
            Uri uri3 = initialization.resolveUri(baseUrl);
            AccountSource audioFormat = (AccountSource) state.format;
            AoyrWrapper networkPolicy3 = this.networkPolicy;
            int connectionType3 = this.connectionProvider.getConnectionType();
            long maxBitrate3 = aadl.computeMaxBitrate(audioFormat, networkPolicy3, selectionReason, connectionType3);
            NetworkCacheHelper builder3 = new NetworkCacheHelper(uri3);
            builder3.setMpr(maxBitrate3);
            Uri uri4 = builder3.getUri();
            logPacingState(audioFormat, networkPolicy3, selectionReason, this.connectionProvider.getConnectionType(), maxBitrate3, uri4);
            EventForwarder2[] logListeners3 = this.outputs;
            RequestDataBuilder requestDataBuilder3 = RequestData.builder();
            requestDataBuilder3.setUmpPartListener(logListeners3);
            TimeUnit unit3 = TimeUnit.MICROSECONDS;
            requestDataBuilder3.setPlaybackPositionMillis(loadingPositionUs / 1000L);
            long startTimeUs3 = state.getSegmentStartTimeUs(resolvedSegment);
            requestDataBuilder3.setMediaStartTimeMs(startTimeUs3 / 1000L);
            requestDataBuilder3.setMediaDurationMs((endTimeUs3 - startTimeUs3) / 1000L);
            requestDataBuilder3.setFormatBitrateBps(audioFormat.bitrate);
            requestDataBuilder3.setQoeLogger(this.eventLogger);
            ChunkIndex chunkedSource3 = getDrmSession(state);
            requestDataBuilder3.chunkIndex = chunkedSource3;
            requestDataBuilder3.formatStreamModel = audioFormat;
            if (this.playerConfig.shouldTagChunkTraffic()) {
                requestDataBuilder3.setTrafficTag(NetworkRequestType.MEDIA_PLAYER_VOD_CHUNK);
            }
            DataSpec.Builder dataSpecBuilder3 = new DataSpec.Builder();
            dataSpecBuilder3.setUri(uri4);
            long chunkOffset3 = initialization.start;
            dataSpecBuilder3.setPosition(chunkOffset3);
            long chunkLength3 = initialization.length;
            dataSpecBuilder3.setLength(chunkLength3);
            dataSpecBuilder3.setKey(bzpRef.getCacheKey());
            RequestData requestData3 = requestDataBuilder3.buildRequestData();
            dataSpecBuilder3.setCustomData(requestData3);
            DataSpec dataSpec3 = dataSpecBuilder3.build();
            long segmentNumberOffset = -bzpRef.presentationTimeOffsetUs;
            SegmentTracker segmentTracker = this.segmentTracker;
            // Gets the merged byte range, times of the first and last bundled segments, the
            // segment count, the negated presentation time offset, the shared extractor and
            // segmentTracker.
            Chunk chunk = new MultiSegmentChunk(chunkSource, dataSpec3, typeInfo, selectionReason, trackSelectionData, startTimeUs3, endTimeUs3, startTimeUs, minStartTimeUs, resolvedSegment, bundledChunkCount, segmentNumberOffset, (BundledChunkExtractor) dataHandle, segmentTracker, type);
            h.chunk = chunk;
            return;
        } else {
            // Without a segment index and with nothing to initialize, no load is offered.
            return;
        }
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters positionTracker) {
        for (int i = 0; i < this.streamStates.length; i++) {
            BatchSelectionResult state = this.streamStates[i];
            if (state.segmentIndex != null) {
                long segmentNum = state.getSegmentNum(positionUs);
                // Start of the segment holding positionUs, the first candidate sync point.
                long firstSyncUs = state.getSegmentStartTimeUs(segmentNum);
                long segmentCount = state.getSegmentCount();
                // The second candidate is the next segment's start, except when the position
                // already sits on a segment start or in the last segment; with 4 s segments and
                // position 5 s the candidates are 4 s and 8 s, and SeekParameters chooses between
                // them.
                long audioSeekTimeUs = (firstSyncUs >= positionUs || (segmentCount != -1L && segmentNum >= state.getFirstSegmentNum() + segmentCount + -1)) ? firstSyncUs : state.getSegmentStartTimeUs(1 + segmentNum);
                return positionTracker.resolveSeekPositionUs(positionUs, firstSyncUs, audioSeekTimeUs);
            }
        }
        return positionUs;
    }

    /**
     * Does nothing.
     */
    @Override
    public final void d() {
    }

    /**
     * Does nothing.
     */
    @Override
    public final void g() {
    }
}
