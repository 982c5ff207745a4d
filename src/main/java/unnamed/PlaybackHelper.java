/*
 * Static helpers that turn player responses into caption tracks, caption writers, selected formats
 * and loaded data sources. loadWithOptionalArgs adjusts its arguments from flag bits and calls
 * loadStream, and both loadStream and loadVideoSource create a sink through fetchAndRun from
 * serialized request bytes, then set the session id on the second host. buildCaptionTracks
 * converts each matching track into a CaptionTrack with a style rectangle, and
 * createCaptionHandler picks the writer by itag type. selectTopItems combines previously selected
 * formats with the full list under a size budget.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaybackHelper {

    /**
     * Scans the video info's tracks in order and returns the first whose trackParam equals the
     * caption's by TextUtils.equals; returns null when there is no video info or no match.
     */
    public static AccountSource findCaptionTrack(PlayerResponse model, CaptionTrack captionTrack) {
        StreamRequest trackContainer = model.getVideoInfo();
        if (trackContainer != null) {
            for (AccountSource accountSource : (List<AccountSource>) trackContainer.tracks) {
                if (TextUtils.equals(accountSource.trackParam, captionTrack.trackParam)) {
                    return accountSource;
                }
            }
        }
        return null;
    }

    /**
     * The sink is created before the runnable runs, so the runnable always sees a sink already
     * made; the result of createSink is returned as is.
     */
    private static final DataSourceResult fetchAndRun(DataSourceHost host, Runnable runnable, ByteArrayRequest bytes) {
        DataSourceResult dataSourceResult = host.createSink(bytes);
        runnable.run();
        return dataSourceResult;
    }

    /**
     * Starts at 0, becomes 4 when z is true, then passes through container.applyMask unless
     * skipMask holds; a null container always yields 0. Since skipMask needs z false, a true z is
     * always masked, and z false with z2, z3 and z4 true returns 0 unmasked.
     */
    public static final int computeFlags(ContainerState container, boolean z, boolean z2, boolean z3, boolean z4) {
        int flags = 0;

        // When set, the container is not asked to adjust the flags.
        boolean skipMask = z4 && !z && z2 && z3;

        if (container != null) {
            if (true == z) {
                flags = 4;
            }
            if (!skipMask) {
                flags = container.applyMask(flags);
            }
        }

        return flags;
    }

    /**
     * Bit 8 of flags_d swaps the runnable for a new PrefetchTask(0) and bit 2 drops the cookie;
     * e.g. flags_d 10 does both. The same host is passed as both hosts of loadStream, and its
     * result is discarded.
     */
    public static void loadWithOptionalArgs(DataSourceHost host, PlayerResponse model, String cookie, Runnable runnable, int flags_d) {
        Runnable flags_e = runnable;
        String cookie2 = cookie;
        if ((flags_d & 8) != 0) {
            Runnable provider2 = new PrefetchTask(0);
            flags_e = provider2;
        }
        if ((flags_d & 2) != 0) {
            cookie2 = null;
        }
        loadStream(host, host, flags_e, model, cookie2);
    }

    /**
     * Both hosts are null-checked via getClass first; a null model returns null without creating a
     * sink or running the runnable. The cookie is set on f only after the sink exists.
     */
    public static final DataSourceResult loadStream(DataSourceHost host, DataSourceHost f, Runnable runnable,
                                                    PlayerResponse model, String cookie) {
        DataSourceHost host3 = host;
        byte[] bytes = null;
        host3.getClass();
        DataSourceHost f2 = f;
        f2.getClass();

        DataSourceResult dataSourceResult = null;
        if (model != null) {
            bytes = model.getSerializedBytes();
            dataSourceResult = fetchAndRun(host3, runnable, new ByteArrayRequest(bytes));
            if (cookie != null) {
                f2.setSessionId(cookie);
            }
        }
        return dataSourceResult;
    }

    /**
     * Returns null for null data after the host null checks. Otherwise it picks the request
     * payload, creates the sink and runs the runnable, sets the session id on f, then attaches
     * timeline settings.
     */
    public static final DataSourceResult loadVideoSource(DataSourceHost host, DataSourceHost f, Runnable runnable,
                                                         WatchNextResult videoData, String sessionId) {
        host.getClass();
        f.getClass();

        if (videoData == null) {
            return null;
        }

        CommandProto header = videoData.header;
        boolean hasScoreInfo = false;
        if (header != null) {
            // The lite extension pattern: checkIsLite and verifyExtensionContainingType must run
            // before hasField, and the latter throws when the extension belongs to a different
            // message type.
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
            ExtensionAccess.verifyExtensionContainingType(header, extension);
            hasScoreInfo = ExtensionAccess.hasField(header, extension);
        }
        DataSourceResult wrapped;
        // Without score info the response's tracking params form the request; with it, bytes from
        // CaptionTrackBuilderHelper.createVeType(13187) are sent instead.
        if (!hasScoreInfo) {
            wrapped = fetchAndRun(host, runnable, new ByteArrayRequest(videoData.getRequestTrackingParams()));
        } else {
            wrapped = fetchAndRun(host, runnable, new ByteArrayRequest(CaptionTrackBuilderHelper.createVeType(13187)));
        }

        if (sessionId != null) {
            f.setSessionId(sessionId);
        }

        XenoEffectBuilder timeline = videoData.timeline;
        if (timeline != null) {
            // One DispatchingFunction is shared by every non-null timeline part below; each null
            // part is skipped.
            DispatchingFunction func = new DispatchingFunction(host, 8);
            Object obj1 = timeline.effect;
            if (obj1 != null) {
                ((SessionHolder) obj1).setSettings(func);
            }
            Object obj2 = timeline.parallelData;
            if (obj2 != null) {
                ((SessionHolder) obj2).setSettings(func);
            }
            Object obj3 = timeline.xenoEffectProto;
            if (obj3 != null) {
                ((SessionHolder) obj3).setSettings(func);
            }
            Object obj4 = timeline.auxiliaryInfo;
            if (obj4 != null) {
                ((SessionHolder) obj4).setSettings(func);
            }
            Object obj5 = timeline.qosEffectChosenRequest;
            if (obj5 != null) {
                ((SessionHolder) obj5).setSettings(func);
            }
            Object obj6 = timeline.clientConfig;
            if (obj6 != null) {
                ((SessionHolder) obj6).setSettings(func);
            }
            Object obj7 = timeline.additionalEffectInfo;
            if (obj7 != null) {
                ((SessionHolder) obj7).setSettings(func);
            }
            Object obj8 = timeline.extraInfo;
            if (obj8 != null) {
                ((SessionHolder) obj8).setSettings(func);
            }
            Object obj9 = timeline.assetParallelData;
            if (obj9 != null) {
                ((SessionHolder) obj9).setSettings(func);
            }
        }
        return wrapped;
    }

    /**
     * True only when the id passes Preconditions.isBlank as not blank and starts with the
     * case-sensitive prefix "PPSS", e.g. "PPSS12" is true and "ppss12" false.
     */
    public static boolean isPpssId(String id) 
    {
        boolean result = true;
        if (Preconditions.isBlank(id) || !id.startsWith("PPSS")) {
            result = false;
        }
        return result;
    }

    /**
     * Keeps only tracks whose itag type equals kind, in source order, and builds one CaptionTrack
     * each. The model's video info and each kept track's format must be non-null, since neither is
     * checked here; null details or bounds fall back to their default instances.
     */
    public static List<CaptionTrack> buildCaptionTracks(PlayerResponse model, int kind) {
        List<CaptionTrack> listWrapper = new ArrayList<>();

        for (AccountSource accountSource : (List<AccountSource>) model.getVideoInfo().tracks) {
            if (accountSource.getItagType() == kind) {
                String name = accountSource.name;
                CaptionTrackBuilder builder = CaptionTrack.newBuilder();
                if (name != null) {
                    builder.setLabel(name);
                }

                String str = accountSource.getOptionName();
                if (str != null) {
                    builder.optionName = str;
                }

                TrackSettingsBuilder settingsBuilder = TrackSettings.newBuilder();
                TrackFormat format = accountSource.format;

                TrackDetails leftDetails = format.details;
                if (leftDetails == null) {
                    leftDetails = TrackDetails.DEFAULT_INSTANCE;
                }
                BoundsMessage leftBounds = leftDetails.bounds;
                if (leftBounds == null) {
                    leftBounds = BoundsMessage.defaultInstance;
                }
                Optional converted;
                // Each edge reads one presence bit of presentFlags: 1 for x as left, 2 for y as
                // top, 4 for width as right, 8 for height as bottom. E.g. flags 5 give left x, top
                // 0.0, right width and bottom 1.0.
                if ((leftBounds.presentFlags & 1) != 0) {
                    TrackDetails details = format.details;
                    if (details == null) {
                        details = TrackDetails.DEFAULT_INSTANCE;
                    }
                    BoundsMessage bounds = details.bounds;
                    if (bounds == null) {
                        bounds = BoundsMessage.defaultInstance;
                    }
                    converted = Optional.of(bounds.x);
                } else {
                    converted = Optional.empty();
                }
                // This 0.0 is the fallback for both left and top; the 1.0 below serves right and
                // bottom.
                Double left = 0.0;
                settingsBuilder.setLeft((Double) converted.orElse(left));

                TrackDetails topDetails = format.details;
                if (topDetails == null) {
                    topDetails = TrackDetails.DEFAULT_INSTANCE;
                }
                BoundsMessage topBounds = topDetails.bounds;
                if (topBounds == null) {
                    topBounds = BoundsMessage.defaultInstance;
                }
                Optional top;
                if ((topBounds.presentFlags & 2) != 0) {
                    TrackDetails details = format.details;
                    if (details == null) {
                        details = TrackDetails.DEFAULT_INSTANCE;
                    }
                    BoundsMessage bounds = details.bounds;
                    if (bounds == null) {
                        bounds = BoundsMessage.defaultInstance;
                    }
                    top = Optional.of(bounds.y);
                } else {
                    top = Optional.empty();
                }
                settingsBuilder.setTop((Double) top.orElse(left));

                TrackDetails widthDetails = format.details;
                if (widthDetails == null) {
                    widthDetails = TrackDetails.DEFAULT_INSTANCE;
                }
                BoundsMessage widthBounds = widthDetails.bounds;
                if (widthBounds == null) {
                    widthBounds = BoundsMessage.defaultInstance;
                }
                Optional width;
                if ((widthBounds.presentFlags & 4) != 0) {
                    TrackDetails details = format.details;
                    if (details == null) {
                        details = TrackDetails.DEFAULT_INSTANCE;
                    }
                    BoundsMessage bounds = details.bounds;
                    if (bounds == null) {
                        bounds = BoundsMessage.defaultInstance;
                    }
                    width = Optional.of(bounds.width);
                } else {
                    width = Optional.empty();
                }
                Double right = 1.0;
                settingsBuilder.setRight((Double) width.orElse(right));

                TrackDetails heightDetails = format.details;
                if (heightDetails == null) {
                    heightDetails = TrackDetails.DEFAULT_INSTANCE;
                }
                BoundsMessage heightBounds = heightDetails.bounds;
                if (heightBounds == null) {
                    heightBounds = BoundsMessage.defaultInstance;
                }
                Optional height;
                if ((heightBounds.presentFlags & 8) != 0) {
                    TrackDetails details = format.details;
                    if (details == null) {
                        details = TrackDetails.DEFAULT_INSTANCE;
                    }
                    BoundsMessage bounds = details.bounds;
                    if (bounds == null) {
                        bounds = BoundsMessage.defaultInstance;
                    }
                    height = Optional.of(bounds.height);
                } else {
                    height = Optional.empty();
                }
                settingsBuilder.setBottom((Double) height.orElse(right));

                builder.setStyle(settingsBuilder.build());

                CaptionTrack trackList;
                // A track with no language code falls back to English: code "en", trackParam
                // ".en", and the display name of "en" rendered in the device's default locale.
                if (accountSource.getLanguageCode().isEmpty()) {

                    String displayName = Locale.forLanguageTag("en").getDisplayName(Locale.getDefault());
                    builder.setLanguageCode("en");
                    builder.setTrackParam(".en");
                    builder.setVssId(accountSource.trackParam);
                    builder.setBaseUrl("");
                    builder.displayName = displayName;
                    builder.setLanguageHint(displayName);
                    builder.setKindName("");
                    builder.setKind(accountSource.getItagType());
                    builder.setSortIndex(accountSource.getSortIndex());

                    trackList = builder.build();

                } else {

                    builder.setLanguageCode(accountSource.getLanguageCode());
                    TrackDetails languageDetails = format.details;
                    if (languageDetails == null) {
                        languageDetails = TrackDetails.DEFAULT_INSTANCE;
                    }
                    builder.setTrackParam(languageDetails.trackParam);
                    builder.setVssId(accountSource.trackParam);
                    builder.setBaseUrl("");
                    builder.displayName = accountSource.getLabel();

                    // Underscores become hyphens so forLanguageTag can parse the code, e.g.
                    // "pt_BR" becomes "pt-BR" before its display name is taken.
                    String captionKey = accountSource.getLanguageCode().replace("_", "-");
                    String languageHint = Locale.forLanguageTag(captionKey).getDisplayName(Locale.getDefault());
                    builder.setLanguageHint(languageHint);
                    builder.setKindName(accountSource.getLabel());
                    builder.setKind(accountSource.getItagType());
                    builder.setSortIndex(accountSource.getSortIndex());

                    trackList = builder.build();
                    
                } 

                listWrapper.add(trackList);
            } 
        }
        return listWrapper;
    }

    /**
     * Itag type 386 gets a CaptionHandler with all the settings, 387 a LegacyCaptionHandler with
     * only the error reporter, and any other type null, which the caller must handle.
     */
    public static CaptionWriter createCaptionHandler(AccountSource model, BitmapCallback errorReporter, ConfigProvider f, boolean newSampleRateInfo, PlaybackFlags playerFlags) {
        int itagType = model.getItagType();
        CaptionWriter captionHandler;

        switch (itagType) {
            case 386:
                captionHandler = new CaptionHandler(errorReporter, f, newSampleRateInfo, playerFlags);
                break;

            case 387:
                captionHandler = new LegacyCaptionHandler(errorReporter);
                break;

            default:
                captionHandler = null;
                break;
        }

        return captionHandler;
    }

    /**
     * Returns the input list object unchanged when priorBonus is not positive, there is at most
     * one format, or nothing was selected before. Otherwise the budget is floor(size times
     * priorBonus), at least 1, and the result is a new list of unique trackParams whose order
     * follows HashMap iteration, not the input.
     */
    public static List<FormatEntry> selectTopItems(List<FormatEntry> trackFormats, List<FormatEntry> selectedTrackFormats, float priorBonus, Mapper keyMapper) {
        if (priorBonus <= 0.0f || trackFormats.size() <= 1 || selectedTrackFormats.isEmpty()) {
            if (!(priorBonus <= 0.0f)) {
                trackFormats.size();
            }
        } else {
            int numStreams = (int) (((float) trackFormats.size()) * priorBonus);
            int numStreams2 = Math.max(1, numStreams);

            Map<Object, FormatEntry> streams = new HashMap<>();
            int size = selectedTrackFormats.size();

            // If the budget is below the selected count, the selected formats are sorted by the
            // comparator and the first budget entries with distinct trackParams kept; e.g. 10
            // formats at 0.25 give a budget of 2, so 2 of 3 selected survive.
            if (numStreams2 < size) {
                List<FormatEntry> sortedSelected = new ArrayList<>(selectedTrackFormats);
                Collections.sort(sortedSelected, new ConfigurableComparator(keyMapper, 12, null));

                int sortedSize = sortedSelected.size();
                int i = 0;
                int added = 0;
                while (i < sortedSize) {
                    FormatEntry selectedFormatItem = sortedSelected.get(i);
                    if (!streams.containsKey(selectedFormatItem.getTrackParam())) {
                        streams.put(selectedFormatItem.getTrackParam(), selectedFormatItem);
                        added++;
                    }
                    i++;
                    if (added == numStreams2) {
                        break;
                    }
                }
            } else {
                // Within budget, every selected format is kept; a later one with the same
                // trackParam replaces the earlier.
                for (FormatEntry selectedFormatItem2 : selectedTrackFormats) {
                    streams.put(selectedFormatItem2.getTrackParam(), selectedFormatItem2);
                }
            }

            streams.size();
            int current = 0;
            // Then formats from the full list are added in order until the map holds as many keys
            // as the list has entries or the list runs out; already present trackParams are
            // skipped.
            while (current < trackFormats.size() && streams.size() < trackFormats.size()) {
                FormatEntry trackFormatItem = trackFormats.get(current);
                if (!streams.containsKey(trackFormatItem.getTrackParam())) {
                    streams.put(trackFormatItem.getTrackParam(), trackFormatItem);
                }

                current++;
            }

            streams.size();

            trackFormats = new ArrayList<>(streams.values());
        }
        return trackFormats;
    }

    /**
     * Passes the arguments through to VideoFormat in order, except that its seventh value is
     * always the literal "0".
     */
    public static final VideoFormat createVideoFormat(String progCdnId, String displayName0, String label, String attributes, String languageCode, String trackParam1, String label1, String effectsResponse, String razelInfo, float format1, float videoData, 
                                                      int packet, String trackParam2, String chapterLabel2, FormatMetadata model, Optional model_loading, int videoFormatCount, byte accountFailed35x_sign) {
        return new VideoFormat(progCdnId, displayName0, label, attributes, languageCode, trackParam1, "0", effectsResponse, razelInfo, format1, videoData, 
                packet, trackParam2, chapterLabel2, model, model_loading, videoFormatCount);
    }
}
