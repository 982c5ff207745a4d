/*
 * Runs one of several background jobs driven by the values in a Bundle, picks the job by caseId
 * and reports the outcome as an int code. Most paths return 0 on success and 1 when required input
 * is missing or the work does not succeed. Cases 2 and 4 return 2 when the delegated run returns
 * nonzero, and case 3 maps its code through OfflineTaskUtil. primary and secondary are cast
 * differently per case, so the objects given to a constructor must match the caseId. Cases 0, 5
 * and the default block the calling thread on futures.
 */
package unnamed;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import com.google.common.util.concurrent.FluentFuture;

public final class BundleTaskRunner implements TaskRunner5 {
    // Selects which of the bundled tasks this instance runs.
    private final int caseId;
    /**
     * Role depends on caseId: a notifier in cases 0, 5 and the default, and a Provider in cases 1
     * to 4. In case 4 it supplies the playlist sync controller rather than the account component.
     */
    private final Object primary;
    public final Object secondary;

    /**
     * Stores the Providers in the order given, primary first; the other constructor takes
     * secondary first.
     */
    public BundleTaskRunner(Provider stateHolder, Provider updateProcessor, int caseId, byte[] dummy) {
        this.caseId = caseId;
        this.primary = stateHolder;
        this.secondary = updateProcessor;
    }

    @Override
    public final int execute(Bundle bundle) {
        switch (this.caseId) {
            case 0: {
                String rendererClassName = bundle.getString("renderer_class_name");
                if (rendererClassName != null) {
                    String payloadId = bundle.getString("unique_payload_id");
                    byte[] byArray = bundle.getByteArray("com.google.android.libraries.youtube.notification.pref.notification_renderer");
                    // Renderer bytes already in the bundle take priority: they are stored under
                    // the renderer class name and the job succeeds without any fetch.
                    if (byArray != null) {
                        ((NotificationRendererStore)this.secondary).store(byArray, rendererClassName);
                        return 0;
                    }
                    // Without stored bytes, the payload is fetched and passed through a chain of
                    // transforms on the direct executor. execute then waits on that chain with a
                    // one-hour limit and a default of 1.
                    if (payloadId != null) {
                        Object notifier = this.primary;
                        return (Integer)FutureCallbacks.getOrDefault(FutureChains.transform(FutureChains.transformAsync(FutureChains.transform(((Task2)((OfflineNotifier)notifier).context).fetch(), new ProtoTransform(payloadId, 20), MoreExecutors.directExecutor()), new AsyncStepFunction2(notifier, payloadId, 20, null), MoreExecutors.directExecutor()), new PayloadResultFunction(this, rendererClassName, 1, null), MoreExecutors.directExecutor()), 1L, TimeUnit.HOURS, 1);
                    }
                }
                // Reached when the renderer class name is missing, or when neither renderer bytes
                // nor a payload id are present.
                return 1;
            }
            case 1: {
                // The tier is applied only when the settings are not locked; the case returns 0
                // either way.
                if (!((TierSettings)((Provider)this.primary).get()).isLocked()) {
                    ListHolder tier = ListHolder.of((Integer)bundle.get("tier_type"));
                    ((YtOuterVisualHeaderRenderer)((Provider)this.secondary).get()).setTier(tier);
                }
                return 0;
            }
            case 2: {
                String identityId = bundle.getString("identityId");
                OfflineAccount account;
                // Returns 1 when the identity id is absent or matches no account; otherwise any
                // nonzero result from the auto-offline run becomes 2.
                if (identityId != null && (account = OfflineTaskUtil.findItemForId((AccountComponent)((Provider)this.primary).get(), identityId)) != null) {
                    return ((AutoOfflineRunner)((Provider)this.secondary).get()).runAutoOffline(identityId, account) == 0 ? 0 : 2;
                }
                return 1;
            }
            case 3: {
                String identityId = bundle.getString("identityId");
                OfflineAccount account;
                if (identityId != null && (account = OfflineTaskUtil.findItemForId((AccountComponent)((Provider)this.primary).get(), identityId)) != null) {
                    // Here the enqueue result is translated by mapResultCode instead of being
                    // collapsed to 0 or 2.
                    return OfflineTaskUtil.mapResultCode(((OfflineRequestQueue)((Provider)this.secondary).get()).enqueue(identityId, account));
                }
                return 1;
            }
            case 4: {
                String identityId = bundle.getString("identityId");
                OfflineAccount account;
                // Unlike cases 2 and 3, the account lookup uses secondary and the sync controller
                // comes from primary; forceSync defaults to false when absent.
                if (identityId != null && (account = OfflineTaskUtil.findItemForId((AccountComponent)((Provider)this.secondary).get(), identityId)) != null) {
                    return ((PlaylistAutoSyncController)((Provider)this.primary).get()).runPlaylistAutoSync(identityId, account, bundle.getBoolean("forceSync", false)) == 0 ? 0 : 2;
                }
                return 1;
            }
            case 5: {
                Object notifier = this.primary;
                // Work runs only when the bundle's identity tag matches the notifier; otherwise
                // the case returns 1.
                if (IndexingUtil.hasIdentityTag(bundle, (OfflineNotifier)notifier)) {
                    try {
                        Object updater = this.secondary;
                        int trigger = IndexingUtil.getIndexUpdateTrigger(bundle);
                        ListenableFuture future;
                        // When indexing is disabled, an already completed disabled result is used,
                        // so the isSuccess check below decides the code without any fetch.
                        if (!((IndexUpdater)updater).config.isEnabled()) {
                            future = FutureHelpers.immediate(IndexResults.disabled());
                        } else {
                            ListenableFuture sourceFuture = ((IndexUpdater)updater).source.fetch();
                            ListenableFuture pendingFuture = ((IndexUpdater)updater).loadPending();
                            // The update callable runs on the updater's executor only after both
                            // the source fetch and the pending load complete. Its result is then
                            // combined with the source result on the direct executor.
                            ListenableFuture updateFuture = FutureHelpers.whenAll(sourceFuture, pendingFuture)
                                    .combine(TraceWrappers.wrapCallable(new IndexUpdateCallable((IndexUpdater)updater, sourceFuture, pendingFuture, trigger, 0)), ((IndexUpdater)updater).executor);
                            future = FutureHelpers.whenAll(updateFuture, sourceFuture)
                                    .combineAsync(TraceWrappers.wrapAsyncCallable(new CombinedResultCallable(sourceFuture, updateFuture, 13, null)),
                                    MoreExecutors.directExecutor());
                        }
                        // get() waits with no timeout; a result that is not a success falls
                        // through to 1.
                        if (((TaskResult)future.get()).isSuccess()) {
                            return 0;
                        }
                    } catch (ExecutionException | InterruptedException e) {
                        // Restores the interrupt flag so callers can still see the interruption;
                        // both kinds of failure end in 1.
                        if (e instanceof InterruptedException) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return 1;
            }
            default: {
                Object notifier = this.primary;
                if (IndexingUtil.hasIdentityTag(bundle, (OfflineNotifier)notifier)) {
                    try {
                        Object updater = this.secondary;
                        int trigger = IndexingUtil.getIndexUpdateTrigger(bundle);
                        ListenableFuture future;
                        if (!((IndexUpdater)updater).config.isEnabled()) {
                            future = FutureHelpers.immediate(IndexResults.disabled());
                        } else {
                            ListenableFuture sourceFuture = ((IndexUpdater)updater).source.fetch();
                            FluentFuture chain = FluentFuture.from(sourceFuture);
                            IndexStepFunction step = new IndexStepFunction(updater, 8);
                            Executor executor = ((IndexUpdater)updater).executor;
                            // Differs from case 5 by deriving the second input from the source
                            // result itself, through the step on the updater's executor and a
                            // mapping on the direct executor, instead of loading pending data
                            // separately.
                            FluentFuture mapped = chain.then(step, executor).transform(new MappingFunction(12), MoreExecutors.directExecutor());
                            future = FutureHelpers.whenAll(sourceFuture, mapped)
                                    .combine(TraceWrappers.wrapCallable(new IndexUpdateCallable((IndexUpdater)updater, sourceFuture, mapped, trigger, 1)), executor);
                        }
                        if (((TaskResult)future.get()).isSuccess()) {
                            return 0;
                        }
                    } catch (ExecutionException | InterruptedException e) {
                        if (e instanceof InterruptedException) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return 1;
            }
        }
    }

    /**
     * Takes secondary before primary, the reverse of the Provider constructor's order.
     */
    public BundleTaskRunner(Object secondary, Object primary, int caseId) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.primary = primary;
    }
}
