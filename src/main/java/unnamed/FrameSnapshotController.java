/*
 * Captures the current player frame into a snapshot view and keeps that view's visibility in step
 * with reel data, layout and playback events. subscribe wires lifecycle events, filtered player
 * events and processor updates into DispatchingConsumer callbacks and registers this object as a
 * command listener; unsubscribe and clearCapture undo that. onAction records the latest reel item
 * from endpoint responses carrying bit 1024 and hides the view on playback when the video id
 * matches. captureFrame sizes a bitmap from the video dimensions and asks the view to load the
 * frame into it.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.Optional;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class FrameSnapshotController implements CommandListener {
    private final PlayerStateSource playerController;
    public final ReelItemStore reelItemStore;
    public final CompositeDisposable captureSubscriptions;
    private final LifecycleHost lifecycleHost;
    public final PlaybackItemTracker interactionLogger;
    public final ShortsSnapshotView shortsView;
    public final AutoOfflineController experiments;
    /**
     * Empty until onAction stores the reel item from a flagged endpoint response; maybeHideOverlay
     * and matchesVideoId both read it.
     */
    public Optional latestReelData;
    public final CompositeDisposable visibilitySubscriptions;
    public Optional latestFrameInfo;
    public Optional latestOverlay;
    private final VisibilityChecker visibilityChecker;
    public final CompositeDisposable lifecycleSubscriptions;
    public final EventPipeline pipeline;
    public final Lazy accountProvider;
    private final SchedulingExecutor executor;

    public FrameSnapshotController(ShortsSnapshotView shortsView, PlayerStateSource playerController, PlaybackItemTracker interactionLogger, VisibilityChecker visibilityChecker, LifecycleHost lifecycleHost, ReelItemStore reelItemStore, AutoOfflineController experiments, SchedulingExecutor executor, EventPipeline pipeline, Lazy accountProvider) {
        this.captureSubscriptions = new CompositeDisposable();
        this.visibilitySubscriptions = new CompositeDisposable();
        this.lifecycleSubscriptions = new CompositeDisposable();
        this.latestReelData = Optional.empty();
        this.latestFrameInfo = Optional.empty();
        this.latestOverlay = Optional.empty();
        this.shortsView = shortsView;
        this.playerController = playerController;
        this.interactionLogger = interactionLogger;
        this.reelItemStore = reelItemStore;
        this.visibilityChecker = visibilityChecker;
        this.lifecycleHost = lifecycleHost;
        this.experiments = experiments;
        this.executor = executor;
        this.pipeline = pipeline;
        this.accountProvider = accountProvider;
    }

    public final void captureFrame(Optional optional) {
        ShortsSnapshotView shortsView = this.shortsView;
        ReelPlayerViewHost playerHost = this.reelItemStore.getPlayerHost();
        // The span is closed on both the normal and the exception path; a failure while closing is
        // attached as suppressed to the original throwable.
        TraceScope scope = Tracing.beginSpan(97, "captureCurrentFrameSnapshot");
        try {
            // Without the secondary image view, a player host or its playback state there is
            // nothing to draw into or capture from.
            if (shortsView.secondaryImageView == null || playerHost == null || playerHost.getPlaybackState() == null) {
                optional.isPresent();
            } else {
                Player player = playerHost.getPlaybackState();
                int width = player.getVideoWidth();
                int height = player.getVideoHeight();
                // A zero dimension means no video size is known yet, so the view's controller is
                // cleared and no capture happens.
                if (width != 0 && height != 0) {
                    int maxSize = shortsView.maxHeight;
                    // Scale the longer side down to maxSize, keeping the aspect ratio.
                    if (width > maxSize || height > maxSize) {
                        // Example: 1080x1920 with maxSize 480 has ratio 1.777; height is the
                        // longer side, so height becomes 480 and width 480/1.777+0.5, truncated to
                        // 270. Square frames take the else branch and become maxSize on both
                        // sides.
                        double ratio = (double) height / (double) width;
                        if (width > height) {
                            width = maxSize;
                            height = (int) ((double) maxSize * ratio + 0.5);
                        } else {
                            height = maxSize;
                            width = (int) ((double) maxSize / ratio + 0.5);
                        }
                    }
                    // Frames that end up under 8 pixels on either side are not captured.
                    if (width < 8 || height < 8) {
                        shortsView.controller = null;
                        optional.isPresent();
                    } else {
                        // The old drawable is dropped before the new frame is loaded, and the host
                        // becomes the view's controller.
                        shortsView.secondaryImageView.setImageDrawable(null);
                        shortsView.controller = playerHost;
                        if (shortsView.experiments.isBitmapPoolEnabled()) {
                            // Reuse a pooled bitmap when it is large enough for an RGB_565 frame.
                            Bitmap bitmap = (Bitmap) shortsView.bitmapPool.pollFirst();
                            // RGB_565 uses 2 bytes per pixel, hence width*height<<1; for 270x480
                            // that is 259200 bytes. A missing, immutable or too small pooled
                            // bitmap is replaced by a new one.
                            if (bitmap == null || !bitmap.isMutable() || bitmap.getAllocationByteCount() < width * height << 1) {
                                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                            } else {
                                // reconfigure keeps the pooled allocation and changes only its
                                // size and config.
                                bitmap.reconfigure(width, height, Bitmap.Config.RGB_565);
                            }
                            shortsView.loadThumbnail(bitmap, player, optional);
                        } else {
                            shortsView.loadThumbnail(Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565), player, optional);
                        }
                    }
                } else {
                    shortsView.controller = null;
                    optional.isPresent();
                }
            }
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable t1) {
                t.addSuppressed(t1);
            }
            throw t;
        }
        scope.close();
    }

    public final void refresh() {
        // Shows the view again for flagged reel data, then drops the capture and visibility
        // subscriptions and the listener registration.
        this.maybeHideOverlay();
        this.clearCapture();
    }

    public final void subscribe() {
        CompositeDisposable visibilitySubscriptions = this.visibilitySubscriptions;
        // Clearing first means a second subscribe replaces the earlier subscriptions instead of
        // stacking them.
        visibilitySubscriptions.clear();
        Disposable[] subscriptions = new Disposable[3];
        DispatchingConsumer compositeNextListenerAdvanced = new DispatchingConsumer(this, 17);
        ErrorConsumer frameCaptureAdvanced = new ErrorConsumer(18);
        LifecycleHost lifecycleHost = this.lifecycleHost;
        subscriptions[0] = lifecycleHost.events.subscribe(compositeNextListenerAdvanced, frameCaptureAdvanced);
        PlayerStateSource playerController = this.playerController;
        // Only player events that pass EventFilter(20) reach the consumer.
        subscriptions[1] = playerController.getPlayerEvents().getStorage().filter(new EventFilter(20)).subscribe(new DispatchingConsumer(this, 12), new ErrorConsumer(18));
        Object observable = playerController.getProcessor().updates;
        DispatchingConsumer nextListenerRemovedAdvanced = new DispatchingConsumer(this, 13);
        ErrorConsumer removalFrameAdvanced = new ErrorConsumer(18);
        subscriptions[2] = ((Observable) observable).subscribe(nextListenerRemovedAdvanced, removalFrameAdvanced);
        visibilitySubscriptions.addAll(subscriptions);
        // Registers for onAction; unsubscribe removes the registration.
        lifecycleHost.addListener(this);
    }

    public final void onLayoutReady(ReelItemData reelData) {
        // The reel's frame size is copied to the view so SnapshotImageBinder can size its crop by
        // it instead of by the window.
        if (this.experiments.isFrameSizeEnabled()) {
            this.shortsView.frameSize = this.reelItemStore.getFrameSize();
        }
        if (this.experiments.isBindFirstEnabled()) {
            this.shortsView.bind(reelData);
            // Reads isCached of the current playback item, defaulting to false when there is none.
            Optional optional = this.interactionLogger.getCurrentItemOptional();
            // When no item is present the empty optional itself is used, so orElse yields FALSE.
            boolean booleanValue = (Boolean) (true != optional.isPresent() ? optional
                    : Optional.ofNullable(Boolean.valueOf(((PlaybackItem) optional.get()).isCached))).orElse(Boolean.FALSE);
            // Not visible and not cached: maybeHideOverlay. Visible and not cached: nothing more.
            // Cached in either case: the flag is reset to false, so it is consumed once.
            if (!this.visibilityChecker.isVisible(reelData)) {
                if (!booleanValue) {
                    this.maybeHideOverlay();
                    return;
                }
            } else if (!booleanValue) {
                return;
            }
            ((PlaybackItem) optional.get()).isCached = false;
            return;
        }
        // Without the bind-first experiment the view is always bound, and also shown when the reel
        // is not visible yet.
        boolean visible = this.visibilityChecker.isVisible(reelData);
        ShortsSnapshotView shortsView = this.shortsView;
        if (visible) {
            shortsView.bind(reelData);
            return;
        } else {
            shortsView.bind(reelData);
            shortsView.show();
            return;
        }
    }

    public final void showImage() {
        CommonUtils.setVisibleOrGone(this.shortsView.secondaryImageView, true);
    }

    public final void maybeHideOverlay() {
        // Only stored reel data with bit 1024 set shows the view; with no stored data nothing
        // happens.
        if (!this.latestReelData.isEmpty()) {
            if ((((ReelItemData) this.latestReelData.get()).flags & 1024) != 0) {
                this.shortsView.show();
            }
        }
    }

    public final void clearCapture() {
        this.captureSubscriptions.clear();
        this.unsubscribe();
    }

    public final void unsubscribe() {
        this.visibilitySubscriptions.clear();
        this.lifecycleHost.removeListener(this);
    }

    public final boolean matchesVideoId(String id) {
        // Treated as matching when no reel is stored, the given id is null or empty, or the stored
        // id is empty; only two non-empty, different ids give false.
        return this.latestReelData.isEmpty() || TextUtils.isEmpty(id) || ((ReelItemData) this.latestReelData.get()).videoId.isEmpty() || ((ReelItemData) this.latestReelData.get()).videoId.equals(id);
    }

    @Override
    public final void onAction(CaptionAction action) {
        // Throws NullPointerException on a null action before any branch runs.
        action.getClass();
        if (action instanceof EndpointResponseFlagAlt) {
            EndpointResponseFlagAlt responseFlag = (EndpointResponseFlagAlt) action;
            CommandProto requestEndpoint = responseFlag.requestEndpoint;
            EndpointResponse response = responseFlag.response;
            // Only responses with bit 1024 are handled, and only once some reel data has already
            // been stored.
            if (response != null && (response.flags & 1024) != 0 && !this.latestReelData.isEmpty()) {
                // Reads the reel item extension from the request endpoint, falling back to the
                // extension's default value when unset.
                GeneratedMessageLite.GeneratedExtension requestLite = ExtensionAccess.checkIsLite(ReelItemData.reelItemExtension);
                ExtensionAccess.verifyExtensionContainingType(requestEndpoint, requestLite);
                Object value = ExtensionAccess.getField(requestEndpoint, requestLite);
                ReelItemData reelData;
                if (value == null) {
                    reelData = (ReelItemData) requestLite.getDefaultValue();
                } else {
                    reelData = (ReelItemData) ExtensionAccess.fromFieldSetType(requestLite, value);
                }
                String currentId = ((ReelItemData) this.latestReelData.get()).videoId;
                // With the id check experiment on and bit 8 set on the request reel, the response
                // applies only when its video id equals the stored one; otherwise it always
                // applies.
                if (!this.experiments.isReelIdCheckEnabled() || (reelData.flags & 8) == 0 || reelData.videoId.equals(currentId)) {
                    // A missing response command is replaced by the default instance, so the
                    // extension read below yields the default reel data.
                    CommandProto endpoint = response.command;
                    if (endpoint == null) {
                        endpoint = CommandProto.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension lite2 = ExtensionAccess.checkIsLite(ReelItemData.reelItemExtension);
                    ExtensionAccess.verifyExtensionContainingType(endpoint, lite2);
                    Object value2 = ExtensionAccess.getField(endpoint, lite2);
                    ReelItemData reelData2;
                    if (value2 == null) {
                        reelData2 = (ReelItemData) lite2.getDefaultValue();
                    } else {
                        reelData2 = (ReelItemData) ExtensionAccess.fromFieldSetType(lite2, value2);
                    }
                    // The stored reel data is replaced even when the new data lacks bit 1024; only
                    // the dispatch below depends on that bit.
                    this.latestReelData = Optional.of(reelData2);
                    int flags2 = reelData2.flags;
                    if ((flags2 & 1024) != 0) {
                        // Follow-up work for flagged data is posted to the executor instead of
                        // running inside this callback.
                        this.executor.execute(RunnableWrapper.wrap(new DispatchingRunnable(this, reelData2, 19)));
                    }
                }
            }
        } else if (action instanceof PlaybackEvent) {
            PlaybackEvent playbackEvent = (PlaybackEvent) action;
            PlayerResponse playerResponse = playbackEvent.playerResponse;
            // Hides on playback when no item is active and the hide experiment is on, or always
            // under the always-hide experiment.
            if ((!this.interactionLogger.hasActiveItem() && this.experiments.isHideOnPlaybackEnabled()) || this.experiments.isAlwaysHideOnPlaybackEnabled()) {
                String videoId;
                if (playerResponse != null) {
                    videoId = playerResponse.getVideoId();
                } else {
                    // A missing player response counts as an empty id, which matchesVideoId
                    // accepts.
                    videoId = "";
                }
                if (!this.matchesVideoId(videoId)) {
                    return;
                }
                this.shortsView.hide();
            }
        }
    }
}
