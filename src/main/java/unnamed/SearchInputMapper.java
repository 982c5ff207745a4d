/*
 * Maps one combined set of input values, held in its four fields, into a
 * PlaylistFilterSearchParams, tokenizing the query along the way.
 */
package unnamed;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class SearchInputMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaylistFilterSearchDataService playlistFilterSearchDataService;

    public Object query;
    public Object playlistId;
    public int pageIndex;
    public boolean refresh;

    public SearchInputMapper(PlaylistFilterSearchDataService playlistFilterSearchDataService, Continuation continuation) {
        super(5, continuation);
        this.playlistFilterSearchDataService = playlistFilterSearchDataService;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // A failed Result passed in on resume is rethrown before the fields are read.
        ResultKt.throwOnFailure(input);
        Object query = this.query;
        Object playlistId = this.playlistId;
        int pageIndex = this.pageIndex;
        boolean refresh = this.refresh;
        String validQuery = (String) query;
        List tokenizedQuery = PlaylistFilterSearchDataService.tokenize(validQuery);
        // The boolean fills the slot that SearchStateLoader reads as metadataFetched, and the int
        // fills pageNumber; query must be a non-null String for tokenize.
        return new PlaylistFilterSearchParams((String) query, tokenizedQuery, (String) playlistId, pageIndex, refresh);
    }
}
