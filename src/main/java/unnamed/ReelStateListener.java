/*
 * Response callback that applies a fetched reel response to its target command through
 * ReelCommandDispatcher, picking the updated or legacy apply method by flag. It reports errors
 * unless cancelled. register starts further fetches: each command gets a new ReelResultListener
 * added to the shared pendingListeners set. The command is then fetched either through an async
 * task on the executor or directly through reelCallbacks.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ReelStateListener implements ResponseCallback {
    public volatile boolean cancelled;
    private final String emptyString;
    public final ReelItem reelItem;
    private final CommandProto reelTarget;
    public final long startMillis;
    private final ReelCommandDispatcher reelOwner;
    public final ReelCallbacks reelCallbacks;
    private final Executor executor;
    public final Set pendingListeners;
    private final AutoOfflineController flags;
    public final ReelInlineResponseExtractor sequencer;

    /**
     * Leaves reelItem and reelTarget null, so onResponse and onErrorResponse do nothing and only
     * register has an effect.
     */
    public ReelStateListener(ReelCommandDispatcher cacheWriter, ReelCallbacks reelCallbacks, Executor executor, Set set, AutoOfflineController experimentalSettings, ReelInlineResponseExtractor sequencer) {
        this.emptyString = "";
        this.reelItem = null;
        this.reelTarget = null;
        this.startMillis = Long.MIN_VALUE;
        this.reelOwner = cacheWriter;
        this.reelCallbacks = reelCallbacks;
        this.executor = executor;
        this.pendingListeners = set;
        this.flags = experimentalSettings;
        this.sequencer = sequencer;
    }

    @Override
    public final void onResponse(Object reelResult) {
        CommandProto target = this.reelTarget;
        ReelResult result = (ReelResult) reelResult;
        if (target != null) {
            Object response = result.response;
            boolean useUpdatedFlow = this.flags.useUpdatedResponseFlow();
            ReelCommandDispatcher owner = this.reelOwner;
            if (useUpdatedFlow) {
                boolean fromCache = result.fromCache;
                owner.applyResponse(target, (ReelResponse) response, fromCache);
            } else {
                boolean fromCache = result.fromCache;
                owner.applyResponseLegacy(target, (ReelResponse) response, fromCache);
            }
        }
    }

    @Override
    public final void onErrorResponse(ChunkError request) {
        // A cancelled listener drops errors; emptyString goes to reportError as its first
        // argument.
        if (!this.cancelled) {
            CommandProto target = this.reelTarget;
            if (target != null) {
                this.reelOwner.reportError(this.emptyString, request, target);
            }
        }
    }

    /**
     * The listener joins pendingListeners before any fetch begins. In async mode, a
     * ChainedAsyncTask runs on the executor, and a CaseDispatchConsumer holding this and the
     * listener is attached to the resulting future.
     */
    public final void register(CommandProto command) {
        AutoOfflineController flags = this.flags;
        ReelResultListener listener = new ReelResultListener(command, this.reelOwner, flags);
        Set set = this.pendingListeners;
        set.add(listener);
        if (flags.registerAsync()) {
            ChainedAsyncTask task = new ChainedAsyncTask(this, command, 6);
            FutureCallbacks.addCallback(CommonUtils.submitAsync(task, this.executor), new CaseDispatchConsumer(this, listener, 14, null));
        } else {
            this.reelCallbacks.fetch(command, listener, CallbackOptions.DEFAULT);
        }
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Full form, with the label, start time, item and target the shorter constructor leaves unset.
     */
    public ReelStateListener(String str, long j, ReelCommandDispatcher dispatcher, ReelItem reelItem, ReelCallbacks reelCallbacks, Executor executor, Set set, AutoOfflineController experimentalSettings, CommandProto reelTarget, ReelInlineResponseExtractor sequencer) {
        this.emptyString = str;
        this.startMillis = j;
        this.reelOwner = dispatcher;
        this.reelItem = reelItem;
        this.reelCallbacks = reelCallbacks;
        this.executor = executor;
        this.pendingListeners = set;
        this.flags = experimentalSettings;
        this.reelTarget = reelTarget;
        this.sequencer = sequencer;
    }
}
