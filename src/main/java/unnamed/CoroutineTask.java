/*
 * Runs one of several small suspend blocks, chosen by uid, each acting on the object held in bit.
 * The blocks await ticks, start or sync services, run a worker task and post its outcome, fetch
 * and cache suggestions, build a notification registration, load a dictionary after an optional
 * wait, or collect polling and ping flows. invoke builds a fresh instance through create and
 * starts it with Unit. invokeSuspend is a state machine driven by label: whenever a callee hands
 * back the suspension marker it returns that marker, and it is later re-entered with the callee's
 * result.
 */
package unnamed;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import dagger.Lazy;
import com.google.common.collect.ImmutableList;

public final class CoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the running block: 0 on first entry, then the number of the suspension it is
     * coming back from (1, or 2 in the blocks that suspend twice).
     */
    int label;
    // Selects which suspend block this instance runs.
    private final int uid;
    /**
     * Target the selected block works on; each case of create and invokeSuspend casts it to the
     * type that block needs, so uid and target type must agree.
     */
    final Object bit;

    public CoroutineTask(final PlaybackController bit, final Continuation bisect, final int n) {
        // Arity 2 matches the two arguments invoke receives.
        super(2, bisect);
        this.uid = n;
        this.bit = bit;
    }

    /**
     * Each branch casts the first argument the way its block expects (Boolean for uid 1 and 3,
     * CoroutineScope for 2 and 4 to 7), then runs a new instance from create, starting it with
     * Unit. create ignores that argument, so a wrong type only fails at the cast, and a null
     * Boolean fails when unboxed.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.uid) {
            default: {
                return ((CoroutineTask)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((CoroutineTask)this.create(((Boolean)o).booleanValue(), (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((CoroutineTask)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((CoroutineTask)this.create(((Boolean)o).booleanValue(), (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                return ((CoroutineTask)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                return ((CoroutineTask)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                return ((CoroutineTask)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                return ((CoroutineTask)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Returns a new instance with this uid and target, bound to the given continuation, so every
     * invocation starts at label 0 with its own state; any uid not listed builds the uid-16 flow
     * block.
     */
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        int i = uid;
        switch (i) {
            case 0: {
                return new CoroutineTask((ServiceHost)bit, continuation, 0);
            }
            case 1: {
                return new CoroutineTask((ServiceHost)bit, continuation, 1, (byte[]) null);
            }
            case 2: {
                return new CoroutineTask((ServiceHost)bit, continuation, 2, (char[]) null);
            }
            case 3: {
                return new CoroutineTask((ServiceHost)bit, continuation, 3, (short[]) null);
            }
            case 4: {
                return new CoroutineTask((Clock3)bit, continuation, 4);
            }
            case 5: {
                return new CoroutineTask((InvalidationTracker)bit, continuation, 5);
            }
            case 6: {
                return new CoroutineTask((TaskRunner)bit, continuation, 6);
            }
            case 7: {
                return new CoroutineTask((TaskWorker)bit, continuation, 7);
            }
            case 8: {
                return new CoroutineTask((TaskWorker)bit, continuation, 8, null);
            }
            case 9: {
                return new CoroutineTask((RequestHelper)bit, continuation, 9);
            }
            case 10: {
                return new CoroutineTask((PlaybackHelper2)bit, continuation, 10);
            }
            case 11: {
                return new CoroutineTask((DictionaryLoader)bit, continuation, 11);
            }
            case 12: {
                return new CoroutineTask((PlaybackController)bit, continuation, 12);
            }
            case 13: {
                return new CoroutineTask((PlaybackController)bit, continuation, 13, null);
            }
            case 14: {
                return new CoroutineTask((RemoteScreenClient)bit, continuation, 14);
            }
            case 15: {
                return new CoroutineTask((RemoteScreenClient)bit, continuation, 15, null);
            }
        }
        return new CoroutineTask((Flow2)bit, continuation, 16);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // A callee returning this marker has suspended; the block returns it too and is later
        // re-entered here with the callee's result in o.
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result = null;

        switch (this.uid) {
            default: {
                final int label = this.label;
                // Rethrows when the block was resumed with a failure, so an error from the awaited
                // callee surfaces here rather than being read as a value.
                ResultKt.throwOnFailure(o);
                if (label == 0) {
                    this.label = 1;
                    // Default block (uid 16): waits for the flow to finish, then completes with
                    // Unit; a resumption at label 1 goes straight to the return.
                    if (ResultUtils.awaitFlow((Flow2)bit, (Continuation)this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final int label0 = this.label;
                ResultKt.throwOnFailure(o);
                // Runs the host's pending work once; label 1 on resumption skips the call and
                // returns Unit.
                if (label0 == 0) {
                    this.label = 1;
                    if (((ServiceHost)bit).runPending((Continuation)this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {

                final int label2 = this.label;
                ResultKt.throwOnFailure(o);
                // Waits for the next tick from the host's manager and returns it as the block's
                // value; when resumed, the tick arrives in o and is returned unchanged.
                if (label2 == 0) {
                    final Clock3 manager = (((ServiceHost)bit)).getManager();
                    this.label = 1;
                    final Object tick = manager.awaitTick((Continuation)this);
                    if (tick == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return tick;
                }
                return o;
            }
            case 2: {
                final int labelFlow = this.label;
                ResultKt.throwOnFailure(o);
                // Label 1 means the store's init has just completed, so the block goes on to
                // collect; label 2 means collection has ended and only Unit remains.
                if (labelFlow != 0) {
                    if (labelFlow != 1) {
                        return Unit.INSTANCE;
                    }
                } else {
                    // The store's init must finish before any update is collected, so collection
                    // is queued behind this step.
                    this.label = 1;
                    if (((ServiceHost)bit).store.delegate.awaitInit((Continuation)this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                final ServiceHost host = (ServiceHost)bit;
                // Wraps the manager's update flow with the buffer setting -1, then hands each
                // update to a HostCollector for this host.
                final Flow2 updates = ResultUtils.bufferFlow((Flow2)host.getManager().updates, -1);
                final HostCollector collector = new HostCollector(host);
                this.label = 2;
                // Completes with Unit only when the collection itself ends.
                if (updates.collect(collector, (Continuation)this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final int label3 = this.label;
                ResultKt.throwOnFailure(o);
                // Same steps as uid 1: awaits the manager's next tick and returns it.
                if (label3 == 0) {

                    final Clock3 manager2 = ((ServiceHost)bit).getManager();
                    this.label = 1;
                    final Object tick2 = manager2.awaitTick((Continuation)this);
                    if (tick2 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return tick2;
                }
                return o;
            }
            case 4: {
                final int label4 = this.label;
                ResultKt.throwOnFailure(o);
                if (label4 == 0) {
                    this.label = 1;
                    // Starts the ServiceHost held in the clock's context and returns what start
                    // yields; on resumption that value comes in through o.
                    final Object start = (((ServiceHost)((Clock3)bit).context)).start((Continuation)this);
                    if (start == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return start;
                }
                return o;
            }
            case 5: {
                final int label5 = this.label;
                ResultKt.throwOnFailure(o);
                // Runs one sync of the tracker; its result is dropped and Unit returned.
                if (label5 == 0) {
                    final InvalidationTracker invalidationTracker = (InvalidationTracker)bit;
                    this.label = 1;
                    if (invalidationTracker.sync((Continuation)this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final int label6 = this.label;
                ResultKt.throwOnFailure(o);
                // Runs the runner's task once; its result is dropped and Unit returned.
                if (label6 == 0) {
                    final TaskRunner taskRunner = (TaskRunner)bit;
                    this.label = 1;
                    if (taskRunner.runTask((Continuation)this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final int label7 = this.label;
                ResultKt.throwOnFailure(o);
                // Resumed at label 1, so o already holds the worker's result.
                if (label7 != 0) {
                    return o;
                }
                this.label = 1;
                // Returns execute's result as the block's value; uid 8 runs this block inside the
                // worker's own context.
                final Object execute = ((TaskWorker)bit).execute((Continuation)this);
                if (execute == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return execute;
            }
            case 8: {
                // Runs the worker's task in the taskFuture context and turns any outcome into a
                // Success value before handing it to the executor.
                final CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Success success;
                try {
                    // Label 1: the context switch has finished and o holds the Success from the
                    // uid-7 block; throwOnFailure sits inside the try, so a failed resumption is
                    // mapped like any other error.
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(o);
                        success = (Success)o;
                    }
                    else {
                        ResultKt.throwOnFailure(o);
                        final TaskWorker taskWorker = (TaskWorker)bit;
                        final TaskContext taskFuture = taskWorker.taskFuture;
                        // This instance only serves as a template: withContext runs it through
                        // create or invoke, and both build a fresh copy bound to the right
                        // continuation.
                        final CoroutineTask coroutineTask = new CoroutineTask(taskWorker, null, 7);
                        this.label = 1;
                        final Object withContext = BuildersKt.withContext(taskFuture, coroutineTask, (Continuation)this);
                        if (withContext == coroutineSingletons2) {
                            return coroutineSingletons2;
                        }
                        success = (Success)withContext;
                    }
                }
                catch (StopException ex) {
                    // The catches are tried in order: a stop keeps its code, a cancellation
                    // becomes CancelledResult, and any other throwable is logged and becomes
                    // FailedResult(false), so no error from the task leaves this block.
                    final int stopCode = ex.stopCode;
                    success = new StoppedResult(stopCode);
                }
                catch (CancellationException ex2) {
                    success = new CancelledResult();
                }
                catch (Throwable t) {
                    String s = WorkerLog.TAG;
                    LogHelper.init();
                    Log.e(s, "Unexpected error in WorkerWrapper", t);
                    success = new FailedResult(false);
                }
                final Success success4 = success;
                // The flag starts false. The block returns whatever the flag holds once execute
                // has returned, after DispatchRunnable3 has been handed the result, the flag and
                // the worker.
                final Ref.BooleanRef o4 = new Ref.BooleanRef();
                final DispatchRunnable3 m = new DispatchRunnable3((Object) success4, (Object) o4, bit, 18, (short[]) null);
                ((TaskWorker)bit).executor.execute(m);
                return o4.element;
            }
            case 9: {
                // Label 1: the request future has completed and o holds its value; a failure is
                // rethrown by throwOnFailure.
                if (this.label != 0) {
                    try {
                        if (false) {
                            throw (NavigationEndpoint) null;
                        }
                        ResultKt.throwOnFailure(o);
                    }catch (NavigationEndpoint e){
                        return Unit.INSTANCE;
                    }
                    result = o;
                }
                else {
                    ResultKt.throwOnFailure(o);
                    try {
                        if (false) {
                            throw (NavigationEndpoint) null;
                        }
                        // Gets the client through the Lazy in mapA and the executor from mapB,
                        // builds a request and marks it signed, sends it on that executor, then
                        // suspends until the returned future completes.
                        final RequestHelper m = (RequestHelper)bit;
                        final HandoffClient handoffClient = ((HandoffClient)((Lazy)m.mapA).get());
                        final Executor mapB = (Executor)m.mapB;
                        final AccountInfoRequest accountInfoRequestInstance = handoffClient.newRequest("");
                        accountInfoRequestInstance.isSigned = true;
                        final ListenableFuture async = ((ProtoRequest)handoffClient.searchStub).sendAsyncOn(accountInfoRequestInstance, mapB, null);
                        this.label = 1;
                        final Object awaitFuture = FutureUtils.awaitFuture(async, (Continuation)this);
                        if (awaitFuture == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        result = awaitFuture;
                    }catch (NavigationEndpoint e){
                        return Unit.INSTANCE;
                    }
                }
                try {
                    if (false) {
                        throw (NavigationEndpoint) null;
                    }
                    final Suggestions suggestions = (Suggestions)result;
                    // A null result leaves the cache untouched; otherwise the response cache from
                    // the Lazy in mapC is given the suggestions.
                    if (suggestions != null) {
                        ((ZeroPrefixResponseCache)((Lazy)((RequestHelper)bit).mapC).get()).setSuggestions(suggestions);
                    }
                }catch (NavigationEndpoint e){
                }
                return Unit.INSTANCE;
            }
            case 10: {

                final int label9 = this.label;
                ResultKt.throwOnFailure(o);
                // On first entry o is Unit. On resumption at label 1 it is the awaited
                // RegistrationData, which the code after the if reads.
                result = o;
                if (label9 == 0) {

                    this.label = 1;
                    // Reaches the account provider through the holder's IPC client; that client's
                    // source receives the registration call below.
                    final IpcClient ipcClient = ((IpcClient) ((ProviderHolder) ((PlaybackHelper2) this.bit).provider).value);
                    final ChimeAccountProvider chimeAccountProvider = ((ChimeAccountProvider) ipcClient.target);
                    // An empty key yields no data, so the fallback further down applies.
                    final Key accountManager2 = ((ResultSource3) chimeAccountProvider.identityProvider.get()).getEmpty();
                    Optional optional;
                    if (accountManager2.isEmpty()) {
                        optional = Optional.empty();
                    } else {
                        final RegistrationDataBuilder registrationDataBuilder = new RegistrationDataBuilder();
                        final Optional accountName = chimeAccountProvider.getAccountName(accountManager2);
                        // A missing account name logs a warning and likewise yields no data.
                        if (accountName.isEmpty()) {
                            ((GoogleLogger.Api) ((GoogleLogger.Api) ChimeAccountProvider.logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/notification/chime/ChimeIdentityProvider", "getMusicAccountGnpRegistrationData", 165, "ChimeIdentityProvider.java")).log("Failed to get account name for logged in user.");
                            optional = Optional.empty();
                        } else {
                            final String s = (String) accountName.get();
                            // With a domain, the ids list is empty and pairedIds holds the key's
                            // id and the account name, with bit 0x2 set in bits. Without one, the
                            // name alone becomes the single id. For name n and key id k, the first
                            // case gives ids [] and pairedIds [k, n], the second gives ids [n].
                            if (accountManager2.hasDomain()) {
                                registrationDataBuilder.setIds(ImmutableList.of());
                                registrationDataBuilder.pairedIds = ListFactory.copyOf(ListFactory.of(accountManager2.getId(), s));
                                registrationDataBuilder.bits |= 0x2;
                            } else {
                                Object[] array = new Object[]{s};
                                registrationDataBuilder.setIds(ImmutableList.copyOf(array));
                            }
                            optional = Optional.of(registrationDataBuilder.build());
                        }
                    }

                    RegistrationData gnpData = (RegistrationData) optional.orElse(null);
                    // The registration call with 3 is made only when data was built; otherwise a
                    // RegistrationData with no ids is used, so the steps below always get a value.
                    if (gnpData != null) {
                        final ValueHolder7 application = (ValueHolder7) ipcClient.source;
                        application.sendChimeRegistration(3);
                    } else {
                        final RegistrationDataBuilder registrationDataBuilder2 = new RegistrationDataBuilder();
                        registrationDataBuilder2.setIds(EmptyList.INSTANCE);
                        RegistrationData registrationData = registrationDataBuilder2.build();
                        gnpData = registrationData;
                    }

                    // The data goes into an already completed future from Futures.immediateFuture
                    // and is awaited through FutureUtils; label is already 1, so a resumption
                    // lands after this if.
                    final ListenableFuture immediateFuture2 = Futures.immediateFuture(gnpData);
                    final Object awaitFuture2 = FutureUtils.awaitFuture(immediateFuture2, (Continuation) this);
                    if (awaitFuture2 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    result = awaitFuture2;
                }
                final RegistrationData mergedRegistrationData = (RegistrationData) result;
                final RegistrationIdList registrationIds = mergedRegistrationData.registrationIds;
                final int size = registrationIds.size();
                // Sized to the id count, and each id maps to SYSTEM_TRAY; two ids give a builder
                // of size 2 holding two entries.
                final EntryBuilder registrationIdsBuilder = new agqt(size, 1);

                final IdIterator iterator = registrationIds.listIterator(0);
                while (iterator.hasNext()) {
                    Object ob = iterator.next();
                    registrationIdsBuilder.put((String) ob, Destination.SYSTEM_TRAY);

                }

                // Each JSON entry keeps its key and gets a MessageData that pairs a SYSTEM_TRAY
                // ActionMessage with the value, which must be a String. LinkedHashMap keeps the
                // source's iteration order, and mapCapacity sizes it for that entry count.
                final Map gnpDataJsonMap = mergedRegistrationData.gnpDataJsonMap;
                Map destinationToRegistrationId;
                if (gnpDataJsonMap != null) {

                    destinationToRegistrationId = new LinkedHashMap<>(MapsKt.mapCapacity(gnpDataJsonMap.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) gnpDataJsonMap.entrySet()) {
                        Object key = entry.getKey();
                        final String value = (String) entry.getValue();
                        final ActionMessage actionMessage = new ActionMessage(Destination.SYSTEM_TRAY);
                        final MessageData GnpData2 = new MessageData(actionMessage, value);
                        destinationToRegistrationId.put(key, GnpData2);
                    }
                } else {
                    // Without a JSON map the Registration gets null, not an empty map.
                    destinationToRegistrationId = null;
                }
                return new Registration(registrationIdsBuilder, destinationToRegistrationId);
            }
            case 11: {
                // Loads the dictionary and publishes it under the loader's lock. When getCount is
                // 0 on first entry, the block first waits 120000 ms (two minutes) before loading.
                final CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                final int label10 = this.label;
                ResultKt.throwOnFailure(o);
                Object o5 = o;
                loaded: {
                    // Label 1 resumes after the wait and goes on to load. Label 2 resumes after
                    // load, with the dictionary already in o5, so the labelled block is left at
                    // once.
                    if (label10 != 0) {
                        if (label10 != 1) {
                            break loaded;
                        }
                    } else if (((DictionaryLoader)bit).getCount() == 0) {
                        final long n2 = 120000L;
                        this.label = 1;
                        if (DelayKt.delay(n2, (Continuation)this) == coroutineSingletons3) {
                            return coroutineSingletons3;
                        }
                    }
                    this.label = 2;
                    o5 = ((DictionaryLoader)bit).load((Continuation)this);
                    if (o5 == coroutineSingletons3) {
                        return coroutineSingletons3;
                    }
                }
                final Object bit = this.bit;
                final Object lock = ((DictionaryLoader)bit).lock;
                final Dictionary dictionary = (Dictionary)o5;
                // The field is set while holding the loader's lock, and the same dictionary is
                // then returned as the block's value.
                synchronized (lock) {
                    ((DictionaryLoader)bit).dictionary = dictionary;
                }
                return dictionary;
            }
            case 12: {
                ResultKt.throwOnFailure(o);
                // Syncs the controller once; a resumption at label 1 returns Unit without calling
                // sync again.
                if (this.label != 0) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                if (((PlaybackController)this.bit).sync((Continuation)this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ResultKt.throwOnFailure(o);
                // Same pattern as uid 12, calling refresh instead.
                if (this.label != 0) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                if (((PlaybackController)this.bit).refresh((Continuation)this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ResultKt.throwOnFailure(o);
                if (this.label == 0) {
                    final RemoteScreenClient obj2 = (RemoteScreenClient)bit;
                    // Collects the client's polling state and hands each value to a Task2 command
                    // block.
                    final Task2 commandTask = new Task2(obj2, null, 2);
                    this.label = 1;
                    if (ResultUtils.collectFlow(obj2.getPollingState(), commandTask, (Continuation)this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Any return from collection, or a resumption at label 1, ends in this exception.
                throw new IllegalStateException("SharedFlow never completes, this call should never return.");
            }
            case 15: {
                final CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                final int label10 = this.label;
                ResultKt.throwOnFailure(o);
                if (label10 == 0) {
                    final RemoteScreenClient client = (RemoteScreenClient)bit;
                    // Builds the ping pipeline: a TickerFlow over the client's pingTimer with
                    // argument 3, transformed by PingTransform and wrapped, with each item going
                    // to a Task2 ping command.
                    final TimerFlow pingTimer = client.pingTimer;
                    final TickerFlow ticker = new TickerFlow(pingTimer, 3);
                    final PingTransform transform = new PingTransform(null);
                    final int parallelism = Parallelism.PARALLELISM;
                    final Flow2 flow = FlowWrappers.wrap(new TransformedFlow(transform, ticker));
                    final Task2 pingCommand = new Task2(client, null, 3, null);
                    this.label = 1;
                    if (ResultUtils.collectFlow(flow, pingCommand, (Continuation)this) == coroutineSingletons3) {
                        return coroutineSingletons3;
                    }
                }
                // Completes with Unit once that collection ends, or on resumption.
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The constructor overloads differ only in target type or a trailing array argument that picks
     * among them; each one stores uid and target the same way.
     */
    public CoroutineTask(final PlaybackController bit, final Continuation continuation, final int n, final byte[] bs) {
        super(2, continuation);
        this.uid = n;
        this.bit = bit;
    }

    public CoroutineTask(final Clock3 bit, final Continuation continuation, final int n) {
        super(2, continuation);
        this.uid = n;
        this.bit = bit;
    }

    public CoroutineTask(final Flow2 bit, final Continuation continuation, final int n) {
        super(2, continuation);
        this.uid = n;
        this.bit = bit;
    }

    public CoroutineTask(final ServiceHost bit, final Continuation continuation, final int n) {
        super(2, continuation);
        this.uid = n;
        this.bit = bit;
    }

    public CoroutineTask(final ServiceHost bit, final Continuation continuation, final int n, final byte[] bs) {
        super(2, continuation);
        this.uid = n;
        this.bit = bit;
    }

    public CoroutineTask(final ServiceHost bit, final Continuation continuation, final int n, final char[] cs) {
        super(2, continuation);
        this.uid = n;
        this.bit = bit;
    }

    public CoroutineTask(final ServiceHost bit, final Continuation continuation, final int n, final short[] ss) {
        super(2, continuation);
        this.uid = n;
        this.bit = bit;
    }

    public CoroutineTask(final InvalidationTracker bit, final Continuation continuation, final int n) {
        super(2, continuation);
        this.uid = n;
        this.bit = bit;
    }

    public CoroutineTask(final TaskRunner bit, final Continuation continuation, final int n) {
        super(2, continuation);
        this.uid = n;
        this.bit = bit;
    }

    public CoroutineTask(final TaskWorker bit, final Continuation continuation, final int n) {
        super(2, continuation);
        this.uid = n;
        this.bit = bit;
    }

    public CoroutineTask(final TaskWorker bit, final Continuation continuation, final int n, final byte[] bs) {
        super(2, continuation);
        this.uid = n;
        this.bit = bit;
    }

    public CoroutineTask(final RequestHelper bit, final Continuation continuation, final int n) {
        super(2, continuation);
        this.uid = n;
        this.bit = bit;
    }

    public CoroutineTask(final PlaybackHelper2 bit, final Continuation continuation, final int n) {
        super(2, continuation);
        this.uid = n;
        this.bit = bit;
    }

    public CoroutineTask(final DictionaryLoader bit, final Continuation continuation, final int n) {
        super(2, continuation);
        this.uid = n;
        this.bit = bit;
    }

    public CoroutineTask(final RemoteScreenClient bit, final Continuation continuation, final int n) {
        super(2, continuation);
        this.uid = n;
        this.bit = bit;
    }

    public CoroutineTask(final RemoteScreenClient bit, final Continuation continuation, final int n, final byte[] bs) {
        super(2, continuation);
        this.uid = n;
        this.bit = bit;
    }
}
