/*
 * Dispatches a View click to one action chosen by caseId, one branch for each value from 0 to 14
 * plus a default, each casting target to the type that branch expects. The actions cover
 * audio/video switch toggling with interaction logging, seeking to the end of playback, sign-in
 * and settings updates, queue item menus, watch layout resizing and back navigation, remote
 * session controls, continuation loading and a partner banner. onClick first offers the view to
 * JamPlayback.playButton and runs the chosen branch only when that returns false. A caseId paired
 * with a target of the wrong type fails with ClassCastException at the branch's cast.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import android.view.View;

import app.landadex.extension.music.patches.jam.JamPlayback;

import com.google.android.apps.youtube.music.watch.WatchFragment;
import com.google.android.apps.youtube.music.watchpage.MusicPlaybackControls;
import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;

import java.util.Optional;

import java.util.HashMap;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class SwitchingClickHandler
        implements View.OnClickListener {
    /**
     * Selects the switch branch; it is fixed at construction, so one instance always performs the
     * same action.
     */
    private final int caseId;
    /**
     * Receiver of the action; its required runtime type depends on caseId, and case 14 and the
     * default branch require an AudioKitBanner.
     */
    public final Object target;

    /**
     * Binds the handler to a banner with the given case; only the banner-based branches (14 and
     * the default) fit this target.
     */
    public SwitchingClickHandler(AudioKitBanner banner, int n, byte[] array) {
        this.caseId = n;
        this.target = banner;
    }

    public final void patch_jamLocalClick(final View view) {
        // Logged session state (case 0) or the selected jam item (case 6)
        Object selectedItem = null;
        switch (caseId) {
            case 0: {
                GeneratedMessageLite.Builder createBuilder;
                GeneratedMessageLite.Builder createBuilder2;
                final AudioVideoSwitcherPresenter audioVideoSwitcherPresenter =
                        (AudioVideoSwitcherPresenter) target;
                // The logging path runs only when the queue is ready or the presenter is already
                // audio-only; otherwise the click goes straight to toggle() with nothing logged.
                if (audioVideoSwitcherPresenter.queueHelper.isQueueReady() || audioVideoSwitcherPresenter.isAudioOnly) {
                    // An unchecked toggle starts the switcher helper and leaves the switch, so
                    // toggle() below is skipped.
                    if (!audioVideoSwitcherPresenter.toggleChecked) {
                        audioVideoSwitcherPresenter.switcherHelper.start();
                        break;
                    }

                    final LayersInteractionLogger2 visualLogger = audioVideoSwitcherPresenter.visualLogger;
                    InteractionLoggingGestureType gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;

                    final VisualElementWrapper toggleElement = new VisualElementWrapper(VeTypeRegistry.fromId(59372));

                    SessionState sessionState;
                    // The logged mode is the opposite of the present preference: an ATV-preferred
                    // player records OMV_PREFERRED_USER_TRIGGERED, and any other records
                    // ATV_PREFERRED_USER_TRIGGERED.
                    final RecordSource currentMode = IpcClient.isAtvPreferred(audioVideoSwitcherPresenter.playerState.getPreference())
                            ? RecordSource.OMV_PREFERRED_USER_TRIGGERED
                            : RecordSource.ATV_PREFERRED_USER_TRIGGERED;

                    int modeIndex;
                    // Maps the mode to an index: ATV-preferred gives 2, OMV-preferred gives 3 and
                    // anything else 1. The stored modeValue is index minus one, so 2 becomes 1 and
                    // 3 becomes 2.
                    if (IpcClient.isAtvPreferred(currentMode)) {
                        modeIndex = 2;
                    } else if (IpcClient.isOmvPreferred(currentMode)) {
                        modeIndex = 3;
                    } else {
                        modeIndex = 1;
                    }
                    // Index 1 means no recognised mode, so the gesture is logged with a null
                    // session state.
                    if (modeIndex != 1) {
                        createBuilder = SessionState.DEFAULT_INSTANCE.newBuilderForType();
                        createBuilder2 = LoggingMode.DEFAULT_INSTANCE.newBuilderForType();
                        // A protobuf lite builder must copy before its instance is mutated in
                        // place, so the shared default instance is left untouched; the bitField OR
                        // then marks the field as set.
                        BuilderAccess.copyOnWrite(createBuilder2);
                        ((LoggingMode) BuilderAccess.instance(createBuilder2)).modeValue = modeIndex - 1;
                        ((LoggingMode) BuilderAccess.instance(createBuilder2)).bitField |= 0x1;
                        BuilderAccess.copyOnWrite(createBuilder);
                        SessionState sessionState2 = (SessionState) BuilderAccess.instance(createBuilder);
                        LoggingMode loggingMode2 = ((LoggingMode) createBuilder2.build());
                        sessionState2.loggingMode = loggingMode2;
                        // Marks the nested logging mode as present, together with the field
                        // assignment above it.
                        sessionState2.bitField |= 0x8;
                        sessionState = (SessionState) createBuilder.build();
                        selectedItem = sessionState;
                    } else {
                        sessionState = null;
                    }

                    visualLogger.logGesture(gestureType, toggleElement, sessionState);
                }
                // Reached after logging, and also directly when neither readiness condition holds.
                audioVideoSwitcherPresenter.switcherHelper.toggle();
            }
            break;

            case 1: {
                final WatchPageController controller = (WatchPageController) target;
                // Seeks to the stored total duration, which is the end, and then shows the time
                // display.
                controller.playbackController.seekTo(controller.totalDuration, SeekSource.SEEK_SOURCE_START_PLAYBACK_SEEK_TO_END);
                controller.timeDisplay.setVisible(true);
            }
            return;

            case 2: {
                final SignInFragment signInFragment = (SignInFragment) target;
                // Set before refreshState, so the refresh already sees the warm welcome as seen.
                signInFragment.hasSeenWarmWelcome = true;
                signInFragment.visualElementTracker.onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK,
                        new VisualElementWrapper(VeTypeRegistry.fromId(21538)), null);
                signInFragment.refreshState();
            }
            return;

            case 3: {
                final Object fragment = this.target;
                // Passes the fragment as LifecycleOwner, together with the future from the
                // settings-store update and two handlers, one of them bound back to the fragment.
                FutureCallbacks.addCallback((LifecycleOwner) fragment,
                        ((Clock3) ((Lazy) ((SettingsComponent) ((SignInFragment) fragment).componentProvider.get()).settingsStoreProvider).get())
                                .update(new SettingsUpdater(6)),
                        new SuccessHandler(1),
                        new SwitchingCallback(fragment, 10));
            }
            return;

            case 4: {
                final WatchPageController controller = ((WatchFragment) target).playerController;
                // The watch fragment may have no player controller; in that case the click does
                // nothing.
                if (controller != null) {
                    controller.autoHide();
                }
            }
            break;

            case 5: {
                final MusicPlaybackControls controls = (MusicPlaybackControls) target;
                // Seeks to the value held by the time bar style, tagged with the same seek-to-end
                // source as case 1.
                controls.playerController.seekTo(controls.timeBarStyle.seekValue, SeekSource.SEEK_SOURCE_START_PLAYBACK_SEEK_TO_END);
            }
            break;

            case 6: {
                final QueueItemMenuController menuController = (QueueItemMenuController) target;
                final Optional jamItem = ((JamSessionProvider) menuController.jamProvider.get()).getJamItem();
                JamVideoItem itemOrNull = null;
                // A jam item counts only when it has an icon; it then becomes both the resolver
                // input and the dropdown's anchor object.
                if (jamItem.isPresent() && ((JamVideoItem) jamItem.get()).getIcon() != null) {
                    itemOrNull = (JamVideoItem) jamItem.get();
                    selectedItem = itemOrNull;
                }
                final PlaybackItem rebuildMessage = ((ValueHolder7) menuController.itemResolver.get()).rebuildMessage(itemOrNull);
                // A null rebuilt message ends the case before any logging.
                if (rebuildMessage == null) {
                    break;
                }
                // Blocking items open a bottom-sheet menu built synchronously from the message;
                // all others bind a dropdown item to the clicked view.
                if (((StartPageController) menuController.pageControllerProvider.get()).hasBlockingItem(rebuildMessage)) {
                    final MenuBottomSheetController c = (MenuBottomSheetController) menuController.bottomSheetProvider.get();
                    final OfflineMenuItemBuilder builder = new OfflineMenuItemBuilder();
                    builder.setEndpointArgs(EmptyMap.emptyMetadata);
                    builder.setMenuModel(rebuildMessage);
                    builder.setShouldResolveAsync(false);
                    c.showMenuBottomSheet(builder.build());
                } else {
                    final MenuActionCallbacks menuActionCallbacks = (MenuActionCallbacks) menuController.menuCallbacksProvider.get();
                    // The jam item is passed when one was found, else the rebuilt message itself.
                    menuActionCallbacks.bindDropdownItem(rebuildMessage, view,
                            selectedItem == null ? rebuildMessage : selectedItem,
                            (LayersInteractionLogger2) menuController.loggerProvider.get());
                }
                // Logged for every resolved message. The second element is logged only when the
                // feature flag is on and the message contains a flagged item, and the generic
                // click is logged last.
                menuController.logInteraction(VeTypeRegistry.fromId(189495));
                if (menuController.featureFlags.getBooleanFlagSafe(128, 45858970L, false)) {
                    if (ValueHolder7.containsFlaggedItem(rebuildMessage)) {
                        menuController.logInteraction(VeTypeRegistry.fromId(141877));
                    }
                }
                menuController.logGenericClick(VeTypeRegistry.fromId(16499));
            }
            break;

            case 7: {
                final WatchWhileLayout layout = (WatchWhileLayout) target;
                // The steps are independent: an expanded layout is minimized and an open
                // engagement panel dismissed, and then back navigation is tried.
                if (layout.isExpanded()) {
                    layout.minimize();
                }
                if (layout.isEngagementPanelOpen()) {
                    ((EngagementPanelController) layout.panelControllerProvider.get()).setDismissed(true);
                }
                final BackHandler backHandler = layout.backHandler;
                // Back navigation is tried only with a handler present and a layout not marked
                // dismissed; after goBack the method returns, otherwise the case just breaks.
                if (backHandler != null && !layout.isDismissed) {
                    final SimpleCallback callback = (SimpleCallback) backHandler.callbackTarget;
                    if (callback.navigator.canGoBack()) {
                        callback.navigator.goBack();
                        return;
                    }
                }
            }
            break;

            case 8: {
                ((WatchWhileLayout) target).setPlayerVisible(false);
            }
            return;

            case 9: {
                final WatchWhileLayout layout = (WatchWhileLayout) target;
                // If minimized, a hidden player is made visible and a shown one is maximized. If
                // not minimized, only an expanded, visible player is minimized (with false), and
                // anything else is left as it is.
                if (layout.isMinimized()) {
                    if (layout.isPlayerHidden()) {
                        layout.setPlayerVisible(true);
                        break;
                    }
                    layout.maximize();
                    break;
                } else {
                    if (layout.isExpanded() && !layout.isPlayerHidden()) {
                        layout.minimize(false);
                        break;
                    }
                    break;
                }
            }

            case 10: {
                final RemoteSession session = ((PlayerOverlayController) target).sessionManager.getSession();
                // Both the session and its video player may be absent; either way the click is
                // ignored.
                if (session != null) {
                    final VideoPlayer videoPlayer = session.videoPlayer;
                    if (videoPlayer != null) {
                        videoPlayer.togglePlayback();
                    }
                }
            }
            return;

            case 11: {
                final RemoteSession session = ((PlayerOverlayController) target).sessionManager.getSession();
                // With no active session there is nothing to stop.
                if (session != null) {
                    session.stop();
                }
            }
            return;

            case 12: {
                // A missing session leaves the click without effect.
                final RemoteSession session = ((TextVisibilityPresenter) target).sessionManager.getSession();
                if (session != null) {
                    session.resume();
                }
            }
            return;

            case 13: {
                final Object target = this.target;
                // Asks the panel to load the NEXT continuation.
                ContinuationType continuationType = ContinuationType.NEXT;
                ((PanelSubscriptions) target).handleContinuation(continuationType);
            }
            return;

            case 14: {
                final AudioKitBanner audioKitBanner = (AudioKitBanner) target;
                // The event name depends on whether the banner is in navigation mode; the partner
                // name sent is this app's package name.
                final UploadResult result = new UploadResult(audioKitBanner.navigationMode ?
                        "AUDIOKIT_BANNER_NAV_CLICKED" : "AUDIOKIT_BANNER_START_CLICKED");
                ((HashMap) result.params).put("PARTNER_NAME", audioKitBanner.getContext().getPackageName());
                // When the client is unavailable the event waits in pendingEvents; the banner is
                // finished in both cases.
                if (AudioKitBanner.isAvailable()) {
                    ((AudioKitClient) AudioKitClient.instance.get()).send(result);
                } else {
                    audioKitBanner.pendingEvents.add(result);
                }
                audioKitBanner.finishBanner();
            }
            break;

            // Any other caseId hides the banner; 8 is View.GONE.
            default: {
                ((AudioKitBanner) target).setVisibility(8);
            }
            break;
        }
    }

    public SwitchingClickHandler(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        // A true result means JamPlayback handled the click, so no branch runs.
        if (JamPlayback.playButton(view)) {
            return;
        }
        patch_jamLocalClick(view);
    }
}
