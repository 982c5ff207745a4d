/*
 * Chooses the audio and video formats, the quality menu and the starting video format for a
 * playback request, or throws StreamInfoException with a diagnostic summary when nothing usable
 * remains. selectTracks drives the work: it resolves StreamSelectionParams, then narrows the audio
 * candidates through filterTracks, selectPreferredTracks, filterByCapabilities, filterByFlags and
 * per-track deduplication. It then narrows the video candidates by preferred itags, supported
 * types, decoder size limits, caps and priority rules. buildSelectionOptions turns the surviving
 * video formats into grouped VideoQuality entries, and selectBestFormat or the head of the sorted
 * list picks the start. Several helpers edit the lists they receive in place.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.text.TextUtils;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.common.base.Preconditions;

public final class FormatConstants {
    public static final CodecSet qualityResolver = EmptyCodecs.INSTANCE;
    public final QualityResolver selectorFactory;
    private final MediaProvider fallbackProvider;
    private final NetworkStateMonitor deviceLimits;
    private final PlayerFlags2 config;
    private final Storage2 qualitySettings;

    public FormatConstants(QualityResolver selectorFactory, MediaProvider fallbackProvider,
            NetworkStateMonitor deviceLimits, PlayerFlags2 config, Storage2 qualitySettings) {
        Preconditions.checkNotNull(selectorFactory);
        this.selectorFactory = selectorFactory;
        Preconditions.checkNotNull(fallbackProvider);
        this.fallbackProvider = fallbackProvider;
        Preconditions.checkNotNull(deviceLimits);
        this.deviceLimits = deviceLimits;
        Preconditions.checkNotNull(config);
        this.config = config;
        this.qualitySettings = qualitySettings;
    }

    /**
     * Passes when the range reports isModeOne, when the timingMode value is absent from
     * abrConfig's allowed itags, or when the two sizes together fit the budget. selectBestFormat
     * passes a video size and the audio estimate, so 3000 plus 500 against a budget of 4000 fits,
     * while 3600 plus 500 does not. The sum is a long, so large int sizes cannot wrap.
     */
    public static boolean fitsBandwidth(long elapsedMs, int bandwidth, SizeRange sizeRange, MediaRequest abrConfig, int timingMode) {
        return sizeRange.isModeOne()
            || !abrConfig.getAllowedItags().contains(timingMode)
            || elapsedMs + bandwidth <= abrConfig.getBudget();
    }

    /**
     * A limit of zero or less turns off that axis. Otherwise the scaled size must not exceed the
     * limit: at scale 0.5 a 1920x1080 format fits 1000x600, since 960 and 540 fit.
     */
    public static boolean fitsViewport(int width, int height, int maxWidth, int maxHeight, float scaleFactor) {
        return (maxWidth <= 0 || width * scaleFactor <= maxWidth)
            && (maxHeight <= 0 || height * scaleFactor <= maxHeight);
    }

    /**
     * Builds the audio track menu with one entry per non-empty track id, taken from the first
     * format that has both that id and a non-empty display name. The HashMap's order does not
     * matter because the array is then sorted by AudioTrackEntry's natural ordering; an empty
     * input gives an empty array.
     */
    public static AudioTrackEntry[] buildTrackOptions(List formats) {
        Map uniqueTracks = new HashMap();
        Iterator iterator = formats.iterator();
        while (iterator.hasNext()) {
            AccountSource format = (AccountSource) iterator.next();
            String trackId = format.getTrackId();
            String displayName = format.getDisplayName();
            boolean isNoMicrophone = format.isAutoDubbed();
            if (!TextUtils.isEmpty(trackId)
                    && !TextUtils.isEmpty(displayName)
                    && !uniqueTracks.containsKey(trackId)) {
                uniqueTracks.put(trackId, new AudioTrackEntry(trackId, displayName, isNoMicrophone, false));
            }
        }
        AudioTrackEntry[] tracks = (AudioTrackEntry[]) uniqueTracks.values().toArray(new AudioTrackEntry[0]);
        Arrays.sort(tracks);
        return tracks;
    }

    /**
     * Works on a sorted copy, so the caller's list is untouched; an empty list gives null.
     * startIdx is the first position whose height is at most the cap, or the last position if none
     * is. endIdx is the last position whose height is at least range.minValue, or 0 if none is. If
     * startIdx is not before endIdx it wins outright; otherwise the first format in the window
     * passing the viewport, bandwidth and metered checks is returned, else endIdx.
     */
    public static AccountSource selectBestFormat(List formats, SizeRange range,
            NetworkStateMonitor deviceLimits, MediaRequest abrConfig, PlayerFlags2 config,
            int bandwidth, int viewportWidth, int viewportHeight, float scaleX, float scaleY,
            int timingMode, VideoQualitySettingType qualitySetting) {
        if (formats.isEmpty()) {
            return null;
        }
        float viewportScale = qualitySetting
                == VideoQualitySettingType.VIDEO_QUALITY_SETTING_HIGHER_QUALITY ? scaleY : scaleX;
        AccountSource[] formatArray = (AccountSource[]) formats.toArray(new AccountSource[0]);
        Arrays.sort(formatArray, formatComparator);

        int maxAllowed = range.maxValue;
        if (VideoQualitySettingType.VIDEO_QUALITY_SETTING_DATA_SAVER.equals(qualitySetting)) {
            maxAllowed = Math.min(maxAllowed, config.getDataSaverLimit());
        }

        int startIdx = formatArray.length - 1;
        for (int i = 0; i < formatArray.length; i++) {
            if (formatArray[i].getHeight() <= maxAllowed) {
                startIdx = i;
                break;
            }
        }

        int endIdx = 0;
        for (int j = formatArray.length - 1; j >= 0; j--) {
            if (formatArray[j].getHeight() >= range.minValue) {
                endIdx = j;
                break;
            }
        }

        // For heights sorted as [1080, 720, 480, 360] with cap 720 and minimum 360, startIdx is 1
        // and endIdx 3, so 720, 480 and 360 are tried and 360 is returned if none qualifies. With
        // cap 240 both indexes are 3 and 360 is returned unchecked.
        if (startIdx >= endIdx) {
            return formatArray[startIdx];
        }

        for (int k = startIdx; k <= endIdx; k++) {
            AccountSource format = formatArray[k];
            if (fitsViewport(format.getWidth(), format.getHeight(), viewportWidth, viewportHeight, viewportScale)
                    && fitsBandwidth((long) format.sizeBytes, bandwidth, range, abrConfig, timingMode)
                    && !exceedsLimit(format.getHeight(), deviceLimits, config.getMaxMediaQuality())) {
                return format;
            }
        }
        return formatArray[endIdx];
    }

    /**
     * Rejects a height only when it is above the limit and the network is reported as metered; for
     * example 1080 against a limit of 720 fails only while metered.
     */
    public static boolean exceedsLimit(int height, NetworkStateMonitor deviceLimits, int maxAllowedHeight) {
        return height > maxAllowedHeight && deviceLimits.isActiveNetworkMetered();
    }

    private final List filterByCapabilities(List formats, StreamSelectionParams params) {
        PlayerFlags2 config = this.config;
        return params.maxQuality.selectTracks(formats, config.isDrcAudioEnabled(), config.isSurroundEnabled());
    }

    /**
     * Returns the formats whose track id equals the non-empty preferred id; if none match, the
     * default-marked formats; if there are none of those either, the input list itself rather than
     * a copy, so the caller's later in-place removals and sorts act on that list.
     */
    private static List selectPreferredTracks(List formats, String preferredTrackId) {
        List defaultTracks = new ArrayList();
        List preferredTracks = new ArrayList();
        Iterator iterator = formats.iterator();
        while (iterator.hasNext()) {
            AccountSource format = (AccountSource) iterator.next();
            if (format.isDefaultTrack()) {
                defaultTracks.add(format);
            }
            if (!TextUtils.isEmpty(preferredTrackId) && preferredTrackId.equals(format.getTrackId())) {
                preferredTracks.add(format);
            }
        }
        if (preferredTracks.isEmpty()) {
            if (!defaultTracks.isEmpty()) {
                preferredTracks = defaultTracks;
            } else {
                preferredTracks = formats;
            }
        }
        return preferredTracks;
    }

    /**
     * Always returns a new list. A null itag set copies everything; an empty set yields an empty
     * list. Otherwise matching itags are kept; if none match, formats whose getLanguage equals the
     * codec argument; if still none and requirePrimary is set, formats that are both primary and
     * local. When that last rescue finds any and a logger is given, an "lvr" tag and a
     * "c.localVideoRestored" report are sent.
     */
    @Deprecated
    private static List filterTracks(Collection formats, Set preferredItags,
            String codec, boolean requirePrimary, AnalyticsLogger logger) {
        if (preferredItags == null) {
            return new ArrayList(formats);
        }
        ArrayList filtered = new ArrayList();
        if (!preferredItags.isEmpty()) {
            for (AccountSource format : (Collection<AccountSource>) formats) {
                if (preferredItags.contains(format.getItag())) {
                    filtered.add(format);
                }
            }
            if (filtered.isEmpty()) {
                for (AccountSource format : (Collection<AccountSource>) formats) {
                    if (codec.equals(format.getLanguage())) {
                        filtered.add(format);
                    }
                }
                if (filtered.isEmpty() && requirePrimary) {
                    for (AccountSource format : (Collection<AccountSource>) formats) {
                        if (format.isPrimaryTrack() && format.isLocal()) {
                            filtered.add(format);
                        }
                    }
                    if (!filtered.isEmpty() && logger != null) {
                        logger.addTag("lvr", "1");
                        FailureDetailsBuilder details = new FailureDetailsBuilder("player.exception");
                        details.setDurationMillis(0L);
                        details.details = "c.localVideoRestored";
                        logger.reportTo(details.build());
                    }
                }
            }
        }
        return filtered;
    }

    /**
     * Takes the lowest quality level among priority formats as a threshold and removes, in place,
     * each non-priority format at or above it. With priority formats at 720 and 1080 the threshold
     * is 720, so non-priority 1080 and 720 go and 480 stays. Without priority formats nothing
     * changes.
     */
    private static void removeTracksAfterFirstFlagged(List formats) {
        Set flaggedQualities = new HashSet();
        for (AccountSource format : (List<AccountSource>) formats) {
            if (format.isPriority()) {
                flaggedQualities.add(format.getQualityLevel());
            }
        }

        if (!flaggedQualities.isEmpty()) {
            Iterator iterator = formats.iterator();
            int thresholdQuality = (Integer) Collections.min(flaggedQualities);
            while (iterator.hasNext()) {
                AccountSource format = (AccountSource) iterator.next();
                if (!format.isPriority() && format.getQualityLevel() >= thresholdQuality) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Removes formats in place with a TrackFormatPredicate unless config switches the filter off
     * or legacy mode applies. The predicate's first argument is true only when bit 64 is set and
     * at least one format in the list is playable, so the outcome depends on the whole list.
     */
    private final void filterByFlags(List formats, boolean legacyMode, int playbackFlags) {
        if (!this.config.isFilterEnabled()) {
            return;
        }
        if (legacyMode) {
            return;
        }
        boolean hasFlag64 = MediaUtil.hasFlag(playbackFlags, 64);
        boolean hasPlayable = false;
        Iterator iterator = formats.iterator();
        while (iterator.hasNext()) {
            AccountSource format = (AccountSource) iterator.next();
            if (format.isPlayable()) {
                hasPlayable = true;
                break;
            }
        }

        LogCategory mode = LogCategory.ABR;
        TrackFormatPredicate predicate = new TrackFormatPredicate(hasPlayable && hasFlag64, 2);
        formats.removeIf(predicate);
    }

    private final boolean matchesPreferredId(String trackId) {
        return trackId != null && trackId.equals(this.config.getPreferredTrackId());
    }

    /**
     * When preferred tracks are limited and trackId is not the preferred one, priority trimming
     * runs on a copy, so the caller's list keeps those formats while the menu drops them.
     * Secondary formats join only when collections are merged, and only formats passing
     * filterValidTracks are grouped, one VideoQuality per group id.
     */
    private final VideoQuality[] buildSelectionOptions(List primaryTracks,
            Collection secondaryTracks, String trackId, SizeRange constraints) {
        PlayerFlags2 config = this.config;
        List filteredPrimary;
        if (config.isPreferredTrackLimited() && !matchesPreferredId(trackId)) {
            filteredPrimary = new ArrayList(primaryTracks);
            removeTracksAfterFirstFlagged(filteredPrimary);
        } else {
            filteredPrimary = primaryTracks;
        }

        List combinedTracks = new ArrayList(filteredPrimary);
        if (config.isCollectionMerged() && secondaryTracks != null && !secondaryTracks.isEmpty()) {
            combinedTracks.addAll(secondaryTracks);
        }

        PlayerFlags2.refreshConfig();
        // Each group collects every itag it sees, switches its representative to any later primary
        // format and keeps the greatest rank; groups are then sorted by FormatGroup's natural
        // ordering and mapped to VideoQuality.
        if (config.isDrcAudioEnabled()) {
            Map tracksByGroup = new HashMap();
            Iterator iterator = filterValidTracks(combinedTracks, constraints).iterator();
            while (iterator.hasNext()) {
                AccountSource format = (AccountSource) iterator.next();
                String groupId = format.getGroupId();
                if (!tracksByGroup.containsKey(groupId)) {
                    tracksByGroup.put(groupId, new FormatGroup(format));
                } else {
                    FormatGroup group = (FormatGroup) tracksByGroup.get(groupId);
                    group.itags.add(Integer.valueOf(format.getItag()));
                    if (format.isPrimaryTrack()) {
                        group.format = format;
                    }
                    if (format.getRank().compareTo(group.timestamp) > 0) {
                        group.timestamp = format.getRank();
                    }
                }
            }

            return (VideoQuality[]) tracksByGroup.values().stream()
                    .sorted()
                    .map(new MappingFunction4(19))
                    .toArray(new ArrayGenerator(12));
        } else {
            // bestByGroup keeps the first format unless a primary one arrives, and the last
            // primary seen wins; rankByGroup keeps the greatest rank from any member. A
            // non-primary format of rank 2 followed by a primary one of rank 1 yields the primary
            // format with rank 2.
            Map bestByGroup = new HashMap();
            Map rankByGroup = new HashMap();
            Iterator iterator = filterValidTracks(combinedTracks, constraints).iterator();
            while (iterator.hasNext()) {
                AccountSource format = (AccountSource) iterator.next();
                String groupId = format.getGroupId();
                if (!bestByGroup.containsKey(groupId) || format.isPrimaryTrack()) {
                    bestByGroup.put(groupId, format);
                }
                if (!rankByGroup.containsKey(groupId) || format.getRank().compareTo((RankValue) rankByGroup.get(groupId)) > 0) {
                    rankByGroup.put(groupId, format.getRank());
                }
            }

            VideoQuality[] qualities = new VideoQuality[bestByGroup.size()];
            int idx = 0;
            Iterator entryIterator = bestByGroup.entrySet().iterator();
            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                AccountSource format = (AccountSource) entry.getValue();
                RankValue rank = (RankValue) rankByGroup.get(entry.getKey());
                int qualityLevel;
                int itag = format.getItag();
                // Itags in the registry's cdmCombinedFormats set take their quality level from
                // VideoResolutionResolver.getClosestHeight on width and height rather than from
                // getQualityLevel.
                if (((Set) ItagRegistry.cdmCombinedFormats.get()).contains(itag)) {
                    qualityLevel = VideoResolutionResolver.getClosestHeight(format.getWidth(), format.getHeight());
                } else {
                    qualityLevel = format.getQualityLevel();
                }
                qualities[idx++] = new VideoQuality(qualityLevel,
                        rank, format.getGroupId(), format.isPrimaryTrack(), EmptyCodecs.INSTANCE);
            }

            // A null comparator makes Arrays.sort use VideoQuality's natural order; preferHighest
            // or an enabled track policy reverses it.
            Arrays.sort(qualities, config.getDefaults().preferHighest
                    || config.trackPolicy.isEnabled()
                            ? Collections.reverseOrder() : null);
            return qualities;
        }
    }

    /**
     * Returns a new list of formats with a known quality level (not -1), a non-empty group id and,
     * when constraints are given, a quality for which compareToRange returns 0.
     */
    private static final List filterValidTracks(List formats, SizeRange constraints) {
        List validTracks = new ArrayList();
        Iterator iterator = formats.iterator();
        while (iterator.hasNext()) {
            AccountSource format = (AccountSource) iterator.next();
            int quality = format.getQualityLevel();
            String groupId = format.getGroupId();
            if (quality != -1
                    && !TextUtils.isEmpty(groupId)
                    && (constraints == null || constraints.compareToRange(quality) == 0)) {
                validTracks.add(format);
            }
        }
        return validTracks;
    }

    /**
     * Removes in place every format whose quality level is -1 or above maxQuality, so even an
     * Integer.MAX_VALUE limit drops unknown qualities. With limit 720, formats at 1080 and -1 go
     * and 720 stays.
     */
    private static void removeAboveLimit(List formats, int maxQuality) {
        Iterator iterator = formats.iterator();
        while (iterator.hasNext()) {
            AccountSource format = (AccountSource) iterator.next();
            int quality = format.getQualityLevel();
            if (quality != -1 && quality <= maxQuality) {
                // keep
            } else {
                iterator.remove();
            }
        }
    }

    public final StreamInfo selectTracks(MediaRequest abrConfig, Collection combinedFormats,
            Collection adaptiveFormats, StreamSelectionParams selectionParams,
            Set preferredVideoItags, Set preferredAudioItags, int flags,
            int maxBandwidth, Integer viewportOverride, String options,
            AnalyticsLogger logger, CodecSet localTracks, boolean useLegacyFilter)
            throws StreamInfoException {
        Collection allFormats;
        // Adaptive formats join the pool here only when collections are not merged; when merged
        // they reach the menu later as buildSelectionOptions' secondary tracks, so either way they
        // are counted once.
        if (adaptiveFormats != null && !adaptiveFormats.isEmpty() && !this.config.isCollectionMerged()) {
            allFormats = new ArrayList();
            allFormats.addAll(combinedFormats);
            allFormats.addAll(adaptiveFormats);
        } else {
            allFormats = combinedFormats;
        }

        // Bit 4 is read from the caller's flags before params.flags are merged in; it feeds
        // resolveQuality and later switches the height-cap handling.
        boolean hasLocalPlayback = MediaUtil.hasFlag(flags, 4);
        StreamSelectionParams params;
        if (selectionParams == null) {
            params = this.selectorFactory.resolveQuality(hasLocalPlayback, abrConfig, options, null);
        } else {
            params = selectionParams;
        }

        int resolvedFlags = flags | params.flags;
        boolean audioOnly = abrConfig.isLiveStream()
                || params.hasFlag(32);
        // With requirePrimary false and no logger, this call never reports; unmatched itags fall
        // back to formats whose getLanguage equals "audio/webm".
        List audioFormats = filterTracks(allFormats, preferredAudioItags,
                "audio/webm", false, null);

        boolean legacyMode = false;
        if (useLegacyFilter) {
            if (this.config.experimentFlags.getBooleanFlagFromProvider(114, 45636222L)) {
                legacyMode = true;
            }
        }
        PlayerFlags2 flagsConfig = this.config;
        ExperimentFlags acc = flagsConfig.experimentFlags;
        AudioTrackEntry[] audioUiTracks;
        List selectedFormats;
        // With the flag on, the audio menu lists all candidates before capability filtering, and
        // filterByFlags judges playability before filterByCapabilities runs. With it off, the menu
        // lists only capability-approved tracks and filterByFlags runs last. Both orders end
        // sorted, which the first-element check and deduplication below rely on.
        if (acc.getBooleanFlagSafe(499, 45852444L, false)) {
            audioUiTracks = buildTrackOptions(audioFormats);
            selectedFormats = selectPreferredTracks(audioFormats, params.tag);
            filterByFlags(selectedFormats, legacyMode, resolvedFlags);
            selectedFormats = filterByCapabilities(selectedFormats, params);
            Collections.sort(selectedFormats, formatComparator);
        } else {
            selectedFormats = filterByCapabilities(audioFormats, params);
            audioUiTracks = buildTrackOptions(selectedFormats);
            selectedFormats = selectPreferredTracks(selectedFormats, params.tag);
            Collections.sort(selectedFormats, formatComparator);
            filterByFlags(selectedFormats, legacyMode, resolvedFlags);
        }

        // When restricted audio is preserved, the list holds more than one format, its first is
        // restricted and the stream is not live, deduplication is skipped and several formats per
        // track id can remain.
        if (this.config.isRestrictedAudioPreserved()
                && selectedFormats.size() > 1
                && ((AccountSource) selectedFormats.get(0)).isRestricted()
                && !abrConfig.isLiveStream()) {
            // no-op
        } else {
            if (!useLegacyFilter) {
                Optional localPrimary = localTracks.stream()
                        .filter(new FormatPredicate(6))
                        .findFirst();
                // Keeps one format per track id: the first in sorted order. A later format
                // replaces it only when the flag is on, the kept one is not primary, and the
                // newcomer is primary or matches the local itag. The rebuilt list keeps the
                // sorted order of first appearance.
                HashMap uniqueByTrack = new LinkedHashMap();
                Iterator iterator = selectedFormats.iterator();
                while (iterator.hasNext()) {
                    AccountSource format = (AccountSource) iterator.next();
                    String trackId = format.getTrackId();
                    if (!uniqueByTrack.containsKey(trackId)) {
                        uniqueByTrack.put(trackId, format);
                    } else {
                        AccountSource existing = (AccountSource) uniqueByTrack.get(trackId);
                        if (acc.getBooleanFlagFromProvider(0, 45359046L)
                                && !existing.isPrimaryTrack()
                                && (format.isPrimaryTrack()
                                        || localPrimary.isPresent()
                                                && ((Integer) localPrimary.get()).intValue()
                                                        == format.getItag())) {
                            uniqueByTrack.put(trackId, format);
                        }
                    }
                }
                selectedFormats = new ArrayList(uniqueByTrack.values());
            }
        }

        // The cap is the smaller of maxBandwidth and params.maxSize, so 720 and 1080 give 720;
        // Integer.MAX_VALUE means no cap. It is taken before the square-size override, which
        // therefore does not change it.
        int maxHeight = Math.min(maxBandwidth, params.maxSize);
        if (viewportOverride != null && this.config.isIntegerOverrideEnabled()) {
            params = params.withSquareSize(viewportOverride);
        }

        VideoQuality[] videoQualities;
        List filteredVideo;
        SizeRange selectedRange;
        boolean fallbackDetected;
        boolean audioOnlyAllowed = false;
        boolean allowLocalPlayback = false;
        // Video is skipped only for audio-only requests with preferred audio itags. The local
        // rescue in filterTracks is allowed only for other requests without bit 2, and then only
        // when either experiment flag is on.
        if (audioOnly) {
            if (preferredAudioItags != null && !preferredAudioItags.isEmpty()) {
                audioOnlyAllowed = true;
            }
        } else {
            allowLocalPlayback = MediaUtil.hasFlag(resolvedFlags, 2) ? false
                    : flagsConfig.experimentFlags.getBooleanFlagFromProvider(554, 45879368L)
                    || flagsConfig.secondaryFlags.getBooleanFlagFromProvider(70, 45890780L);
        }

        if (audioOnlyAllowed) {
            filteredVideo = new ArrayList();
            videoQualities = new VideoQuality[0];
            selectedRange = params.minQuality;
            fallbackDetected = false;
        } else {
            filteredVideo = filterTracks(allFormats, preferredVideoItags,
                    "video/webm", allowLocalPlayback, logger);
            Set webmCodecs = (Set) SupportedMimeTypes.videoTypes.get();
            Iterator iterator = filteredVideo.iterator();
            while (iterator.hasNext()) {
                if (!webmCodecs.contains(((AccountSource) iterator.next()).getLanguage())) {
                    iterator.remove();
                }
            }

            // Decoder limits apply only with bit 16 and a non-empty itag set. The codec value
            // handed to the decoder lookup comes from whichever itag the set yields first: AV1,
            // then VP9, otherwise NONE.
            if (MediaUtil.hasFlag(resolvedFlags, 16)
                    && preferredVideoItags != null
                    && !preferredVideoItags.isEmpty()) {
                try {
                    VideoCodec videoCodec = VideoCodec.NONE;
                    Optional primaryItag = preferredVideoItags.stream().findFirst();
                    if (ItagRegistry.getAv1Itags().contains(primaryItag.get())) {
                        videoCodec = VideoCodec.AV1;
                    } else if (ItagRegistry.getVp9Itags().contains(primaryItag.get())) {
                        videoCodec = VideoCodec.VP9;
                    }

                    ViewportRange viewportRange = null;
                    int forceHeightPortrait = videoCodec.value;
                    // Walks all formats, not just the narrowed list, and stops at the first
                    // preferred one whose decoder reports video capabilities; its supported
                    // heights and widths become the range.
                    Iterator fmtIter = allFormats.iterator();
                    while (true) {
                        if (!fmtIter.hasNext()) break;
                        AccountSource format = (AccountSource) fmtIter.next();
                        if (preferredVideoItags.contains(format.getItag())) {
                            String mimeSubType = format.isVp9() ? "video/x-vnd.on2.vp9"
                                    : format.isAvc() ? "video/avc"
                                    : format.isAv1() ? "video/av01"
                                    : null;
                            // A requested format with an unknown codec ends the search
                            if (mimeSubType == null) {
                                break;
                            }
                            CodecInfo codec = DecoderUtils.findDecoderInList(this.config,
                                    mimeSubType, abrConfig.getHardwareCodecs(),
                                    abrConfig.getSoftwareCodecs(), abrConfig.getDecoderPolicy(),
                                    forceHeightPortrait,
                                    CodecHelper.getCodecsFor(mimeSubType, false, false),
                                    false);
                            if (codec != null
                                    && codec.capabilities != null
                                    && codec.capabilities.getVideoCapabilities() != null) {
                                MediaCodecInfo.VideoCapabilities caps =
                                        codec.capabilities.getVideoCapabilities();
                                viewportRange = new ViewportRange(
                                        (Integer) caps.getSupportedHeights().getLower(),
                                        (Integer) caps.getSupportedHeights().getUpper(),
                                        (Integer) caps.getSupportedWidths().getLower(),
                                        (Integer) caps.getSupportedWidths().getUpper());
                                break;
                            }
                        }
                    }

                    if (viewportRange != null) {
                        logger.addTag("vprng", viewportRange.toString());
                        Iterator filterIter = filteredVideo.iterator();
                        while (filterIter.hasNext()) {
                            AccountSource f = (AccountSource) filterIter.next();
                            boolean compareByOrientation = flagsConfig.overrideFlags
                                    .getBooleanFlagSafe(68, 45377721L, false);
                            // In orientation mode the longer side is compared with the width
                            // limits and the shorter with the height limits, so 1080x1920 and
                            // 1920x1080 are judged alike: with heights 144..1080 and widths
                            // 176..1920 both stay.
                            if ((flagsConfig.overrideFlags
                                            .getBooleanFlagFromProvider(174, 45621807L)
                                    && f.isVp9())
                                    || compareByOrientation) {
                                boolean isPortrait = f.getHeight() > f.getWidth();
                                int h = isPortrait ? f.getHeight() : f.getWidth();
                                int w = isPortrait ? f.getWidth() : f.getHeight();
                                if (viewportRange.minHeight > w
                                        || w > viewportRange.maxHeight
                                        || viewportRange.minWidth > h
                                        || h > viewportRange.maxWidth) {
                                    filterIter.remove();
                                }
                            } else {
                                int overrideHeight = (int) flagsConfig.overrideFlags
                                        .getLongFlagFromProvider(42, 45661230L);
                                // A portrait AV1 format may exceed the decoder's maximum height up
                                // to a positive override when its width fits; with maximum 1080
                                // and override 2160, a 1080x1920 AV1 format stays.
                                if (overrideHeight > 0 && f.isAv1() && f.getHeight() > f.getWidth()
                                        && viewportRange.minHeight <= f.getHeight()
                                        && f.getHeight() <= overrideHeight
                                        && viewportRange.minWidth <= f.getWidth()
                                        && f.getWidth() <= viewportRange.maxWidth) {
                                    continue;
                                }
                                if (viewportRange.minHeight > f.getHeight()
                                        || f.getHeight() > viewportRange.maxHeight
                                        || viewportRange.minWidth > f.getWidth()
                                        || f.getWidth() > viewportRange.maxWidth) {
                                    filterIter.remove();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    FailureDetailsBuilder failDetails = new FailureDetailsBuilder("player.exception");
                    failDetails.setDurationMillis(0L);
                    failDetails.details = "c.supportedViewport";
                    failDetails.throwable = e;
                    logger.reportTo(failDetails.build());
                }
            }

            // The getMaxCount cap is skipped when the list is exactly one primary format; zero or
            // less means no cap, yet quality -1 is still dropped.
            if (filteredVideo.size() != 1
                    || !((AccountSource) filteredVideo.get(0)).isPrimaryTrack()) {
                int lowTierLimit = abrConfig.getMaxCount();
                if (lowTierLimit <= 0) {
                    lowTierLimit = Integer.MAX_VALUE;
                }
                removeAboveLimit(filteredVideo, lowTierLimit);
            }
            fallbackDetected = false;
            PlayerFlags2 fallbackConfig = this.config;
            // Fallback is detected only when types are configured, no remaining format is a
            // fallback candidate, and some format's reason other than NO_FALLBACK is among those
            // types.
            Set fallbackTypes = fallbackConfig.getFallbackTypes();
            if (!fallbackTypes.isEmpty()) {
                boolean hasFallbackCandidate = false;
                for (AccountSource f : (List<AccountSource>) filteredVideo) {
                    if (f.isFallbackCandidate()) {
                        hasFallbackCandidate = true;
                        break;
                    }
                }
                if (!hasFallbackCandidate) {
                    for (AccountSource fl : (List<AccountSource>) filteredVideo) {
                        CodecFallbackReason reason = DecoderUtils.getFallbackType(fl);
                        boolean isNo = reason == CodecFallbackReason.NO_FALLBACK;
                        if (isNo) continue;
                        if (fallbackTypes.contains(reason)) {
                            fallbackDetected = true;
                            break;
                        }
                    }
                }
            }

            boolean preferredTrackLimited = fallbackConfig.isPreferredTrackLimited();
            boolean preferredTrackMatches = matchesPreferredId(options);
            // With no fallback, no preferred-track match and an enabled format list: if any
            // fallback candidate exists, all non-candidates are removed, and priority trimming
            // runs here unless preferred tracks are limited, in which case buildSelectionOptions
            // trims only its menu copy.
            if (!fallbackDetected && !preferredTrackMatches) {
                FormatList extraList = abrConfig.details.formatList;
                if (extraList == null) extraList = FormatList.DEFAULT_INSTANCE;
                boolean beforeChecking = extraList.enabled;
                if (beforeChecking) {
                    // The outer loop only checks whether a candidate exists; it breaks right after
                    // the in-place removal so the for-each never resumes over the changed list.
                    for (AccountSource f : (List<AccountSource>) filteredVideo) {
                        if (!f.isFallbackCandidate()) continue;
                        Iterator fi = filteredVideo.iterator();
                        while (fi.hasNext()) {
                            if (!((AccountSource) fi.next()).isFallbackCandidate()) {
                                fi.remove();
                            }
                        }
                        break;
                    }
                    if (!preferredTrackLimited) {
                        removeTracksAfterFirstFlagged(filteredVideo);
                    }
                }
            } else {
                // With a detected fallback or a preferred-track match, every priority format is
                // removed instead.
                Iterator fi = filteredVideo.iterator();
                while (fi.hasNext()) {
                    if (((AccountSource) fi.next()).isPriority()) {
                        fi.remove();
                    }
                }
                LogCategory mode = LogCategory.ABR;
            }

            selectedRange = params.minQuality;
            // With a cap and bit 4, the list stays whole, the menu is limited by a SizeRange built
            // from the cap and 0, and the range is clamped: 1080..360 with cap 720 becomes
            // 720..360. Without bit 4, formats above the cap are removed and the menu is
            // unconstrained.
            if (maxHeight < Integer.MAX_VALUE) {
                LogCategory hasHeightCategory = LogCategory.ABR;
                if (hasLocalPlayback) {
                    VideoQuality[] minimumOnly = buildSelectionOptions(filteredVideo, adaptiveFormats,
                            options, new SizeRange(maxHeight, 0));
                    int clampedMax = Math.min(selectedRange.maxValue, maxHeight);
                    int clampedMin = Math.min(selectedRange.minValue, maxHeight);
                    videoQualities = minimumOnly;
                    selectedRange = new SizeRange(
                            clampedMax, clampedMin, selectedRange.mode, EmptyCodecs.INSTANCE);
                } else {
                    removeAboveLimit(filteredVideo, maxHeight);
                    videoQualities = buildSelectionOptions(filteredVideo, adaptiveFormats, options, null);
                }
            } else {
                videoQualities = buildSelectionOptions(filteredVideo, adaptiveFormats, options, null);
            }

            // Sorting in every case gives selectBestFormat and firstOrDefault the order they
            // depend on.
            if (!hasLocalPlayback) {
                filteredVideo = selectedRange.selectTracks(filteredVideo,
                        this.config.isDrcAudioEnabled(), this.config.isSurroundEnabled());
            }
            Collections.sort(filteredVideo, formatComparator);
        }

        // Only with bit 1 does the first audio format's size count toward the bandwidth check;
        // otherwise the estimate stays 0.
        int estimatedBytes = 0;
        if (!selectedFormats.isEmpty()) {
            int audioBytes = 0;
            if (MediaUtil.hasFlag(resolvedFlags, 1)) {
                audioBytes = ((AccountSource) selectedFormats.get(0)).sizeBytes;
            }
            estimatedBytes += audioBytes;
        }

        // Without extra data in params, the provider's value is used; it must be an ExtraParams or
        // the cast throws ClassCastException.
        Object extraParams = params.extraParams;
        if (extraParams == null) {
            MediaProvider provider = this.fallbackProvider;
            extraParams = provider.get();
        }
        ExtraParams metadata = (ExtraParams) extraParams;
        int uiWidth = metadata.width;
        boolean findByHeight = true;
        if (uiWidth > 0 && metadata.height > 0) {
            findByHeight = false;
        }

        VideoQualitySettingType preferredSetting = this.qualitySettings.getSetting(options);
        AccountSource selectedFormat;
        // selectBestFormat runs when both dimensions are positive or data saver is chosen;
        // otherwise the first sorted format is taken, or null. The network type goes in the
        // timingMode position, so fitsBandwidth checks it against the allowed itags.
        if (!findByHeight
                || VideoQualitySettingType.VIDEO_QUALITY_SETTING_DATA_SAVER.equals(preferredSetting)) {
            NetworkStateMonitor networkMonitor = this.deviceLimits;
            MediaRequest abr = abrConfig;
            PlayerFlags2 flagsConfigRef = this.config;
            SizeRange activeRange = selectedRange;
            int audioBytes = estimatedBytes;
            int fullWidth = metadata.width;
            int fullHeight = metadata.height;
            float scaleX = abr.getScaleX();
            float scaleY = abr.getScaleY();
            int networkHint = networkMonitor.getNetworkType();
            VideoQualitySettingType qualityPref = preferredSetting;
            selectedFormat = selectBestFormat(filteredVideo, activeRange, networkMonitor, abr,
                    flagsConfigRef, audioBytes, fullWidth, fullHeight, scaleX, scaleY,
                    networkHint, qualityPref);
        } else {
            selectedFormat = (AccountSource) ListUtil.firstOrDefault(filteredVideo, null);
        }

        // Both lists empty, or no audio while bit 1 is set, fall through to the exception. Without
        // bit 2 the result returns even with no video; with bit 2 it returns unless video is
        // empty, or the menu is empty under a cap.
        boolean emptyVideo = filteredVideo.isEmpty();
        boolean audioMissing = false;
        if (!emptyVideo || !selectedFormats.isEmpty()) {
            if (selectedFormats.isEmpty() && MediaUtil.hasFlag(resolvedFlags, 1)) {
                audioMissing = true;
            }
            if (!audioMissing) {
                if (!MediaUtil.hasFlag(resolvedFlags, 2)) {
                    return new StreamInfo(
                            (AccountSource[]) filteredVideo.toArray(new AccountSource[0]),
                            (AccountSource[]) selectedFormats.toArray(new AccountSource[0]),
                            selectedFormat,
                            videoQualities,
                            audioUiTracks,
                            selectedRange,
                            params,
                            this.config.getMaxMediaQuality(),
                            fallbackDetected,
                            this.config.isDrcAudioEnabled(),
                            this.config.isSurroundEnabled());
                }
                boolean noVideoOption = filteredVideo.isEmpty();
                if (noVideoOption || videoQualities.length == 0 && maxHeight < Integer.MAX_VALUE) {
                    // fall through
                } else {
                    return new StreamInfo(
                            (AccountSource[]) filteredVideo.toArray(new AccountSource[0]),
                            (AccountSource[]) selectedFormats.toArray(new AccountSource[0]),
                            selectedFormat,
                            videoQualities,
                            audioUiTracks,
                            selectedRange,
                            params,
                            this.config.getMaxMediaQuality(),
                            fallbackDetected,
                            this.config.isDrcAudioEnabled(),
                            this.config.isSurroundEnabled());
                }
            }
        }

        // The message lists the caps, up to 13 codec tags with colons replaced by underscores, the
        // merged flags, the audio-only state, the H.264 main check, all sorted audio itags and up
        // to 11 sorted video itags; the counters decrement after each append, so 12 and 10 allow
        // 13 and 11. It looks like
        // "maxVQ.720;avail.a.b;flags.3;audioOnly.0;canH264Main.1;supported.a.1.2.v.3".
        PlayerFlags2 selectedConfig = this.config;
        int maxMediaForDiag = selectedConfig.getMaxMediaQuality();
        StringBuilder diag = new StringBuilder();
        if (maxHeight != Integer.MAX_VALUE) {
            diag.append("maxVQ.");
            diag.append(maxHeight);
            diag.append(';');
        }
        if (maxMediaForDiag != Integer.MAX_VALUE) {
            diag.append("maxMVQ.");
            diag.append(maxMediaForDiag);
            diag.append(';');
        }
        diag.append("avail");
        if (allFormats != null) {
            Iterator it = allFormats.iterator();
            int limit = 12;
            while (it.hasNext()) {
                diag.append('.');
                diag.append(((AccountSource) it.next()).codecTag.replace(':', '_'));
                if (limit-- <= 0) break;
            }
        }
        diag.append(";flags.");
        diag.append(resolvedFlags);
        diag.append(";audioOnly.");
        diag.append(audioOnly ? '1' : '0');
        if (selectedConfig != null) {
            diag.append(";canH264Main.");
            boolean canH264 = selectedConfig.supportsH264Main(abrConfig.getHardwareCodecs());
            diag.append(canH264 ? '1' : '0');
        }
        diag.append(";supported.a");
        if (preferredAudioItags != null) {
            List audioSorted = new ArrayList(preferredAudioItags);
            Collections.sort(audioSorted);
            int n = audioSorted.size();
            for (int i = 0; i < n; i++) {
                diag.append('.');
                diag.append((Integer) audioSorted.get(i));
            }
        }
        diag.append(".v");
        if (preferredVideoItags != null) {
            List videoSorted = new ArrayList(preferredVideoItags);
            Collections.sort(videoSorted);
            int n = videoSorted.size();
            int limit = 10;
            for (int i = 0; i < n; i++) {
                diag.append('.');
                diag.append((Integer) videoSorted.get(i));
                if (limit-- <= 0) break;
            }
        }
        throw new StreamInfoException(diag.toString());
    }

    /**
     * One comparator orders every format sort here; the index scans in selectBestFormat and the
     * first-element picks in selectTracks depend on it.
     */
    private static final FormatComparator formatComparator = new FormatComparator(6);
}
