/*
 * Holds four untyped fields whose meaning depends on which constructor built the instance, and
 * each instance method casts them to the types it needs, so a method works only on an instance
 * built by a matching constructor. In the tooltip role, setViewKey tags a view with a string key
 * and keeps a weak reference to it. bindOrDefer either shows a tooltip on that view at once or
 * parks the command as pending, and a later setViewKey for that key applies the parked command;
 * expungeStaleRefs drops entries for collected views. In the dump role, saveBackgroundTaskDump
 * writes a sampled protobuf record to a file under app storage, and schedule hands an account id
 * to a loader.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ThreadLocalRandom;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ViewTagCache {
    /**
     * Depending on the constructor this is an AccountLoader, TooltipController, Context,
     * StateStore, ServiceClient, ComponentRef or any object; schedule, applyToView and
     * getBackgroundTaskDir each cast it to the type they expect.
     */
    public final Object tracker;
    /**
     * In the tooltip role a HashMap from target id to Pair of CommandDetails and CommandPredicate;
     * other constructors store a plain lock object, a Provider, a ConfigSource, a SettingsStore or
     * any object here.
     */
    public final Object pendingBindings;
    /**
     * In the tooltip role the ReferenceQueue that receives the view references once their views
     * are collected; the dump role stores the Clock5 here.
     */
    public final Object refQueue;
    /**
     * In the tooltip role a map from key to weak view reference; the dump role stores the
     * ExperimentFlags Provider here.
     */
    public final Object viewRefs;

    public ViewTagCache() {
        // Always throws a NullPointerException, so working instances come only from the other
        // constructors.
        throw null;
    }

    public ViewTagCache(final AccountLoader accounts, final Task2 appContextWrapper) {
        this.viewRefs = new HashMap();
        this.tracker = accounts;
        this.pendingBindings = new Object();
        this.refQueue = appContextWrapper;
    }

    public ViewTagCache(final ConfigSource viewRefs, final ConfigSource pendingBindings, final Object tracker) {
        super();
        this.viewRefs = viewRefs;
        this.refQueue = "";
        this.pendingBindings = pendingBindings;
        this.tracker = tracker;
    }

    /**
     * Tooltip role: all four fields are assigned before this object is added to both registries'
     * sets and given to the controller as a listener.
     */
    public ViewTagCache(final TooltipController tracker2, final ObserverRegistry observerRegistry, final ServiceRegistry serviceRegistry) {
        this.viewRefs = new HashMap();
        this.refQueue = new ReferenceQueue();
        this.tracker = tracker2;
        this.pendingBindings = new HashMap();
        final Set set = (Set)observerRegistry.observers;
        set.add(this);
        final Set set2 = (Set)serviceRegistry.delegate;
        set2.add(this);
        tracker2.addListener(new ViewTagCacheListener(this));
    }

    public ViewTagCache(final ComponentRef refQueue, final Object viewRefs, final ComponentRef tracker, final Object pendingBindings) {
        this.refQueue = refQueue;
        this.viewRefs = viewRefs;
        this.tracker = tracker;
        this.pendingBindings = pendingBindings;
    }

    /**
     * Dump role: isDumpEnabled and saveBackgroundTaskDump read viewRefs as the flags Provider and
     * refQueue as the clock.
     */
    public ViewTagCache(final Context context, final Provider pendingBindings, final Provider flags, final Clock5 clock) {
        this.tracker = context;
        this.pendingBindings = pendingBindings;
        this.viewRefs = flags;
        this.refQueue = clock;
    }

    public ViewTagCache(final StateStore store, final ClientHandle handle) {
        this.pendingBindings = new Object();
        this.viewRefs = new HashMap();
        this.tracker = store;
        this.refQueue = handle;
    }

    public ViewTagCache(final Clock5 clock, final ServiceClient client, final ClientHandle handle, final SettingsStore settings) {
        this.refQueue = clock;
        this.tracker = client;
        this.viewRefs = handle;
        this.pendingBindings = settings;
        Boolean.FALSE.booleanValue();
    }

    /**
     * Logs at WARNING in the system_health category, passing the throwable along only when one is
     * given.
     */
    public static void logWarning(final String s, final Throwable t) {
        if (t == null) {
            ErrorReportConfig.log(Severity.WARNING, LogCategory2.system_health, s);
            return;
        }
        ErrorReportConfig.log(Severity.WARNING, LogCategory2.system_health, s, t);
    }

    // Returns the key stored in the view's tag, or null when there is no view.
    public static String getViewKey(final View view) {
        return view == null ? null : (String)view.getTag(2131430837);
    }

    /**
     * Does nothing when either argument is null; otherwise builds a request from the command,
     * anchors it to the view, prepares it and shows the built result.
     */
    private final void applyToView(final CommandDetails commandDetails, final View view) {
        if (commandDetails != null && view != null) {
            final TooltipController tooltipController = (TooltipController)this.tracker;
            final TooltipRequest fromProto = tooltipController.fromProto(commandDetails);
            fromProto.anchorView = view;
            fromProto.prepare();
            tooltipController.show(fromProto.build());
        }
    }

    // Drops map entries whose views have been garbage collected.
    private final void expungeStaleRefs() {
        // Each polled reference belongs to a collected view; its key's entry is removed only if
        // the mapped reference is cleared, so a newer live reference stored under the same key
        // survives.
        final ReferenceQueue referenceQueue = (ReferenceQueue)this.refQueue;
        for (KeyedViewReference reference = (KeyedViewReference)referenceQueue.poll(); reference != null; reference = (KeyedViewReference)referenceQueue.poll()) {
            final Map map = (Map)this.viewRefs;
            final String key = reference.key;
            final KeyedViewReference current = (KeyedViewReference)map.get(key);
            if (current != null && current.get() == null) {
                map.remove(key);
            }
        }
    }

    public final ListenableFuture schedule(final AccountId accountId) {
        // Works only on an instance from the AccountLoader constructor, which stores the loader in
        // tracker.
        return ((AccountLoader)this.tracker).loadAccount(accountId);
    }

    public final void clearViewRefs() {
        // Locks on pendingBindings, which the AccountLoader and StateStore constructors fill with
        // a plain lock object.
        synchronized (this.pendingBindings) {
            ((Map)this.viewRefs).clear();
        }
    }

    public final File getBackgroundTaskDir() {
        // Resolves to systemhealth/backgroundtask under the files directory of the Context held in
        // tracker.
        return new File(((Context)this.tracker).getFilesDir(), "systemhealth" + File.separator + "backgroundtask");
    }

    public final boolean isDumpEnabled() {
        // Reads a boolean experiment flag with false passed as the default value.
        return ((ExperimentFlags)((Provider)this.viewRefs).get()).getBooleanFlagSafe(2, 45370388L, false);
    }

    public final void saveBackgroundTaskDump(final String s, final TaskRunner5 taskRunner5, final int n, final long n2, final boolean b, final long n3, final long n4, final int n5) {
        if (!this.isDumpEnabled()) {
            return;
        }
        // Sampling: the dump continues only when the double flag is at least the random float in
        // [0,1); a flag of 0.25 keeps about a quarter of calls, and the 0.0 default skips almost
        // all.
        final float nextFloat = ThreadLocalRandom.current().nextFloat();
        if (((ExperimentFlags)((Provider)this.viewRefs).get()).getDoubleFlag(1, 45384995L, 0.0) < nextFloat) {
            return;
        }
        // Each field write calls copyOnWrite before taking the builder's instance and ORs a
        // presence bit into sequence: 0x1 label, 0x2 enabled, 0x4 level, 0x8 start, 0x10 end, 0x20
        // duration, 0x40 count.
        final GeneratedMessageLite.Builder builder = BackgroundTaskRecord.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        final BackgroundTaskRecord labelRecord = (BackgroundTaskRecord)BuilderAccess.instance(builder);
        // Dereferences the label, so a null label throws NullPointerException before anything is
        // stored.
        s.getClass();
        labelRecord.sequence |= 0x1;
        labelRecord.label = s;
        // enabled records only whether a task runner was passed, not anything about it.
        final boolean b2 = taskRunner5 != null;
        BuilderAccess.copyOnWrite(builder);
        final BackgroundTaskRecord enabledRecord = (BackgroundTaskRecord)BuilderAccess.instance(builder);
        enabledRecord.sequence |= 0x2;
        enabledRecord.enabled = b2;
        // Codes 0 to 3 are stored as levels 1 to 4 and any other code as 0; e.g. n = 2 gives level
        // 3.
        switch (n) {
            case 0: {
                BuilderAccess.copyOnWrite(builder);
                final BackgroundTaskRecord levelRecord = (BackgroundTaskRecord)BuilderAccess.instance(builder);
                levelRecord.level = 1;
                levelRecord.sequence |= 0x4;
                break;
            }
            case 1: {
                BuilderAccess.copyOnWrite(builder);
                final BackgroundTaskRecord levelRecord = (BackgroundTaskRecord)BuilderAccess.instance(builder);
                levelRecord.level = 2;
                levelRecord.sequence |= 0x4;
                break;
            }
            case 2: {
                BuilderAccess.copyOnWrite(builder);
                final BackgroundTaskRecord levelRecord = (BackgroundTaskRecord)BuilderAccess.instance(builder);
                levelRecord.level = 3;
                levelRecord.sequence |= 0x4;
                break;
            }
            case 3: {
                BuilderAccess.copyOnWrite(builder);
                final BackgroundTaskRecord levelRecord = (BackgroundTaskRecord)BuilderAccess.instance(builder);
                levelRecord.level = 4;
                levelRecord.sequence |= 0x4;
                break;
            }
            default: {
                BuilderAccess.copyOnWrite(builder);
                final BackgroundTaskRecord levelRecord = (BackgroundTaskRecord)BuilderAccess.instance(builder);
                levelRecord.level = 0;
                levelRecord.sequence |= 0x4;
                break;
            }
        }
        BuilderAccess.copyOnWrite(builder);
        final BackgroundTaskRecord startRecord = (BackgroundTaskRecord)BuilderAccess.instance(builder);
        startRecord.sequence |= 0x8;
        startRecord.startTime = n2;
        // End time, duration and count are written only when b is true; both times are divided by
        // 1000, e.g. 5,000,000 becomes 5,000, while startTime is stored as given.
        if (b) {
            final long n6 = n3 / 1000L;
            BuilderAccess.copyOnWrite(builder);
            final BackgroundTaskRecord endRecord = (BackgroundTaskRecord)BuilderAccess.instance(builder);
            endRecord.sequence |= 0x10;
            endRecord.endTime = n6;
            final long n7 = n4 / 1000L;
            BuilderAccess.copyOnWrite(builder);
            final BackgroundTaskRecord durationRecord = (BackgroundTaskRecord)BuilderAccess.instance(builder);
            durationRecord.sequence |= 0x20;
            durationRecord.duration = n7;
            BuilderAccess.copyOnWrite(builder);
            final BackgroundTaskRecord countRecord = (BackgroundTaskRecord)BuilderAccess.instance(builder);
            countRecord.sequence |= 0x40;
            countRecord.count = n5;
        }
        // The built record goes into a RootConfigMessage's timing field (presence bit 0x8000),
        // which is then stored as details in a WrapperMessage9 (bit 0x1) and written out.
        final GeneratedMessageLite.Builder builder2 = WrapperMessage9.DEFAULT_INSTANCE.newBuilderForType();
        final GeneratedMessageLite.Builder builder3 = RootConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder3);
        final RootConfigMessage rootConfigMessage = (RootConfigMessage)BuilderAccess.instance(builder3);
        final BackgroundTaskRecord builtRecord = (BackgroundTaskRecord)builder.build();
        builtRecord.getClass();
        rootConfigMessage.timing = builtRecord;
        rootConfigMessage.b |= 0x8000;
        BuilderAccess.copyOnWrite(builder2);
        final WrapperMessage9 wrapperMessage9 = (WrapperMessage9)BuilderAccess.instance(builder2);
        final RootConfigMessage rootConfigMessage2 = (RootConfigMessage)builder3.build();
        rootConfigMessage2.getClass();
        wrapperMessage9.details = rootConfigMessage2;
        wrapperMessage9.rowCount |= 0x1;
        final WrapperMessage9 wrapperMessage10 = (WrapperMessage9)builder2.build();
        // The file name is the current epoch time in milliseconds from the Clock5 held in
        // refQueue.
        final File file = new File(this.getBackgroundTaskDir(), String.valueOf(((Clock5)this.refQueue).getInstant().toEpochMilli()));
        // try-with-resources closes the stream; an IOException is logged as a warning instead of
        // being thrown to the caller.
        try (final OutputStream openOutputStreamCreatingParents = CommonUtils3.openOutputStreamCreatingParents(file)) {
            wrapperMessage10.writeTo(openOutputStreamCreatingParents);
        }
        catch (IOException ex) {
            logWarning("Unable to save background task dump.", ex);
        }
    }

    public final void bindOrDefer(final CommandDetails commandDetails, final CommandPredicate condition, final boolean bindNow) {
        final Map map = (Map)this.viewRefs;
        final String key = commandDetails.targetId;
        // An entry is dropped when its view was collected or the view's tag no longer holds this
        // key; a detached view is treated as absent, but its entry is kept.
        final WeakReference weakReference = (WeakReference)map.get(key);
        View view;
        if (weakReference != null) {
            view = (View)weakReference.get();
            if (view != null && key.equals(getViewKey(view))) {
                final int sdkInt = AccessibilityUtils.sdkInt;
                if (!view.isAttachedToWindow()) {
                    view = null;
                }
            }
            else {
                map.remove(key);
                view = null;
            }
        }
        else {
            view = null;
        }
        // The tooltip is shown at once only when bindNow is set, the view is present and not
        // dirty, and the condition accepts the command; otherwise the command is parked, replacing
        // any earlier one for that target.
        if (bindNow && view != null && !view.isDirty() && condition.test(commandDetails)) {
            this.applyToView(commandDetails, view);
        }
        else {
            ((Map)this.pendingBindings).put(commandDetails.targetId, new Pair<>(commandDetails, condition));
        }
        this.expungeStaleRefs();
    }

    public final void removePending(final String s) {
        ((Map)this.pendingBindings).remove(s);
        this.expungeStaleRefs();
    }

    public final void setViewKey(final String s, final View view) {
        String viewKey;
        if (view == null) {
            viewKey = null;
        }
        else {
            viewKey = getViewKey(view);
        }
        // When the view carried a different key, the old entry is removed only if it still points
        // at this same view, so another view now registered under that key keeps its entry.
        if (viewKey != null && !viewKey.equals(s)) {
            final Map map = (Map)this.viewRefs;
            final KeyedViewReference reference = (KeyedViewReference)map.get(viewKey);
            if (reference != null && view.equals(reference.get())) {
                map.remove(viewKey);
            }
        }
        view.setTag(2131430837, (Object)s);
        // A null or empty key still overwrites the tag but registers no reference and applies
        // nothing.
        if (s != null && !s.isEmpty()) {
            ((Map)this.viewRefs).put(s, new KeyedViewReference(view, (ReferenceQueue)this.refQueue, s));
            final Map map2 = (Map)this.pendingBindings;
            final Pair pair = (Pair)map2.get(s);
            CommandDetails pending = null;
            // A parked command is applied only if its predicate accepts it now; otherwise the
            // pending entry is removed and applyToView receives null, which does nothing.
            if (pair != null && ((CommandPredicate)pair.second).test((CommandDetails)pair.first)) {
                pending = (CommandDetails)pair.first;
            }
            else {
                map2.remove(s);
            }
            this.applyToView(pending, view);
        }
        this.expungeStaleRefs();
    }
}
