/*
 * Runs one of twenty-one two-object actions chosen by the integer id fixed at construction,
 * casting first and second to the types that case needs. Cases 0 and 1 carry out the disk cache
 * manager's key removal and invalidation on its executor. Case 2 hands a released permit to a
 * waiter, and case 4 notifies entity listeners about a finished transaction. Later cases forward
 * responses, single-item sends and live chat poll updates. The two constructors store their
 * arguments in opposite order, so callers must match the constructor to the id.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.elements.interfaces.Snapshot;
import com.google.android.libraries.elements.interfaces.TransactionRecord;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Iterator;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class PairedRunnable implements Runnable {
    /**
     * Chooses the branch taken in run and never changes after construction.
     */
    private final int pairedId;
    public final Object second;
    public final Object first;

    /**
     * Stores object as first and object2 as second.
     */
    public PairedRunnable(Object object, Object object2, int i) {
        this.pairedId = i;
        this.first = object;
        this.second = object2;
    }
    
    @Override
    public final void run() {
        switch (pairedId) {
            case 0: {
                AbstractDiskCacheManager innerTubeCache = (AbstractDiskCacheManager) first;
                String key = (String) second;
                // The removal holds the manager's lock, so it cannot interleave with a
                // synchronized get or put or with the reset task.
                synchronized (innerTubeCache) {
                    innerTubeCache.diskCache.remove(key);
                }
                return;
            }
            case 1: {
                AbstractDiskCacheManager innerTubeCache = (AbstractDiskCacheManager) first;
                String key = (String) second;
                // Marks the entry expired without taking the manager's lock, passing false as the
                // force argument.
                boolean force = false;
                innerTubeCache.diskCache.markExpired(key, force);
                return;
            }
            case 2: {
                AsyncPermitPool iSNStreamQueue = (AsyncPermitPool) first;
                Object pendingGenerationEventId = this.second;
                SettableFuture waiter = null;
                synchronized (iSNStreamQueue.lock) {
                    // Only a release for an id that is still pending goes on; a repeated or
                    // unknown release returns without freeing a slot.
                    if (!iSNStreamQueue.pending.remove(pendingGenerationEventId)) {
                        return;
                    }
                }
                // Pass the freed slot to the latest waiter, or keep it when no waiter is left.
                do {
                    synchronized (iSNStreamQueue.lock) {
                        // A waiter whose set failed on the previous pass is dropped from pending
                        // before the next waiter is tried.
                        if (waiter != null) {
                            iSNStreamQueue.pending.remove(waiter);
                        }
                        waiter = (SettableFuture) iSNStreamQueue.waiters.pollLast();
                        // The chosen waiter is counted as pending before it is completed, so the
                        // slot stays taken by it; with no waiters left, the free count goes up by
                        // one.
                        if (waiter != null) {
                            ((CountingSet) iSNStreamQueue.pending).addCount(waiter, 1);
                        } else {
                            iSNStreamQueue.count++;
                        }
                    }
                } while (waiter != null && !waiter.set(null));
                return;
            }
            case 3: {
                ((ConcurrentHashMap) first).remove(second);
                return;
            }
            case 4: {
                TransactionRecord transactionRecord = (TransactionRecord) first;
                Snapshot before = transactionRecord.beginState();
                Snapshot after = transactionRecord.endState();
                // it.getClass() throws on a null iterator; for each changed key, listeners are
                // looked up both by the key's name and by its entity class.
                Iterator it = transactionRecord.keys().iterator();
                it.getClass();
                while (it.hasNext()) {
                    EntityStore4 target = (EntityStore4) second;
                    String key2 = (String) it.next();
                    Class entityClass = target.cacheStore.classForKey(key2);
                    
                    ListenerRegistry2 nameListenerRegistry = (ListenerRegistry2) target.entitiesByName.get(key2);
                    ListenerRegistry2 classListenerRegistry = (ListenerRegistry2) target.entitiesByClass.get(entityClass);
                    // Keys with no listener registered by name or by class are skipped before any
                    // update is computed from the two snapshots.
                    if (nameListenerRegistry == null && classListenerRegistry == null) {
                        continue;
                    }
                    EntityUpdate update = target.transactionQueue.computeUpdate(key2, before, after);
                    
                    // A null update means there is nothing to report; otherwise name listeners are
                    // notified before class listeners.
                    if (update != null) {
                        if (nameListenerRegistry != null) {
                            nameListenerRegistry.notifyListeners(update);
                        }
                        if (classListenerRegistry != null) {
                            classListenerRegistry.notifyListeners(update);
                        }
                    }
                }
                return;
            }
            case 5: {
                Object obj2 = this.second;
                // Passes the handler's context and the identity to its audio focus delegate; case
                // 6 does the same for a Loader2.
                ContextualIdentityHandler exoPlayerInitializer = (ContextualIdentityHandler) this.first;
                AudioFocusListener audioFocusListener = exoPlayerInitializer.delegate;
                audioFocusListener.handle(exoPlayerInitializer.context, (Identity) obj2);
                return;
            }
            case 6: {
                Object obj = this.second;
                Loader2 playbackReporter = (Loader2) this.first;
                AudioFocusListener audioFocusListener = playbackReporter.delegate;
                audioFocusListener.handle(playbackReporter.context, (Identity) obj);
                return;
            }
            case 7: {
                Object obj =this.first;
                SettingsHolder2 timerCoordinator = (SettingsHolder2) this.second;
                timerCoordinator.onScheduled((Schedulable) obj);
                // Flushes only once both the pending and the active timer have positive
                // timestamps; case 8 applies the same rule after a cancellation.
                if (timerCoordinator.pendingTimer.timestampMs > 0 && timerCoordinator.activeTimer.timestampMs > 0) {
                    timerCoordinator.flush();
                }
                return;
            }
            case 8: {
                Schedulable cancel = (Schedulable) this.first;
                // The result of cancelling the schedulable is reported to the coordinator as the
                // removed flag.
                boolean remove = cancel.cancel();
                SettingsHolder2 timerCoordinator2 = (SettingsHolder2) this.second;
                timerCoordinator2.onCancelled(remove);
                if (timerCoordinator2.pendingTimer.timestampMs > 0 && timerCoordinator2.activeTimer.timestampMs > 0) {
                    timerCoordinator2.flush();
                }
                return;
            }
            case 9: {
                CommandResponse responseWrapper2 = (CommandResponse) this.second;
                // Bit 1 of bitField0 marks a command as present. A set bit with a null command
                // dispatches the default instance, and the router is fetched from the provider on
                // every run.
                if ((responseWrapper2.bitField0 & 1) != 0) {
                    CommandRouter2 commandRouter = (CommandRouter2) ((Provider) ((CommandDispatcher2) this.first).dependency).get();
                    CommandProto command2 = responseWrapper2.command;
                    CommandRouter2 dispatchCommand = commandRouter;
                    CommandProto command = command2;
                    if (command2 == null) {
                        command = CommandProto.DEFAULT_INSTANCE;
                    }
                    dispatchCommand.dispatch(command);
                    return;
                }
                return;
            }
            case 10: {
                ResponseCallback handler;
                handler = (ResponseCallback) this.first;
                // Delivers second, untyped, to the callback held in first.
                handler.onResponse(this.second);
                return;
            }
            case 11: {
                BatchDispatcher batchProcessor = (BatchDispatcher) this.first;
                // Sends the item in second on its own as a one-element list; case 12 does the same
                // for a BatchingSender.
                batchProcessor.pendingCounter.send(Collections.singletonList(this.second), batchProcessor.playbackContext, true);
                return;
            }
            case 12: {
                BatchingSender timedQueueHelper;
                timedQueueHelper = (BatchingSender) this.first;
                timedQueueHelper.pendingCounter.send(Collections.singletonList(this.second), timedQueueHelper.playbackContext, true);
                return;
            }
            case 13: {
                Object controller = this.first;
                DelayedCommandHandler delayedCommandHandler = (DelayedCommandHandler) this.second;
                PanelStateListener test = delayedCommandHandler.callback;
                PanelStateChangeAdapter adapter = (PanelStateChangeAdapter)controller;
                // Detaches the delayed handler's callback from the panel adapter held in first.
                adapter.removeListener(test);
                return;
            }
            case 14: {
                Object obj3 = this.second;
                ((LiveChatPresenterView) this.first).addPoll((PollEntryProto) obj3);
                return;
            }
            case 15: {
                Object obj3 = this.second;
                ((LiveChatPresenterView) this.first).executeCommand((CommandProto) obj3);
                return;
            }
            case 16: {
                // Removes the poll using the id taken from the poll entry; case 17 performs the
                // same removal.
                String pollId = ((PollEntryProto)this.second).pollId;
                LiveChatPollManager pollEntryActionHandler = (LiveChatPollManager)this.first;
                pollEntryActionHandler.removePoll(pollId);
                return;
            }
            case 17: {
                String pollId = ((PollEntryProto)this.second).pollId;
                LiveChatPollManager pollEntryActionHandler2 = (LiveChatPollManager)this.first;
                pollEntryActionHandler2.removePoll(pollId);
                return;
            }
            case 18: {
                PlaybackSession3 remoteBrowser = (PlaybackSession3) this.first;
                Object obj4 = this.second;
                // Updates the state handler with the message's group list and the latest timestamp
                // found in its item list.
                remoteBrowser.stateHandler.update(((SessionStateMessage) obj4).groupList, remoteBrowser.getLatestTimestamp(((SessionStateMessage) obj4).itemList));
                return;
            }
            case 19: {
                Bounds2 action = (Bounds2) this.second;
                // A missing address falls back to the default container, and a missing extension
                // value falls back to the extension's default value.
                ExtendableProto address = action.address;
                if (address == null) {
                    address = ExtensionContainerProto.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(PollUpdateExtension.renderer);
                ExtensionAccess.verifyExtensionContainingType(address, extension);
                Object fieldValue = ExtensionAccess.getField(address, extension);
                PollUpdateRenderer updateRenderer = (PollUpdateRenderer)(fieldValue == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, fieldValue));
                
                // The update is applied only if a callback is set, the poll view is idle and
                // already shows a renderer with the same poll id, and bit 4 of the update's flags
                // is set. The update must also carry a compact poll extension that isSameRenderer
                // accepts; the view is then rebound and keeps the update as its current renderer.
                LiveChatStateCallback callback = ((DelayedActionScheduler)this.first).callback;
                if (callback != null) {
                    // The callback must be a LiveChatPollView, or this cast throws
                    // ClassCastException.
                    LiveChatPollView pollView = (LiveChatPollView)callback;
                    if (pollView.slideIdle) {
                        PollUpdateRenderer updateRenderer2 = pollView.pollRenderer;
                        if (updateRenderer2 != null) {
                            if (TextUtils.equals(updateRenderer.pollId, updateRenderer2.pollId) && (updateRenderer.flags & 4) != 0) {
                                ExtendableProto address2 = updateRenderer.address;
                                if (address2 == null) {
                                    address2 = ExtensionContainerProto.DEFAULT_INSTANCE;
                                }
                                GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(CompactPollExtension.renderer);
                                ExtensionAccess.verifyExtensionContainingType(address2, extension2);
                                if (ExtensionAccess.hasField(address2, extension2)) {
                                    ExtendableProto address3 = updateRenderer.address;
                                    if (address3 == null) {
                                        address3 = ExtensionContainerProto.DEFAULT_INSTANCE;
                                    }
                                    GeneratedMessageLite.GeneratedExtension extension3 = ExtensionAccess.checkIsLite(CompactPollExtension.renderer);
                                    ExtensionAccess.verifyExtensionContainingType(address3, extension3);
                                    Object fieldValue2 = ExtensionAccess.getField(address3, extension3);
                                    CompactPollRenderer compactPollRenderer = (CompactPollRenderer)(fieldValue2 == null ? extension3.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension3, fieldValue2));
                                    
                                    if (pollView.isSameRenderer(compactPollRenderer)) {
                                        pollView.bindPoll(compactPollRenderer);
                                        pollView.pollRenderer = updateRenderer;
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // Binds the action's compact poll renderer when the poll view exists and is idle,
                // reading it with the same fallbacks as case 19; otherwise nothing happens.
                PollRendererAction action = (PollRendererAction) this.second;
                ExtendableProto address5 = action.address;
                if (address5 == null) {
                    address5 = ExtensionContainerProto.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(CompactPollExtension.renderer);
                ExtensionAccess.verifyExtensionContainingType(address5, extension);
                Object fieldValue = ExtensionAccess.getField(address5, extension);
                
                CompactPollRenderer compactPollRenderer = (CompactPollRenderer)(fieldValue == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, fieldValue));
                DelayedActionScheduler delayedActionScheduler2 = (DelayedActionScheduler) this.first;
                LiveChatPollView pollView2 = (LiveChatPollView)delayedActionScheduler2.callback;
                if (pollView2 != null && pollView2.slideIdle) {
                    delayedActionScheduler2.callback.bindPoll(compactPollRenderer);
                }
            }
        }
    }

    /**
     * Stores its arguments in the reverse order of the other constructor: object2 becomes second
     * and object becomes first. The byte array only selects this overload and is not kept.
     */
    public PairedRunnable(Object object2, Object object, int i, byte[] overloadMarker) {
        this.pairedId = i;
        this.second = object2;
        this.first = object;
    }
}
