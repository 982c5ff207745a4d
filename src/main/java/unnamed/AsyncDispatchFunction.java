/*
 * Implements a Guava AsyncFunction whose apply body is picked by the integer case id fixed at
 * construction, casting the stored target and the input to the types that case expects. Cases
 * store flag snapshots, build and submit a filtered item batch log entry, read and write a value
 * at a URI taken from an already completed future, clear incognito state before switching account,
 * handle offline account saves, delete a file on failure, parse a typed error detail, or start
 * saving image edits. Any throwable raised inside a case, checked or not, leaves apply unwrapped
 * through sneakyThrow, so the surrounding transform fails with it. The target and input types must
 * match the case id, or a ClassCastException results.
 */
package unnamed;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlin.jvm.functions.Function1;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.libraries.youtube.creation.editor.ShortsPlayerView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FluentFuture;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.common.util.concurrent.Futures;

/** Async function whose behaviour is selected by the case id given at construction. */
public final class AsyncDispatchFunction implements AsyncFunction {
    /**
     * Selects the switch branch in apply; ids 0 to 19 have their own branches, and any other id
     * takes the default, which does the same as case 8.
     */
    private final int caseId;
    /**
     * Object the chosen case works on; its required type depends on caseId, for example a
     * FlagSource for cases 0, 2 and 3 or an IOException for case 7.
     */
    public final Object target;

    public AsyncDispatchFunction(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Most cases return from inside the switch; only cases 0 and 1 break out and reach the shared
     * return of future after it.
     */
    @Override
    public final ListenableFuture apply(Object input) {
        try {
            ListenableFuture future;
            switch (this.caseId) {
                case 0: {
                    FlagValues values = (FlagValues) input;
                    // Stores the incoming values through the source's storeSnapshot; case 2 does
                    // the same but returns directly.
                    future = ((FlagSource) this.target).storeSnapshot(values);
                    break;
                }
                case 1: {
                    ImmutableList items = (ImmutableList) input;
                    // An empty list sends no log request at all and completes at once with a null
                    // value.
                    if (items.isEmpty()) {
                        return Futures.immediateVoidFuture();
                    }
                    Object owner = this.target;
                    ItemBatchLogger batchLogger = (ItemBatchLogger) owner;
                    // The config is read from the provider on every call, so the batch's config
                    // field and the type filter below both use its current value.
                    ItemLoggingConfig config = (ItemLoggingConfig) batchLogger.configProvider.get();
                    ComponentVersionProto batchBuilder = ItemBatch.a.newBuilderForType();
                    int size = items.size();
                    // Each field write is preceded by copyOnWrite, in the protobuf-lite builder
                    // pattern, so the instance returned by BuilderAccess.instance can be modified.
                    BuilderAccess.copyOnWrite(batchBuilder);
                    ItemBatch batch = (ItemBatch) BuilderAccess.instance(batchBuilder);
                    // e gets the size of the whole input list, not the number of items that later
                    // pass the type filter.
                    batch.b |= 2;
                    batch.e = size;
                    BuilderAccess.copyOnWrite(batchBuilder);
                    ItemBatch batchWithConfig = (ItemBatch) BuilderAccess.instance(batchBuilder);
                    // getClass() acts as a null check, throwing NullPointerException when the
                    // provider returned null, before the config is set and its presence bit 1 is
                    // raised.
                    config.getClass();
                    batchWithConfig.d = config;
                    batchWithConfig.b |= 1;
                    // Item types the config allows to be logged, unknown numbers counted as the first type.
                    Set allowedTypes = new HashSet<>();
                    for (int i = 0; i < config.b.size(); i++) {
                        // A forNumber result of 0 is turned into 1 and then every value is lowered
                        // by one, so raw results 0 and 1 both become 0 and 3 becomes 2; the items
                        // below go through the same mapping so the two sides compare alike.
                        int type = ItemTypes.forNumber(config.b.d(i));
                        if (type == 0) {
                            type = 1;
                        }
                        type--;
                        allowedTypes.add(type);
                    }
                    int count = items.size();
                    // Items keep their input order and only those whose mapped type is in
                    // allowedTypes are appended; an empty config list drops every item but still
                    // sends a batch carrying the count.
                    for (int index = 0; index < count; index++) {
                        LoggedItem item = (LoggedItem) items.get(index);
                        int type = ItemTypes.forNumber(item.d);
                        if (type == 0) {
                            type = 1;
                        }
                        type--;
                        if (allowedTypes.contains(type)) {
                            BuilderAccess.copyOnWrite(batchBuilder);
                            ItemBatch batchWithItems = (ItemBatch) BuilderAccess.instance(batchBuilder);
                            item.getClass();
                            Internal.ProtobufList itemList = batchWithItems.c;
                            // The repeated field may hold an unmodifiable list, so it is replaced
                            // by a mutable copy before the first add.
                            if (!itemList.isModifiable()) {
                                batchWithItems.c = MessageAccess.mutableCopy(itemList);
                            }
                            batchWithItems.c.add(item);
                        }
                    }
                    // The built batch is wrapped in a LogEntry (presence bit 0x10000) and sent
                    // through the owner's sink; the follow-up LoggedItemsFunction receives the
                    // original, unfiltered list and runs on the owner's executor.
                    ItemBatch builtBatch = (ItemBatch) batchBuilder.build();
                    LogSink sink = batchLogger.logger;
                    LogRequestBuilder requestBuilder = LogRequest.builder();
                    ComponentVersionProto entryBuilder = LogEntry.a.newBuilderForType();
                    BuilderAccess.copyOnWrite(entryBuilder);
                    LogEntry entry = (LogEntry) BuilderAccess.instance(entryBuilder);
                    builtBatch.getClass();
                    entry.o = builtBatch;
                    entry.b |= 0x10000;
                    requestBuilder.setEntry((LogEntry) entryBuilder.build());
                    future = Futures.transform(sink.submit(requestBuilder.build()),
                            new LoggedItemsFunction(owner, items, 10, null), batchLogger.executor);
                    break;
                }
                case 2: {
                    FlagValues values = (FlagValues) input;
                    return ((FlagSource) this.target).storeSnapshot(values);
                }
                case 3: {
                    // Converts the stored form into FlagValues first, then stores it the same way
                    // as case 2.
                    FlagValues values = FlagSource.toFlagValues((StoredFlags) input);
                    return ((FlagSource) this.target).storeSnapshot(values);
                }
                case 4: {
                    Void ignored = (Void) input;
                    // Ignores the input and returns the future currently held by the storage's
                    // refreshFuture; nonCancellationPropagating keeps a cancel of the returned
                    // future from cancelling that shared one.
                    return Futures.nonCancellationPropagating((ListenableFuture) ((FlagStorage) this.target).refreshFuture.get());
                }
                case 5: {
                    UriValueStore store = (UriValueStore) this.target;
                    // Futures.getDone requires uriFuture to be finished already: a pending future
                    // throws IllegalStateException and a failed one throws ExecutionException,
                    // either of which escapes apply; the write itself is synchronous before the
                    // completed future is returned.
                    store.write((Uri) Futures.getDone(store.uriFuture), input);
                    return Futures.immediateVoidFuture();
                }
                case 6: {
                    Void ignored = (Void) input;
                    UriValueStore store = (UriValueStore) this.target;
                    // Reads synchronously from the same URI and wraps the value in a completed
                    // future, with the same requirement on uriFuture.
                    return Futures.immediateFuture(store.read((Uri) Futures.getDone(store.uriFuture)));
                }
                case 7: {
                    IOException suppressed = (IOException) input;
                    Object error = this.target;
                    ((IOException) error).addSuppressed(suppressed);
                    throw (Throwable) error;
                }
                case 8:
                    // Hands the target, as a Kotlin Function1, and the input to
                    // SharedHelpers.invokeListenable.
                    return SharedHelpers.invokeListenable((Function1) this.target, input);
                case 9: {
                    IncognitoExitHandler handler = (IncognitoExitHandler) this.target;
                    SharedPreferences preferences = handler.preferences;
                    AccountIdentity account = (AccountIdentity) input;
                    // The visitor id is removed with apply(), which writes to disk asynchronously,
                    // and the data store clear is only observed by the LoggingCallback, so neither
                    // delays the account switch returned below.
                    preferences.edit().remove("incognito_visitor_id").apply();
                    FutureCallbacks.addCallback(((IncognitoDataStore) handler.dataStoreProvider.get()).clear(),
                            new LoggingCallback(13));
                    return handler.switchTo(account, false);
                }
                case 10: {
                    String identityId = (String) input;
                    Object owner = this.target;
                    Identity identity = null;
                    // A null id skips the lookup, logging a warning only when verboseLogging is
                    // set; both a null id and a lookup that finds nothing end in
                    // switchToSignedOut.
                    if (identityId != null) {
                        identity = ((IdentityStore) ((IncognitoIdentityManager) owner).identityStore)
                                .findIdentity(identityId, false);
                    } else if (((IncognitoIdentityManager) owner).verboseLogging) {
                        ErrorLogger.log(LogLevel.WARNING, LogCategory2.account,
                                "Fail to resolve incognito previousSignedInIdentity");
                    }
                    IncognitoIdentityManager manager = (IncognitoIdentityManager) owner;
                    // The visitor id removal and the data store clear run in both outcomes, before
                    // the target identity is chosen.
                    manager.preferences.edit().remove("incognito_visitor_id").apply();
                    FutureCallbacks.addCallback(((IncognitoDataStore) manager.dataStoreProvider.get()).clear(),
                            new LoggingCallback(15));
                    if (identity != null) {
                        return manager.switchTo((AccountIdentity) identity);
                    }
                    return manager.switchToSignedOut(false);
                }
                case 11: {
                    Throwable error = (Throwable) input;
                    IncognitoIdentityManager manager = (IncognitoIdentityManager) this.target;
                    // Failure path for fetching the previous identity: after the optional warning
                    // it performs the same cleanup as case 10 and then switches to signed out.
                    if (manager.verboseLogging) {
                        ErrorLogger.log(LogLevel.WARNING, LogCategory2.account,
                                "Fail to fetch incognito previousSignedInIdentity");
                    }
                    manager.preferences.edit().remove("incognito_visitor_id").apply();
                    FutureCallbacks.addCallback(((IncognitoDataStore) manager.dataStoreProvider.get()).clear(),
                            new LoggingCallback(14));
                    return manager.switchToSignedOut(false);
                }
                case 12: {
                    StatusReporter reporter = ((OfflineAccountSync) this.target).statusReporter;
                    Throwable error = (Throwable) input;
                    // Marks the reporter as errored and logs the cause, then returns a successful
                    // void future, so the failure is absorbed instead of passed on.
                    reporter.setStatus("ERROR");
                    ErrorLogger.logException(LogLevel.ERROR, LogCategory2.account,
                            "Failed to save offline account items", error);
                    return Futures.immediateVoidFuture();
                }
                case 13: {
                    AccountKey key = (AccountKey) input;
                    OfflineAccountEntry entry = ((OfflineAccountSync) this.target).entryFor(key);
                    // Runs the entry's loadAll and maps its result with EntryResultFunction on
                    // that entry's own executor.
                    return Futures.transform(entry.itemStore.loadAll(), new EntryResultFunction(entry, 9), entry.executor);
                }
                case 14: {
                    Object owner = this.target;
                    // Turns every list element into a future through AccountSaveMapper and waits
                    // for them with allAsList, which fails as soon as any one fails; the list
                    // result is then mapped by VoidResultFunction on the owner's executor.
                    return FluentFuture.from(Futures.allAsList((ImmutableList) ((List) input).stream()
                                    .map(new AccountSaveMapper(owner, 4))
                                    .collect(ImmutableList.toImmutableList())))
                            .transform(new VoidResultFunction(19), ((OfflineAccountSync) owner).executor);
                }
                case 15: {
                    // The Boolean is unboxed, so a null input throws NullPointerException; false
                    // completes at once, true submits a SwitchTask2 on the scheduler's executor.
                    if (!(Boolean) input) {
                        return Futures.immediateVoidFuture();
                    }
                    Object owner = this.target;
                    return Futures.submit(new SwitchTask2(owner, 13), ((SyncScheduler) owner).executor);
                }
                case 16: {
                    FilterConfig filterConfig = ((FilterMessage) input).n;
                    // An unset n falls back to the default FilterConfig instance so the flag
                    // checks below never read null.
                    if (filterConfig == null) {
                        filterConfig = FilterConfig.a;
                    }
                    // Only when both m and p are set is flushPending run, its result mapped by
                    // ValueExtractor2 on the calling thread; otherwise the future completes at
                    // once.
                    if (filterConfig.m && filterConfig.p) {
                        return Futures.transform(((FutureTaskSource) ((Provider) this.target).get()).flushPending(),
                                new ValueExtractor2(2), MoreExecutors.directExecutor());
                    }
                    return Futures.immediateVoidFuture();
                }
                case 17: {
                    Throwable th = (Throwable) input;
                    Set allowedSchemes = C2paFileResolver.allowedSchemes;
                    File file = (File) this.target;
                    // The target file is deleted if it exists, and the original throwable becomes
                    // the returned future's failure, so callers still see the error.
                    if (file.exists()) {
                        file.delete();
                    }
                    return Futures.immediateFailedFuture(th);
                }
                case 18: {
                    ChunkError chunkError = (ChunkError) input;
                    PlaybackRequest2 defaultInstance = PlaybackRequest2.a;
                    Optional empty = Optional.empty();
                    if (chunkError instanceof ChunkError) {
                        ChunkErrorWrapper chunkErrorWrapper = chunkError instanceof ChunkErrorWrapper
                                ? (ChunkErrorWrapper) chunkError : new ChunkErrorWrapper(chunkError);
                        // Scans the error's detail footers in order and stops at the first whose
                        // type URL matches, parsing its bytes against defaultInstance; ofNullable
                        // keeps a null parse result as empty, and no match leaves the Optional
                        // empty.
                        Iterator it = chunkErrorWrapper.details().iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                empty = Optional.empty();
                                break;
                            }
                            Footer footer = (Footer) it.next();
                            if (footer.b.equals("type.googleapis.com/youtube.api.pfiinnertube.YoutubeApiInnertube.GetDynamicCreationAssetResponse")) {
                                empty = Optional.ofNullable(((FeatureItems) ((Provider) ((ProviderHolder) ((SuggestConfig) this.target).parserHolder).provider).get())
                                        .parseResponse(footer.c.toByteArray(), defaultInstance));
                                break;
                            }
                        }
                    }
                    // A parsed value becomes a completed future; otherwise the returned future
                    // fails with the Throwable held in the value field of a CaseSupplier built
                    // from the chunk error.
                    if (true == empty.isPresent()) {
                        empty = Optional.ofNullable(Futures.immediateFuture((PlaybackRequest2) empty.get()));
                    }
                    CaseSupplier lazySupplier = new CaseSupplier(chunkError, 10);
                    return (ListenableFuture) (true != empty.isPresent()
                            ? Futures.immediateFailedFuture((Throwable) lazySupplier.value) : empty.get());
                }
                case 19: {
                    // A false input completes at once with TRUE and nothing else runs.
                    if (!(Boolean) input) {
                        return Futures.immediateFuture(Boolean.TRUE);
                    }
                    ImageEditorFragmentPeer peer = ((ImageEditorFragment) this.target).peer();
                    ImageProjectState imageProjectState = (ImageProjectState) peer.projectState.get();
                    // A null project state is reported to the error listener and also returned as
                    // a failed IllegalStateException carrying the same message.
                    if (imageProjectState == null) {
                        ClientErrorListener clientErrorListener = peer.errorListener;
                        ErrorBuilder2 builder = ClientErrorLoggable.builder();
                        builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                        builder.category = 70;
                        builder.type = 75;
                        builder.setMessage("ImageProjectState is unexpectedly null when saving temp edits");
                        clientErrorListener.onLoggable(builder.build());
                        return Futures.immediateFailedFuture(new IllegalStateException("ImageProjectState is unexpectedly null when saving temp edits"));
                    }
                    // The loading view is shown before saving starts; requireView throws if the
                    // fragment has no view, and the editor config's c and d flags are passed as
                    // false when there is no config.
                    CommonUtils.setVisibleOrGone(peer.loadingView(), true);
                    EdgeInsets translationState = ((ShortsPlayerView) peer.fragment.requireView()
                            .findViewById(R.id.player_view)).getTranslationState();
                    ImageEditorConfig d = peer.editorConfig();
                    // ImageStagingSaver receives the peer, project state, translation state and
                    // both flags, and completes the returned future through
                    // CallbackToFutureAdapter.
                    return CallbackToFutureAdapter.getFuture(new ImageStagingSaver(peer, imageProjectState, translationState,
                            d != null && d.c, d != null && d.d));
                }
                default:
                    return SharedHelpers.invokeListenable((Function1) this.target, input);
            }
            return future;
        } catch (Throwable thrown) {
            // Anything thrown by a case is rethrown unchanged, checked exceptions included,
            // instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without a throws clause; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
