package app.landadex.extension.music.patches;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;

import app.landadex.extension.shared.Logger;

/**
 * The media browser's searches. The app searches as usual: every hook here leaves the search
 * and its results to it, and only logs the query.
 */
@SuppressWarnings("unused")
public final class AndroidAutoSearchPatch {
    /** The app's client for the phone's search requests. */
    public interface PhoneSearchClient {
        ListenableFuture patch_search(String query, boolean uploaded, String params, Executor executor);
    }

    /** A search response. */
    public interface PhoneSearchResponse {
        byte[] patch_responseBytes();
    }

    /** A search request of the media browser. */
    public interface SearchRequest {
        String patch_query();

        void patch_deliverSearchResults(List list);
    }

    private AndroidAutoSearchPatch() {
    }

    /**
     * Injection point: a search request arrived.
     */
    public static void onSearchRequest(SearchRequest request) {
        Logger.printDebug(() -> "Media browser search: " + request.patch_query());
    }

    /**
     * Injection point: an online search about to be sent.
     *
     * @return Whether the search was answered here, so the app leaves it: the app answers it.
     */
    public static boolean handleSearch(SearchRequest request) {
        return false;
    }

    /**
     * Injection point: the app is about to deliver search results.
     *
     * @return Whether the app delivers them: always.
     */
    public static boolean onSearchResult(SearchRequest request) {
        return true;
    }
}
