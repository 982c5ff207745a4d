/*
 * A single Runnable that runs one of twenty-one short jobs, chosen by a case number fixed at
 * construction, against one target object. Each case casts that object to its own type, so the
 * caller must pair the number with a matching target or run() throws ClassCastException. The jobs
 * include flushing a render tree, stopping a swipe-refresh spinner, deciding a reporter's enabled
 * flag once under a lock, looking up a method by reflection and releasing a latch, notifying
 * Android's backup service, and starting event-bus registrations and Rx subscriptions from lazily
 * provided components.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import android.app.backup.BackupManager;
import android.content.Context;
import android.os.ConditionVariable;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.litho.ComponentTree;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import dagger.Lazy;

public final class BackgroundTask2 implements Runnable {
    /**
     * Chooses the branch in run(); any value outside 0 to 19 goes to the default branch.
     */
    private final int caseId;
    /**
     * The meaning of this object depends entirely on caseId; the constructors do not check its
     * type.
     */
    final Object target;

    public BackgroundTask2(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                // The two null checks let this case return quietly when the fragment has no tree
                // yet or the tree has no state.
                ComponentTree componentTree = ((FeedFragment) this.target).componentTree;
                if (componentTree != null) {
                    ComponentTreeState componentTreeState = componentTree.w;
                    if (componentTreeState != null) {
                        List list = componentTreeState.entries;
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            TreeEntry treeEntry = (TreeEntry) list.get(i);
                        }
                    }
                }
                return;
            case 1:
                ((RenderTree) this.target).updater.flush();
                return;
            case 2:
                // Turns the spinner off only when it is showing; a holder without a layout is left
                // alone.
                SwipeRefreshLayout swipeRefreshLayout = ((RefreshHolder) this.target).refreshLayout;
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                return;
            case 3:
                Object obj = this.target;
                // Double-checked initialization: the unlocked check skips the lock once enabled is
                // set, and the recheck inside the lock stops a second thread from redoing the work
                // after the first has finished it.
                if (((EventReporter) obj).enabled == null) {
                    ConditionVariable conditionVariable = EventReporter.ready;
                    synchronized (conditionVariable) {
                        if (((EventReporter) obj).enabled != null) {
                            return;
                        }
                        boolean z = false;
                        try {
                            // A flag that cannot be evaluated yet throws IllegalStateException,
                            // which is treated as false.
                            z = ((Boolean) Flags.adShieldFlag.evaluate()).booleanValue();
                        } catch (IllegalStateException unused) {
                        }
                        if (z) {
                            try {
                                // Any failure while creating the endpoint also turns the feature
                                // off, so enabled ends up true only when both the flag and the
                                // endpoint creation succeed.
                                EventReporter.endpoint = AdapterFactory.create(((EventReporter) this.target).env.context, "ADSHIELD");
                            } catch (Throwable unused2) {
                                z = false;
                            }
                        }
                        ((EventReporter) this.target).enabled = Boolean.valueOf(z);
                        // Opening the shared condition variable releases any thread blocked on it.
                        // This happens only after enabled has been written, so those threads see
                        // the decided value.
                        EventReporter.ready.open();
                        return;
                    }
                }
                return;
            case 4:
                Preconditions3.post(new FlagUpdate(((AppEnvironment) this.target).config));
                return;
            case 5:
                Object obj2 = this.target;
                // On every path the finally block counts the task's latch down, so threads waiting
                // on it are released whether the lookup succeeds or fails. Exceptions other than
                // the four caught types still propagate after that.
                try {
                    AppEnvironment appEnvironment2 = ((ClassLoaderTask) obj2).environment;
                    // The class name is resolved through decodeName using the environment's byte
                    // data, and the class is then loaded with the environment's own loader.
                    Class loadClass = appEnvironment2.loader.loadClass(((ClassLoaderTask) obj2).decodeName(appEnvironment2.bytes, ((ClassLoaderTask) obj2).className));
                    if (loadClass != null) {
                        ((ClassLoaderTask) obj2).method = loadClass.getMethod(((ClassLoaderTask) obj2).decodeName(appEnvironment2.bytes, ((ClassLoaderTask) obj2).methodName), ((ClassLoaderTask) obj2).parameterTypes);
                        Method method = ((ClassLoaderTask) obj2).method;
                    }
                    return;
                } catch (LoadException | ClassNotFoundException | NoSuchMethodException | NullPointerException unused3) {
                    return;
                } finally {
                    ((ClassLoaderTask) obj2).latch.countDown();
                }
            case 6:
                ((MusicActivityPeer) this.target).restoreQueue();
                return;
            case 7:
                // Requests a fresh window-insets pass for the header view inside the root view.
                View findViewById = ((MusicActivityPeer) this.target).rootView.findViewById(R.id.header_view);
                int i2 = AccessibilityUtils.MODE;
                findViewById.requestApplyInsets();
                return;
            case 8:
                // Tells Android's backup service that this package's data has changed. Here the
                // target must be a Context.
                BackupManager.dataChanged(((Context) this.target).getPackageName());
                return;
            case 9:
                // Gets the backend and registers two of its objects on its event bus. It then
                // files each start adapter in the shared static handlers table under that
                // adapter's extension, and finally calls onPlaybackEvent on every callback in the
                // handle set.
                PlaybackBackend playbackBackend = (PlaybackBackend) ((ComponentHolder3) this.target).imageProvider.get();
                ((EventBus) playbackBackend.source).register(playbackBackend.dependency);
                ((EventBus) playbackBackend.source).register(playbackBackend.backend);
                for (PlaybackStartAdapter playbackStartAdapter : (Set<PlaybackStartAdapter>) playbackBackend.settings) {
                    PlaybackStartDescriptorHelper.handlers.put(playbackStartAdapter.getExtension(), playbackStartAdapter);
                }
                Iterator it = ((Set) playbackBackend.handle).iterator();
                while (it.hasNext()) {
                    ((PlaybackCallback) it.next()).onPlaybackEvent();
                }
                return;
            case 10:
                ((ComponentHolder3) this.target).mediaProvider.get();
                return;
            case 11:
                OfflineSyncCoordinator offlineSyncCoordinator = (OfflineSyncCoordinator) this.target;
                // Both conditions must hold. Because the check uses short-circuit &&, the transfer
                // manager is not even fetched when the clock is not running.
                if (((Clock3) ((Lazy) offlineSyncCoordinator.executor).get()).isRunning() && ((TransferManager) ((Lazy) offlineSyncCoordinator.preferences).get()).isUsingOffline()) {
                    ((OfflineWorker) ((Lazy) offlineSyncCoordinator.settingsStore).get()).execute();
                    return;
                }
                return;
            case 12:
                ((RequestHelper) ((ComponentHolder3) this.target).viewProvider.get()).subscribe();
                return;
            case 13:
                ((PlaybackBackend) ((ComponentHolder3) this.target).ratingProvider.get()).subscribeToStreams();
                return;
            case 14:
                ComponentHolder3 componentHolder3 = (ComponentHolder3) this.target;
                // Starts the interaction logger only when the experiments object reports this id.
                if (componentHolder3.experiments.has(1073830336)) {
                    ((InteractionLoggerController) componentHolder3.scheduleProvider.get()).start();
                    return;
                }
                return;
            case 15:
                Callback4 callback4 = (Callback4) ((Lazy) ((Clock3) this.target).context).get();
                // subscribeOn makes the upstream work run on the scheduler the callback supplies
                // lazily. Values go to a CaseInvoker with case 2 on the callback, and errors go to
                // a dispatcher wrapping RethrowErrorsFunction5.
                Observable chainedFuture = ((Observable) ((AccountHelper) ((Lazy) callback4.context).get()).target).subscribeOn((Scheduler) ((Lazy) callback4.scheduler).get());
                CaseInvoker caseInvoker = new CaseInvoker((Object) callback4, 2, (char[]) null);
                ActionDispatcher4 actionDispatcher4 = new ActionDispatcher4(caseInvoker, 0);
                chainedFuture.subscribe(actionDispatcher4, new ActionDispatcher4(RethrowErrorsFunction5.INSTANCE, 2));
                return;
            case 16:
                ComponentHolder3 componentHolder32 = (ComponentHolder3) this.target;
                PlaybackEventHandler playbackEventHandler = ((PlaybackRetryController) componentHolder32.eventBusProvider.get()).eventHandler;
                SyncComponents syncComponents = (SyncComponents) componentHolder32.playerProvider.get();
                // Each of the three streams is mapped with Mapper(1) and fed to the same event
                // handler under its own case number (14, 15 and 16). All three share
                // OfflineSyncObserver(10) for errors, and their disposables are kept together on
                // the holder's scratchBuffer.
                Disposable[] subscriptions = new Disposable[3];
                Object flow = syncComponents.getProcessor().flow;
                subscriptions[0] = ((Observable) flow).map(new Mapper(1)).subscribe(new ConsumerAdapter2(playbackEventHandler, 14), new OfflineSyncObserver(10));
                subscriptions[1] = syncComponents.getSourceFlow().map(new Mapper(1)).subscribe(new ConsumerAdapter2(playbackEventHandler, 15), new OfflineSyncObserver(10));
                Object updateFlow = syncComponents.getProcessor().updateFlow;
                subscriptions[2] = ((Observable) updateFlow).map(new Mapper(1)).subscribe(new ConsumerAdapter2(playbackEventHandler, 16), new OfflineSyncObserver(10));
                componentHolder32.scratchBuffer.addAll(subscriptions);
                return;
            case 17:
                Clock3 clock3 = (Clock3) this.target;
                // Registers the switcher's handler on the lazily provided event bus.
                MdxPlaybackQueueSwitcher mdxPlaybackQueueSwitcher = (MdxPlaybackQueueSwitcher) ((Lazy) clock3.switcherProvider).get();
                ((EventBus) ((Lazy) clock3.eventBusProvider).get()).register(mdxPlaybackQueueSwitcher.switchHandler);
                return;
            case 18:
                ((ClockWatcher) ((ComponentHolder3) this.target).clockProvider.get()).refresh();
                return;
            case 19:
                ((PlayerModeController) ((ComponentHolder3) this.target).prefsProvider.get()).subscribe();
                return;
            // Case 20 lands here, and so does any other number not matched above.
            default:
                ((QueueSessionSync) ((ComponentHolder3) this.target).networkProvider.get()).subscribeQueueUpdates();
                return;
        }
    }

    public BackgroundTask2(Object obj, int i, byte[] bArr) {
        this.caseId = i;
        this.target = obj;
    }
}
