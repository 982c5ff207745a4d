package app.landadex.extension.music.patches;

import android.content.Context;
import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.ResourceUtils;
import app.landadex.extension.shared.Utils;

/**
 * The media browser that Android Auto shows: the extension's settings tab is added next to the
 * app's settings, and its media ids are served by {@link AndroidAutoSettingsTab}. Every other
 * request is left to the app.
 */
@SuppressWarnings("unused")
public final class AndroidAutoPatch {
    /** The app's own settings item, which only the root list holds. */
    private static final String APP_SETTINGS_MEDIA_ID = "__SETTINGS_ROOT_ID__";

    /** Playlist id fields of a watch endpoint and of a watch playlist endpoint. */
    private static final int WATCH_ENDPOINT_PLAYLIST_ID = 2;
    private static final int WATCH_PLAYLIST_ENDPOINT_PLAYLIST_ID = 1;

    /** The app's client for the phone's browse requests. */
    public interface PhoneBrowseClient {
        ListenableFuture<?> patch_requestBrowse(String browseId, Executor callback);

        ListenableFuture<?> patch_requestBrowseContinuation(String continuationToken, Executor callback);

        ListenableFuture<?> patch_requestLibraryPagination(Object continuation, Executor callback);
    }

    /** A grid of the library. */
    public interface GridRenderer {
        Iterable<?> patch_getItems();

        Iterable<?> patch_getPaginationCommands();
    }

    /** A request of the media browser for the children of a media id. */
    public interface BrowseRequest {
        String patch_getRequestedMediaId();

        void patch_deliverBrowseItems(List<?> items);

        Object patch_getBrowserConnection();
    }

    /** The app's cache of the media browser's tree. */
    public interface BrowseCache {
        boolean patch_sendCachedRoot(BrowseRequest request);
    }

    /** An item of a browse response. */
    public interface PhoneBrowseItem {
        Uri patch_getArtworkUri();

        String patch_getPlaylistBrowseId();

        CharSequence patch_getSubtitle();

        CharSequence patch_getTitle();
    }

    /** A browse response. */
    public interface PhoneBrowseResponse {
        GridRenderer patch_getPaginatedLibraryGrid();

        Iterable<?> patch_getTabs();

        byte[] patch_responseBytes();
    }

    /** A tab of a browse response. */
    public interface PhoneBrowseTab {
        Iterable<?> patch_getSectionContents();

        byte[] patch_serializeTabRenderer();
    }

    private static final Map<String, String> playlistTitles = Utils.createSizeRestrictedMap(100);

    private AndroidAutoPatch() {
    }

    /**
     * @return The address of the app's outline icon with the name, such as "gear".
     */
    public static String outlineIconUri(String name) {
        final Context context = Utils.getContext();
        final int id = ResourceUtils.getDrawableIdentifier("yt_outline_" + name + "_vd_theme_24");
        return "android.resource://" + context.getPackageName() + "/" + id;
    }

    /**
     * Injection point: the UI mode that decides whether the assistant browses as in a car.
     */
    public static int getAssistantBrowseUiMode(int uiMode) {
        return uiMode;
    }

    /**
     * Injection point: a request to the app's API succeeded.
     */
    public static void onRequestSucceeded(String apiPath) {
        Logger.printDebug(() -> "Media browser request succeeded: " + apiPath);
    }

    /**
     * Injection point: a browse request. The extension's settings ids are answered here.
     *
     * @return Whether the request was answered, so the app leaves it.
     */
    public static boolean handleBrowseRequest(BrowseRequest request) {
        final String mediaId = request.patch_getRequestedMediaId();
        if (!AndroidAutoSettingsTab.isSettingsMediaId(mediaId)) {
            return false;
        }
        try {
            final List<MediaBrowserCompat.MediaItem> items = AndroidAutoSettingsTab.open(
                    Utils.getContext(), mediaId, request.patch_getBrowserConnection(),
                    // The car asks for the list again when it shows it next.
                    () -> Logger.printDebug(() -> "Android Auto settings changed"));
            request.patch_deliverBrowseItems(items);
        } catch (Exception ex) {
            Logger.printException(() -> "handleBrowseRequest failure", ex);
            request.patch_deliverBrowseItems(new ArrayList<>());
        }
        return true;
    }

    /**
     * Injection point: the children the app is about to deliver. The root list, which holds the
     * app's settings, gets the extension's settings tab after them.
     */
    public static List<?> handleBrowseResult(BrowseRequest request, List<?> items) {
        if (items == null) return null;
        for (int i = 0; i < items.size(); i++) {
            final Object item = items.get(i);
            if (item instanceof MediaBrowserCompat.MediaItem
                    && APP_SETTINGS_MEDIA_ID.equals(((MediaBrowserCompat.MediaItem) item).getMediaId())) {
                final List<Object> withSettings = new ArrayList<>(items);
                withSettings.add(i + 1, AndroidAutoSettingsTab.settingsTab());
                return withSettings;
            }
        }
        return items;
    }

    /**
     * Injection point.
     *
     * @return Whether the extension delivered the home page itself; the app always does.
     */
    public static boolean loadHome(BrowseRequest request, List<?> items) {
        return false;
    }

    /**
     * Injection point: before the app fetches the root of the tree.
     *
     * @return 0: the app fetches it as usual.
     */
    public static int checkRootFetch(Object inFlightRequests, Object mediaClient, BrowseRequest request,
                                     BrowseCache cache) {
        return 0;
    }

    /**
     * Injection point: an item of the tree was made. The titles are kept by media id.
     */
    public static void rememberPlaylistsTitleMatch(String mediaId, CharSequence title) {
        if (mediaId != null && title != null) {
            playlistTitles.put(mediaId, title.toString());
        }
    }

    /**
     * Injection point.
     *
     * @return Whether the media id is one of the extension's, which the app can't decode.
     */
    public static boolean isCustomMediaId(String mediaId) {
        return AndroidAutoSettingsTab.isSettingsMediaId(mediaId);
    }

    /**
     * @param playlistId The playlist to play.
     * @param uploaded   Whether it is the user's uploaded music, which the app plays through a
     *                   watch playlist endpoint; other playlists play through a watch endpoint.
     * @return The serialized command that plays the playlist in order from its first track.
     */
    public static byte[] orderedPlaylistCommand(String playlistId, boolean uploaded) {
        try {
            final ByteArrayOutputStream endpointBytes = new ByteArrayOutputStream();
            final CodedOutputStream endpoint = CodedOutputStream.newInstance(endpointBytes);
            endpoint.writeString(uploaded ? WATCH_PLAYLIST_ENDPOINT_PLAYLIST_ID : WATCH_ENDPOINT_PLAYLIST_ID,
                    playlistId);
            endpoint.flush();

            final ByteArrayOutputStream commandBytes = new ByteArrayOutputStream();
            final CodedOutputStream command = CodedOutputStream.newInstance(commandBytes);
            command.writeBytes(uploaded ? AndroidAutoBrowseResponseParser.WATCH_PLAYLIST
                            : AndroidAutoBrowseResponseParser.WATCH,
                    ByteString.copyFrom(endpointBytes.toByteArray()));
            command.flush();
            return commandBytes.toByteArray();
        } catch (IOException ex) {
            // Writing to memory does not fail.
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Injection point: the browse ids of a playlist item's two commands.
     *
     * @return The first one present.
     */
    public static String resolvePlaylistBrowseId(String firstBrowseId, String secondBrowseId) {
        return firstBrowseId != null && !firstBrowseId.isEmpty() ? firstBrowseId : secondBrowseId;
    }
}
