/*
 * Holds the state behind filtering a playlist's tracks by a typed query and turns it into a stream
 * of search UI states. Four mutable flows (filterText, query, page and isLoading) are combined
 * through SearchInputMapper into search params, and SearchStateLoader turns each set of params
 * into a state. A coroutine launched on the IO scope feeds those states into the flow exposed as
 * results, which starts at InitialLoadingState. The track list lives in items, and isBusy, exposed
 * read-only as busy, is raised while a later page loads. tokenize splits the query into the tokens
 * the loader matches against each track's tokens.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.coroutines.CoroutineContext;
import com.google.common.flogger.GoogleLogger;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;

public final class PlaylistFilterSearchDataService {

    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/playlistfiltersearch/PlaylistFilterSearchDataService");

    public final SuggestConfig eventLogger;

    /**
     * The full track list that the loader filters, read as TokenizedTrack values; it starts empty.
     */
    public final MutableStateFlow items;

    private final CoroutineContext mainContext;

    public final CoroutineScope mainScope;

    private final CoroutineScope ioScope;

    public final ContextSource requestSender;

    public final MutableStateFlow query;

    public final MutableStateFlow filterText;

    public final MutableStateFlow page;

    public final MutableStateFlow isLoading;

    public final MutableStateFlow isBusy;

    public final StateFlowView busy;

    /**
     * Executor that the loader passes along with each browse request.
     */
    public final Executor executor;

    private static final RegexWrapper nonAlphanumeric;

    private final CoroutineContext ioContext;

    public final StateFlowView results;

    public PlaylistFilterSearchDataService(SuggestConfig suggestConfig, ContextSource contextSource,
            CoroutineContext mainThreadContext,
            CoroutineContext ioContext,
            Executor executor) {
        this.eventLogger = suggestConfig;
        this.requestSender = contextSource;
        this.mainContext = mainThreadContext;
        this.ioContext = ioContext;
        this.executor = executor;
        this.mainScope = CoroutineScopeKt.CoroutineScope(mainThreadContext.plus(new SerialJob(null)));
        this.ioScope = CoroutineScopeKt.CoroutineScope(ioContext.plus(new SerialJob(null)));
        this.items = StateFlowFactory.of(kotlin.collections.EmptyList.INSTANCE);
        this.query = StateFlowFactory.of("");
        this.filterText = StateFlowFactory.of("");
        this.page = StateFlowFactory.of(0);
        this.isLoading = StateFlowFactory.of(false);
        this.isBusy = StateFlowFactory.of(false);
        this.busy = new ReadOnlyStateFlow(this.isBusy, null);
        // A change to any of the four flows re-emits through SearchInputMapper, which produces
        // fresh params with the query re-tokenized.
        CombinedFlow filteredFlow = new CombinedFlow(new Flow[]{this.filterText, this.query, this.page, this.isLoading}, new SearchInputMapper(this, null), 3);
        Flow stateFlow = FlowBuilders.stateOf(new FlowAdapter(filteredFlow, 2), new SearchStateLoader(this, null));
        StateBox loadingState = new StateBox();
        InitialLoadingState uiState = InitialLoadingState.INSTANCE;
        boolean debugEnabled = DebugFlags.ENABLED;
        int bufferSize = BufferDefaults.SIZE;
        // The start mode handed to launch is 1 when ObjectUtils.isLazy holds for the default
        // sharing strategy, and 4 otherwise.
        boolean isLazy = ObjectUtils.isLazy(loadingState, SharingStartedHolder.DEFAULT);
        int mode = 1;
        if (true == isLazy) {
        } else {
            mode = 4;
        }
        CoroutineScope scope = this.ioScope;
        EmptyContext context = EmptyContext.INSTANCE;
        MutableStateFlow destination = StateFlowFactory.of(uiState);
        // The job launched on ioScope gets the state flow and destination; results wraps
        // destination together with that job.
        Job job = ObjectUtils.launch(scope, context, mode, new SuspendLambdaState(loadingState, stateFlow, destination, (Object) uiState, null, 14));
        this.results = new ReadOnlyStateFlow(destination, job);
    }

    /** Lower-cases the text, splits it on whitespace and strips everything but letters and digits. */
    public static final List tokenize(String str) {
        // Example: "Rock & Roll  90s!" becomes "rock & roll  90s!" and splits into "rock", "&",
        // "roll", "90s!". Stripping gives [rock, roll, 90s], because the "&" becomes empty and the
        // last filter drops it.
        Matcher matcher;
        List result;
        str = str.toLowerCase(Locale.ROOT);
        RegexWrapper wrapper = new RegexWrapper("\\s+");
        matcher = wrapper.pattern.matcher(str);
        // With no whitespace at all, the whole string is one word, so an empty input gives [""]
        // and ends as an empty list.
        if (!matcher.find()) {
            result = CollectionsKt.listOf(str);
        } else {
            ArrayList arrayList = new ArrayList(10);
            result = arrayList;
            int i = 0;
            do {
                // Each piece runs from the end of the previous whitespace run to the start of the
                // next, so leading whitespace yields an empty first piece, which the filter below
                // removes.
                arrayList.add(str.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            arrayList.add(str.subSequence(i, str.length()).toString());
        }
        ArrayList nonEmptyWords = new ArrayList();
        Iterator iterator = result.iterator();
        while (iterator.hasNext()) {
            Object word = iterator.next();
            if (((String) word).length() > 0) {
                nonEmptyWords.add(word);
            }
        }
        ArrayList strippedWords = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonEmptyWords, 10));
        for (String word : (ArrayList<String>) nonEmptyWords) {
            strippedWords.add(PlaylistFilterSearchDataService.nonAlphanumeric.replace(word, ""));
        }

        ArrayList tokens = new ArrayList();
        Iterator strippedIterator = strippedWords.iterator();
        while (strippedIterator.hasNext()) {
            Object word = strippedIterator.next();
            if (((String) word).length() > 0) {
                tokens.add(word);
            }
        }
        return tokens;
    }

    static {
        // Matches any single character that is neither a Unicode letter nor a Unicode number, so
        // accented letters and non-Latin scripts survive tokenize.
        RegexWrapper regex2 = new RegexWrapper("[^\\p{L}\\p{N}]");
        nonAlphanumeric = regex2;
    }

}
