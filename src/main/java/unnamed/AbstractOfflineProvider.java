/*
 * Offline entity lookups answered from one of two sources. When the subclass's isEnabled returns
 * false, entries come straight from the current offline account. When it returns true, entries
 * come from subclass queries over the entity store that secondarySupplier's QueryFactory returns
 * for the key. scheduleBatch and scheduleSingle choose the source; batchLoad, singleLoad and
 * fetchVideoFuture serve the account path, and queryBatch, querySingle, buildEntry and isEnabled
 * are the subclass hooks. The useBackground setting decides, for every async step, whether it runs
 * on the background or the main executor. Both schedule methods answer an empty key with empty
 * results at once.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import javax.inject.Provider;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FluentFuture;
import javax.inject.Provider;
import com.google.common.util.concurrent.Futures;

public abstract class AbstractOfflineProvider implements OfflineVideoProvider {

    /**
     * Both executors are taken from the VariantSelector at construction, and each async step below
     * picks one of them through useBackground.
     */
    public final Executor mainExecutor;
    protected final Executor backgroundExecutor;

    /**
     * primarySupplier yields the AccountComponent whose account serves the offline path;
     * secondarySupplier yields the QueryFactory used when isEnabled is true.
     */
    protected final Provider primarySupplier;
    protected final Provider secondarySupplier;
    public final ExperimentFlags experiments;
    public final boolean useBackground;

    protected AbstractOfflineProvider(
            Provider primarySupplierIn,
            Provider secondarySupplierIn,
            VariantSelector variantSelectorIn,
            ExperimentFlags experimentFlagsIn,
            ConfigReader configReaderIn
    ) {
        backgroundExecutor = (Executor) variantSelectorIn.fourth;
        mainExecutor = (Executor) variantSelectorIn.third;
        primarySupplier = primarySupplierIn;
        secondarySupplier = secondarySupplierIn;
        experiments = experimentFlagsIn;
        // Read once and kept final, so later config changes do not affect an existing instance.
        useBackground = configReaderIn.isBackgroundEnabled();
    }

    // one empty Optional per requested id
    public static final ImmutableList emptyResults(int size) {
        ImmutableList.Builder emptyBundle = ImmutableList.builderWithExpectedSize(4);
        // Zero ids give an empty list, and three ids give three Optional.empty() entries, which
        // keeps result positions aligned with the requested ids.
        for (int i = 0; i < size; i++) {
            emptyBundle.add(Optional.empty());
        }
        return emptyBundle.build();
    }

    @Override
    public final ListenableFuture scheduleBatch(Key2 key
            , List ids) {
        // A blank key is answered without any lookup, still with one entry per id, so callers can
        // index the results by position.
        if (key.isEmpty()) {
            ImmutableList emptyResult = emptyResults(ids.size());
            return emptyResult == null ? Futures.immediateVoidFuture() : Futures.immediateFuture(emptyResult);
        }

        // On the disabled path only the offline account is read, and the entity store is never
        // touched.
        if (!isEnabled()) {
            ListenableFuture batchLoad = batchLoad(key, ids);
            return batchLoad;
        }

        // The store query is started once, and its future feeds both the optional follow-up step
        // and the final combine.
        ListenableFuture queryResult = queryBatch(((QueryFactory) this.secondarySupplier.get()).queriesFor(key), ids);
        ListenableFuture lf2;
        // All three subclasses also return true from isEnabled when this flag is on. With the flag
        // on, once queryResult completes, an AsyncDispatcher (code 17, holding this, key and ids)
        // starts a second async step, wrapped in a DeferredAsyncCallback with a fresh clock.
        if (experiments.getBooleanFlagSafe(142, 45632208L, false)) {
            AsyncDispatcher dispatcher = new AsyncDispatcher((Object) this, (Object) key, (Object) ids, 17, (short[]) null);
            Executor executorForAsync = useBackground ? backgroundExecutor : mainExecutor;
            long timeTokenDelay = RunnableWrapper.DELAY;
            Clock2 cleanupAction = ClockFactory.create(false);
            DeferredAsyncCallback deferredCallback = new DeferredAsyncCallback(cleanupAction, dispatcher, 1);
            ListenableFuture delayedFuture = Futures.transformAsync(queryResult, deferredCallback, executorForAsync);
            lf2 = delayedFuture;
        }
        else {
            // With the flag off, the second input is an already completed empty map, so the
            // combine below still sees exactly two futures.
            lf2 = Futures.immediateFuture(ImmutableMap.of());
        }

        ListenableFuture[] futuresArray = {queryResult, lf2};

        // whenAllComplete runs the callable after both futures finish, whether each succeeded or
        // failed. MultiTaskCallable2 therefore receives every outcome and cannot rely on a failure
        // cancelling the combine.
        Futures.FutureCombiner innerFuture = Futures.whenAllComplete(futuresArray);
        ListenableFuture resultFuture = innerFuture.call(new MultiTaskCallable2((Object) queryResult, (Object) lf2, (Object) ids, 8, (byte[]) null), useBackground ? backgroundExecutor : mainExecutor);
        return resultFuture;
    }

    @Override
    public final ListenableFuture scheduleSingle(Key2 key
            , String key2) {
        // A blank key gives a completed future of Optional.empty(), with no lookup.
        if (key.isEmpty()) {
            Optional empty = Optional.empty();
            return Futures.immediateFuture(empty);
        }

        if (!isEnabled()) {
            return singleLoad(key, key2);
        }

        EntityQueries batchContext = ((QueryFactory) this.secondarySupplier.get()).queriesFor(key);
        ListenableFuture queryResult = querySingle(batchContext, key2);

        Executor executorForAsync = useBackground ? backgroundExecutor : mainExecutor;
        // AsyncDispatcher code 18 carries the single id instead of the id list, turning the store
        // result into a further async step.
        ListenableFuture resultFuture = Futures.transformAsync(queryResult, new AsyncDispatcher((Object) this, (Object) key, (Object) key2, 18, (short[]) null), executorForAsync);
        return resultFuture;
    }

    // reads the entries straight from the offline store of the matching account
    public final ListenableFuture batchLoad(Key2 key
            , List ids) {
        OfflineAccount account = getSessionIfMatches(key);
        // With no matching account, or with no ids, the answer is emptyResults(ids.size()); for
        // example, three ids for another account give three empty entries.
        if (account == null || ids.isEmpty()) {
            ImmutableList map = emptyResults(ids.size());
            return map == null ? Futures.immediateVoidFuture() : Futures.immediateFuture(map);
        }

        ListenableFuture lf;
        // Background path: one streams call covers the whole batch, then OfflineTreeBuilder maps
        // its result for all ids on the background executor. Only an AsyncFailure is replaced by
        // GetStreamFunction's fallback, on the direct executor, and other failures pass through.
        if (useBackground) {
            OfflineStreams streams = account.getStreams();
            lf = FluentFuture.from(streams.cancelAll())
                    .transform(new OfflineTreeBuilder((Object) this, (Object) ids, (Object) streams, 15, (char[]) null), backgroundExecutor)
                    .catching(AsyncFailure.class, new GetStreamFunction(ids, 5), MoreExecutors.directExecutor());
        }
        else {
            // Main path: one fetchVideoFuture per id, in id order, so the combined results line up
            // with ids, and one failed fetch does not stop the others from being combined.
            List list1 = new ArrayList();
            for (String id : (List<String>) ids) {
                list1.add(fetchVideoFuture(account, id));
            }

            Futures.FutureCombiner innerFuture = Futures.whenAllComplete(list1);
            lf = innerFuture.call(new MultiTaskCallable(list1, 18), mainExecutor);
        }
        return lf;
    }

    private final OfflineAccount getSessionIfMatches(Key2 key) {
        AccountComponent component = (AccountComponent) primarySupplier.get();
        OfflineAccount offlineAccount = component.getAccount();
        String keyAccountId = key.getAccountId();
        String offlineId = offlineAccount.getAccountId();
        // Returns the account only when its id equals the key's. A null id on the key never
        // matches, and a mismatch sends callers to empty results.
        return offlineId.equals(keyAccountId) ? offlineAccount : null;
    }

    public final ListenableFuture singleLoad(Key2 key
            , String key2) {
        OfflineAccount account = getSessionIfMatches(key);
        if (account == null) {
            Optional empty = Optional.empty();
            return Futures.immediateFuture(empty);
        }

        ListenableFuture fetchResult = fetchVideoFuture(account, key2);
        return fetchResult;
    }

    private final ListenableFuture fetchVideoFuture(OfflineAccount offlineAccount, String key2) {
        // Each fetch maps the future from deleteStream for this id through GetStreamFunction (code
        // 4, bound to this), wrapped in a TracedFunction with a fresh clock.
        ListenableFuture streamFuture = offlineAccount.getStreams().deleteStream(key2);
        GetStreamFunction getMappingFunction = new GetStreamFunction(this, 4);

        Executor executorForAsync = useBackground ? backgroundExecutor : mainExecutor;
        long timeTokenDelay = RunnableWrapper.DELAY;

        Clock2 cleanupAction = ClockFactory.create(false);
        TracedFunction deferredCallback = new TracedFunction(cleanupAction, getMappingFunction);

        ListenableFuture delayedFuture = Futures.transform(streamFuture, deferredCallback, executorForAsync);

        ListenableFuture resultFuture = delayedFuture;
        return resultFuture;
    }

    /**
     * Subclass hook for a many-id store lookup, reached only when isEnabled is true.
     */
    protected abstract ListenableFuture queryBatch(EntityQueries clientContext2, List ids);

    /**
     * Subclass hook for a single-id store lookup, reached only when isEnabled is true.
     */
    protected abstract ListenableFuture querySingle(EntityQueries clientContext2, String key2);

    /**
     * Builds the store entry for one request, or returns empty when the request lacks what the
     * subclass needs.
     */
    public abstract Optional buildEntry(AccountRequest accountRequest);

    /**
     * Consulted on every schedule call, so a flag change switches the path for later calls.
     */
    protected abstract boolean isEnabled();
}
