/*
 * Reacts to each new AdState by comparing it, field by field, with the state held in key and
 * pushing differences to the scheduler held in value. Position and pause changes go to
 * updateViewState. A changed skip countdown is formatted into a TextView's text and content
 * description. Skip and playback commands, read from the dualLink protobuf extensions, are
 * registered or logged through commandRouter. The shouldLog result of the skip-command step feeds
 * a later check against flag, and several branches read ad-config switches from experiments on
 * every call.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import java.time.Duration;
import java.util.Objects;
import com.google.protobuf.ExtensionAccess;

public final class AdPlaybackViewBinder extends ObservableValue {

    private static final ServiceConfigSource stubConfig = new StubServiceConfig();
    /**
     * Public and writable from outside; when true, updateViewState receives true whatever the
     * paused state is.
     */
    public boolean forceVisible;
    private final LayersInteractionLogger commandRouter;
    private final AdPlaybackSettings statsHelper;
    private final CachedEntityStore experiments;
    private final ExperimentFlags experimentFlags;

    public AdPlaybackViewBinder(
        LayersInteractionLogger commandRouter,
        AdPlaybackSettings statsHelper,
        CachedEntityStore experiments) {

        super(AdState.getDefaultBuilder().build());

        this.commandRouter = commandRouter;
        this.statsHelper = statsHelper;
        this.experiments = experiments;

        // Built once here, so every flag read in onChanged uses the shared stub config together
        // with the injected experiment store.
        this.experimentFlags = new ExperimentFlags(stubConfig, experiments);
    }

    /**
     * Returns the configExtension value stored on dualLink.first, or null when dualLink is null or
     * the extension is absent. A null first message is replaced by the default instance before the
     * lookup. checkIsLite and verifyExtensionContainingType validate the descriptor against that
     * message before hasField and getField run.
     */
    private static final CacheConfig extractPlaybackCommand(AdState adState) {

        DualLinkMessage link = adState.dualLink;
        if (link != null) {

            GeneratedMessageLite.ExtendableMessage ext = link.first;
            if (ext == null) {
                ext = MessageBase.DEFAULT_INSTANCE;
            }

            GeneratedExtension descriptor = ConfigExtensions.configExtension;
            descriptor = ExtensionAccess.checkIsLite(descriptor);
            ExtensionAccess.verifyExtensionContainingType(ext, descriptor);

            // The value is read only after hasField confirms it, so an absent extension yields
            // null rather than a default CacheConfig.
            if (ExtensionAccess.hasField(ext, descriptor)) {

                ext = link.first;
                if (ext == null) {
                    ext = MessageBase.DEFAULT_INSTANCE;
                }

                descriptor = ConfigExtensions.configExtension;
                descriptor = ExtensionAccess.checkIsLite(descriptor);
                ExtensionAccess.verifyExtensionContainingType(ext, descriptor);

                Object val = ExtensionAccess.getField(ext, descriptor);

                // A null raw value maps to the descriptor's default value; otherwise
                // fromFieldSetType converts the stored form to the CacheConfig type.
                return (CacheConfig) (val == null
                    ? descriptor.getDefaultValue()
                    : ExtensionAccess.fromFieldSetType(descriptor, val));
            }
        }

        return null;
    }

    /**
     * Chooses the element to log for a skip command. Bit 0x8 of prev.kind selects prev.metadata;
     * otherwise bit 0x1 of the state's renderer bitField0 selects the renderer itself. Returns
     * null when prev is null or neither bit applies, e.g. kind 0x4 with renderer bits 0x2 gives
     * null.
     */
    private static final ElementInfo buildCommand(LinkedRecord prev, AdState adState) {

        if (prev != null) {
            if ((prev.kind & 0x8) != 0) {
                return new VisualElementWrapper(prev.metadata, null);
            }

            if (adState != null) {
                VisualElementMessage renderer = adState.renderer;
                if ((renderer.bitField0 & 0x1) != 0) {
                    return new VisualElementWrapper(renderer);
                }
            }
        }

        return null;
    }

    /**
     * Same lookup pattern as extractPlaybackCommand, but on dualLink.second with
     * dualLinkSecondaryExtension, returning a LinkedRecord or null.
     */
    private static final LinkedRecord extractSkipCommand(AdState adState) {

        DualLinkMessage link = adState.dualLink;
        if (link != null) {

            GeneratedMessageLite.ExtendableMessage ext = link.second;
            if (ext == null) {
                ext = MessageBase.DEFAULT_INSTANCE;
            }

            GeneratedExtension descriptor = DualLinkExtensions.dualLinkSecondaryExtension;
            descriptor = ExtensionAccess.checkIsLite(descriptor);
            ExtensionAccess.verifyExtensionContainingType(ext, descriptor);

            if (ExtensionAccess.hasField(ext, descriptor)) {

                ext = link.second;
                if (ext == null) {
                    ext = MessageBase.DEFAULT_INSTANCE;
                }

                descriptor = DualLinkExtensions.dualLinkSecondaryExtension;
                descriptor = ExtensionAccess.checkIsLite(descriptor);
                ExtensionAccess.verifyExtensionContainingType(ext, descriptor);

                Object val = ExtensionAccess.getField(ext, descriptor);

                return (LinkedRecord) (val == null
                    ? descriptor.getDefaultValue()
                    : ExtensionAccess.fromFieldSetType(descriptor, val));
            }
        }

        return null;
    }

    @Override
    public final void onChanged(Object o, boolean visible) {
        AdState adState = (AdState)o;
        AdBreakPosition breakPosition = adState.breakPosition;
        AdState previous = (AdState)this.key;
        if(breakPosition != previous.breakPosition) {
            BackgroundTaskScheduler scheduler = (BackgroundTaskScheduler)this.value;
        }

        AdCountMetadata adCounts = adState.adCounts;
        if(!adCounts.equals(previous.adCounts)) {
            BackgroundTaskScheduler scheduler = (BackgroundTaskScheduler)this.value;
        }

        ExperimentFlags experimentFlags = this.experimentFlags;
        // Runs only when flag 45878461 is off and the ad counts differ from those of the state in
        // key.
        if(!experimentFlags.getBooleanFlagFromProvider(6, 45878461L) && !adCounts.equals(((AdState)this.key).adCounts)) {
            BackgroundTaskScheduler scheduler = (BackgroundTaskScheduler)this.value;
        }

        AdState previousPlayback = (AdState)this.key;
        int previousPosition = previousPlayback.position;
        int position = adState.position;
        // Starts true and is reassigned only by the skip-command step; it feeds the flag check
        // near the end.
        boolean shouldLog = true;
        // Fires on a position change or a pause toggle; the second argument is true if
        // forceVisible is set or the ad is paused.
        if(previousPosition != position || previousPlayback.paused != adState.paused) {
            ((BackgroundTaskScheduler)this.value).updateViewState(position, this.forceVisible || adState.paused);
        }

        boolean ended = adState.ended;
        AdState previousEnded = (AdState)this.key;
        if(ended != previousEnded.ended) {
            BackgroundTaskScheduler scheduler = (BackgroundTaskScheduler)this.value;
        }

        int skipCountdown = adState.skipCountdown;
        // Needs a changed countdown, a value other than -1, and position 0, so the label is
        // rewritten only at that position.
        if(skipCountdown != previousEnded.skipCountdown && skipCountdown != -1 && position == 0) {
            BackgroundTaskScheduler scheduler = (BackgroundTaskScheduler)this.value;
            Context context = (Context)scheduler.environment;
            Resources resources = context.getResources();
            // Adding 999 before integer division rounds up to whole thousands: 1500 becomes
            // 2499/1000 = 2, 1000 becomes 1, and 1 becomes 1.
            skipCountdown += 999;
            int seconds = skipCountdown / 1000;
            Integer boxedSeconds = seconds;
            Object[] formatArgs = {boxedSeconds};
            Object[] quantityArgs = {boxedSeconds};
            String countdownText = resources.getString(2132019667, formatArgs);
            TextView countdownView = (TextView)scheduler.runner;
            countdownView.setText(countdownText);
            // getQuantityString picks the plural form from seconds, so the description can use
            // different wording from the visible text while showing the same number.
            countdownView.setContentDescription(context.getResources().getQuantityString(2131886087, seconds, quantityArgs));
        }

        int skipCount = adState.skipCount;
        if(skipCount != ((AdState)this.key).skipCount && skipCount != -1) {
            BackgroundTaskScheduler scheduler = (BackgroundTaskScheduler)this.value;
        }

        LinkedRecord skipCommand = extractSkipCommand(adState);
        // Objects.equals treats two null commands as equal, so nothing fires while both states
        // lack a skip command.
        if(!Objects.equals(extractSkipCommand((AdState)this.key), skipCommand)) {
            BackgroundTaskScheduler scheduler = (BackgroundTaskScheduler)this.value;
            if(skipCommand != null) {
                ElementInfo element = buildCommand(skipCommand, adState);
                if(element != null) {
                    // Elements chosen from metadata (bit 0x8 set) are not registered; all others
                    // are registered before any logging decision.
                    if((skipCommand.kind & 0x8) == 0) {
                        LayersInteractionLogger commandRouter = this.commandRouter;
                        commandRouter.registerElement(element);
                        // With usePresenterV2, the element is logged at once if visible; otherwise
                        // shouldLog carries visible to the shared log check below.
                        if(CommonUtils.getConfigOrDefault(this.experiments).usePresenterV2) {
                            if(visible) {
                                commandRouter.logElement(element, null);
                            } else {
                                shouldLog = false;
                            }
                        } else {
                            shouldLog = visible;
                        }
                    } else {
                        shouldLog = visible;
                    }

                    // Only the non-V2 path logs here, so under V2 an element with bit 0x8 set is
                    // not logged in this call.
                    if(!CommonUtils.getConfigOrDefault(this.experiments).usePresenterV2 && shouldLog) {
                        this.commandRouter.logElement(element, null);
                    }
                } else {
                    shouldLog = visible;
                }
            } else {
                shouldLog = visible;
            }
        } else {
            // For an unchanged command under V2, logNow is true only when position turns to 1 from
            // another value. Without V2, it is true only when flag is false. A hidden call forces
            // both logNow and shouldLog to false.
            boolean logNow;
            if(CommonUtils.getConfigOrDefault(this.experiments).usePresenterV2) {
                if(!visible) {
                    logNow = false;
                    shouldLog = false;
                } else if(position != 1 || ((AdState)this.key).position == 1) {
                    logNow = false;
                } else {
                    logNow = true;
                }
            } else if(!visible) {
                logNow = false;
                shouldLog = false;
            } else if(this.flag) {
                logNow = false;
            } else {
                logNow = true;
            }

            // Both branches log in the same cases; with the flag on, buildCommand runs only when
            // logging is due.
            if(experimentFlags.getBooleanFlagFromProvider(6, 45878461L)) {
                if(logNow) {
                    ElementInfo element = buildCommand(skipCommand, adState);
                    if(element != null) {
                        this.commandRouter.logElement(element, null);
                    }
                }
            } else {
                ElementInfo element = buildCommand(skipCommand, adState);
                if(logNow && element != null) {
                    this.commandRouter.logElement(element, null);
                }
            }
        }

        CacheConfig playbackCommand = extractPlaybackCommand(adState);
        // A changed, non-null playback command has its visualElement registered but not logged.
        if(!Objects.equals(extractPlaybackCommand((AdState)this.key), playbackCommand)) {
            BackgroundTaskScheduler scheduler = (BackgroundTaskScheduler)this.value;
            if(playbackCommand != null) {
                this.commandRouter.registerElement(new VisualElementWrapper(playbackCommand.visualElement, null));
            }
        }

        AdOverlayMetadata overlay = adState.overlay;
        // Skips the overlay step when the new overlay equals the one in key or equals
        // AdOverlayMetadata.EMPTY.
        if(!overlay.equals(((AdState)this.key).overlay) && !overlay.equals(AdOverlayMetadata.EMPTY)) {
            BackgroundTaskScheduler scheduler = (BackgroundTaskScheduler)this.value;
            int trackType = this.statsHelper.trackType;
            if(adState.hasProgress) {
                float progressValue = adState.progressValue;
                int progressSteps = adState.progressSteps;
            }
        }

        // True only when shouldLog is true and flag is false.
        if(this.flag != shouldLog && shouldLog) {
            BackgroundTaskScheduler scheduler = (BackgroundTaskScheduler)this.value;
        }

        // Fullscreen changes are checked only when visibility is unchanged and enableInsetsAnim is
        // on.
        if(adState.visible != ((AdState)this.key).visible) {
            BackgroundTaskScheduler scheduler = (BackgroundTaskScheduler)this.value;
        } else if(CommonUtils.getConfigOrDefault(this.experiments).enableInsetsAnim && adState.fullscreen != ((AdState)this.key).fullscreen) {
            BackgroundTaskScheduler scheduler = (BackgroundTaskScheduler)this.value;
        }

        CachedEntityStore experiments = this.experiments;
        if(CommonUtils.getConfigOrDefault(experiments).enableTrackingA || CommonUtils.getConfigOrDefault(experiments).enableTrackingB) {
            BackgroundTaskScheduler scheduler = (BackgroundTaskScheduler)this.value;
            boolean showOverlay = adState.showOverlay;
            boolean showTimer = adState.showTimer;
            Duration timeRemaining = adState.timeRemaining;
        }
    }

    @Override
    public final void onValueSet() {
    }
}
