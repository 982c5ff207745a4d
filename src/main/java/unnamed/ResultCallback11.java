/*
 * Receives the outcome of a search request for one endpoint and passes it to the search result
 * fragment. A successful response is cached under a key taken from the endpoint command's
 * extension and then rendered. An error is handled only when the endpoint's load was neither
 * canceled nor already failed. onComplete does nothing.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

final class ResultCallback11 implements ResponseCallback {
    final SearchResultFragment presenter;
    private final MusicModel endpoint;

    public ResultCallback11(SearchResultFragment searchResultFragment, MusicModel musicModel) {
        this.presenter = searchResultFragment;
        this.endpoint = musicModel;
    }

    @Override // unnamed.ResponseCallback
    public final void onResponse(Object obj) {
        SearchResponse searchResponse = (SearchResponse) obj;
        SearchResultFragment searchResultFragment = this.presenter;
        // The event is posted before the response is cached and rendered.
        searchResultFragment.eventBus.post(new NavigationEvent(0));
        MusicModel musicModel = this.endpoint;
        GeneratedMessageLite.ExtendableMessage extendable = musicModel.command;
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionHolder8.commandExtension);
        ExtensionAccess.verifyExtensionContainingType(extendable, extension);
        Object value = ExtensionAccess.getField(extendable, extension);
        // An absent extension yields its default value, so a cache key is always produced.
        SearchCacheKey searchCacheKey = (SearchCacheKey) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
        // The response is cached before onSearchResponse, so code that reads the cache during
        // rendering finds it.
        searchResultFragment.searchResponseCache.put(SearchResultFragment.getSearchCacheKey(searchCacheKey), searchResponse);
        searchResultFragment.onSearchResponse(musicModel, searchResponse);
    }

    @Override // unnamed.ResponseCallback
    public final void onComplete() {
    }

    @Override // unnamed.ResponseCallback
    public final void onErrorResponse(ChunkError chunkError) {
        SearchResultFragment searchResultFragment = this.presenter;
        searchResultFragment.eventBus.post(new LoadStartEvent(0));
        MusicModel musicModel = this.endpoint;
        LoadState state = musicModel.loadState;
        LoadState loadState = LoadState.CANCELED;
        // Errors for loads already in CANCELED or ERROR are dropped; the event above is posted in
        // every case.
        if (state != loadState && state != LoadState.ERROR) {
            searchResultFragment.handleSearchError(musicModel, chunkError);
        }
    }
}
