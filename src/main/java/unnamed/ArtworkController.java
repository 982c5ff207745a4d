/*
 * Decides whether the mini player shows video artwork, and loads that artwork. onVideoChanged
 * builds a thumbnail from the new item, cancels any unfinished image request and hands off to
 * applyVideoUri, which picks a display-sized image URI and calls refresh. When artwork can't be
 * shown, refresh pins the view and prefetches the image; when it can, refresh unpins the view. The
 * fetched bitmap comes back through ArtworkLoadListener, which reads and sets the public imageUri
 * and imageLoaded fields, so those fields are state shared between the two classes.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import javax.inject.Provider;

public final class ArtworkController {
    public final IpcClient playbackStateChecker;
    public final ListenerSet listeners = new ListenerSet(0);
    public final PlaybackComponents player;
    public final MiniPlayerView view;
    public final Provider shuffleProvider;
    public final ExperimentFlags experiments;
    public final Provider videoProvider;
    public final CacheOwner loadCallback = new CacheOwner(this);
    public final SettingsStore settings;
    public final ItemChangeListener refreshListener;
    public boolean showImageOverride;
    public boolean ready;
    public boolean suppressed;
    public boolean hasNoVideo;
    public Uri imageUri;
    public boolean imageLoaded;
    public LoginCallbackHolder imageRequest;
    private final Provider playerStateProvider;
    private final Callback9 loadListener;
    private final ImageLoader imageFetcher;

    public ArtworkController(MiniPlayerView miniPlayerView, ImageLoader imageFetcher, SettingsStore generalPrefs, PlaybackComponents playerHost, IpcClient playbackStateChecker, Provider playerStateDispatcher, Provider videoPresenterProvider, Provider shuffleSessionProvider, ExperimentFlags experimentsFlags) {
        this.view = miniPlayerView;
        this.imageFetcher = imageFetcher;
        this.settings = generalPrefs;
        this.player = playerHost;
        this.playbackStateChecker = playbackStateChecker;
        this.playerStateProvider = playerStateDispatcher;
        this.videoProvider = videoPresenterProvider;
        this.shuffleProvider = shuffleSessionProvider;
        this.experiments = experimentsFlags;
        // new Handler() binds to the looper of the thread running this constructor, so the
        // controller must be built on a thread that has one. The load listener is wrapped together
        // with this handler.
        Handler mainThreadHandler = new Handler();
        ArtworkLoadListener artworkLoadListener = new ArtworkLoadListener(this, miniPlayerView);
        this.loadListener = new HandlerExecutor2(mainThreadHandler, artworkLoadListener);
        this.refreshListener = new ArtworkRefresher(this, 0);
    }

    public final void refresh() {
        // When artwork can't be shown, a fetch starts only if nothing is loaded yet and a URI is
        // known. Each fetch replaces imageRequest, so onVideoChanged can cancel the newest one.
        if (!canShowArtwork()) {
            if (!imageLoaded) {
                Uri uri = imageUri;
                if (uri != null) {
                    Callback9 callback9 = loadListener;
                    LoginCallbackHolder newImageRequest = new LoginCallbackHolder(callback9);
                    this.imageRequest = newImageRequest;
                    imageFetcher.prefetchUri(uri, newImageRequest);
                }
            }
            view.setPinned();
            SessionHolder sessionHolder = player.getSessionHolder();
            sessionHolder.update();
            return;
        }
        view.unpin();
    }

    public final void onVideoChanged(PlaybackItemInfo playbackItemInfo) {
        VideoThumbnail videoThumbnail = new VideoThumbnail(playbackItemInfo.getEndpoint());
        // The experiment flag gates refreshing hasNoVideo; with the flag off, hasNoVideo keeps its
        // earlier value.
        if (experiments.getBooleanFlag(45865237L, false)) {
            hasNoVideo = !videoThumbnail.hasContent();
        }
        LoginCallbackHolder loginCallbackHolder = this.imageRequest;
        // Only an unfinished request is cancelled and cleared; a finished one stays referenced
        // until the next fetch replaces it.
        if (loginCallbackHolder != null && !loginCallbackHolder.isDone()) {
            LoginCallbackHolder loginCallbackHolder2 = this.imageRequest;
            loginCallbackHolder2.cancel();
            this.imageRequest = null;
        }
        applyVideoUri(videoThumbnail);
    }

    /**
     * showImageOverride alone gives true. Otherwise four things must all hold: the preference
     * passes isOmvPreferred, the device-picker session is null, ready is set and suppressed is
     * clear. For example, ready=true with a live session gives false.
     */
    public final boolean canShowArtwork() {
        return showImageOverride || (IpcClient.isOmvPreferred(playbackStateChecker.getPreference()) && ((DevicePickerSession) playerStateProvider.get()).session == null && ready && !suppressed);
    }

    public final void applyVideoUri(VideoThumbnail videoThumbnail) {
        Uri localImageUri;
        MiniPlayerView miniPlayerView = view;
        int widthPixels = miniPlayerView.getResources().getDisplayMetrics().widthPixels;
        int heightPixels = miniPlayerView.getResources().getDisplayMetrics().heightPixels;
        // The key is sized to the full display's pixel width and height. A thumbnail without
        // content gives no key and so a null URI.
        ImageCacheKey createImageKey = videoThumbnail.hasContent() ? videoThumbnail.getImageKey(widthPixels, heightPixels) : null;
        if (createImageKey != null) {
            localImageUri = createImageKey.getUri();
        } else {
            localImageUri = null;
        }
        // Artwork is cleared when the URI changes or becomes null. An equal URI keeps the bitmap
        // and imageLoaded=true, so refresh skips the prefetch.
        if (localImageUri == null || !localImageUri.equals(imageUri)) {
            imageUri = null;
            imageLoaded = false;
            miniPlayerView.setArtwork(null);
        }
        imageUri = localImageUri;
        refresh();
    }
}
