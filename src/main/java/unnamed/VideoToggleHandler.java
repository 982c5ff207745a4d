/*
 * Handles the player's audio/video switch. onToggleClicked flips the stored mode preference
 * between ATV-preferred and OMV-preferred and may persist the choice; when toggling is not
 * allowed, it instead dispatches a command or shows a dialog taken from the current playback's
 * thumbnail details. updateContentMode derives the playback content mode from toggle permission,
 * jam session membership and four state flags, and pushes it to the mode controller's
 * BehaviorProcessor only when it changes. CrossfadePatch receives this instance at construction,
 * can block clicks, and can set the mode directly through the patch_ methods, either silently or
 * through the normal setter.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.BehaviorProcessor;

import android.content.Context;

import app.landadex.extension.music.patches.CrossfadePatch;

import java.util.Optional;
import dagger.Lazy;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Switches the player between audio and video mode and keeps the playback content mode state in sync.
 */
public final class VideoToggleHandler
        implements CrossfadePatch.VideoToggleAccess {
    public final Lazy loggerLazy;
    private final CommandRouter2 messenger;
    public final Lazy featureLazy;
    private final RequestHelper userState;
    public final ActionDialogHandler settingsRef;
    public final Lazy lazyPlayer;
    private final PlayQueueController playbackController;
    private final HapticsController toggleDelegate;
    public final CompositeDisposable disposer;
    private final PlaybackService watchState;
    public final Lazy prefsLazy;
    /**
     * In this class these four flags are read only by updateContentMode. pendingAudioMode,
     * restrictedMode and playbackLocked each force the disabled state when toggling is allowed,
     * while suppressed only cancels the default disabled state outside a jam session.
     */
    public boolean pendingAudioMode;
    public boolean restrictedMode;
    public boolean suppressed;
    public boolean playbackLocked;
    private final Context context;
    public final Lazy userStateLazy;
    private final StartPageController playerRegistry;
    public final IpcClient modeController;
    public final LayersInteractionLogger2 loggerClient;
    public final HandlerRef handlerRef;
    private final PodcastsPrefsStoreHelper audioPrefs;

    public VideoToggleHandler(Context context, PlaybackService watchState, Lazy lazyPlayer, IpcClient modeController, PlayQueueController playbackController, RequestHelper userState, ActionDialogHandler settingsRef, LayersInteractionLogger2 loggerClient, CommandRouter2 messenger, StartPageController playerRegistry, PodcastsPrefsStoreHelper audioPrefs, HapticsController toggleDelegate, Lazy userStateLazy, Lazy loggerLazy, Lazy prefsLazy, Lazy featureLazy, HandlerRef handlerRef) {
        // Runs before any field is assigned, so every field is still null when CrossfadePatch
        // receives this instance.
        CrossfadePatch.onNbaCreated(this);

        this.context = context;

        this.modeController = modeController;
        this.playbackController = playbackController;
        this.watchState = watchState;
        this.lazyPlayer = lazyPlayer;
        this.userState = userState;

        this.settingsRef = settingsRef;
        this.loggerClient = loggerClient;
        this.messenger = messenger;

        this.playerRegistry = playerRegistry;
        this.audioPrefs = audioPrefs;
        this.toggleDelegate = toggleDelegate;

        this.userStateLazy = userStateLazy;
        this.loggerLazy = loggerLazy;
        this.prefsLazy = prefsLazy;
        this.featureLazy = featureLazy;
        this.handlerRef = handlerRef;

        this.disposer = new CompositeDisposable();
    }

    private boolean canToggle() {
        // Toggling is allowed when either the injected helper or the lazily fetched one reports
        // true; the lazy one is fetched only when the first reports false.
        return userState.isTrue() || ((RequestHelper) userStateLazy.get()).getFlag();
    }

    public final Optional findCommand() {
        PlaybackService sesh = watchState;

        // Each step wraps a result that may be null; the first missing link leaves the Optional
        // empty through all remaining checks.
        Optional opKpc = Optional.ofNullable(sesh.getCueSource());
        if (opKpc.isPresent()) {
            opKpc = Optional.ofNullable(((CueSource) opKpc.get()).getTimeline());
        }

        if (opKpc.isPresent()) {
            opKpc = Optional.ofNullable(OfflineVideoUtils.getThumbnailDetails(((PlayerResponse) opKpc.get()).getRenderer()));
        }

        // The command is taken only when bit 64 is set, even if the field object exists.
        if (opKpc.isPresent() && (((DetailsMessage) opKpc.get()).bitField & 64) == 0) {
            opKpc = Optional.empty();
        }

        if (opKpc.isPresent()) {
            CommandProto command = ((DetailsMessage) opKpc.get()).command;
            // A set bit with a null field yields the default command instance, so a present
            // Optional never holds null.
            opKpc = Optional.ofNullable(command == null ? CommandProto.DEFAULT_INSTANCE : command);
        }

        return opKpc;
    }

    public final Optional findRenderer() {
        Optional optional;
        PlaybackService sesh = watchState;

        // A missing cue source or timeline yields an empty Optional before the thumbnail details
        // are read.
        boolean isPresent = sesh.getCueSource() != null && sesh.getCueSource().getTimeline() != null;
        if (!isPresent) {
            return Optional.empty();
        }

        DetailsMessage at = OfflineVideoUtils.getThumbnailDetails(
                sesh.getCueSource().getTimeline().getRenderer());
        if (at == null) {
            return Optional.empty();
        }

        // The extension path (bit 32) takes precedence over the details block; a null extension
        // message is replaced by the default instance before the lite extension checks.
        if ((at.bitField & 32) != 0) {
            GeneratedMessageLite.ExtendableMessage liveChatRequest = at.extension == null ? PlaybackDefaults.DEFAULT_INSTANCE : at.extension;
            GeneratedMessageLite.GeneratedExtension exI = ExtensionAccess.checkIsLite(ShortsUploadExtensions.uploadRequestExtension);
            // A lite extension must be verified against its containing type before hasField and
            // getField are used.
            ExtensionAccess.verifyExtensionContainingType(liveChatRequest, exI);
            if (ExtensionAccess.hasField(liveChatRequest, exI)) {
                GeneratedMessageLite.ExtendableMessage liveChatRequest2 = at.extension == null ? PlaybackDefaults.DEFAULT_INSTANCE : at.extension;
                GeneratedMessageLite.GeneratedExtension exI2 = ExtensionAccess.checkIsLite(ShortsUploadExtensions.uploadRequestExtension);
                ExtensionAccess.verifyExtensionContainingType(liveChatRequest2, exI2);
                Object value = ExtensionAccess.getField(liveChatRequest2, exI2);
                return Optional.of(
                        (ShortsUploadRequest) (value == null ? exI2.getDefaultValue() : ExtensionAccess.fromFieldSetType(exI2, value)));
            }
        }

        // Fallback: the details block payload when its bit 1 is set, the default request if that
        // payload is null, and empty otherwise.
        if (((at.detailsBlock == null ? DetailsBlock.DEFAULT_INSTANCE : at.detailsBlock).bitField & 1) != 0) {
            ShortsUploadRequest payload = (at.detailsBlock == null ? DetailsBlock.DEFAULT_INSTANCE : at.detailsBlock).payload;
            optional = Optional.of(payload == null ? ShortsUploadRequest.defaultInstance : payload);
        } else {
            optional = Optional.empty();
        }

        return optional;
    }

    public final void showToggleMessage() {
        boolean isOaoEnabled = ((AudioToggleSetting) loggerLazy.get()).isEnabled();
        Context context = this.context;

        // Picks one of two string resources by the audio toggle setting and dispatches the command
        // built from it.
        CommandProto message = isOaoEnabled
                ? MusicRendererUtils.buildCommandFromId(context.getResources().getString(2132017551))
                : MusicRendererUtils.buildCommandFromId(context.getResources().getString(2132017552));

        messenger.dispatch(message);
    }

    public final void onToggleClicked() {
        // CrossfadePatch can veto the click entirely, before any haptics or mode change.
        if (CrossfadePatch.shouldBlockVideoToggle(this)) {
            return;
        }

        if (canToggle()) {
            // The experiment flag selects a single-click haptic over a double-click one.
            boolean useClickSound = ((ExperimentFlags) featureLazy.get()).getBooleanFlagSafe(77, 45739191L, false);
            HapticsController s = toggleDelegate;

            if (useClickSound) {
                s.playClick();
            } else {
                s.playDoubleClick();
            }

            IpcClient modeController = this.modeController;
            boolean isCurrentAudio = IpcClient.isAtvPreferred(modeController.getPreference());

            // Flip: ATV-preferred becomes OMV_PREFERRED_USER_TRIGGERED, and anything else becomes
            // ATV_PREFERRED_USER_TRIGGERED.
            RecordSource newPreference = isCurrentAudio
                    ? RecordSource.OMV_PREFERRED_USER_TRIGGERED
                    : RecordSource.ATV_PREFERRED_USER_TRIGGERED;

            modeController.setPreference(newPreference);

            if (((RequestHelper) userStateLazy.get()).getFlag()) {
                PodcastsPrefsStoreHelper prefs = this.audioPrefs;

                boolean nowAudioMode = newPreference == RecordSource.ATV_PREFERRED_USER_TRIGGERED;

                // Stores whether the new mode is audio, asynchronously on the prefs executor, with
                // the future passed to ErrorLog along with a failure message.
                ErrorLog.log(2, prefs.fetchPodcastPrefs().transformAsync(
                        new ParentToolsConsentMapper(nowAudioMode),
                        prefs.executor), "Failed to update user last selected audio");
            }
        } else {
            // When toggling is not allowed, a command from the thumbnail details takes priority;
            // findCommand rebuilds its chain on each call.
            if (findCommand().isPresent()) {
                messenger.dispatch((CommandProto) findCommand().get());
            } else {
                Optional optional = findRenderer();
                // hsl1 serves here only to carry this handler; the request is shown through
                // settingsRef with this handler's logger, and nothing is shown when neither a
                // command nor a request exists.
                SwitchingConsumer6 hsl1 =
                        new SwitchingConsumer6(this, 3);
                if (optional.isPresent()) {
                    Object orNull = optional.get();
                    VideoToggleHandler a = (VideoToggleHandler) hsl1.target;
                    LayersInteractionLogger2 c = a.loggerClient;
                    a.settingsRef.showDialog(orNull, c, null);
                }
            }
        }
    }

    public final void updateContentMode() {
        // shouldForce holds outside a jam session when the audio toggle setting is on and the
        // preference is OMV-preferred.
        boolean shouldForce = !isInJamSession() && ((AudioToggleSetting) loggerLazy.get()).isEnabled()
                && IpcClient.isOmvPreferred(modeController.getPreference());
        ContentModeState newState;
        // Example: toggling allowed, no jam session and not suppressed gives DISABLED. In a jam
        // session with the three forcing flags clear, where shouldForce is also false, the result
        // is ACTIVE. When toggling is not allowed the result is always ACTIVE.
        if (canToggle() && ((!isInJamSession() && !suppressed) || playbackLocked || pendingAudioMode || restrictedMode || shouldForce)) {
            newState = ContentModeState.MUSIC_PLAYBACK_CONTENT_MODE_STATE_DISABLED;
        } else {
            newState = ContentModeState.MUSIC_PLAYBACK_CONTENT_MODE_STATE_ACTIVE;
        }
        // Emitting only on change keeps BehaviorProcessor subscribers from receiving duplicate
        // states.
        if (newState != this.modeController.getPlaybackContentMode()) {
            ((BehaviorProcessor) this.modeController.source).onNext(newState);
        }
    }

    public final boolean isInJamSession() {
        // The jam check tests, by type, the item the queue returns for the search-bar setting.
        return playbackController
                .getPlaybackItem(playerRegistry.isSearchBarEnabled())
                instanceof JamQueueItem;
    }

    @Override
    public final void patch_forceAudioModeSilent() {
        // The silent variants use patch_silentSetState rather than setPreference, and the plain
        // ATV_PREFERRED and OMV_PREFERRED values rather than the user-triggered ones.
        modeController.patch_silentSetState(RecordSource.ATV_PREFERRED);
    }

    @Override
    public final boolean patch_isAudioMode() {
        // Audio mode means the ATV-preferred preference, the same test onToggleClicked uses for
        // its flip.
        return IpcClient.isAtvPreferred(modeController.getPreference());
    }

    @Override
    public final void patch_restoreVideoMode() {
        // Restores video mode through the normal setter, unlike the silent variant below.
        modeController.setPreference(RecordSource.OMV_PREFERRED);
    }

    @Override
    public final void patch_restoreVideoModeSilent() {
        modeController.patch_silentSetState(RecordSource.OMV_PREFERRED);
    }
}
