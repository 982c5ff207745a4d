/*
 * Groups many unrelated helpers that share one field, target, whose runtime type is fixed by the
 * constructor used: a sparse array, a set of child helpers, a list of observers, a map, a subject
 * or processor, a provider, an activity, a task or a plain object. Most instance methods cast
 * target to the type they expect, so calling a method on an instance built by a different
 * constructor fails with ClassCastException. The static methods build protobuf lite messages
 * through builders. Trigger records feed a SyncState, which with a layout BatchResult forms the
 * EventPayload inside a PostClickEventLog2. The remaining methods wrap account lookups, token
 * fetches, future chains, logical file URI resolution and a few UI actions.
 */
package unnamed;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.common.util.concurrent.ListenableFutureTask;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.MessageLite;

import io.reactivex.Observable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.subjects.PublishSubject;
import java.util.Optional;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;

public final class AccountHelper
{
    // Role-specific state; its type depends on the constructor used.
    public final Object target;

    /**
     * Stores a SparseArray as target and registers a listener with the AccountManager. The null
     * handler sends callbacks to the main thread, and false means the listener is not called at
     * once with the current accounts. The listener keeps a reference to this helper.
     */
    public AccountHelper(Context context, byte[] unused)
    {
        target = new SparseArray();

        AccountManager mgr = AccountManager.get(context);
        AccountChangeListener listener = new AccountChangeListener(this);
        mgr.addOnAccountsUpdatedListener(listener, null, false);
    }

    /**
     * The type check runs before any object is created, so a task whose state is not a
     * WarmableDataStore fails with IllegalArgumentException. The resolver is built with the
     * (Object) constructor, so its target is the task itself; getDataSync2 later casts target back
     * to Task2.
     */
    public static ListenableTask createWarmedStore(Task2 task)
    {
        if (!(task.state instanceof WarmableDataStore)) {
            throw new IllegalArgumentException("Variant does not implement WarmableXDataStore");
        }

        AccountHelper resolver = new AccountHelper(task);
        AsyncTaskRunner runner = new AsyncTaskRunner(task, resolver, 4, null);
        return new ListenableTask(runner, MoreExecutors.directExecutor());
    }

    /**
     * Starts from a BatchResult builder whose layout code comes from registry index 1. Only when
     * includeCollection is set does it attach an ItemCollection2 with sourceId and set bit 2. With
     * includeCollection false, sourceId is never read and may be null.
     */
    private static BatchResult buildSourceParams(
            String sourceId,
            LayoutType layoutType,
            boolean includeCollection)
    {
        GeneratedMessageLite.Builder builder = buildLayoutBase(layoutType, 1);
        if (includeCollection) {
            GeneratedMessageLite.Builder ic = ItemCollection2.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(ic);
            ItemCollection2 icInstance = (ItemCollection2) BuilderAccess.instance(ic);
            // getClass() throws NullPointerException for a null id before any field is written.
            sourceId.getClass();
            icInstance.b |= 1;
            icInstance.id = sourceId;
            ItemCollection2 itemCollection = (ItemCollection2) ic.build();
            // copyOnWrite is called before each direct write to the builder's instance, following
            // the lite builder pattern used throughout this class.
            BuilderAccess.copyOnWrite(builder);
            BatchResult br = (BatchResult) BuilderAccess.instance(builder);
            BatchResult d = BatchResult.DEFAULT_INSTANCE;
            itemCollection.getClass();
            br.itemCollection = itemCollection;
            br.b |= 2;
        }
        return (BatchResult) builder.build();
    }

    /**
     * Builds the base SyncState, then with includeChannel adds a ChannelMessage keyed by
     * triggerId, with enabled forced to false and bit 8 marking it set.
     */
    private static SyncState buildTriggerParams(
            String triggerId,
            PlaybackSource source,
            int layoutIndex,
            ImmutableList items,
            Optional config,
            int attempts,
            boolean includeChannel)
    {
        GeneratedMessageLite.Builder builder = buildBaseParams(source, layoutIndex, items, config, attempts);
        if (includeChannel) {
            GeneratedMessageLite.Builder cm = ChannelMessage.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(cm);
            ChannelMessage cmInstance = (ChannelMessage) BuilderAccess.instance(cm);
            triggerId.getClass();
            cmInstance.b |= 1;
            cmInstance.key = triggerId;
            BuilderAccess.copyOnWrite(cm);
            cmInstance = (ChannelMessage) BuilderAccess.instance(cm);
            cmInstance.b |= 2;
            // buildEventParams writes its verified argument here; this path always records false.
            cmInstance.enabled = false;
            ChannelMessage channelMessage = (ChannelMessage) cm.build();
            BuilderAccess.copyOnWrite(builder);
            SyncState state = (SyncState) BuilderAccess.instance(builder);
            SyncState stateDefault = SyncState.DEFAULT_INSTANCE;
            channelMessage.getClass();
            state.message = channelMessage;
            state.bits |= 8;
        }
        return (SyncState) builder.build();
    }

    /**
     * Returns an unbuilt SyncState builder so callers can add a ChannelMessage before build().
     * Source and layout code are written first, then the trigger type from the first item, then
     * from config. When both exist, the config's type wins because it is written last. attempts
     * and bit 4 are written only when attempts differs from 1, so a value of 1 stays unset.
     */
    private static GeneratedMessageLite.Builder buildBaseParams(
            PlaybackSource source,
            int layoutIndex,
            ImmutableList items,
            Optional config,
            int attempts)
    {
        GeneratedMessageLite.Builder builder = SyncState.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        SyncState state = (SyncState) BuilderAccess.instance(builder);
        state.source = source.value;
        state.bits |= 1;
        LayoutSpec spec = (LayoutSpec) LayoutRegistry.layouts.get(layoutIndex);
        BuilderAccess.copyOnWrite(builder);
        state = (SyncState) BuilderAccess.instance(builder);
        state.layoutCode = spec.value;
        state.bits |= 0x20;
        // An empty list leaves triggerType and bit 2 unset rather than writing an unspecified
        // value.
        if (!items.isEmpty()) {
            TriggerInfo firstItem = (TriggerInfo) items.get(0);
            // The whole record is converted, but only its trigger type is kept here.
            SyncRecord triggerProto = convertTrigger(firstItem);
            TriggerType tt = TriggerType.forNumber(triggerProto.triggerType);
            // forNumber returns null for numbers with no enum constant; these fall back to
            // TRIGGER_TYPE_UNSPECIFIED so tt.number below does not throw.
            if (tt == null) {
                tt = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
            }
            BuilderAccess.copyOnWrite(builder);
            state = (SyncState) BuilderAccess.instance(builder);
            state.triggerType = tt.number;
            state.bits |= 2;
        }
        if (config.isPresent()) {
            SyncRecord triggerProto = convertTriggerData((FieldMessage) config.get());
            TriggerType tt = TriggerType.forNumber(triggerProto.triggerType);
            if (tt == null) {
                tt = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
            }
            BuilderAccess.copyOnWrite(builder);
            state = (SyncState) BuilderAccess.instance(builder);
            state.triggerType = tt.number;
            state.bits |= 2;
        }
        if (attempts != 1) {
            BuilderAccess.copyOnWrite(builder);
            state = (SyncState) BuilderAccess.instance(builder);
            state.bits |= 4;
            state.attempts = attempts;
        }
        return builder;
    }

    /**
     * Builds the full SyncState for a slot. With includeChannel, the ChannelMessage gets the slot
     * id as key and one trigger record. It then gets repeated entries from slot.items, extra
     * triggers and configs, in that order, and enabled set to verified. Without includeChannel,
     * only the base fields from buildBaseParams are set.
     */
    public static SyncState buildEventParams(
            AdSlot slot,
            boolean verified,
            boolean includeChannel)
    {
        PlaybackSource source = slot.getPlaybackSource();
        int layoutIndex = slot.layoutId;
        ImmutableList triggerInfo = slot.triggers;
        Optional triggerData = slot.parent;
        GeneratedMessageLite.Builder builder = buildBaseParams(source,
                                       layoutIndex,
                                       triggerInfo,
                                       triggerData,
                                       slot.getAttempts());
        if (includeChannel) {
            GeneratedMessageLite.Builder cm = ChannelMessage.DEFAULT_INSTANCE.newBuilderForType();
            String slotId = slot.slotId;
            BuilderAccess.copyOnWrite(cm);
            ChannelMessage cmInstance = (ChannelMessage) BuilderAccess.instance(cm);
            cmInstance.b |= 1;
            cmInstance.key = slotId;
            // Only the first element of slot.triggers becomes the trigger field; later elements
            // are not copied there.
            int triggerSize = ((ImmutableList) triggerInfo).size();
            if (triggerSize > 0) {
                SyncRecord single = convertTrigger((TriggerInfo) triggerInfo.get(0));
                BuilderAccess.copyOnWrite(cm);
                cmInstance = (ChannelMessage) BuilderAccess.instance(cm);
                single.getClass();
                cmInstance.trigger = single;
                cmInstance.b |= 4;
            }
            // This branch runs after the first-trigger branch and writes the same field, so when
            // both are present the config-derived record replaces the first trigger's.
            if (triggerData.isPresent()) {
                SyncRecord single = convertTriggerData((FieldMessage) triggerData.get());
                BuilderAccess.copyOnWrite(cm);
                cmInstance = (ChannelMessage) BuilderAccess.instance(cm);
                single.getClass();
                cmInstance.trigger = single;
                cmInstance.b |= 4;
            }
            List items = slot.items;
            int itemCount = ((ImmutableList) items).size();
            for (int i = 0; i < itemCount; i++) {
                SyncRecord single = convertTrigger((TriggerInfo) items.get(i));
                BuilderAccess.copyOnWrite(cm);
                cmInstance = (ChannelMessage) BuilderAccess.instance(cm);
                single.getClass();
                // The repeated list can be an unmodifiable default, so it is replaced by a mutable
                // copy before the first add. Later iterations find it modifiable and add directly.
                Internal.ProtobufList existing = cmInstance.items;
                if (!existing.isModifiable()) {
                    Internal.ProtobufList mutable = MessageAccess.mutableCopy(existing);
                    cmInstance.items = mutable;
                }
                cmInstance.items.add(single);
            }
            List extraTriggers = slot.extraTriggers;
            int extraCount = ((ImmutableList) extraTriggers).size();
            for (int i = 0; i < extraCount; i++) {
                SyncRecord single = convertTrigger((TriggerInfo) extraTriggers.get(i));
                // Extra triggers are appended through the builder only after the loop over
                // slot.items has finished, so they follow those entries.
                cm.addItem(single);
            }
            List configs = slot.configs;
            int configCount = configs.size();
            for (int i = 0; i < configCount; i++) {
                // Configs are converted with convertTriggerData, so they carry no RecordRef.
                SyncRecord single = convertTriggerData((FieldMessage) configs.get(i));
                cm.addItem(single);
            }
            BuilderAccess.copyOnWrite(cm);
            cmInstance = (ChannelMessage) BuilderAccess.instance(cm);
            cmInstance.b |= 2;
            cmInstance.enabled = verified;
            ChannelMessage channelMessage = (ChannelMessage) cm.build();
            BuilderAccess.copyOnWrite(builder);
            SyncState state = (SyncState) BuilderAccess.instance(builder);
            SyncState stateDefault = SyncState.DEFAULT_INSTANCE;
            channelMessage.getClass();
            state.message = channelMessage;
            state.bits |= 8;
        }
        return (SyncState) builder.build();
    }

    /**
     * Uses a fresh SyncRecord builder on each call, so nothing carries over between conversions.
     */
    public static SyncRecord convertTrigger(TriggerInfo trigger)
    {
        GeneratedMessageLite.Builder builder = SyncRecord.defaultInstance.newBuilderForType();
        return fillTriggerProto(trigger, builder);
    }

    /**
     * Same as convertTrigger, for a FieldMessage source.
     */
    public static SyncRecord convertTriggerData(FieldMessage config)
    {
        GeneratedMessageLite.Builder builder = SyncRecord.defaultInstance.newBuilderForType();
        return fillTriggerDataProto(config, builder);
    }

    /**
     * Returns an unbuilt BatchResult builder. A null layoutType is stored as
     * LAYOUT_TYPE_UNSPECIFIED with bit 1, and the code of the registry entry at layoutIndex is
     * stored with bit 4. buildSourceParams always passes index 1.
     */
    public static GeneratedMessageLite.Builder buildLayoutBase(LayoutType layoutType, int layoutIndex)
    {
        GeneratedMessageLite.Builder builder = BatchResult.DEFAULT_INSTANCE.newBuilderForType();
        if (layoutType == null) {
            layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
        }
        BuilderAccess.copyOnWrite(builder);
        BatchResult br = (BatchResult) BuilderAccess.instance(builder);
        br.layoutType = layoutType.number;
        br.b |= 1;
        LayoutSpec spec = (LayoutSpec) LayoutRegistry.layouts.get(layoutIndex);
        BuilderAccess.copyOnWrite(builder);
        br = (BatchResult) BuilderAccess.instance(builder);
        br.layoutCode = spec.value;
        br.b |= 4;
        return builder;
    }

    /**
     * Writes the trigger type with bit 1, and sets triggered with bit 4 when the trigger fires
     * only once. EngagementPanelTrigger and Trigger instances also get a RecordRef. In that
     * RecordRef, b is assigned, not OR-ed: 2 when refId is a panel layout id, 1 when it is an
     * originating slot id. If an object were both, the Trigger branch runs second and its values
     * remain. kind is set to 4 whenever recordRef is attached.
     */
    public static SyncRecord fillTriggerProto(TriggerInfo trigger, GeneratedMessageLite.Builder builder)
    {
        TriggerType tt = trigger.getTriggerType();
        BuilderAccess.copyOnWrite(builder);
        SyncRecord sr = (SyncRecord) BuilderAccess.instance(builder);
        SyncRecord srDefault = SyncRecord.defaultInstance;
        sr.triggerType = tt.number;
        sr.bits |= 1;
        if (trigger.shouldOnlyTriggerOnce()) {
            BuilderAccess.copyOnWrite(builder);
            sr = (SyncRecord) BuilderAccess.instance(builder);
            sr.bits |= 4;
            sr.triggered = true;
        }
        boolean isEngagementPanel = trigger instanceof EngagementPanelTrigger;
        if (isEngagementPanel || trigger instanceof Trigger) {
            GeneratedMessageLite.Builder recordBuilder = RecordRef.defaultInstance.newBuilderForType();
            if (isEngagementPanel) {
                String panelId = ((EngagementPanelTrigger) trigger).getLayoutId();
                BuilderAccess.copyOnWrite(recordBuilder);
                RecordRef rr = (RecordRef) BuilderAccess.instance(recordBuilder);
                rr.b = 2;
                rr.refId = panelId;
            }
            if (trigger instanceof Trigger) {
                String triggerId = ((Trigger) trigger).getOriginatingSlotId();
                BuilderAccess.copyOnWrite(recordBuilder);
                RecordRef rr = (RecordRef) BuilderAccess.instance(recordBuilder);
                rr.b = 1;
                rr.refId = triggerId;
            }
            RecordRef recordRef = (RecordRef) recordBuilder.build();
            BuilderAccess.copyOnWrite(builder);
            sr = (SyncRecord) BuilderAccess.instance(builder);
            recordRef.getClass();
            sr.recordRef = recordRef;
            sr.kind = 4;
        }
        return (SyncRecord) builder.build();
    }

    /**
     * Same as fillTriggerProto for a FieldMessage. Here the type arrives as a raw number, so an
     * unknown value becomes TRIGGER_TYPE_UNSPECIFIED, and no RecordRef is attached.
     */
    public static SyncRecord fillTriggerDataProto(FieldMessage config, GeneratedMessageLite.Builder builder)
    {
        TriggerType tt = TriggerType.forNumber(config.triggerType);
        if (tt == null) {
            tt = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
        }
        BuilderAccess.copyOnWrite(builder);
        SyncRecord sr = (SyncRecord) BuilderAccess.instance(builder);
        SyncRecord srDefault = SyncRecord.defaultInstance;
        sr.triggerType = tt.number;
        sr.bits |= 1;
        if (config.onlyOnce) {
            BuilderAccess.copyOnWrite(builder);
            sr = (SyncRecord) BuilderAccess.instance(builder);
            sr.bits |= 4;
            sr.triggered = true;
        }
        return (SyncRecord) builder.build();
    }

    /**
     * Expects target to be a SharedHelper whose delegate is a Context. Builds an AccountQueryTask
     * with the requested types, the caller's class name and both start times, and runs it through
     * TokenFetcher. The caller's class name is the Activity component's class, or empty for other
     * contexts.
     */
    public final Account[] getAccounts(String[] types)
    {
        String permitted = GoogleAuthUtil.zzb;
        Object holder = this.target;

        // Wall-clock and elapsed-realtime starts are both kept; elapsedRealtime is not affected by
        // clock changes. Both go to the task and to the failure sample.
        long callStartMs = System.currentTimeMillis();
        long callStartElapsed = SystemClock.elapsedRealtime();
        Object delegate = ((SharedHelper) holder).delegate;
        Context context = (Context) delegate;
        ExecutorHolder.requireContext(context);
        FcmTokenStore logger = new FcmTokenStore(context, (byte[]) null);

        try {
            if (delegate == null) {
                throw new NullPointerException("null reference");
            }
            com.google.android.gms.common.internal.Preconditions.checkNotEmpty("app.revanced");
            TokenFetcher.prefetch(context);
            String callerClassname;
            if (delegate instanceof Activity) {
                Activity activity = (Activity) delegate;
                ComponentName caller = activity.getComponentName();
                callerClassname = caller.getClassName();
            } else {
                callerClassname = "";
            }
            AccountQueryTask task = new AccountQueryTask(types,
                                                         callerClassname,
                                                         logger,
                                                         callStartMs,
                                                         callStartElapsed);
            ComponentName component = TokenFetcher.component;
            return (Account[]) TokenFetcher.fetch(context,
                                                  component,
                                                  task);
        } catch (Exception e) {
            // Log the failed call before passing the original exception on
            logger.recordSample(1708, 13, callStartMs, System.currentTimeMillis(), callStartElapsed);
            // rethrow always throws, so this throw is never reached; it only lets the compiler see
            // that the method ends here.
            throw rethrow(e);
        }
    }

    /**
     * Passes IndexedFunction(12) to clock.update through transformAsyncOnKey; the result is then
     * mapped by ResultMapper.
     */
    public final ListenableFuture queryAccountsOne()
    {
        return transformAsyncOnKey(new IndexedFunction(12));
    }

    public final ListenableFuture queryAccountsTwo()
    {
        return transformAsyncOnKey(new IndexedFunction(14));
    }

    /**
     * Reads the current value and applies a CaseFunction6 built from key.
     */
    public final ListenableFuture queryAccountsByName(String key)
    {
        return transformAsync(new CaseFunction6(key, 11));
    }

    public final ListenableFuture queryAccountsThree()
    {
        return transformAsync(new IndexedFunction(15));
    }

    public final ListenableFuture queryAccountsFour()
    {
        return transformAsync(new IndexedFunction(13));
    }

    /**
     * Reads the current value from the Clock3 target and maps it with function using
     * Futures.transform. With the direct executor, function runs on whichever thread completes the
     * read, or at once if it is already done, so it should be quick and should not block.
     */
    public final ListenableFuture transformAsync(Function function)
    {
        Clock3 clock = (Clock3) this.target;
        ListenableFuture delegate = clock.read();
        Executor directExecutor = MoreExecutors.directExecutor();
        return Futures.transform(delegate, value -> function.apply(value), directExecutor);
    }

    /**
     * Unlike transformAsync, this hands function to clock.update instead of reading. It then maps
     * that future's result with ResultMapper(20), also on the direct executor.
     */
    public final ListenableFuture transformAsyncOnKey(Function function)
    {
        // Adapts the java.util.function.Function to the Guava Function type that clock.update
        // takes.
        com.google.common.base.Function wrapped = value -> function.apply(value);
        Clock3 clock = (Clock3) this.target;
        ListenableFuture future = clock.update(wrapped);
        ResultMapper mapper = new ResultMapper(20);
        Executor directExecutor = MoreExecutors.directExecutor();
        return Futures.transform(future, mapper, directExecutor);
    }

    /**
     * Returns null for any identity that is not an AccountIdentity2; otherwise it looks the name
     * up with the AccountSettingsStore's own method.
     */
    public final Account findAccount(Identity identity)
    {
        if (!(identity instanceof AccountIdentity2)) {
            return null;
        }
        AccountIdentity2 accountIdentity = (AccountIdentity2) identity;
        String accountName = accountIdentity.accountName;
        AccountSettingsStore cache = (AccountSettingsStore) this.target;
        return cache.getAccountByName(accountName);
    }

    /**
     * Same filtering as findAccount, but it resolves the name against the store's full account
     * list with the static resolveAccount.
     */
    public final Account findAccountFor(Identity identity)
    {
        if (!(identity instanceof AccountIdentity2)) {
            return null;
        }
        AccountIdentity2 accountIdentity = (AccountIdentity2) identity;
        String accountName = accountIdentity.accountName;
        AccountSettingsStore cache = (AccountSettingsStore) this.target;
        return AccountSettingsStore.resolveAccount(accountName, cache.getAllAccounts());
    }

    /**
     * hide() returns a view of the Observable target, so callers cannot cast it back to a Subject
     * and emit into it.
     */
    public final Observable getFlags()
    {
        return ((Observable) this.target).hide();
    }

    /**
     * Emits to the PublishSubject target; subscribers that join after this call do not receive the
     * value.
     */
    public final void setListener(ViewVisibility visibility)
    {
        ((PublishSubject) this.target).onNext(visibility);
    }

    public final synchronized SyncStatus getState()
    {
        throw null;
    }

    public final synchronized void reset()
    {
        throw null;
    }

    /**
     * Chains ProcessQuery(query, 0) onto the TaskScheduler's executor future. The trace span is
     * captured here, on the calling thread, and bound to the function before that future
     * completes.
     */
    public final ListenableFuture scheduleAsync(DbQuery query)
    {
        TaskScheduler executor = (TaskScheduler) this.target;
        ListenableFuture future = executor.getExecutor();

        ProcessQuery fn = new ProcessQuery(query, 0);
        long traceStamp = SpanWrapping.stamp;
        CapturedSpan span = TraceSpans.captureSpan(false);
        Executor exec = MoreExecutors.directExecutor();
        // Same chain as scheduleFileTask except for the trailing g() call.
        return future.d(new SpanBoundFunction(span, fn), exec).g();
    }

    /**
     * Returns the value of the task state's future without waiting. The state must be a
     * TaskStateImpl whose future is already done, and the future is read while holding
     * statePrimary.lock.
     */
    public final MessageLite getDataSync2()
    {
        Task2 task = (Task2) this.target;
        TaskState stateObj = task.state;

        Object result;
        Exception cause;

        try {
            TaskStateImpl statePrimary = (TaskStateImpl) stateObj;
            synchronized (statePrimary.lock) {
                Future future = statePrimary.future;
                // checkState throws IllegalStateException when the future is not done; the catch
                // blocks below do not catch it, so it reaches the caller without the getData
                // message.
                Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
                result = a.q(future);
            }
            return (MessageLite) result;
        } catch (ExecutionException e1) {
            cause = e1;
        } catch (NullPointerException e1) {
            cause = e1;
        }
        // ExecutionException and NullPointerException both become an IllegalStateException that
        // keeps the original as its cause. A ClassCastException from another state type is not
        // caught.
        throw new IllegalStateException("Do not call getDataSync() before a successful call to getData()", cause);
    }

    public final File resolveLogicalPath(Uri uri)
        throws FileLocationException
    {
        String scheme = uri.getScheme();
        String expectScheme = "android";
        // Calling equals on the literal also rejects a null scheme without a NullPointerException.
        if (!expectScheme.equals(scheme)) {
            throw new FileLocationException("Scheme must be 'android'");
        }
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments.isEmpty()) {
            throw new FileLocationException(String.format("Path must start with a valid logical location: %s", uri));
        }
        String query = uri.getQuery();
        // TextUtils.isEmpty is true for null and for an empty string, so only a non-empty query is
        // rejected.
        if (!TextUtils.isEmpty(query)) {
            throw new FileLocationException("Did not expect uri to have query");
        }
        ArrayList list = new ArrayList(uri.getPathSegments());
        String root = (String) list.get(0);
        Object contextObj = target;
        Context context = (Context) contextObj;

        File dir;
        switch (root) {
            case "external":
                dir = context.getExternalFilesDir(null);
                break;
            case "cache":
                dir = context.getCacheDir();
                break;
            case "files":
                dir = AndroidUtils.getFilesDirOrThrow(context);
                break;
            // The base is filesDir/managed, and the rest of the path, from the second segment on,
            // is placed under it. With three or more segments, the third is also checked through
            // AccountResolver, and an IllegalArgumentException from that check becomes a
            // FileLocationException.
            case "managed": {
                File filesDir = AndroidUtils.getFilesDirOrThrow(context);
                dir = new File(filesDir, "managed");
                if (list.size() >= 3) {
                    Account account;
                    try {
                        account = AccountResolver.resolve((String) list.get(2));
                    } catch (IllegalArgumentException e) {
                        throw new FileLocationException(e);
                    }
                    Account empty = AccountResolver.EMPTY_ACCOUNT;
                    if (!empty.equals(account)) {
                        throw new FileLocationException("AccountManager cannot be null");
                    }
                }
                break;
            }
            // These two roots use device-protected storage, which is available before the user
            // unlocks the device; createDeviceProtectedStorageContext needs API 24.
            case "directboot-cache":
                dir = context.createDeviceProtectedStorageContext().getCacheDir();
                break;
            case "directboot-files":
                dir = context.createDeviceProtectedStorageContext().getFilesDir();
                break;
            default:
                String formatted = String.format("Path must start with a valid logical location: %s", uri);
                throw new FileLocationException(formatted);
        }
        String separator = File.separator;
        int size = list.size();
        int fromIndex = 1;
        // subList(1, size) drops the root segment. With a single segment the list is empty, join
        // returns an empty string, and the result is the root directory itself.
        List rest = list.subList(fromIndex, size);
        String joined = TextUtils.join(separator, rest);
        return new File(dir, joined);
    }

    /**
     * Same flow as scheduleAsync with a FileTask and ProcessQuery built with 1; the chained future
     * is returned without g().
     */
    public final ListenableFuture scheduleFileTask(FileTask task)
    {
        TaskScheduler executor = (TaskScheduler) this.target;
        ListenableFuture future = executor.getExecutor();

        ProcessQuery fn = new ProcessQuery(task, 1);
        long traceStamp = SpanWrapping.stamp;
        CapturedSpan span = TraceSpans.captureSpan(false);
        Executor exec = MoreExecutors.directExecutor();
        return future.d(new SpanBoundFunction(span, fn), exec);
    }

    /**
     * Uses SpanWrapping.wrapFunction around an ExecSqlFunction instead of capturing a span itself,
     * then calls g() as scheduleAsync does.
     */
    public final ListenableFuture submitFileTask(FileTask task)
    {
        TaskScheduler executor = (TaskScheduler) this.target;
        ListenableFuture future = executor.getExecutor();

        ExecSqlFunction fn = new ExecSqlFunction(task, 1);
        Executor exec = MoreExecutors.directExecutor();
        return future.d(SpanWrapping.wrapFunction(fn), exec).g();
    }

    /**
     * Gets the layout from the provider on each call. A dismissed layout is left alone. Otherwise
     * fullscreen is turned off first, then the layout is minimized, so this method does not call
     * minimize while the layout is still fullscreen.
     */
    public final void updateLayout()
    {
        Provider provider = (Provider) this.target;
        Object layoutHolder = provider.get();
        WatchWhileLayout layout = (WatchWhileLayout) layoutHolder;
        if (!layout.isDismissed()) {
            if (layout.isFullscreen()) {
                layout.setFullscreen(false);
            }
            layout.minimize();
        }
    }

    /**
     * target here is another AccountHelper whose target is a Provider; the context comes from that
     * inner provider. requireNonNull fails with NullPointerException if the provider yields null.
     */
    public final TabPanel createContextHolder()
    {
        AccountHelper activityProvider = (AccountHelper) this.target;
        Provider provider = (Provider) activityProvider.target;
        Object contextGeneric = provider.get();

        Context context = (Context) contextGeneric;
        return new TabPanel(Objects.requireNonNull(context));
    }

    /**
     * Emits the event to the current subscribers of the Subject target.
     */
    public final void addListener(MusicSectionReloadEvent listener)
    {
        Subject target = (Subject) this.target;
        target.onNext(listener);
    }

    /**
     * A null Clock5 from the provider throws NullPointerException here rather than inside
     * ItemListHolder.
     */
    public final ItemListHolder createItemListHolder()
    {
        Provider provider = (Provider) this.target;
        Object clockObj = provider.get();
        Clock5 clock = (Clock5) Objects.requireNonNull((Clock5) clockObj);
        return new ItemListHolder(clock);
    }

    /**
     * revokeSelfPermissionOnKill exists only from API 33, so on older devices nothing happens and
     * the Lazy is not forced. The revocation itself takes effect only after the app process is
     * killed.
     */
    public final void revokePermission(String permission)
    {
        int sdk = Build.VERSION.SDK_INT;
        int threshold = 33;
        if (sdk >= threshold) {
            Lazy provider = (Lazy) this.target;
            Object contextObj = provider.get();
            Context context = (Context) contextObj;
            context.revokeSelfPermissionOnKill(permission);
        }
    }

    /**
     * Asks the application context for the input method service. If the service, the focused view
     * or its window token is missing, the method returns without doing anything. Flags 0 passes
     * neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS.
     */
    public final void hideKeyboard()
    {
        Activity activity = (Activity) this.target;

        Context appContext = activity.getApplicationContext();
        String key = "input_method";
        Object service = appContext.getSystemService(key);
        InputMethodManager imm;
        if (service instanceof InputMethodManager) {
            imm = (InputMethodManager) service;
        } else {
            imm = null;
        }
        if (imm != null) {
            View focus = activity.getCurrentFocus();
            if (focus != null) {
                IBinder token = focus.getWindowToken();
                if (token != null) {
                    imm.hideSoftInputFromWindow(token, 0);
                }
            }
        }
    }

    /**
     * Locking on this makes the check-then-put a single step for callers of this method, so two
     * threads asking for the same new name get the same AtomicReference. target must be a Map, as
     * set by the char[] constructor.
     */
    public final AtomicReference getOrCreateRef(String name)
    {
        synchronized (this) {
            Object map = this.target;
            Map typedMap = (Map) map;
            boolean contains = typedMap.containsKey(name);
            if (!contains) {
                AtomicReference ref = new AtomicReference();
                typedMap.put(name, ref);
            }
            Map retrieveMap = (Map) this.target;
            return (AtomicReference) retrieveMap.get(name);
        }
    }

    /**
     * Forwards the call to each child in the Set target, in the set's iteration order. Every
     * element must be an AccountHelper whose own target is also a Set, because the same method is
     * invoked on it; the recursion stops at children with empty sets. Adding or removing children
     * during the loop makes a HashSet iterator throw ConcurrentModificationException.
     */
    public final void dispatchEvent(String p1, int p2, String p3)
    {
        Set s = (Set) target;
        Iterator iter = s.iterator();
        do {
            if (!iter.hasNext()) {
                break;
            }
            AccountHelper obj = (AccountHelper) iter.next();
            obj.dispatchEvent(p1, p2, p3);
        } while (true);
    }

    /**
     * Shows an intro dialog once, on the first LIKE event while the like_intro_dialog_shown
     * preference is false; other like statuses are ignored.
     */
    @EventSubscriber
    public final void handleLikeVideoActionEvent(ValuePair2 event)
    {
        // getClass() throws NullPointerException on a null event before its field is read.
        event.getClass();
        if (event.likeStatus == LikeStatus.LIKE) {
            Lazy provider = (Lazy) this.target;
            ServiceHelper helper = (ServiceHelper) provider.get();
            AccountPreferences prefs = (AccountPreferences) helper.tertiary;
            boolean shown = prefs.getBoolean("like_intro_dialog_shown", false);
            if (!shown) {
                Context context = (Context) helper.secondary;
                // The integer arguments are resource ids for the layout, the text view, its text
                // and the button label.
                View layout = View.inflate(context, 2131624349, null);
                TextView view = (TextView) layout.findViewById(2131429045);
                view.setText(2132019443);

                DialogHost dialogHost = (DialogHost) helper.primary;
                dialogHost.createLegacyPresenter(context)
                        .setView(layout)
                        .setPositiveButton(2132017880, new DialogClickListener(1))
                        .create()
                        .show();
                // The flag is written only after show() returns, so if showing throws, the dialog
                // is tried again on the next like.
                PrefixedEditor editor = prefs.edit();
                editor.putScopedBoolean("like_intro_dialog_shown", true);
                editor.apply();
            }
        }
    }

    /**
     * Same fan-out as dispatchEvent, also passing a FlowCursor.
     */
    public final void dispatchEventWithSource(String p1, int p2, FlowCursor p3, String p4)
    {
        Set s = (Set) target;
        Iterator iter = s.iterator();
        do {
            if (!iter.hasNext()) {
                break;
            }
            AccountHelper obj = (AccountHelper) iter.next();
            obj.dispatchEventWithSource(p1, p2, p3, p4);
        } while (true);
    }

    /**
     * Same fan-out as dispatchEvent, also passing a count.
     */
    public final void dispatchEventWithCount(String p1, int p2, int p3, String p4)
    {
        Set s = (Set) target;
        Iterator iter = s.iterator();
        do {
            if (!iter.hasNext()) {
                break;
            }
            AccountHelper obj = (AccountHelper) iter.next();
            obj.dispatchEventWithCount(p1, p2, p3, p4);
        } while (true);
    }

    /**
     * Same fan-out as dispatchEvent, passing all seven arguments through to each child.
     */
    public final void dispatchFullEvent(String p1, Object p2, Object p3, String p4, String p5, Boolean p6, String p7)
    {
        Set s = (Set) target;
        Iterator iter = s.iterator();
        do {
            if (!iter.hasNext()) {
                break;
            }
            AccountHelper obj = (AccountHelper) iter.next();
            obj.dispatchFullEvent(p1, p2, p3, p4, p5, p6, p7);
        } while (true);
    }

    /**
     * Same fan-out as dispatchEvent, for the error path.
     */
    public final void dispatchOnError(String p1, int p2, FlowCursor p3, String p4)
    {
        Set s = (Set) target;
        Iterator iter = s.iterator();
        do {
            if (!iter.hasNext()) {
                break;
            }
            AccountHelper obj = (AccountHelper) iter.next();
            obj.dispatchOnError(p1, p2, p3, p4);
        } while (true);
    }

    /**
     * Same fan-out as dispatchEvent, for the completion path.
     */
    public final void dispatchOnComplete(String p1, int p2, FlowCursor p3, String p4)
    {
        Set s = (Set) target;
        Iterator iter = s.iterator();
        do {
            if (!iter.hasNext()) {
                break;
            }
            AccountHelper obj = (AccountHelper) iter.next();
            obj.dispatchOnComplete(p1, p2, p3, p4);
        } while (true);
    }

    /**
     * This result decides whether the two buildPlaybackRequest methods add the ChannelMessage and
     * the ItemCollection2.
     */
    public final boolean isFeatureEnabled()
    {
        CachedEntityStore cache = (CachedEntityStore) target;
        return AdFeatureFlags.isEnabled(cache);
    }

    /**
     * Assembles a PostClickEventLog2. The extras bytes are copied with bit 4, and an EventPayload
     * is stored as timing with bit 2. That payload holds the slot's SyncState with bit 2 and the
     * layout BatchResult with bit 4. The flag is read once and drives both sub-messages, so they
     * agree.
     */
    public final PostClickEventLog2 buildPlaybackRequest(
            AdSlot slot,
            String slotId,
            LayoutType layoutType,
            EventExtras eventExtras)
    {
        boolean flagEnabled = isFeatureEnabled();
        GeneratedMessageLite.Builder builder = PostClickEventLog2.DEFAULT_INSTANCE.newBuilderForType();
        if (eventExtras != null) {
            EventExtras data = eventExtras;
            // Masking with 1 tests only the bit that marks extra as set; a non-null EventExtras
            // without that bit adds nothing.
            int dataBits = data.bits;
            dataBits &= 1;
            if (dataBits != 0) {
                ByteString extra = data.extra;
                BuilderAccess.copyOnWrite(builder);
                PostClickEventLog2 event1 = (PostClickEventLog2) BuilderAccess.instance(builder);
                extra.getClass();
                event1.b |= 4;
                event1.extras = extra;
            }
        }
        GeneratedMessageLite.Builder eventPayloadBuilder = EventPayload.DEFAULT_INSTANCE.newBuilderForType();

        // slot.slotId becomes the ChannelMessage key, while the slotId parameter goes into the
        // ItemCollection2; the two ids are separate.
        String slotIdTrigger = slot.slotId;
        PlaybackSource source = slot.getPlaybackSource();
        int layoutIndex = slot.layoutId;
        ImmutableList triggerInfo = slot.triggers;
        Optional triggerData = slot.parent;
        int attempts = slot.getAttempts();
        SyncState syncState = buildTriggerParams(slotIdTrigger,
                                                 source,
                                                 layoutIndex,
                                                 triggerInfo,
                                                 triggerData,
                                                 attempts,
                                                 flagEnabled);
        BuilderAccess.copyOnWrite(eventPayloadBuilder);
        EventPayload ep = (EventPayload) BuilderAccess.instance(eventPayloadBuilder);
        syncState.getClass();
        ep.syncState = syncState;
        ep.bits |= 2;
        BatchResult sourceParams = buildSourceParams(slotId, layoutType, flagEnabled);
        BuilderAccess.copyOnWrite(eventPayloadBuilder);
        ep = (EventPayload) BuilderAccess.instance(eventPayloadBuilder);
        sourceParams.getClass();
        ep.details = sourceParams;
        ep.bits |= 4;
        EventPayload eventPayload = (EventPayload) eventPayloadBuilder.build();
        BuilderAccess.copyOnWrite(builder);
        PostClickEventLog2 event = (PostClickEventLog2) BuilderAccess.instance(builder);
        eventPayload.getClass();
        event.timing = eventPayload;
        event.b |= 2;
        return (PostClickEventLog2) builder.build();
    }

    /**
     * Same assembly as buildPlaybackRequest but from separate values: p1 is the channel key, p2
     * the source, p3 the triggers and p4 the attempts. The layout index is fixed at 1 and there is
     * no parent config, so only p3's first trigger can set the trigger type. p5 and p6 go into the
     * BatchResult, and p7 supplies the extras.
     */
    public final PostClickEventLog2 buildPlaybackRequestWithId(
            String p1,
            PlaybackSource p2,
            ImmutableList p3,
            int p4,
            String p5,
            LayoutType p6,
            EventExtras p7)
    {
        boolean flagEnabled = isFeatureEnabled();
        GeneratedMessageLite.Builder builder = PostClickEventLog2.DEFAULT_INSTANCE.newBuilderForType();
        if (p7 != null) {
            EventExtras data = p7;
            int dataBits = data.bits;
            dataBits &= 1;
            if (dataBits != 0) {
                ByteString extra = data.extra;
                BuilderAccess.copyOnWrite(builder);
                PostClickEventLog2 event1 = (PostClickEventLog2) BuilderAccess.instance(builder);
                extra.getClass();
                event1.b |= 4;
                event1.extras = extra;
            }
        }
        // Despite its name, this builder produces the EventPayload.
        GeneratedMessageLite.Builder syncStateBuilder = EventPayload.DEFAULT_INSTANCE.newBuilderForType();
        Optional emptyData = Optional.empty();
        SyncState syncState = buildTriggerParams(p1,
                                                 p2,
                                                 1,
                                                 p3,
                                                 emptyData,
                                                 p4,
                                                 flagEnabled);
        BuilderAccess.copyOnWrite(syncStateBuilder);
        EventPayload ep = (EventPayload) BuilderAccess.instance(syncStateBuilder);
        syncState.getClass();
        ep.syncState = syncState;
        ep.bits |= 2;
        BatchResult batchResult = buildSourceParams(p5, p6, flagEnabled);
        BuilderAccess.copyOnWrite(syncStateBuilder);
        ep = (EventPayload) BuilderAccess.instance(syncStateBuilder);
        batchResult.getClass();
        ep.details = batchResult;
        ep.bits |= 4;
        EventPayload eventPayload = (EventPayload) syncStateBuilder.build();
        BuilderAccess.copyOnWrite(builder);
        PostClickEventLog2 post = (PostClickEventLog2) BuilderAccess.instance(builder);
        eventPayload.getClass();
        post.timing = eventPayload;
        post.b |= 2;
        return (PostClickEventLog2) builder.build();
    }

    /**
     * Appends to the list target; duplicates are kept, so an observer added twice is notified
     * twice.
     */
    public final void addObserver(Observer observer)
    {
        List target = (List) this.target;
        target.add(observer);
    }

    /**
     * Calls onValueChanged on each observer in insertion order. An observer that adds or removes
     * observers during the call makes the ArrayList iterator throw
     * ConcurrentModificationException.
     */
    public final void notifyObservers(boolean value)
    {
        List target = (List) this.target;
        Iterator iter = target.iterator();
        do {
            if (!iter.hasNext()) {
                break;
            }
            Observer obj = (Observer) iter.next();
            obj.onValueChanged(value);
        } while (true);
    }

    /**
     * Runs an AccountIdQueryTask for the account and scopes through TokenFetcher and returns the
     * Integer it produces. The delegate context and the account are checked before any work, and
     * the account name must not be null or empty. The call is refused on the main thread because
     * the fetch may use the network.
     */
    public final Integer getAuthToken(Account account, String[] scopes)
    {
        TokenAccountRequest request = new TokenAccountRequest(account,
                                                              scopes, null);

        String permitted = GoogleAuthUtil.zzb;
        Object delegate = ((SharedHelper) this.target).delegate;
        if (delegate == null) {
            throw new NullPointerException("null reference");
        }
        Account expected = request.account;
        if (expected == null) {
            throw new NullPointerException("null reference");
        }
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(expected.name);
        String message = "This call can involve network request. It is unsafe to call from main thread.";
        com.google.android.gms.common.internal.Preconditions.checkNotMainThread(message);
        Context context = (Context) delegate;
        ExecutorHolder.requireContext(context);
        long callStartMs = System.currentTimeMillis();
        long callStartElapsed = SystemClock.elapsedRealtime();
        AccountIdQueryTask task = new AccountIdQueryTask(request,
                                                         context,
                                                         callStartMs,
                                                         callStartElapsed);
        ComponentName component = TokenFetcher.component;
        Integer resultInteger = (Integer) TokenFetcher.fetch(context, component, task);
        // Unboxing here makes a null result throw NullPointerException inside this method instead
        // of reaching the caller.
        resultInteger.intValue();
        return resultInteger;
    }

    /**
     * Builds a new SharedHelper around the same context on each call instead of reusing target.
     */
    public final Account[] getAccountList()
    {
        Object target = this.target;
        Context context = (Context) ((SharedHelper) target).delegate;
        SharedHelper fbstore = new SharedHelper(context);
        return fbstore.getAccounts(context);
    }

    /**
     * Stores the given object unchanged.
     */
    public AccountHelper(Object target, byte[] unused)
    {
        this.target = target;
    }

    /**
     * An empty HashSet, the shape the dispatch methods expect for their children.
     */
    public AccountHelper(byte[] unused, byte[] unused2)
    {
        target = new HashSet();
    }

    public AccountHelper(char[] unused, byte[] unused2)
    {
        target = new HashSet();
    }

    /**
     * Submits ContextHolderTask to the executor at once. target holds the ListenableFutureTask,
     * which completes once the executor has run it.
     */
    public AccountHelper(Context context, Executor executor)
    {
        ContextHolderTask task = new ContextHolderTask(context, 3);
        ListenableFutureTask future = ListenableFutureTask.create(task);
        executor.execute(future);
        target = future;
    }

    public AccountHelper(byte[] unused, char[] unused2)
    {
        target = new HashSet();
    }

    /**
     * An empty list for addObserver and notifyObservers.
     */
    public AccountHelper(short[] unused)
    {
        target = new ArrayList();
    }

    /**
     * An empty map for getOrCreateRef.
     */
    public AccountHelper(char[] unused)
    {
        target = new HashMap();
    }

    public AccountHelper(Activity activity)
    {
        // getClass() rejects a null activity with NullPointerException at construction.
        activity.getClass();
        target = activity;
    }

    public AccountHelper(Lazy provider, char[] unused, byte[] unused2)
    {
        // getClass() rejects a null provider with NullPointerException at construction.
        provider.getClass();
        target = provider;
    }

    public AccountHelper(Lazy provider, byte[] unused, byte[] unused2)
    {
        provider.getClass();
        target = provider;
    }

    public AccountHelper(Provider provider, char[] unused)
    {
        provider.getClass();
        target = provider;
    }

    /**
     * toSerialized serializes concurrent onNext calls on the subject.
     */
    public AccountHelper(byte[] unused)
    {
        PublishSubject reg = PublishSubject.create();
        target = reg.toSerialized();
    }

    public AccountHelper(Provider activityContextProvider)
    {
        activityContextProvider.getClass();
        target = activityContextProvider;
    }

    public AccountHelper(Lazy contextProvider)
    {
        contextProvider.getClass();
        target = contextProvider;
    }

    /**
     * A BehaviorProcessor replays its latest value to each new subscriber.
     */
    public AccountHelper()
    {
        target = BehaviorProcessor.create();
    }

    public AccountHelper(char[] unused, byte[] unused2, byte[] unused3)
    {
        // The only overload that takes a String and null is (Object, byte[]), so target becomes
        // this string itself.
        this("debug.properties.can_override", null);
    }

    public AccountHelper(byte[] unused, byte[] unused2, byte[] unused3)
    {
        // The synchronized wrapper serializes single add and remove calls on the child set.
        target = java.util.Collections.synchronizedSet(new HashSet());
    }

    public AccountHelper(Object target)
    {
        this.target = target;
    }

    /**
     * Unlike the byte[] constructor, this subject is not serialized, so onNext must not be called
     * from several threads at once.
     */
    public AccountHelper(short[] unused, byte[] unused2)
    {
        PublishSubject reg = PublishSubject.create();
        target = reg;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original exception leaves unwrapped. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
