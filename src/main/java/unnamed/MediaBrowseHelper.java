/*
 * Builds media-browser entries for sideloaded music and keeps track of which artwork URIs must be
 * shared with client packages. loadAll clears both sets, starts four store queries and passes
 * their futures to MediaListLoader, which runs on the executor. That loader calls
 * resolveArtworkUri and createIconBundle for each entry, so artworkUris fills while the result is
 * built. grantPermission then grants read access on every recorded URI to a package, once per
 * package until the next loadAll.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

public final class MediaBrowseHelper {
    static final String albumsSectionId = MediaItemId.SIDELOADED_PLAYLISTS_ID.value;
    static final String songsSectionId = MediaItemId.SIDELOADED_ALBUMS_ID.value;
    static final String artistsSectionId = MediaItemId.SIDELOADED_ARTISTS_ID.value;

    public final Context context;
    private final SideloadedStore store;
    private final Executor executor;
    private final ExperimentFlags experimentFlags;
    /**
     * Holds package names, not URIs; a name already present makes grantPermission return at once.
     */
    private final Set grantedUris = new HashSet();
    /**
     * Holds each Uri that resolveArtworkUri got from a real thumbnail; resource fallback URIs are
     * not added.
     */
    private final Set artworkUris = new HashSet();

    public MediaBrowseHelper(Context context, SideloadedStore store, Executor executor,
                             ExperimentFlags experimentFlags) {
        this.context = context;
        this.store = store;
        this.executor = executor;
        this.experimentFlags = experimentFlags;
    }

    /**
     * The empty first part and 0 go to MediaKeys.createKey as they stand. Callers pass isFolder
     * true for albums, artists and the playlist entry, and false for songs.
     */
    public static String buildMediaUri(String id, boolean isFolder) {
        return MusicVideoUtils.serializeMessage(MediaKeys.createKey("", id, 0, isFolder));
    }

    public final Uri resolveArtworkUri(ArtworkThumbnail thumbnail, int fallbackResId, Bundle extras) {
        Context ctx = context;
        // MusicVideoUtils.getThumbnailUri returns java.util.Optional
        Optional uriOpt = MusicVideoUtils.getThumbnailUri(ctx, thumbnail);
        // A thumbnail URI is remembered so grantPermission can share it later; the extras bundle
        // stays untouched on this path.
        if (uriOpt.isPresent()) {
            artworkUris.add(uriOpt.get());
            return (Uri) uriOpt.get();
        }
        // With no thumbnail, the fallback resource id goes into extras only when the experiment
        // flag is on. Callers turn a still-empty bundle into null.
        boolean flagEnabled = experimentFlags.getBooleanFlagSafe(59, 45873661L, false);
        if (flagEnabled) {
            extras.putInt("com.google.android.libraries.youtube.mediaservices.EXTRA_ARTWORK_RES_ID", fallbackResId);
        }
        return MusicVideoUtils.getResourceUri(ctx, fallbackResId);
    }

    public final Bundle createIconBundle(int resId) {
        boolean flagEnabled = experimentFlags.getBooleanFlagSafe(59, 45873661L, false);
        if (!flagEnabled) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("com.google.android.libraries.youtube.mediaservices.EXTRA_ICON_RES_ID", resId);
        return bundle;
    }

    public final ListenableFuture loadAll() {
        // Clearing grantedUris as well means each package is granted again, for the new artwork
        // set, on its next grantPermission call.
        grantedUris.clear();
        artworkUris.clear();
        SideloadedStore s = store;
        ListenableFuture playlistsFuture = s.getAllTracks();
        ListenableFuture albumsFuture = s.refreshCache(false);
        ListenableFuture songsFuture = s.getAlbums();
        ListenableFuture artistsFuture = s.getArtists();
        return FutureHelper.whenAllSucceed(playlistsFuture, albumsFuture, songsFuture, artistsFuture).call(
                new MediaListLoader(this, playlistsFuture, albumsFuture, songsFuture, artistsFuture),
                executor
        );
    }

    public final void grantPermission(String packageName) {
        if (grantedUris.contains(packageName)) {
            return;
        }
        grantedUris.add(packageName);
        Iterator iter = artworkUris.iterator();
        while (iter.hasNext()) {
            Context ctx = context;
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so the package gets read access
            // only.
            ctx.grantUriPermission(packageName, (Uri) iter.next(), 1);
        }
    }
}
