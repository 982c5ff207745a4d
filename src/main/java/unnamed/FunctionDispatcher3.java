/*
 * One BiFunction class whose behavior is picked by caseId, with target holding the object each
 * case works on. Case 0 folds a previous and current AnchorState into a new anchor position, and
 * case 4 builds a FormatSelection proto from a format change and a quality event. Cases 2, 3, 8
 * and 9 route an intent, build an audio state, apply panel offsets and build a reel page config.
 * The remaining cases only null-check both arguments and pass them to a Function2 target.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;
import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.time.Duration;
import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class FunctionDispatcher3 implements BiFunction {
    /**
     * Fixed at construction; any value outside 0 to 10 falls to the default case.
     */
    private final int caseId;
    /**
     * Cast per case to the controller, context, reporter, builder, fragment or Function2 that case
     * needs; a mismatched caseId and target fails with ClassCastException.
     */
    public final Object target;

    public FunctionDispatcher3(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0: {
                AnchorState previous = (AnchorState) obj;
                AnchorState current = (AnchorState) obj2;
                ScrollTrigger userScrolling = ScrollTrigger.USER_SCROLLING;
                boolean isUserScrolling = current.hasTrigger(userScrolling);
                AnchorController controller = (AnchorController) this.target;
                // While the user scrolls and the experiment flag read here is off, the state is
                // simply USER_SCROLLING, with no geometry check.
                if (isUserScrolling && !controller.experiments.getBooleanFlagSafe(137, 45700541L, false)) {
                    return current.withPosition(ScrollAnchorState.USER_SCROLLING);
                }
                // An auto-scroll or rewind arriving while already anchored stays anchored,
                // skipping the measurement below.
                if (AnchorController.autoScrollTriggers.contains(current.syncTrigger)
                        && previous.positionOutput == ScrollAnchorState.ANCHORED) {
                    return current.withPosition(ScrollAnchorState.ANCHORED);
                }
                // An explicit anchor request keeps the previous index and trigger and only marks
                // it ANCHORED.
                if (current.hasTrigger(ScrollTrigger.REQUEST_ANCHOR)) {
                    return previous.withPosition(ScrollAnchorState.ANCHORED);
                }
                ScrollAnchorState previousPosition = previous.positionOutput;
                RecyclerView recyclerView = controller.recyclerView;
                AnchorOffset offsetProvider = controller.offsetProvider;
                int activeIndex = current.activeItemIndex;
                // Settled counts alongside scrolling here, unlike the first check, which looks
                // only at USER_SCROLLING.
                boolean scrollSettling = current.hasTrigger(userScrolling)
                        || current.hasTrigger(ScrollTrigger.USER_SCROLL_SETTLED);
                RecyclerView.LayoutManager layoutManager = recyclerView.mLayout;
                ScrollAnchorState position;
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    // Unless the user is scrolling, the anchor line also covers the active item's height.
                    int anchorLine = -offsetProvider.pixels;
                    int anchorLineWithItem = AnchorController.getItemHeight(recyclerView, activeIndex) + anchorLine;
                    if (!scrollSettling) {
                        anchorLine = anchorLineWithItem;
                    }
                    int first = manager.findFirstVisibleItemPosition();
                    int last = manager.findLastVisibleItemPosition();
                    // Index -1 for the active item or for either visible bound leaves nothing to
                    // measure, giving UNSPECIFIED.
                    if (activeIndex != -1 && first != -1 && last != -1) {
                        if (activeIndex < first) {
                            position = ScrollAnchorState.BEFORE_FIRST_VISIBLE;
                        } else if (activeIndex > last) {
                            position = ScrollAnchorState.AFTER_LAST_VISIBLE;
                        } else {
                            // Sum the heights of visible items above the active one, up to the anchor line.
                            int heightAbove = 0;
                            // The loop stops at the active item, past the last visible item, or
                            // once the summed height reaches the line; first then shows which.
                            while (first <= last && heightAbove < anchorLine && first != activeIndex) {
                                heightAbove += AnchorController.getItemHeight(recyclerView, first);
                                first++;
                            }
                            // With a 500 line and first visible item 3: heights of 150 stop at
                            // active item 5 with 300, BEFORE_ANCHOR; heights of 300 reach 600 at
                            // item 5, ANCHORED; with active item 7 and heights of 300 the loop
                            // stops at 5 with 600, AFTER_ANCHOR.
                            if (heightAbove < anchorLine) {
                                position = ScrollAnchorState.BEFORE_ANCHOR;
                            } else if (first == activeIndex) {
                                position = ScrollAnchorState.ANCHORED;
                            } else {
                                position = ScrollAnchorState.AFTER_ANCHOR;
                            }
                        }
                    } else {
                        position = ScrollAnchorState.UNSPECIFIED;
                    }
                } else {
                    // Other layout managers are not measured.
                    position = ScrollAnchorState.UNSPECIFIED;
                }
                ScrollTrigger rewind = ScrollTrigger.REWIND;
                // A rewind on either state counts, so the step after a rewind is still resolved in
                // the rewind direction.
                boolean rewinding = current.hasTrigger(rewind) || previous.hasTrigger(rewind);
                boolean autoScroll = current.hasTrigger(ScrollTrigger.AUTO_SCROLL);
                // Rewind snaps to ANCHORED when moving from an after state to a before state,
                // auto-scroll when moving from before to after; a plain update takes the measured
                // position.
                return rewinding
                        ? current.withPosition(AnchorController.resolveAlignment(previousPosition, position,
                                AnchorController.afterSet, AnchorController.beforeSet))
                        : autoScroll
                                ? current.withPosition(AnchorController.resolveAlignment(previousPosition, position,
                                        AnchorController.beforeSet, AnchorController.afterSet))
                                : current.withPosition(position);
            }
            case 1: {
                CompositionDiff compositionDiff = (CompositionDiff) obj;
                // getClass on each argument throws NullPointerException for null before the
                // Function2 is invoked; the other delegating cases follow the same pattern.
                compositionDiff.getClass();
                obj2.getClass();
                return ((Function2) this.target).invoke(compositionDiff, obj2);
            }
            case 2: {
                Boolean enabled = (Boolean) obj;
                Intent intent = (Intent) obj2;
                Object context = this.target;
                ConfigValue unusedDefault = IntentHandlerDefaults.DEFAULT;
                // Unboxing throws NullPointerException on a null flag; true routes to
                // handlePrimary, false to handleSecondary, both with target as the Context.
                if (enabled) {
                    return IntentHandlers.handlePrimary((Context) context, intent);
                }
                return IntentHandlers.handleSecondary((Context) context, intent);
            }
            case 3: {
                YouTubePlayerStateEvent playerStateEvent = (YouTubePlayerStateEvent) obj;
                BackgroundAudioType audioType = (BackgroundAudioType) obj2;
                playerStateEvent.getClass();
                audioType.getClass();
                // The audio type is reported as NONE whenever the player state is not active, and
                // the timestamp is read from the reporter's clock at the moment this runs.
                BackgroundAudioType effectiveType = !playerStateEvent.isActive() ? BackgroundAudioType.NONE : audioType;
                String cpn = playerStateEvent.cpn;
                int state = playerStateEvent.state;
                long timestamp = ((AudioStateReporter) this.target).clock.now();
                return new PlaybackAudioState(effectiveType, cpn, state, timestamp);
            }
            case 4: {
                FormatChange formatChange = (FormatChange) obj;
                VideoQualityEvent videoQualityEvent = (VideoQualityEvent) obj2;
                // Every field write below calls copyOnWrite on the builder first and sets a
                // matching bit in flags: 4 for endRange, 2 for startRange, 1 for count, 8 for
                // extra.
                GeneratedMessageLite.Builder createBuilder = FormatSelection.defaultInstance.newBuilderForType();
                AccountSource accountSource = formatChange.accountSource;
                // Without an account source, endRange is still set, to the default
                // PlayerTimeRange, so bit 4 is always set.
                if (accountSource != null) {
                    PlayerTimeRange range = StreamingFormatBuilder.toTimeRange(new VideoQuality(accountSource,
                            accountSource.getMetadata(), new ClassSetImpl(accountSource.getQualityLevel())));
                    BuilderAccess.copyOnWrite(createBuilder);
                    FormatSelection selection = (FormatSelection) BuilderAccess.instance(createBuilder);
                    range.getClass();
                    selection.endRange = range;
                    selection.flags |= 4;
                } else {
                    PlayerTimeRange playerTimeRange = PlayerTimeRange.defaultInstance;
                    BuilderAccess.copyOnWrite(createBuilder);
                    FormatSelection selection = (FormatSelection) BuilderAccess.instance(createBuilder);
                    playerTimeRange.getClass();
                    selection.endRange = playerTimeRange;
                    selection.flags |= 4;
                }
                // Mapped once into an ordered immutable list that both start-range searches and
                // the ranges field reuse.
                ImmutableList timeRanges = (ImmutableList) java.util.Arrays.stream(formatChange.entries)
                        .map(new MapperDispatcher(16)).collect(ImmutableList.toImmutableList());
                ImmutableSet preferredQualities = videoQualityEvent.preferredQualities;
                PlayerTimeRange startRange;
                // The first range matching a preferred quality wins; with no preferred qualities
                // or no match, the first range matching defaultQuality is tried, and if that also
                // fails startRange and bit 2 stay unset.
                if (!preferredQualities.isEmpty()) {
                    startRange = (PlayerTimeRange) timeRanges.stream()
                            .filter(new PredicateDispatcher(preferredQualities, 16)).findFirst().orElse(null);
                } else {
                    startRange = null;
                }
                if (startRange == null) {
                    int defaultQuality = videoQualityEvent.defaultQuality;
                    startRange = (PlayerTimeRange) timeRanges.stream()
                            .filter(new IndexPredicateDispatcher(defaultQuality, 7)).findFirst().orElse(null);
                }
                if (startRange != null) {
                    BuilderAccess.copyOnWrite(createBuilder);
                    FormatSelection selection = (FormatSelection) BuilderAccess.instance(createBuilder);
                    selection.startRange = startRange;
                    selection.flags |= 2;
                }
                BuilderAccess.copyOnWrite(createBuilder);
                FormatSelection selection = (FormatSelection) BuilderAccess.instance(createBuilder);
                Internal.ProtobufList ranges = selection.ranges;
                // The list is swapped for a mutable copy only when the current one cannot be
                // modified, so addAll never writes into an unmodifiable list.
                if (!ranges.isModifiable()) {
                    selection.ranges = MessageAccess.mutableCopy(ranges);
                }
                MessageAccess.addAll(timeRanges, selection.ranges);
                QualityLevel qualityLevel = videoQualityEvent.qualityLevel;
                BuilderAccess.copyOnWrite(createBuilder);
                FormatSelection countSelection = (FormatSelection) BuilderAccess.instance(createBuilder);
                countSelection.count = qualityLevel.value;
                countSelection.flags |= 1;
                // Media-source info is added only when a current player response exists and its
                // config kind has the 65536 bit; a null mediaSource falls back to the default
                // instance.
                PlayerResponse response = ((StreamingFormatBuilder) this.target).player.getCurrentResponse();
                if (response != null) {
                    PlayerConfig config = response.getConfig();
                    if ((config.kind & 65536) != 0) {
                        MediaSourceInfo mediaSource = config.mediaSource;
                        if (mediaSource == null) {
                            mediaSource = MediaSourceInfo.DEFAULT_INSTANCE;
                        }
                        BuilderAccess.copyOnWrite(createBuilder);
                        FormatSelection extraSelection = (FormatSelection) BuilderAccess.instance(createBuilder);
                        mediaSource.getClass();
                        extraSelection.extra = mediaSource;
                        extraSelection.flags |= 8;
                    }
                }
                return (FormatSelection) createBuilder.build();
            }
            case 5: {
                ScopeHandle scopeHandle = (ScopeHandle) obj;
                Duration unusedTimeout = TimeoutDefaults.DEFAULT_TIMEOUT;
                scopeHandle.getClass();
                obj2.getClass();
                return ((Function2) this.target).invoke(scopeHandle, obj2);
            }
            case 6:
                obj.getClass();
                obj2.getClass();
                return ((Function2) this.target).invoke(obj, obj2);
            case 7:
                obj.getClass();
                obj2.getClass();
                return ((Function2) this.target).invoke(obj, obj2);
            case 8: {
                Boolean horizontalFlag = (Boolean) obj;
                EngagementPanelOffsets engagementPanelOffsets = (EngagementPanelOffsets) obj2;
                boolean horizontal = horizontalFlag;
                PanelOffsetController offsetController = (PanelOffsetController) this.target;
                // Only the axis named by the flag is touched: its offset is applied and its
                // adjustment reset to 0; the result is always TRUE.
                if (horizontal) {
                    offsetController.applyXOffset(engagementPanelOffsets.xOffset);
                    offsetController.setXAdjustment(0);
                } else {
                    offsetController.applyYOffset(engagementPanelOffsets.yOffset);
                    offsetController.setYAdjustment(0);
                }
                return Boolean.TRUE;
            }
            case 9: {
                boolean z = true;
                ReelSettings settings = null;
                Boolean active = (Boolean) obj;
                ReelTopBarModel reelTopBarModel = (ReelTopBarModel) obj2;
                ReelWatchPageConfigBuilder reelWatchPageConfigBuilder = new ReelWatchPageConfigBuilder(reelTopBarModel);
                // The back button is hidden only when active and a reel controller yields settings
                // whose enabled flag is true; a missing controller leaves settings null, which the
                // Optional turns into false.
                if (active) {
                    ReelWatchFragment fragment = (ReelWatchFragment) this.target;
                    ReelController reelController = fragment.getReelController();
                    if (reelController != null) {
                        settings = reelController.getSettings();
                        // When the config is unlocked and the flag read here is on, the playback
                        // preferences' enabled value replaces the settings' own, rebuilt through
                        // ReelSettingsBuilder only if the two differ.
                        if (!fragment.reelConfig.isLocked()
                                && ((ExperimentFlags) fragment.reelConfig.experimentFlags).getBooleanFlagSafe(76, 45802160L, false)) {
                            boolean enabled = fragment.playbackPreferences.enabled;
                            if (settings.enabled != enabled) {
                                ReelSettingsBuilder settingsBuilder = new ReelSettingsBuilder(settings);
                                settingsBuilder.setEnabled(enabled);
                                settings = settingsBuilder.build();
                            }
                        }
                    }
                    Optional optional = Optional.ofNullable(settings);
                    if (optional.isPresent()) {
                        ReelSettings presentSettings = (ReelSettings) optional.get();
                        optional = Optional.ofNullable(Boolean.valueOf(presentSettings.enabled));
                    }
                    if (!(Boolean) optional.orElse(Boolean.FALSE)) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                reelWatchPageConfigBuilder.setShouldHideBackButton(z);
                return reelWatchPageConfigBuilder.build();
            }
            case 10:
                obj.getClass();
                obj2.getClass();
                return ((Function2) this.target).invoke(obj, obj2);
            default: {
                // Covers every caseId other than 0 to 10 and expects a CaptionMuteState as the
                // first argument.
                CaptionMuteState captionMuteState = (CaptionMuteState) obj;
                captionMuteState.getClass();
                obj2.getClass();
                return ((Function2) this.target).invoke(captionMuteState, obj2);
            }
        }
    }
}
