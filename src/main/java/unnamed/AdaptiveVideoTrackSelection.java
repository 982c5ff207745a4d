/*
 * Chooses the video representation for the next chunk and writes the choice into the ChunkSink
 * passed to evaluateChunk. Each evaluateChunk call first refreshes the viewport and the height
 * cutoff used by isFormatAllowed. It then tries up to three paths in order: a playability-or-cache
 * scan when the network is disconnected, a quality-range pass when the range is in either mode,
 * and otherwise a bandwidth pass. The bandwidth pass scales the estimate by buffer fill and
 * playback speed, then decides from buffered duration whether to keep or leave the current format.
 * selectPreferredFormat and selectBestFormat do the scanning, both bounded by getMinQuality and
 * getMaxQuality, and lastBufferTargetUs carries one call's budget into the next.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.common.base.Supplier;
import com.google.common.base.Preconditions;

public final class AdaptiveVideoTrackSelection extends BaseFormatSelector
{
  /**
   * Per-key store of the video quality setting; evaluateChunk rereads videoQualitySetting from it
   * for formatKey whenever it reports a reset.
   */
  public final StateTracker formatSelector;
  private final BandwidthTrackingDataSource bandwidthProvider;
  private final NetworkStateMonitor settingsProvider;

  /**
   * Replaceable through setBandwidthEstimate; its config.flags carries the tuning values read
   * throughout, with FlagsConfig.DEFAULT used when flags is null.
   */
  private MediaRequest bandwidthEstimate;
  private final VideoCacheManager decoderCapabilities;
  private final boolean forceCheck;
  /**
   * Viewport size used by fitsViewport in selectBestFormat; taken from viewportSizeSource at
   * construction and overwritten by onViewportSizeChanged.
   */
  private int viewportWidth;
  private int viewportHeight;

  private final ChangeNotifier viewportSizeSource;
  /**
   * Its mode picks the branch in evaluateChunk, and its minValue and maxValue bound accepted
   * heights through getMaxQuality and getMinQuality.
   */
  private SizeRange qualityRange;
  private final Supplier maxBitrateSupplier;
  private final float qualityThreshold;
  private final float higherQualityThreshold;
  /**
   * Divides the bandwidth budget, so at speed 2.0 the budget is halved.
   */
  private float playbackSpeed;

  private final String playerId;
  private final String formatKey;

  /**
   * Budget from the previous bandwidth pass, read by the downgrade trigger check; starting at
   * Long.MIN_VALUE means no bitrate passes that check on the first pass.
   */
  private long lastBufferTargetUs;
  /**
   * Holds a height: the smallest height among preferred-set formats, recomputed at the start of
   * each evaluateChunk and read by isFormatAllowed; Integer.MAX_VALUE when no format is in the
   * set.
   */
  private int lowestPreferredBitrate = 2147483647;
  private final int maxDecodeCapability;
  private final EventForwarder2 playerHolder;
  private final Supplier bufferedDurationSupplier;
  public VideoQualitySetting videoQualitySetting;
  /**
   * Last trigger and format id reported, plus pending detail text, so the fsr debug event is sent
   * only on a change.
   */
  private int lastReportType = 0;
  private String lastReportedFormatId = "";
  private String logDetails = "";
  /**
   * Last quality bounds written into logDetails by the range branch.
   */
  private int lastMinQuality = 0;
  private int lastMaxQuality = 0;
  /**
   * Limits logSelection to 100 events for this instance.
   */
  private int remainingLogCount = 100;

  public AdaptiveVideoTrackSelection(BandwidthTrackingDataSource bandwidthTrackingDataSource, NetworkStateMonitor networkSettingsProvider, MediaRequest bandwidthEstimate, VideoCacheManager decoderCapabilities,
                                     boolean forceCheck, ChangeNotifier viewportSizeSource, SizeRange qualityRange, Supplier maxBitrateSupplier,
                                     float qualityThreshold, float higherQualityThreshold, String playerId, String formatKey,
                                     PlayerFlags2 adaptiveFormatSelectorState, Supplier bufferedDurationSupplier, EventForwarder2 playerHolder, AnalyticsLogger analyticsLogger)
  {
    super(adaptiveFormatSelectorState, analyticsLogger);

    this.bandwidthProvider = bandwidthTrackingDataSource;
    this.settingsProvider = networkSettingsProvider;
    this.bandwidthEstimate = bandwidthEstimate;
    this.decoderCapabilities = decoderCapabilities;
    this.forceCheck = forceCheck;

    // The viewport is read once here; the source is kept so evaluateChunk can reread it when
    // stateSyncEnabled is set.
    LayoutSpec viewport = (LayoutSpec)viewportSizeSource.get();
    this.viewportWidth = viewport.width;
    this.viewportHeight = viewport.height;

    this.viewportSizeSource = viewportSizeSource;
    this.qualityRange = qualityRange;
    this.maxBitrateSupplier = maxBitrateSupplier;
    this.qualityThreshold = qualityThreshold;
    this.higherQualityThreshold = higherQualityThreshold;
    this.playbackSpeed = 1.0F;
    this.playerId = playerId;
    this.lastBufferTargetUs = -9223372036854775808L;
    this.maxDecodeCapability = adaptiveFormatSelectorState.getDecodeCapability();
    this.bufferedDurationSupplier = bufferedDurationSupplier;
    this.formatKey = formatKey;
    adaptiveFormatSelectorState.overrideConfig.isPresent();
    this.playerHolder = playerHolder;
    formatSelector = adaptiveFormatSelectorState.stateTracker;
    // Initial setting for this formatKey; reread in evaluateChunk after the tracker reports a
    // reset.
    videoQualitySetting = formatSelector.getVideoQualitySetting(formatKey);
  }

  /**
   * Pairs the duration of the first buffered chunk (end minus start) with the format's bitrate. A
   * chunk from 4,000,000 to 9,000,000 gives 5,000,000; an empty list falls back to 10,000,000 us.
   */
  static TimeRange3 buildInitialBandwidth(List chunks, Representation format)
  {
    TimeRangeBuilder builder;
    if (!chunks.isEmpty())
    {
      TimedValue range = (TimedValue)chunks.get(0);
      long durationUs = range.end - range.start;
      TimeRangeBuilder builder2 = new TimeRangeBuilder();
      builder2.setDurationUs(durationUs);
      builder2.setBitrate(format.getBitrate());
      return builder2.build();
    }

    builder = new TimeRangeBuilder();
    builder.setDurationUs(10000000L);
    builder.setBitrate(format.getBitrate());
    return builder.build();
  }

  // Falls back to a height-based default when no bitrate is configured.
  private static int getDefaultBitrateIfUnspecified(int bitrate, int height)
  {
    // Example: 0 with height 240 gives 48000, -1 with height 720 gives 128000, and 500000 is
    // returned unchanged.
    if (bitrate <= 0) {
      if (height <= 240) {
        bitrate = 48000;
      } else {
        bitrate = 128000;
      }
    }
    return bitrate;
  }

  /**
   * Returns the range's minValue, which both selectors treat as the lowest height they accept.
   */
  private final int getMaxQuality() {
    return qualityRange.minValue;
  }

  /**
   * Scans formats in array order and returns the first one that passes isFormatAllowed, passes
   * isFormatPlayable or else isFormatCached, and has a height between getMaxQuality and the cap
   * below. If none falls in that band, it returns the first format that passed the other checks.
   * It returns null when no format passes them. maxHeight is the limit handed to both checks.
   */
  private final Representation selectPreferredFormat(Representation[] formats, long maxHeight)
  {
    int preferredMaxHeight;
    boolean dataSaverEnabled = context.isDataSaverEnabled();

    // The height cap is lifted only when data saver is enabled and the setting is DATA_SAVER;
    // otherwise getMinQuality caps it.
    if ((dataSaverEnabled) && (videoQualitySetting.equals(VideoQualitySettingType.VIDEO_QUALITY_SETTING_DATA_SAVER)))
      preferredMaxHeight = 2147483647;
    else {
      preferredMaxHeight = getMinQuality();
    }

    int maxQuality = getMaxQuality();

    Representation firstMatch = null;
    long maxLogUs = 0L;
    String maxLogUsFormatId = "";
    ElapsedTimer overallStopwatch = ElapsedTimer.create(TickerHolder.ticker);

    int length = formats.length;
    for (int i = 0; i < length; i++) {
      Representation format = formats[i];
      boolean allowed = isFormatAllowed(format);
      if (allowed) {
        boolean playable = isFormatPlayable(format, maxHeight);
        // The cache check runs only for formats that fail the playability check, and its time is
        // measured per format.
        if (!playable) {
          ElapsedTimer individualStopwatch = ElapsedTimer.create(TickerHolder.ticker);
          boolean canSwitch = isFormatCached(
                  decoderCapabilities, format, playerId,
                  bandwidthEstimate, maxHeight
          );
          if (context.isLoggingEnabled()) {
            long l = individualStopwatch.elapsed(TimeUnit.MICROSECONDS);
            // Keeps the id and time of the slowest single cache check for logSelection.
            if (l > maxLogUs) {
              maxLogUsFormatId = format.getId();
              maxLogUs = l;
            }
          }
          // Formats failing both checks are skipped and cannot become the fallback.
          if (!canSwitch) continue;
        }
        // Example: with range maxValue 720 and minValue 360, heights 360 through 720 are returned
        // at once.
        if (!(format.getHeight() > preferredMaxHeight) && !(format.getHeight() < maxQuality)) {
          if (context.isLoggingEnabled()) {
            long l = overallStopwatch.elapsed(TimeUnit.MICROSECONDS);
            logSelection(maxLogUs, maxLogUsFormatId, l, length);
          }
          return format;
        }
        // Fallback: the first eligible format whose height lies outside the band.
        if (firstMatch == null) firstMatch = format;
      }
    }
    if (context.isLoggingEnabled()) {
      long l = overallStopwatch.elapsed(TimeUnit.MICROSECONDS);
      logSelection(maxLogUs, maxLogUsFormatId, l, length);
    }
    return firstMatch;
  }

  /**
   * maxHeight is compared with getBitrate here, so it acts as a bitrate budget. With formats
   * ordered from highest to lowest height, minIndex is the first format at or below the upper cap
   * and maxIndex the last at or above the lower bound. The scan covers the formats between them.
   */
  private final Representation selectBestFormat(Representation[] formats, long maxHeight)
  {
    int deviceMaxThreshold;
    // Under DATA_SAVER the context's viewport limit also caps height; getMinQuality 1080 with a
    // limit of 480 gives an upper cap of 480.
    if (videoQualitySetting.equals(VideoQualitySettingType.VIDEO_QUALITY_SETTING_DATA_SAVER))
      deviceMaxThreshold = context.getViewportLimit();
    else {
      deviceMaxThreshold = 2147483647;
    }
    int effectiveMinHeight = Math.min(getMinQuality(), deviceMaxThreshold);
    int effectiveMaxHeight = getMaxQuality();

    // If no format is at or below the cap, minIndex stays at the last index; if none reaches the
    // lower bound, maxIndex stays at 0.
    int minIndex = formats.length - 1;
    for (int i = 0; i < formats.length; i++) {
      if (formats[i].getHeight() <= effectiveMinHeight) {
        minIndex = i;
        break;
      }
    }

    int maxIndex = 0;
    for (int i = formats.length - 1; i >= 0; i--) {
      if (formats[i].getHeight() >= effectiveMaxHeight) {
        maxIndex = i;
        break;
      }
    }

    // When the indexes meet or cross, that one format is returned without viewport, bandwidth or
    // allowed checks; a one-element array always ends here.
    if (minIndex >= maxIndex) {
      return formats[minIndex];
    }

    // divInfo gathers range formats whose id, parsed as an itag number, is in allowedMimeTypes,
    // only when the preferred-codec flag is on and the set is non-empty.
    MimeTypeSet allowedMimeTypes = qualityRange.allowedMimeTypes;
    List divInfo = new ArrayList();
    List rangeFormats = new ArrayList();
    for (int i = minIndex; i <= maxIndex; i++) {
      if ((context.isPreferredCodecEnabled()) && (!allowedMimeTypes.isEmpty()) &&
              (allowedMimeTypes.contains(BufferedRangeUtil.parseItagInt(formats[i].getId()))))
      {
        divInfo.add(formats[i]);
      }
      rangeFormats.add(formats[i]);
    }

    List dynamicFilteredFormats = rangeFormats;
    // The range narrows to those formats unless a preference override is on and the range is not
    // mode one.
    if ((context.isPreferredCodecEnabled()) && (!divInfo.isEmpty()) && ((!context.isPreferenceOverride()) || (qualityRange
            .isModeOne())))
    {
      dynamicFilteredFormats = divInfo;
    }
    // Holds whenever reached: the range has at least two entries because minIndex < maxIndex, and
    // divInfo is used only when non-empty.
    Preconditions.checkArgument(!dynamicFilteredFormats.isEmpty());

    // Formats failing isFormatAllowed are dropped, but if none remain the unfiltered list is used
    // so a candidate is left.
    List filteredFormats = new ArrayList();
    int numDynamicFilteredFormats = dynamicFilteredFormats.size();
    for (int i = 0; i < numDynamicFilteredFormats; i++) {
      Representation format = (Representation)dynamicFilteredFormats.get(i);
      if (isFormatAllowed(format)) {
        filteredFormats.add(format);
      }
    }
    List candidates = (true != filteredFormats.isEmpty()) ? filteredFormats : dynamicFilteredFormats;

    int numCandidates = candidates.size();
    // Returns the first candidate that fits the viewport, has a bitrate within budget and passes
    // fitsBandwidth. The viewport check uses the higher threshold under HIGHER_QUALITY.
    // fitsBandwidth compares against the supplied max bitrate or its height default.
    // HIGHER_QUALITY accepts the candidate at that point. Other settings also need the height
    // within the decode limit and either mode one or passesFormatFilter.
    for (int i = 0; i < numCandidates; i++) {
      Representation format = (Representation)candidates.get(i);
      boolean isInPreferredSet = false;
      if ((StreamSelector.fitsViewport(format.format.width, format.format.height, viewportWidth, viewportHeight, videoQualitySetting.equals(VideoQualitySettingType.VIDEO_QUALITY_SETTING_HIGHER_QUALITY) ?
              higherQualityThreshold : qualityThreshold)) &&
              (format.getBitrate() <= maxHeight))
      {
        if (StreamSelector.fitsBandwidth(format
                .getBitrate(), getDefaultBitrateIfUnspecified((Integer) maxBitrateSupplier.get(), format
                .getHeight()), qualityRange, bandwidthEstimate, settingsProvider
                .getNetworkType()))
        {
          if (!qualityRange.isModeOne()) {
            qualityRange.isModeTwo();
          }
          isInPreferredSet =
                  (videoQualitySetting.equals(VideoQualitySettingType.VIDEO_QUALITY_SETTING_HIGHER_QUALITY)) || (
                          (!StreamSelector.exceedsLimit(format.getHeight(), settingsProvider, maxDecodeCapability)) && (
                                  (qualityRange.isModeOne()) || (ErrorReporter2.passesFormatFilter(decoderCapabilities, playerId, bandwidthEstimate, format.getId()))));
        }
      }

      if (isInPreferredSet) {
        return format;
      }
    }

    // When no candidate qualifies, the last one is returned, which is the lowest if formats run
    // from highest to lowest.
    return (Representation)ListHelpers.getLast(candidates);
  }

  private final void logSelection(long elapsedUs, String bestFormatId, long totalElapsedUs, int formatCount)
  {
    // The counter drops on every call, so only the first 100 calls log.
    if (remainingLogCount-- <= 0) return;
    logger.logEvent("cml", "m.read;src.default." + totalElapsedUs + ";" + "details." + formatCount + "." + bestFormatId + "." + elapsedUs);
  }

  private final boolean isFormatAllowed(Representation format)
  {
    // Formats below the smallest preferred-set height pass; at or above it only preferred-set
    // formats pass. Example: preferred heights 720 and 1080 give a cutoff of 720, so a 480 format
    // passes and a plain 720 one does not. With no preferred formats every format passes.
    return (format.getHeight() < lowestPreferredBitrate) || (isInPreferredSet(format));
  }

  private final boolean isFormatPlayable(Representation format, long size)
  {
    return ErrorReporter2.canSwitchFormat(this.decoderCapabilities, format, this.playerId, this.bandwidthEstimate, this.forceCheck, size);
  }

  private static boolean isInPreferredSet(Representation format)
  {
    // The id is parsed as an itag number and looked up in ItagRegistry.getHfrFormats.
    return ItagRegistry.getHfrFormats().contains(BufferedRangeUtil.parseItagInt(format.getId()));
  }

  /**
   * With adjustBufferEnabled off, segmentLength is returned unchanged; on with a non-positive
   * minDuration, 0. Otherwise loadRate = segmentCount * 8e6 / durationUs and the result is
   * segmentLength + durationUs - durationUs * loadRate / minDuration, floored at 0. Example:
   * durationUs 10,000,000 and segmentCount 1,000,000 give loadRate 800,000. With minDuration
   * 1,600,000 and segmentLength 20,000,000 the result is 20,000,000 + 10,000,000 - 5,000,000 =
   * 25,000,000.
   */
  private final long adjustBufferedDuration(long segmentLength, TimeRange3 evaluator, long minDuration)
  {
    FlagsConfig flags = bandwidthEstimate.config.flags;
    if ((flags == null ? FlagsConfig.DEFAULT : flags).adjustBufferEnabled) {
      if (minDuration <= 0L) {
        segmentLength = 0L;
      } else {
        long timeSpanUs = evaluator.durationUs;
        int loadRate = 0;
        if (timeSpanUs > 0L) {
          int bitrate = evaluator.segmentCount;
          if (bitrate > 0) {
            loadRate = (int)(bitrate * 8E06 / timeSpanUs);
          }
        }
        segmentLength = Math.max(0L, segmentLength + timeSpanUs - timeSpanUs * loadRate / minDuration);
      }
    }
    return segmentLength;
  }

  /**
   * currentTimeMs is handled as microseconds where it is converted, and currentTimeMs + maxHeight
   * is the limit passed to selectPreferredFormat. Each branch builds a SelectionResult of format,
   * trigger, reason and the index up to which buffered ranges are kept.
   */
  @Override
  public final void evaluateChunk(List bufferedRanges, long currentTimeMs, long maxHeight, Representation[] formats, ChunkSink output)
  {
    // With stateSyncEnabled, the viewport is refreshed unless either dimension is -1.
    if (context.getFlags().stateSyncEnabled) {
      LayoutSpec layoutSpec = (LayoutSpec)viewportSizeSource.get();
      boolean isViewportSet = (layoutSpec.width != -1) && (layoutSpec.height != -1);
      if (isViewportSet) {
        onViewportSizeChanged(layoutSpec);
      }
    }

    // Recomputes the isFormatAllowed cutoff before any selection reads it.
    int mostPreferredFormatHeight = 2147483647;
    for (int i = 0; i < formats.length; i++) {
      Representation format = formats[i];
      if (isInPreferredSet(format)) {
        mostPreferredFormatHeight = Math.min(mostPreferredFormatHeight, format.getHeight());
      }
    }
    lowestPreferredBitrate = mostPreferredFormatHeight;
    try
    {
      if (formatSelector.isReset()) {
        videoQualitySetting = formatSelector.getVideoQualitySetting(formatKey);
      }
      BandwidthEstimate lastChunk = bandwidthProvider.getInitialBitrateEstimate();
      // A positive forced position replaces the estimate's positionUs but keeps its index.
      if (context.getForcedPosition() > 0L) {
        lastChunk = new BandwidthEstimate(context.getForcedPosition(), lastChunk.index);
      }
      Representation previousFormat = output.current;
      // The estimate's positionUs serves as the bandwidth budget for the selectors below.
      long availableBitrateMap = lastChunk.positionUs;
      boolean connected = settingsProvider
              .isConnectedOrConnecting();

      SelectionResult selection;
      // Only selectPreferredFormat is tried when disconnected. The trigger is 3 when the pick
      // differs from the current format and 0 when it matches, with reason 10003. Every buffered
      // range is kept. A null pick falls through to the branches below.
      if (!connected) {
        Representation hfrCandidate = selectPreferredFormat(formats, currentTimeMs + maxHeight);
        if (hfrCandidate != null) {
          int selectionReason = true != hfrCandidate.equals(previousFormat) ? 3 : 0;
          int endIndex = bufferedRanges.size();
          selection = new SelectionResult(hfrCandidate, selectionReason, 10003, endIndex);
        } else {
          selection = null;
        }
      } else {
        selection = null;
      }

      if (selection == null) {
        // Range modes use the raw budget with no ramp or playback speed and trigger 2. The reason
        // is 10000 in mode two and 2 otherwise. Kept ranges come from adjustForHeight with a zero
        // threshold.
        if (qualityRange.isModeOne() || qualityRange.isModeTwo()) {
          Representation rangeFormat = selectBestFormat(formats, availableBitrateMap);
          if (context.isDebugLoggingEnabled()) {
            SizeRange range = qualityRange;
            if (range != null) {
              int minValue = range.minValue;
              // logDetails is rewritten only when both bounds differ from the last ones recorded.
              if (lastMinQuality != minValue) {
                int maxValue = range.maxValue;
                if (lastMaxQuality != maxValue) {
                  lastMinQuality = minValue;
                  lastMaxQuality = maxValue;
                  logDetails = StringHelpers.concatTwoInts(maxValue, minValue, ";minq.", ";maxq.");
                }
              }
            }
          }
          int selectionReason = true != qualityRange.isModeTwo() ? 2 : 10000;
          int endIndex = ErrorReporter2.adjustForHeight(context, bufferedRanges, currentTimeMs, 0L, new FormatBoundCallback(rangeFormat, 10));
          selection = new SelectionResult(rangeFormat, 2, selectionReason, endIndex);
        }
        else {
          // The budget is scaled by the buffered fraction plus an increment, capped at 1. Example:
          // fraction 0.5, bufferRampSeconds 10 and maxHeight 2,000,000 give increment 0.5 / 10 * 2
          // = 0.1 and factor 0.6. A ramp of 0 becomes infinity, so the increment is 0; a negative
          // ramp leaves the factor at 1.
          FlagsConfig flags = bandwidthEstimate.config.flags;
          float playbackFraction = (flags == null ? FlagsConfig.DEFAULT : flags).bufferRampSeconds;
          if (playbackFraction == 0.0F) {
            playbackFraction = Float.POSITIVE_INFINITY;
          }
          float playbackFactor = 1.0F;
          if (!(playbackFraction <= 0.0F)) {
            float increment = (1.0F - bandwidthEstimate.getBufferedFraction()) / playbackFraction *
                    maxHeight / 1000000.0F;
            playbackFactor = Math.min(1.0F, bandwidthEstimate
                    .getBufferedFraction() + increment);
          }
          int targetBitrate;
          // The supplied max bitrate is reserved out of the budget until playback is complete.
          if (!bandwidthEstimate.isPlaybackComplete())
            targetBitrate = ((Integer)maxBitrateSupplier.get()).intValue();
          else {
            targetBitrate = 0;
          }
          // Example: budget 2,000,000, factor 0.6, speed 1.5 and target 100,000 give 2,000,000 *
          // 0.6 / 1.5 - 100,000 = 700,000.
          long neededSize = (long)(availableBitrateMap * playbackFactor / playbackSpeed - targetBitrate);

          Representation preferredFormat = selectBestFormat(formats, neededSize);
          int endIndex = bufferedRanges.size();
          long candidateLimit = currentTimeMs + maxHeight;
          // Competing pick from the playability and cache scan, using the same limit as the
          // disconnected branch.
          Representation newCandidate = selectPreferredFormat(formats, candidateLimit);

          Representation hfrCandidate;
          int selectionReason;
          if (newCandidate != null) {
            // A lower candidate accepted only through the cache check, while connected and unless
            // data saver is both enabled and selected, is kept only if its height is within
            // maxHeightGap of the bandwidth pick. Example: 1080 against 480 is a gap of 600, so
            // with maxHeightGap 360 the 1080 pick wins with reason 0.
            if ((!context.isDataSaverEnabled() ||
                    !videoQualitySetting.equals(VideoQualitySettingType.VIDEO_QUALITY_SETTING_DATA_SAVER)) &&
                    (newCandidate.getHeight() < preferredFormat.getHeight()) &&
                    (!isFormatPlayable(newCandidate, candidateLimit)) &&
                    (settingsProvider.isConnectedOrConnecting()))
            {
              int heightGap = preferredFormat.getHeight() - newCandidate.getHeight();
              FlagsConfig gapFlags = bandwidthEstimate.config.flags;
              if (heightGap > (gapFlags == null ? FlagsConfig.DEFAULT : gapFlags).maxHeightGap) {
                hfrCandidate = preferredFormat;
                selectionReason = 0;
              } else {
                hfrCandidate = newCandidate;
                selectionReason = 10003;
              }
            } else {
              hfrCandidate = newCandidate;
              selectionReason = 10003;
            }
          } else {
            hfrCandidate = preferredFormat;
            selectionReason = 0;
          }

          Representation retainedFormat = null;
          int selectionTrigger;
          // With no current format there is nothing to keep, so the trigger is 0 and no buffer
          // checks run.
          if (previousFormat == null) {
            selectionTrigger = 0;
          } else if (previousFormat.equals(hfrCandidate)) {
            retainedFormat = previousFormat;
            selectionTrigger = 0;
          } else {
            // The sign decides the path: negative takes the downgrade checks, positive the upgrade
            // checks, zero neither.
            int candidateHeight = ComparatorByStart.compare(hfrCandidate, previousFormat);
            boolean isNewCandidateHigher = ComparatorByStart.compare(hfrCandidate, previousFormat) > 0;
            boolean isPreferredAllowed = isFormatAllowed(previousFormat);

            // Buffer checks run only while the current format is still allowed and within the
            // decode limit; otherwise the pick stands.
            if (isPreferredAllowed && !StreamSelector.exceedsLimit(previousFormat.getHeight(), settingsProvider, maxDecodeCapability)) {
              if (candidateHeight < 0) {
                // Downgrade: keep the current format while enough is buffered, otherwise discard ahead of the new one.
                long bufferedUs = adjustBufferedDuration(maxHeight, buildInitialBandwidth(bufferedRanges, hfrCandidate), neededSize);
                long discardThresholdUs;
                if (videoQualitySetting.equals(VideoQualitySettingType.VIDEO_QUALITY_SETTING_HIGHER_QUALITY)) {
                  discardThresholdUs = 0L;
                } else {
                  // HIGHER_QUALITY sets both the discard threshold and the minimum buffer to 0, so
                  // a non-negative buffered duration skips the keep branch and reaches the discard
                  // branch.
                  discardThresholdUs = bandwidthEstimate.getPositionAt(settingsProvider.getNetworkType());
                }
                long minBufferUs;
                if (videoQualitySetting.equals(VideoQualitySettingType.VIDEO_QUALITY_SETTING_HIGHER_QUALITY)) {
                  minBufferUs = 0L;
                } else {
                  // The required buffer is the smaller of what remains before the supplied
                  // buffered end and minBufferMs (10,000 ms when 0). Example: end 30,000,000 at
                  // time 26,000,000 leaves 4,000,000, below the 10,000,000 default, so 4,000,000
                  // is required.
                  long remainingUs = Math.max(0L, ((Long)bufferedDurationSupplier.get()).longValue() - currentTimeMs);
                  FlagsConfig bufferFlags = bandwidthEstimate.config.flags;
                  int minBufferMs = (bufferFlags == null ? FlagsConfig.DEFAULT : bufferFlags).minBufferMs;
                  minBufferUs = Math.min(remainingUs, (minBufferMs == 0 ? 10000 : minBufferMs) * 1000L);
                }
                // Too little buffer keeps the current format. Reaching the discard threshold lets
                // adjustForHeight pick where buffered ranges are cut for the new format. In
                // between, the switch happens with all ranges kept.
                if (bufferedUs < minBufferUs) {
                  hfrCandidate = previousFormat;
                  selectionReason = 0;
                } else if (bufferedUs >= discardThresholdUs) {
                  endIndex = ErrorReporter2.adjustForHeight(context, bufferedRanges, currentTimeMs, discardThresholdUs,
                          new SelectorFormatCallback(this, hfrCandidate, 1));
                }
              } else if (isNewCandidateHigher) {
                // Upgrade: stay on the current format while it is affordable and enough is buffered.
                TimeRange3 downloadedSegment = buildInitialBandwidth(bufferedRanges, previousFormat);
                // An upgrade keeps the current format only when all of these hold: outside
                // DATA_SAVER; skipWhenAffordable does not apply to a current bitrate within
                // budget; the current format still fits bandwidth; the adjusted buffer reaches
                // minBufferToKeepMs (25,000 ms, i.e. 25,000,000 us, when 0).
                if (!videoQualitySetting.equals(VideoQualitySettingType.VIDEO_QUALITY_SETTING_DATA_SAVER)) {
                  long previousBitrate = previousFormat.getBitrate();
                  FlagsConfig keepFlags = bandwidthEstimate.config.flags;
                  if (!((keepFlags == null ? FlagsConfig.DEFAULT : keepFlags).skipWhenAffordable && previousBitrate <= neededSize) &&
                          StreamSelector.fitsBandwidth(previousFormat.getBitrate(), getDefaultBitrateIfUnspecified((Integer) maxBitrateSupplier.get(), previousFormat
                                  .getHeight()), qualityRange, bandwidthEstimate, settingsProvider
                                  .getNetworkType()))
                  {
                    long delta_adjustedEnd = adjustBufferedDuration(maxHeight, downloadedSegment, neededSize);
                    FlagsConfig keepBufferFlags = bandwidthEstimate.config.flags;
                    int deltaBufferMs = (keepBufferFlags == null ? FlagsConfig.DEFAULT : keepBufferFlags).minBufferToKeepMs;
                    if (delta_adjustedEnd >= (deltaBufferMs == 0 ? 25000 : deltaBufferMs) * 1000L) {
                      hfrCandidate = previousFormat;
                      selectionReason = 0;
                    }
                  }
                }
              }
            }

            retainedFormat = previousFormat;
            // Trigger and reason become 10001 when upgrading with the current bitrate within
            // budget, or downgrading to a bitrate within the previous call's budget. Other changes
            // use trigger 3. The pick may already have been reset to the current format above.
            if ((isNewCandidateHigher && previousFormat.getBitrate() <= neededSize) ||
                    (candidateHeight < 0 && hfrCandidate.getBitrate() <= lastBufferTargetUs)) {
              selectionTrigger = 10001;
              selectionReason = 10001;
            } else {
              selectionTrigger = 3;
            }
          }

          // When the result differs from the current format, the budget, viewport and both
          // candidates' ids go into the debug details.
          if (context.isDebugLoggingEnabled())
          {
            if (((retainedFormat == null) || (hfrCandidate == null) || (!hfrCandidate
                    .getId().equals(retainedFormat.getId()))))
            {
              logDetails = (";bre." + neededSize + ";vpw." + viewportWidth + ";vph." + viewportHeight + ";oft." + ((preferredFormat != null) ? preferredFormat.getId() : "na") + ";caft." + ((newCandidate != null) ? newCandidate.getId() : "na"));
            }
            previousFormat = retainedFormat;
          }

          // Saved for the next call's downgrade trigger check.
          lastBufferTargetUs = neededSize;
          selection = new SelectionResult(hfrCandidate, selectionTrigger, selectionReason, endIndex);
        }
      }

      // An fsr event is sent when the selected id changes, when a trigger flagged by isSpecialItag
      // differs from the last one, or when details are pending. The remembered trigger and id then
      // update.
      if (context.isDebugLoggingEnabled()) {
        Object selectedFormat = selection.format;
        if (!(((selectedFormat == null) || (lastReportedFormatId.equals(((Representation) selectedFormat).getId()))) &&
                ((!SharedHelpers.isSpecialItag(selection.trigger)) || (selection.trigger == lastReportType)) && (logDetails.isEmpty()))) {
          long currentTimeMsM = currentTimeMs / 1000L;
          long maxHeightM = maxHeight / 1000L;
          String previousFormatId = previousFormat != null ? previousFormat.getId() : "na";
          String newFormatId = selectedFormat != null ? ((Representation) selectedFormat).getId() : "na";

          logDetails = ("p." + currentTimeMsM + ";bd." + maxHeightM + ";cft." + previousFormatId + ";itag." + newFormatId + ";t." + selection.trigger + ";q." +
                  (qualityRange != null ? Integer.valueOf(qualityRange.mode) : "na").toString() + logDetails);
          logger.logEvent("fsr", logDetails);
        }
        logDetails = "";
        lastReportType = selection.trigger;
        lastReportedFormatId = ((Representation) selectedFormat).getId();
      }

      // The estimate is stored alongside the applied selection so the sink holds both.
      selection.apply(output);
      output.estimate = lastChunk;
    }
    catch (Throwable throwable) {
      // Any Throwable, including a failed checkArgument, becomes a player.fatalexception error
      // with the time in milliseconds, posted to the dispatcher's handler with code 9. If thrown
      // before apply, output keeps its previous selection.
      EventForwarder2 forwarder = playerHolder;
      long timeMs = TimeUnit.MICROSECONDS.toMillis(currentTimeMs);
      String details = StringHelpers.concatStrings(ExceptionUtil.describe(throwable), "source.formatevaluator;");
      PlayerError error = new PlayerError("player.fatalexception", timeMs, details);
      Object target = forwarder.target;
      PlayerEventDispatcher dispatcher = ((PlayerController) target).eventDispatcher;
      dispatcher.handler.post(new PlayerEventRunnable((Object) dispatcher, target, (Object) error, 9, (char[]) null));
    }
  }

  /**
   * These setters only store values; each takes effect on the next evaluateChunk.
   */
  @Override
  public final void setBandwidthEstimate(MediaRequest wrapper) {
    bandwidthEstimate = wrapper;
  }

  @Override
  public final void setPlaybackSpeed(float speed) {
    playbackSpeed = speed;
  }

  @Override
  public final void setQualityRange(SizeRange range) {
    qualityRange = range;
  }

  @Override
  public final void onViewportSizeChanged(LayoutSpec layoutSpec) {
    viewportWidth = layoutSpec.width;
    viewportHeight = layoutSpec.height;
  }

  /**
   * Returns the range's maxValue, used as the upper height cap in both selectors.
   */
  final int getMinQuality()
  {
    return qualityRange.maxValue;
  }
}
