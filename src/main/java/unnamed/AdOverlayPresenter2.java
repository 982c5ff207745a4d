/*
 * Pushes ad title, subtitle and artwork to the player's metadata view and tracks a display state
 * for skip-ad items. The constructor picks a path from the low-latency flag: with it, text and
 * thumbnails go through a SafeResultDelivery helper; without it, the presenter writes to the view
 * directly and subscribes to player UI events. bind and bindRenderer branch on that choice, and
 * reset acts only on the direct path. setDisplayMode refreshes item bindings when the state
 * changes.
 */
package unnamed;
import io.reactivex.Observable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashSet;
import java.util.Set;

public final class AdOverlayPresenter2 {
    public final MetadataHolder view;
    public final Bitmap placeholderBitmap;
    /**
     * Must hold only SkipAdItem instances, because setDisplayMode casts every element to that
     * type.
     */
    public final Set items;
    public boolean visible = false;
    /**
     * This listener is what SkipAdItem.onClick calls. It stays NO_OP until setDisplayMode replaces
     * it.
     */
    public AdProgressListener displayMode = AdProgressListener.NO_OP;
    /**
     * Starts at 2; SkipAdItem reports itself active only when the state is 1.
     */
    public int state = 2;
    private final ThumbnailLoader controller;
    private final SafeResultDelivery overlayHelper;

    public AdOverlayPresenter2(Context context, ThumbnailLoader controller, MetadataHolder view, Observable playerUiEventListener, PlayerChrome Chrome, FeatureFlags flags) {
        this.controller = controller;
        this.view = view;
        // Decoded once here and reused whenever no artwork endpoint is available.
        this.placeholderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.music_empty_list_art);
        items = new HashSet();
        // The flag fixes the path for this presenter's lifetime: a non-null overlayHelper means
        // the helper path, and null means the direct view path.
        if (flags.isLowLatencyEnabled()) {
            overlayHelper = new SafeResultDelivery(this, Chrome);
        } else {
            playerUiEventListener.events().subscribe(new ObservationDispatcher(this, 16));
            overlayHelper = null;
        }
    }

    /**
     * Direct-path artwork. A null endpoint restores the placeholder next to the view's current
     * artwork; otherwise the model is attached to the view and handed to the loader.
     */
    private final void bindEndpoint(ThumbnailModel endpoint) {
        MetadataHolder view = this.view;
        if (endpoint == null) {
            Bitmap placeholder = this.placeholderBitmap;
            view.setArtwork(view.getArtwork(), placeholder);
        } else {
            view.setExtras(endpoint);
            controller.loadThumbnail(endpoint);
        }
    }

    public final void bind(AdInfo info) {
        SafeResultDelivery overlayHelper = this.overlayHelper;
        if (overlayHelper != null) {
            CharSequence title = info.title;
            // A null or empty title leaves the helper's current title unchanged rather than
            // clearing it.
            if (title != null && title.length() > 0) {
                overlayHelper.sink.setTitle(title);
            }
            overlayHelper.sink.setSubtitle(TextUtils2.nullToEmptyChars(info.subtitle));
            ArtworkThumbnail endpoint = info.endpoint;
            overlayHelper.onResult(endpoint != null ? new ThumbnailModel(endpoint) : null);
        } else {
            CharSequence title = info.title;
            MetadataHolder view = this.view;
            // Falls back to the media id when the title is null or empty.
            view.setTitleAndArtist(title == null || title.length() == 0 ? view.getMediaId() : title, info.subtitle);
            ArtworkThumbnail endpoint = info.endpoint;
            bindEndpoint(endpoint != null ? new ThumbnailModel(endpoint) : null);
        }
    }

    public final void setDisplayMode(AdProgressListener displayMode, int state) {
        this.displayMode = displayMode;
        // The listener is replaced either way, but only a real change of state refreshes the
        // bindings. Items without a host yet are skipped.
        if (this.state != state) {
            this.state = state;
            for (SkipAdItem item : (Set<SkipAdItem>) this.items) {
                ActionItemHost binding = item.binding;
                if (binding != null) {
                    binding.update(false);
                }
            }
        }
    }

    public final void reset() {
        // Resets artwork to the placeholder on the direct path; on the helper path it does
        // nothing.
        if (overlayHelper == null) {
            view.getErrorCode();
            bindEndpoint(null);
        }
    }

    public final void bindRenderer(PlayerResponse response) {
        SafeResultDelivery overlayHelper = this.overlayHelper;
        if (overlayHelper != null) {
            String text = response == null ? null : response.getTitle();
            overlayHelper.sink.setTitle(TextUtils2.nullToEmptyChars(text));
            // The response's thumbnail is used only when the view has none, so already bound
            // artwork is not overwritten.
            if (overlayHelper.source.view.getThumbnail() == null) {
                overlayHelper.onResult(response != null ? response.getThumbnailModel() : null);
            }
        } else {
            String text = response == null ? null : response.getTitle();
            MetadataHolder view = this.view;
            view.setTitleAndArtist(text, view.getSubtitle());
            if (view.getThumbnail() == null) {
                bindEndpoint(response != null ? response.getThumbnailModel() : null);
            }
        }
    }
}
