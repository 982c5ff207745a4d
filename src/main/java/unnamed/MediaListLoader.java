/*
 * Assembles the media-browser tree from the four store results once the futures from
 * MediaBrowseHelper.loadAll finish. Each future is read on its own, and a failed one counts as an
 * empty list. Albums, songs and artists each become a browsable section item whose playable
 * children are stored under the section's id, and a non-empty playlist result becomes a single
 * playable entry. The returned map links each section id to its children and
 * PreferenceKeys.fourthKey to the top-level list; building it also fills the helper's artwork URI
 * set through resolveArtworkUri.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class MediaListLoader implements Callable {
    public final MediaBrowseHelper helper;
    public final ListenableFuture playlistsFuture;
    public final ListenableFuture albumsFuture;
    public final ListenableFuture songsFuture;
    public final ListenableFuture artistsFuture;

    public MediaListLoader(MediaBrowseHelper helper, ListenableFuture playlistsFuture, ListenableFuture albumsFuture,
                           ListenableFuture songsFuture, ListenableFuture artistsFuture) {
        this.helper = helper;
        this.playlistsFuture = playlistsFuture;
        this.albumsFuture = albumsFuture;
        this.songsFuture = songsFuture;
        this.artistsFuture = artistsFuture;
    }

    @Override
    public Object call() {
        // An ExecutionException from one future empties only that category, so a failed query
        // leaves the other three intact.
        List playlists;
        try {
            playlists = (List) FutureHelper.getDone(playlistsFuture);
        } catch (ExecutionException e) {
            playlists = ImmutableList.of();
        }

        List albums;
        try {
            albums = (List) FutureHelper.getDone(albumsFuture);
        } catch (ExecutionException e) {
            albums = ImmutableList.of();
        }

        List songs;
        try {
            songs = (List) FutureHelper.getDone(songsFuture);
        } catch (ExecutionException e) {
            songs = ImmutableList.of();
        }

        List artists;
        try {
            artists = (List) FutureHelper.getDone(artistsFuture);
        } catch (ExecutionException e) {
            artists = ImmutableList.of();
        }

        // items is the top-level list, in the fixed order albums, songs, artists, playlists; data
        // maps section ids and fourthKey to lists. For example, 3 albums, no songs, 2 artists and
        // 5 playlists give three top-level items, with data keys for the albums section, the
        // artists section and fourthKey.
        List items = new ArrayList();
        Map data = new HashMap();

        List albumItems = new ArrayList(albums.size());
        String albumsSectionId = MediaBrowseHelper.albumsSectionId;

        Iterator albumIter = albums.iterator();
        while (albumIter.hasNext()) {
            AlbumShelfItem album = (AlbumShelfItem) albumIter.next();
            Bundle extras = new Bundle();
            String albumTitle = album.getTitle();
            // The subtitle is resource 2132018816 formatted with num_songs set to the album's
            // track count; the playlist entry below uses the same resource for its count.
            String subtitle = QuaternionMath.formatResource(helper.context, 2132018816, "num_songs", album.getTrackCount());
            String albumDescription = helper.context.getResources().getString(2132017829);
            String albumUri = MediaBrowseHelper.buildMediaUri(MediaKeys.keyFor(album), true);
            Uri thumbnailUri = helper.resolveArtworkUri(album.getThumbnailDetails(), 2131232217, extras);
            // resolveArtworkUri writes extras only when it falls back to a resource with the flag
            // on, so an untouched bundle becomes null rather than an empty extras object.
            if (extras.isEmpty()) extras = null;
            // Flag 2 is MediaItem.FLAG_PLAYABLE, and the id comes from buildMediaUri with isFolder
            // true.
            albumItems.add(new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat(albumUri, albumTitle, subtitle, albumDescription, null, thumbnailUri, extras, null), 2));
        }
        // A section header is added only when it has children. Flag 1 is FLAG_BROWSABLE, and the
        // icon bundle is null unless the experiment flag is on.
        if (!albumItems.isEmpty()) {
            Bundle iconBundle = helper.createIconBundle(2131233596);
            Context ctx = helper.context;
            String sectionTitle = ctx.getResources().getString(2132018317);
            Uri sectionUri = MusicVideoUtils.getResourceUri(ctx, 2131233596);
            items.add(new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat(albumsSectionId, sectionTitle, null, null, null, sectionUri, iconBundle, null), 1));
            data.put(albumsSectionId, albumItems);
        }

        String songsSectionIdVar = MediaBrowseHelper.songsSectionId;
        List songItems = new ArrayList(songs.size());
        Iterator songIter = songs.iterator();
        while (songIter.hasNext()) {
            SongItem song = (SongItem) songIter.next();
            Bundle extras = new Bundle();
            String songTitle = song.getTitle();
            String artistName = song.getArtistDisplayName();
            String description = helper.context.getResources().getString(2132017829);
            // Songs are keyed by their MediaStore content URI and built with isFolder false,
            // unlike albums and artists.
            String songUri = MediaBrowseHelper.buildMediaUri(song.getAndroidMediaStoreContentUri(), false);
            Uri thumbnailUri = helper.resolveArtworkUri(song.getThumbnailDetails(), 2131231158, extras);
            if (extras.isEmpty()) extras = null;
            songItems.add(new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat(songUri, songTitle, artistName, description, null, thumbnailUri, extras, null), 2));
        }
        if (!songItems.isEmpty()) {
            Bundle iconBundle = helper.createIconBundle(2131233207);
            Context ctx = helper.context;
            String sectionTitle = ctx.getResources().getString(2132018293);
            Uri sectionUri = MusicVideoUtils.getResourceUri(ctx, 2131233207);
            items.add(new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat(songsSectionIdVar, sectionTitle, null, null, null, sectionUri, iconBundle, null), 1));
            data.put(songsSectionIdVar, songItems);
        }

        String artistsSectionIdVar = MediaBrowseHelper.artistsSectionId;
        List artistItems = new ArrayList(artists.size());
        Iterator artistIter = artists.iterator();
        while (artistIter.hasNext()) {
            ArtistItem artist = (ArtistItem) artistIter.next();
            Bundle extras = new Bundle();
            String artistName = artist.getName();
            String description = helper.context.getResources().getString(2132017829);
            String artistUri = MediaBrowseHelper.buildMediaUri(artist.getAndroidMediaStoreContentUri(), true);
            Uri thumbnailUri = helper.resolveArtworkUri(artist.getThumbnailDetails(), 2131231099, extras);
            if (extras.isEmpty()) extras = null;
            artistItems.add(new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat(artistUri, artistName, null, description, null, thumbnailUri, extras, null), 2));
        }
        if (!artistItems.isEmpty()) {
            Bundle iconBundle = helper.createIconBundle(2131233646);
            Context ctx = helper.context;
            String sectionTitle = ctx.getResources().getString(2132018296);
            Uri sectionUri = MusicVideoUtils.getResourceUri(ctx, 2131233646);
            items.add(new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat(artistsSectionIdVar, sectionTitle, null, null, null, sectionUri, iconBundle, null), 1));
            data.put(artistsSectionIdVar, artistItems);
        }

        // Playlists get no section and no children in data, only one playable entry whose id is
        // built from the sideloaded play URI and whose subtitle shows the list size; for example,
        // 5 entries format num_songs as 5.
        if (!playlists.isEmpty()) {
            String uriStr = MusicVideoUtils.getSideloadedPlayUri().toString();
            Bundle iconBundle = helper.createIconBundle(2131232521);
            String title = helper.context.getString(2132018574);
            String subtitle = QuaternionMath.formatResource(helper.context, 2132018816, "num_songs", playlists.size());
            String description = helper.context.getResources().getString(2132017829);
            String mediaUri = MediaBrowseHelper.buildMediaUri(uriStr, true);
            Uri thumbnailUri = MusicVideoUtils.getResourceUri(helper.context, 2131232521);
            items.add(new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat(mediaUri, title, subtitle, description, null, thumbnailUri, iconBundle, null), 2));
        }

        // When every category is empty, nothing is put under fourthKey and the returned map is
        // empty.
        if (!items.isEmpty()) {
            data.put(PreferenceKeys.fourthKey, items);
        }

        return data;
    }
}
