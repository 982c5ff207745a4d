/*
 * Subscribes a target to a player controller's processor streams and applies format and
 * playback-stage events to a Presenter. onFormatStreamChange copies video identity fields for
 * special itags. onVideoStage derives the content id, nonce, stream format, optional badge text
 * and video size from a stage event. Both handlers store the values on the presenter first, and
 * push them to its sink or refresh it only while the presenter is attached.
 */
package unnamed;
import androidx.media3.common.VideoSize;
import io.reactivex.Observable;
import com.google.common.base.Optional;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public final class PlayerControllerSubscriber {
    public final Object target;
    
    public PlayerControllerSubscriber(Object target) {
        this.target = target;
    }
    
    /**
     * Only the state stream is given an error consumer; the playback stream subscription has none.
     */
    public final Disposable[] createSubscriptions(PlayerController controller) {
        return new Disposable[] {
            ((Observable) controller.getProcessor().stateUpdates).subscribe(new VideoEventHandler(this, 16), new ErrorHandler(6)),
            ((Observable) controller.getProcessor().playbackUpdates).subscribe(new VideoEventHandler(this, 17))
        };
    }

    /**
     * Assumes the target is a List.
     */
    public final void addItem(Object o) {
        ((List) this.target).add(o);
    }

    @EventSubscriber
    public void onFormatStreamChange(final FormatChange sfc) {
        // Events for other itags are ignored.
        if (GlUtil.isSpecialItag(sfc.itag)) {
            final Presenter presenter = (Presenter) target;

            presenter.currentVideo = sfc.currentVideo;
            presenter.videoId = sfc.videoId;
            presenter.thumbnailUrl = sfc.thumbnailUrl;

            // While the presenter is detached, the values are only stored on it.
            if (presenter.attached) {
                presenter.sink.setCurrentVideo(presenter.currentVideo);
                presenter.sink.setVideoId(presenter.videoId);
                presenter.sink.setThumbnailUrl(presenter.thumbnailUrl);
            }
        }
    }

    @EventSubscriber
    public void onVideoStage(VideoStageEvent voStage) {
        // The try-with-resources block closes the trace scope on every exit, including an
        // exception.
        try (TraceScope ignored = ErrorCodes.beginTrace(voStage, "NSOP")) {
            PlaybackStage stage = voStage.stage;
            int ordinal = stage.ordinal();
            // Only stage ordinals 4 and 7 are handled; every other stage leaves the presenter
            // unchanged.
            if (ordinal == 4 || ordinal == 7) {
                Presenter presenter = (Presenter) target;
                // Interstitial data takes precedence. If neither is present, contentId is cleared
                // but nonce and formattedNonce keep their previous values.
                if (voStage.interstitialData != null) {
                    presenter.contentId = voStage.interstitialData.getVideoId();
                    presenter.nonce = voStage.interstitialCpn;
                    presenter.formattedNonce = Presenter.formatNonce(presenter.nonce);
                } else if (voStage.videoData != null) {
                    presenter.contentId = voStage.videoData.getVideoId();
                    presenter.nonce = voStage.videoCpn;
                    presenter.formattedNonce = Presenter.formatNonce(presenter.nonce);
                } else {
                    presenter.contentId = null;
                }

                // The response is chosen by whether the stage is ad playback, independently of
                // which data set contentId above, so it can be null even when the other data is
                // present.
                PlayerResponse streamResponse = stage.isAdPlayback() ? voStage.interstitialData : voStage.videoData;
                StreamRequest streamRequest = streamResponse != null ? streamResponse.getVideoInfo() : null;
                StreamFormat streamFormat = (streamRequest == null ? null : streamRequest.getStreamFormat());
                presenter.streamFormat = streamFormat;
                PlayerController controller = presenter.controller;
                // When stream badges are off, presenter.badges keeps whatever value it already
                // had.
                if (controller.getConfig().showStreamBadges()) {
                    boolean live = voStage.live;
                    Optional badges;
                    if (streamRequest == null) {
                        badges = Optional.absent();
                    } else {
                        StreamKind kind = streamRequest.kind;
                        FeatureFlags featureFlags = controller.getConfig().featureFlags;
                        // Flag gating the detailed badge list
                        if (!featureFlags.isEnabled(428, 45806133L, false)) {
                            // Without the flag, a live stream gets only its stream label and any
                            // other stream gets no badge.
                            badges = !live ? Optional.absent() : Optional.of(Presenter.streamLabel(kind));
                        } else {
                            boolean wasLive = streamResponse.wasLive();
                            if (!live && !wasLive) {
                                badges = Optional.absent();
                            } else {
                                // Example: a windowed live stream with dynamic ad insertion joins
                                // to "Windowed <label> Live DAI"; a stream that is not live but
                                // was live gives "<label> Post-Live".
                                List list = new ArrayList<>();
                                if (streamRequest.isWindowed()) {
                                    list.add("Windowed");
                                }
                                list.add(Presenter.streamLabel(kind));
                                if (live) {
                                    list.add("Live");
                                } else {
                                    list.add("Post-Live");
                                }
                                if (streamResponse.hasDynamicAdInsertion()) {
                                    list.add("DAI");
                                }
                                badges = list.isEmpty() ? Optional.absent() : Optional.fromNullable(new TextJoiner(" ").join(list));
                            }
                        }
                    }
                    presenter.badges = badges;
                }

                // The video size is read fresh on every handled stage, and refresh is called only
                // while the presenter is attached.
                VideoSize videoSize = (VideoSize) presenter.videoSizeSupplier.get();
                presenter.videoHeight = videoSize.height;
                presenter.videoWidth = videoSize.width;
                if (presenter.attached) {
                    presenter.refresh();
                }
            }
        }
    }

    public PlayerControllerSubscriber(Object target, byte[] marker) {
        this.target = target;
    }
}
