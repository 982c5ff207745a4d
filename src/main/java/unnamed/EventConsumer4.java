/*
 * Serves as one RxJava Consumer for many different subscriptions, picking a handler by the case
 * number fixed at construction. Each case casts the stored owner and the emitted value to the
 * types that branch expects. Cases 0 and 2–4 drive PalettePresenter's palette state, 5–6 drive
 * RenderDataTracker's text and timer, and 7–11 drive PlayerMetadataHolder. Case 12 drives
 * MetadataRenderer, and 13–19 plus the default drive MiniplayerPresenter's layout, colors and
 * visibility. A mismatched owner and case number fails only when an event arrives, as a
 * ClassCastException.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;

import io.reactivex.functions.Consumer;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.landadex.extension.music.patches.EnableSwipeToDismissMiniplayerPatch;
import app.landadex.extension.music.patches.MusicGlassNavigationBar;

import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;

import java.util.Optional;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class EventConsumer4 implements Consumer {
    /**
     * Cases 0 to 19 are handled explicitly. Any other value reaches the default branch, which
     * expects a PlayerStateEvent and a MiniplayerPresenter owner.
     */
    private final int caseId;
    /**
     * Cases 2, 3 and 4 take the owner as an AdCompletionHandler and use its owner field as the
     * PalettePresenter. The other cases cast this object directly.
     */
    public final Object owner;

    public EventConsumer4(Object owner, int i) {
        this.caseId = i;
        this.owner = owner;
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                ((PalettePresenter) this.owner).setPalette((ColorScheme) obj);
                return;
            case 1:
                // Only a true emission does anything. With a video entity present, the presenter
                // loads from it; without one, it schedules an action with the inverse of hasLoaded
                // as the flag.
                if (((Boolean) obj).booleanValue()) {
                    VideoActionBarPresenter actionBarPresenter = (VideoActionBarPresenter) this.owner;
                    VideoEntity videoEntity = actionBarPresenter.videoEntity;
                    if (videoEntity != null) {
                        actionBarPresenter.loadFromRenderer(actionBarPresenter.title, videoEntity);
                        return;
                    } else {
                        VideoActionBarPresenter fallbackPresenter = (VideoActionBarPresenter) this.owner;
                        fallbackPresenter.scheduleAction(fallbackPresenter.title, !fallbackPresenter.hasLoaded);
                        return;
                    }
                } else {
                    return;
                }
            case 2: {
                PalettePresenter presenter = (PalettePresenter) ((AdCompletionHandler) this.owner).owner;
                // Setting the lock and then refreshing means that, unless JamPalette intercepts,
                // patch_jamRestorePalette publishes the default palette while locked and the
                // current palette once unlocked.
                presenter.paletteLocked = ((Boolean) obj).booleanValue();
                presenter.refreshPalette();
                return;
            }
            case 3: {
                SequencerStageEvent videoStateEvent = (SequencerStageEvent) obj;
                PalettePresenter presenter = (PalettePresenter) ((AdCompletionHandler) this.owner).owner;
                // The artwork sampling below runs only with this experiment flag on, while the
                // video-type tracking after it runs either way.
                boolean artworkSamplingEnabled = presenter.experimentFlags.getBooleanFlagSafe(122, 45835546L, false);
                PlaybackContainer videoData = videoStateEvent.playerResponse;
                if (artworkSamplingEnabled) {
                    Optional jamItem = ((MusicPlayer) presenter.musicPlayer.get()).getJamItem();
                    // A jam item counts only if it has an endpoint thumbnail with bit 512 set.
                    // Otherwise the optional ends up empty and the player response's media format
                    // thumbnail is tried instead.
                    if (jamItem.isPresent()) {
                        jamItem = Optional.ofNullable(((JamItem) jamItem.get()).getEndpoint());
                    }
                    if (jamItem.isPresent()) {
                        ArtworkThumbnail jamThumbnail = (ArtworkThumbnail) jamItem.get();
                        if ((jamThumbnail.b & 512) == 0) {
                            jamItem = Optional.empty();
                        }
                    }
                    ArtworkThumbnail thumbnail = null;
                    if (jamItem.isPresent()) {
                        thumbnail = (ArtworkThumbnail) jamItem.get();
                    } else {
                        // The response thumbnail is taken only when a response exists and its
                        // renderer has bit 8 set. A missing media format or thumbnail falls back
                        // to its default instance, which may lack bit 512.
                        if (!(videoData == null || (videoData.getRenderer().bitField0_ & 8) == 0)) {
                            MediaFormatMessage mediaFormat = videoData.getRenderer().mediaFormat;
                            if (mediaFormat == null) {
                                mediaFormat = MediaFormatMessage.DEFAULT_INSTANCE;
                            }
                            thumbnail = mediaFormat.thumbnail;
                            if (thumbnail == null) {
                                thumbnail = ArtworkThumbnail.DEFAULT_INSTANCE;
                            }
                        }
                    }
                    VideoLoadState stage = videoStateEvent.stage;
                    // While loading, only a thumbnail with bit 512 updates the palette, so a
                    // missing sample does not reset colors mid-load. At VIDEO_WATCH_LOADED the
                    // update always runs, and a null or unmarked thumbnail makes updatePalette
                    // switch to the light and muted fallback scheme.
                    if (stage.isAnyOf(VideoLoadState.VIDEO_LOADING)) {
                        if (!(thumbnail == null || (thumbnail.b & 512) == 0)) {
                            presenter.updatePalette(thumbnail);
                        }
                    } else if (stage.isAnyOf(VideoLoadState.VIDEO_WATCH_LOADED)) {
                        presenter.updatePalette(thumbnail);
                    }
                }
                VideoLoadState stage = videoStateEvent.stage;
                if (stage.isAnyOf(VideoLoadState.VIDEO_LOADING)) {
                    CommandProto videoState = videoStateEvent.command;
                    // While loading, the type from the command replaces the stored type only when
                    // it is known, so an UNKNOWN result keeps the previous type.
                    if (MusicVideoUtils.getMusicVideoType(videoState) != MusicVideoType.MUSIC_VIDEO_TYPE_UNKNOWN) {
                        presenter.videoType = MusicVideoUtils.getMusicVideoType(videoState);
                        presenter.refreshPalette();
                    }
                }
                // From playback-loaded onward, the media format's number decides the type. An
                // unrecognised number maps to UNKNOWN, and without a media format an ATV command
                // gives ATV. The palette is refreshed only when the type actually changed.
                if (stage.isAtLeast(VideoLoadState.VIDEO_PLAYBACK_LOADED) && videoData != null) {
                    MusicVideoType videoType;
                    if ((videoData.getRenderer().bitField0_ & 8) != 0) {
                        MediaFormatMessage mediaFormat = videoData.getRenderer().mediaFormat;
                        if (mediaFormat == null) {
                            mediaFormat = MediaFormatMessage.DEFAULT_INSTANCE;
                        }
                        videoType = MusicVideoType.forNumber(mediaFormat.musicVideoType);
                        if (videoType == null) {
                            videoType = MusicVideoType.MUSIC_VIDEO_TYPE_UNKNOWN;
                        }
                    } else if (MusicVideoUtils.isAtvVideo(videoStateEvent.command)) {
                        videoType = MusicVideoType.MUSIC_VIDEO_TYPE_ATV;
                    } else {
                        videoType = MusicVideoType.MUSIC_VIDEO_TYPE_UNKNOWN;
                    }
                    if (videoType != presenter.videoType) {
                        presenter.videoType = videoType;
                        presenter.refreshPalette();
                        return;
                    }
                }
                return;
            }
            case 4: {
                PalettePresenter presenter = (PalettePresenter) ((AdCompletionHandler) this.owner).owner;
                ColorScheme defaultPalette = presenter.defaultPalette;
                // Publishes the default palette and writes it to the entity store directly,
                // without the lock, video type and JamPalette checks that refreshPalette goes
                // through.
                presenter.paletteSubject.onNext(defaultPalette);
                presenter.applyPalette(defaultPalette);
                return;
            }
            case 5: {
                PlayerMessage message = (PlayerMessage) obj;
                // Bit 64 marks the status field as present. Render data is replaced only when that
                // status carries the track info extension and the extension's bit 1 is set; every
                // other message goes to the clearing path at the end of this case.
                int hasStatus = message.bitField0_ & 64;
                Object owner = this.owner;
                if (hasStatus != 0) {
                    ExtensionContainer status = message.status;
                    if (status == null) {
                        status = ExtensionContainer.DEFAULT_INSTANCE;
                    }
                    // checkIsLite fetches the lite extension descriptor and
                    // verifyExtensionContainingType confirms it belongs to the status message
                    // before hasField or getField is used. Each later read repeats the same steps.
                    GeneratedMessageLite.GeneratedExtension extensionDescriptor = ExtensionAccess.checkIsLite(TrackInfoExtensions.trackInfo);
                    ExtensionAccess.verifyExtensionContainingType(status, extensionDescriptor);
                    if (ExtensionAccess.hasField(status, extensionDescriptor)) {
                        ExtensionContainer status2 = message.status;
                        if (status2 == null) {
                            status2 = ExtensionContainer.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.GeneratedExtension extensionDescriptor2 = ExtensionAccess.checkIsLite(TrackInfoExtensions.trackInfo);
                        ExtensionAccess.verifyExtensionContainingType(status2, extensionDescriptor2);
                        Object value2 = ExtensionAccess.getField(status2, extensionDescriptor2);
                        if ((((TrackInfo3) (value2 == null ? extensionDescriptor2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionDescriptor2, value2))).b & 1) != 0) {
                            ExtensionContainer status3 = message.status;
                            if (status3 == null) {
                                status3 = ExtensionContainer.DEFAULT_INSTANCE;
                            }
                            GeneratedMessageLite.GeneratedExtension extensionDescriptor3 = ExtensionAccess.checkIsLite(TrackInfoExtensions.trackInfo);
                            ExtensionAccess.verifyExtensionContainingType(status3, extensionDescriptor3);
                            Object value3 = ExtensionAccess.getField(status3, extensionDescriptor3);
                            TrackInfo3 trackInfo = (TrackInfo3) (value3 == null ? extensionDescriptor3.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionDescriptor3, value3));
                            RenderDataTracker tracker = (RenderDataTracker) owner;
                            tracker.renderData = trackInfo;
                            // While suspended the new data is stored but not shown; case 6 shows
                            // it on resume. The text is compared with the processor's current
                            // value so that an identical repeat neither re-emits nor restarts the
                            // timer.
                            if (!tracker.suspended) {
                                Optional text = Optional.of(RenderDataTracker.toText(tracker.renderData));
                                BehaviorProcessor subject = tracker.stateSubject;
                                if (!text.equals(subject.getValue())) {
                                    subject.onNext(Optional.of(RenderDataTracker.toText(tracker.renderData)));
                                    tracker.scheduleRefresh();
                                }
                            }
                            ((RenderDataTracker) owner).updatePending = false;
                            return;
                        }
                    }
                }
                RenderDataTracker tracker = (RenderDataTracker) owner;
                // A message without usable track info clears the text and the timer unless
                // updatePending was set, in which case this one message is skipped.
                if (!tracker.updatePending) {
                    tracker.renderData = null;
                    tracker.stateSubject.onNext(Optional.empty());
                    tracker.cancelTimer();
                }
                ((RenderDataTracker) owner).updatePending = false;
                return;
            }
            case 6: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                RenderDataTracker tracker = (RenderDataTracker) this.owner;
                // Suspending emits empty and stops the timer but keeps renderData, so resuming can
                // re-publish the same text and re-arm the timer.
                tracker.suspended = booleanValue;
                if (booleanValue) {
                    tracker.stateSubject.onNext(Optional.empty());
                    tracker.cancelTimer();
                    return;
                }
                TrackInfo3 renderData = tracker.renderData;
                if (renderData != null) {
                    tracker.stateSubject.onNext(Optional.of(RenderDataTracker.toText(renderData)));
                    tracker.scheduleRefresh();
                    return;
                }
                return;
            }
            case 7: {
                PlayerMetadataHolder holder = (PlayerMetadataHolder) this.owner;
                ExperimentFlags experiments = holder.experiments;
                PlayerStateEvent event = (PlayerStateEvent) obj;
                // The renderer is bound only while this experiment flag is off and the event has
                // content.
                if (!experiments.getBooleanFlagSafe(65, 45728267L, false) && event.hasContent()) {
                    MusicPlaybackQueue tracker = holder.tracker;
                    holder.renderer.bind(new ElementState(), event.getEnvelope(), tracker.getFlag(), tracker.getMode(), tracker.currentState);
                    return;
                }
                return;
            }
            case 8:
                ((PlayerMetadataHolder) this.owner).onDockChanged((PlayerDockState) obj);
                return;
            case 9:
                ((PlayerMetadataHolder) this.owner).clear();
                return;
            case 10: {
                PlaybackChangedEvent event = (PlaybackChangedEvent) obj;
                PlayerMetadataHolder holder = (PlayerMetadataHolder) this.owner;
                // Every playback change clears pending, and a stop also resets index to -1.
                holder.pending = false;
                if (!event.playing) {
                    holder.index = -1;
                    return;
                }
                return;
            }
            case 11: {
                // Ordinal 1 sets pending and ordinal 3 clears it. Ordinal 2 posts the delayed
                // runnable only if pending is still set, and other ordinals are ignored. For
                // example, 1 followed by 2 posts it, while 1, 3, 2 does not.
                int ordinal = ((StateHolder5) obj).state.ordinal();
                Object owner = this.owner;
                if (ordinal == 1) {
                    ((PlayerMetadataHolder) owner).pending = true;
                    return;
                } else if (ordinal != 2) {
                    if (ordinal == 3) {
                        ((PlayerMetadataHolder) owner).pending = false;
                        return;
                    }
                    return;
                } else {
                    PlayerMetadataHolder holder = (PlayerMetadataHolder) owner;
                    if (holder.pending) {
                        // The work is deferred by 20 ms on the holder's handler instead of running
                        // inside this callback.
                        holder.handler.postDelayed(new DispatchingRunnable2(owner, 19), 20L);
                        return;
                    }
                    return;
                }
            }
            case 12:
                ((MetadataRenderer) this.owner).onDockStateChanged((PlayerDockState) obj);
                return;
            case 13:
                ((VideoLayer) ((MiniplayerPresenter) this.owner).videoLayerProvider.get()).reset();
                return;
            case 14: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MiniplayerPresenter presenter = (MiniplayerPresenter) this.owner;
                // Compact mode is synced to the layout only under this flag, and the layout is
                // refreshed only when the value changes. presenter.refresh runs on every emission
                // regardless.
                if (presenter.experiments.getBooleanFlagSafe(86, 45756531L, false)) {
                    WatchWhileLayout layout = presenter.watchLayout;
                    if (layout.compactMode != booleanValue) {
                        layout.compactMode = booleanValue;
                        layout.refreshLayout();
                    }
                }
                presenter.refresh(null);
                return;
            }
            case 15: {
                PlayerDockState dockState = (PlayerDockState) obj;
                MiniplayerPresenter presenter = (MiniplayerPresenter) this.owner;
                // The miniplayer color scheme is reapplied with a zero delay argument before the
                // overlay and dock state are updated.
                presenter.applyColorScheme(presenter.miniplayerState, 0L);
                presenter.updateOverlay(dockState);
                presenter.updateDockState(dockState);
                Lazy videoLayerProvider = presenter.videoLayerProvider;
                // When the video layer is showing and its container's parent is a View, that
                // parent is hidden (8, GONE) while minimized or fullscreen and shown (0, VISIBLE)
                // otherwise.
                if (((VideoLayer) videoLayerProvider.get()).isShowing() && ((VideoLayer) videoLayerProvider.get()).containerView != null
                        && (((VideoLayer) videoLayerProvider.get()).containerView.getParent() instanceof View)) {
                    ((View) ((VideoLayer) videoLayerProvider.get()).containerView.getParent())
                            .setVisibility(!dockState.isAnyOf(PlayerDockState.MINIMIZED, PlayerDockState.FULLSCREEN) ? 0 : 8);
                }
                // The bottom icon is visible only when the presenter has header content and the
                // dock is expanded.
                presenter.bottomIconView.setVisibility(presenter.hasHeaderContent && dockState.isExpanded() ? 0 : 8);
                // The rest of this case applies only to the floating miniplayer. Minimized or
                // sliding states get the shared gradient background and all other states get none.
                // The equals check avoids setting the same drawable again.
                if (!MusicGlassNavigationBar.useFloatingMiniplayer(presenter.experiments.getBooleanFlagSafe(113, 45823962L, false))) {
                    return;
                }
                if (!dockState.isAnyOf(PlayerDockState.MINIMIZED, PlayerDockState.SLIDING_VERTICALLY, PlayerDockState.SLIDING_HORIZONTALLY)) {
                    presenter.controlsView.setBackground(null);
                    return;
                }
                GradientDrawable background = presenter.backgroundDrawable;
                View controls = presenter.controlsView;
                if (!background.equals(controls.getBackground())) {
                    controls.setBackground(background);
                    return;
                }
                return;
            }
            case 16: {
                WatchWhileLayout layout = ((MiniplayerPresenter) this.owner).watchLayout;
                layout.recordSource = (RecordSource) obj;
                layout.refreshLayout();
                return;
            }
            case 17: {
                int state = ((PlaybackYouTubePlayerStateEvent) obj).state;
                MiniplayerPresenter presenter = (MiniplayerPresenter) this.owner;
                // Player states 2, 3 or 4, 7 and 8 map to PLAYING, PAUSED, ENDED and
                // RECOVERABLE_ERROR. Any other state leaves the previous playbackState in place.
                switch (state) {
                    case 2:
                        presenter.playbackState = new PlayerState2(PlayerStateKind.PLAYING, false);
                        break;
                    case 3:
                    case 4:
                        presenter.playbackState = new PlayerState2(PlayerStateKind.PAUSED, false);
                        break;
                    case 7:
                        presenter.playbackState = new PlayerState2(PlayerStateKind.ENDED, false);
                        break;
                    case 8:
                        presenter.playbackState = new PlayerState2(PlayerStateKind.RECOVERABLE_ERROR, false);
                        break;
                    default:
                        break;
                }
                // A recoverable error hides the title with 4 (INVISIBLE, which keeps its layout
                // space) and skips the listener. Every other kind shows the title and notifies the
                // listener.
                if (presenter.playbackState.kind != PlayerStateKind.RECOVERABLE_ERROR) {
                    presenter.titleView.setVisibility(0);
                    presenter.stateListener.onStateChanged(presenter.playbackState);
                    return;
                }
                presenter.titleView.setVisibility(4);
                return;
            }
            case 18: {
                ColorScheme colorScheme = (ColorScheme) obj;
                // A null scheme is ignored; a non-null one is applied with 450 as the delay
                // argument, unlike the zero used in case 15.
                if (colorScheme != null) {
                    ((MiniplayerPresenter) this.owner).applyColorScheme(colorScheme, 450L);
                    return;
                }
                return;
            }
            case 19:
                ((MiniplayerPresenter) this.owner).progressController.update();
                return;
            default: {
                PlayerStateEvent event = (PlayerStateEvent) obj;
                event.hasContent();
                event.isLoading();
                MiniplayerPresenter presenter = (MiniplayerPresenter) this.owner;
                // The layout is marked dismissed when the dock store's state equals whatever
                // enableSwipeToDismissMiniplayer returns for DISMISSED.
                if (((DockStateStore) presenter.dockStateStoreProvider.get()).getDockState()
                        == EnableSwipeToDismissMiniplayerPatch.enableSwipeToDismissMiniplayer(PlayerDockState.DISMISSED)) {
                    presenter.watchLayout.setDismissed(true);
                }
                // The player is shown only when there is content, or loading with active playback,
                // and also the jam flag is off or a jam item exists. Otherwise it is hidden. For
                // example, loading with inactive playback hides it.
                boolean hasPlayback = event.hasContent()
                        || (event.isLoading() && ((PlayerStateSource) presenter.playerStateSourceProvider.get()).getPlayback().isActive());
                boolean jamAllowed = !presenter.experiments.getBooleanFlagSafe(125, 45849000L, false)
                        || ((MusicPlayer) presenter.musicPlayerProvider.get()).getJamItem().isPresent();
                if (hasPlayback && jamAllowed) {
                    FeatureRegistry featureRegistry = (FeatureRegistry) presenter.featureRegistryProvider.get();
                    int defaultId = FeatureIds.DEFAULT_ID;
                    // When this feature id is enabled, the presenter refreshes before it shows the
                    // player.
                    if (featureRegistry.isEnabled(1073830358)) {
                        presenter.refresh(null);
                    }
                    presenter.showPlayer();
                    return;
                }
                presenter.hidePlayer();
                return;
            }
        }
    }
}
