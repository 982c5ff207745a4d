/*
 * Bundles several unrelated behaviors behind three untyped slots (host, guard, state) whose
 * meaning is fixed by the constructor that built the instance. Methods cast those slots to the
 * types their matching constructor stored, so calling a method on an instance from a different
 * constructor fails with ClassCastException. The behaviors are: converted entry history, a lazily
 * recreated signal session guarded by this object's monitor, lifecycle-event dispatch, Custom Tabs
 * intent assembly, a cached data directory, interaction and TTS logging, a term dictionary
 * compiled into a regex, a lock-protected pending-task list published to a ValueStream, and
 * presenter rebinding on node change.
 */
package unnamed;
import com.google.android.gms.tasks.Task;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration;
import com.google.common.collect.Iterables;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.Temporal;
import java.util.Optional;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;
import androidx.lifecycle.LifecycleOwner;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SessionController2 {
    public final Object host;
    public final Object guard;
    public Object state;

    /**
     * state holds the converted current entry, host a deque of converted older entries and guard a
     * deque of converted newer entries, each keeping the source iteration order.
     */
    public SessionController2(EntryHistory history) {
        this.state = HistoryEntries.convert(history.current);
        ArrayDeque olderDeque = new ArrayDeque<>();
        // Iterables.limit keeps only the first 25 entries, so 40 older entries yield a deque of
        // 25; collectionSizeOrDefault is just a presizing hint and falls back to 10 when the
        // limited iterable is not a Collection.
        Iterable olderEntries = Iterables.limit(history.older, 25);
        Collection olderConverted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(olderEntries, 10));
        for (HistoryEntry entry : (Iterable<HistoryEntry>) olderEntries) {
            olderConverted.add(HistoryEntries.convert(entry));
        }
        olderDeque.addAll(olderConverted);
        this.host = olderDeque;
        ArrayDeque newerDeque = new ArrayDeque<>();
        Iterable newerEntries = Iterables.limit(history.newer, 25);
        Collection newerConverted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newerEntries, 10));
        for (HistoryEntry entry : (Iterable<HistoryEntry>) newerEntries) {
            newerConverted.add(HistoryEntries.convert(entry));
        }
        newerDeque.addAll(newerConverted);
        this.guard = newerDeque;
    }

    /**
     * guard holds the helper holder and host the key that recreate passes to fetchWithTimeout;
     * state starts null so the first ensureSession creates a session.
     */
    public SessionController2(LoginHelperHolder holder, String key) {
        this.guard = holder;
        this.host = key;
        this.state = null;
    }

    /**
     * Used by the logClick and logTtsPlayEnd paths: guard is the event logger, host the
     * interaction logger, and state later holds the click Instant.
     */
    public SessionController2(AbstractEventLogger eventLogger, LayersInteractionLogger interactionLogger) {
        this.guard = eventLogger;
        this.host = interactionLogger;
    }

    public SessionController2(byte[] first, byte[] second, byte[] third) {
        this.guard = new BucketList(null, null);
        this.host = new BucketList(null, null);
        this.state = new CacheSlot[32];
    }

    public SessionController2() {
        this.host = new ArrayList<>();
        this.guard = new ArrayList<>();
    }

    /**
     * host is the registry that each DispatchTask targets and guard is a main-thread Handler, so
     * postRunnable dispatches on the main looper.
     */
    public SessionController2(LifecycleOwner owner) {
        this.host = new EventRegistry(owner);
        this.guard = new Handler(Looper.getMainLooper());
    }

    /**
     * configuration.context must be a CodecInfo, otherwise the cast throws before any field is
     * set.
     */
    public SessionController2(CodecHandle handle, Configuration configuration) {
        this.host = handle;
        this.guard = ((CodecInfo) configuration.context).codec;
        this.state = configuration;
    }

    /**
     * host is the VIEW intent that buildCustomTabsIntent fills in, and guard supplies the toolbar
     * color through its childFragmentManager value.
     */
    public SessionController2(byte[] first, byte[] second) {
        this.host = new Intent("android.intent.action.VIEW");
        this.guard = new ChildFragmentHelper(0);
    }

    public SessionController2(short[] marker) {
        this.host = new ArrayList<>();
        this.guard = StateHolders.create(RegistryState.EMPTY);
    }

    /**
     * guard is a private monitor used only by getDataDir2, and host is the application context
     * that getDataDir is called on.
     */
    public SessionController2(Context context) {
        this.guard = new Object();
        this.host = context.getApplicationContext();
    }

    /**
     * host is the registry whose presenters map updateTree rewrites, and state is the node those
     * presenters are currently keyed under.
     */
    public SessionController2(FeatureRegistry registry, SessionNode node, FeatureRegistry otherRegistry) {
        this.host = registry;
        this.state = node;
        this.guard = otherRegistry;
    }

    /**
     * guard maps entry id to TermEntry, host maps lowercase term to entry id, and state later
     * holds the Pattern compiled by updateEntries.
     */
    public SessionController2(byte[] marker) {
        this.guard = new HashMap<>();
        this.host = new HashMap<>();
    }

    /**
     * The callback receives this instance while the constructor is still running, so at that point
     * only host is assigned.
     */
    public SessionController2(String key) {
        this.host = key;
        this.guard = RoomDbUtilKt.toListenableFuture(new FutureResultCallback(this, 4));
    }

    /**
     * loggerFactory.get() throws NoSuchElementException when the Optional is empty, so both
     * loggers must be supplied for construction to succeed.
     */
    public SessionController2(Optional flowLogger, Optional loggerFactory) {
        this.guard = flowLogger;
        loggerFactory.isPresent();
        this.host = Optional.ofNullable(((LatencyActionLoggerFactory) loggerFactory.get()).createAndInit(184));
    }

    /**
     * state and the stream both start from EmptyItems.INSTANCE, so subscribers see the empty value
     * until the first upsertItem or removeItem replaces it under the lock.
     */
    public SessionController2(char[] marker) {
        this.guard = new ReentrantLock();
        EmptyItems empty = (EmptyItems) (this.state = EmptyItems.INSTANCE);
        this.host = new ValueStream(empty);
    }

    /**
     * host must be a CachedEntityStore for initAsync, and state stays null until initAsync creates
     * the signal client.
     */
    public SessionController2(Context context, Object store) {
        this.guard = context;
        this.host = store;
    }

    public SessionController2(Executor executor, CloseConfirmationHost callback) {
        this.guard = executor;
        this.host = callback;
        this.state = Optional.empty();
    }

    /**
     * Closes any active session before fetching a new one, so at most one session obtained here is
     * held at a time; callers already hold this monitor, and re-entry is allowed.
     */
    private final synchronized void recreate(SessionParams params) {
        this.releaseSession();
        this.state = ((WebLoginHelper) ((LoginHelperHolder) this.guard).helper).fetchWithTimeout((String) this.host, params);
    }

    /**
     * Only an active session is closed and cleared; an inactive one stays in state until
     * ensureSession replaces it through recreate.
     */
    private final synchronized void releaseSession() {
        Object session = this.state;
        if (session != null && ((SignalSession) session).isActive()) {
            ((SignalSession) this.state).close();
            this.state = null;
        }
    }

    private static final void describeList(List list) {
        Objects.toString(list);
    }

    /**
     * The previously stored task is run synchronously before the new one is posted, so the earlier
     * event is dispatched before the later one even if the handler has not reached it yet.
     */
    public final void postRunnable(androidx.lifecycle.Lifecycle.Event event) {
        Object pending = this.state;
        if (pending != null) {
            ((DispatchTask) pending).run();
        }

        DispatchTask task = new DispatchTask((EventRegistry) this.host, event);
        this.state = task;
        ((Handler) this.guard).postAtFrontOfQueue(task);
    }

    /**
     * Fills the host intent in place, so repeated calls add to the same extras, and the
     * ActivityOptions cached in state are reused across calls.
     */
    public final AnimationHolder buildCustomTabsIntent() {
        Object target = this.host;
        Intent intent = (Intent) target;
        boolean hasSession = intent.hasExtra("android.support.customtabs.extra.SESSION");
        Bundle bundle = null;
        // The session extra is added, with a null binder, only if absent; Custom Tabs recognizes
        // the intent by the presence of this key, so a caller-supplied session is left untouched.
        if (!hasSession) {
            Bundle bundle1 = new Bundle();
            bundle1.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle1);
        }

        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        Object toolbarColor = ((ChildFragmentHelper) this.guard).childFragmentManager;
        Bundle bundle2 = new Bundle();
        // The toolbar color is written only when the helper value is non-null, and that value must
        // be an Integer.
        if (toolbarColor != null) bundle2.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", (Integer) toolbarColor);
        intent.putExtras(bundle2);

        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

        // Uses the first adjusted default locale as Accept-Language, e.g. "en-US"; an empty locale
        // list leaves the headers alone, and a header the caller already set is never overwritten.
        LocaleList locales = LocaleList.getAdjustedDefault();
        String str;
        if (locales.size() > 0) {
            str = locales.get(0).toLanguageTag();
        } else {
            str = null;
        }

        if (!TextUtils.isEmpty(str)) {
            Bundle headers;
            if (intent.hasExtra("com.android.browser.headers")) {
                headers = intent.getBundleExtra("com.android.browser.headers");
            } else {
                headers = new Bundle();
            }
            if (!headers.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", str);
                intent.putExtra("com.android.browser.headers", headers);
            }
        }

        // The options are created lazily and shared by both SDK branches, so on API 36 a single
        // ActivityOptions carries both settings.
        if (Build.VERSION.SDK_INT >= 34) {
            if (this.state == null) {
                this.state = ActivityOptions.makeBasic();
            }

            ((ActivityOptions) this.state).setShareIdentityEnabled(false);
        }

        if (Build.VERSION.SDK_INT >= 36) {
            if (this.state == null) {
                this.state = ActivityOptions.makeBasic();
            }

            // Pass-through on outside touch is allowed unless the caller explicitly disabled
            // background interaction; the extra defaults to false, so pass-through is on by
            // default.
            boolean allowPassThrough = !intent.getBooleanExtra(
                    "androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false);
            ((ActivityOptions) this.state).setAllowPassThroughOnTouchOutside(allowPassThrough);
        }

        Object options = this.state;
        // Below API 34, state is never set here, so the start bundle is null unless options were
        // stored earlier.
        Bundle startBundle = options != null ? ((ActivityOptions) options).toBundle() : bundle;
        return new AnimationHolder(target, startBundle);
    }

    /**
     * Looks up the data directory once under the guard monitor and caches it in state, so
     * concurrent first calls resolve it only once.
     */
    public final File getDataDir2() {
        synchronized (this.guard) {
            if (this.state == null) {
                Context context = (Context) this.host;
                this.state = context.getDataDir();
            }

            File file = (File) this.state;
            return file;
        }
    }

    /**
     * The interaction is logged with code 25 before the named event is recorded; logDelfEvent
     * follows the same order with code 29.
     */
    public final void logCcEvent() {
        this.logInteraction(25);
        this.logEvent("ds_cc");
    }

    public final void logDelfEvent() {
        this.logInteraction(29);
        this.logEvent("ds_delf");
    }

    /**
     * When the logger Optional is empty, nothing is recorded.
     */
    public final void logEvent(String name) {
        ImageEventConsumer consumer = new ImageEventConsumer(name, 17);
        Optional logger = (Optional) this.host;
        if (logger.isPresent()) {
            Object instance = logger.get();
            Object value = consumer.value;
            ((ActionLoggerInstance) instance).record((String) value);
        }
    }

    /**
     * Does nothing unless state holds a FlowSource; the source's value goes into a FlowInfo nested
     * in the event details.
     */
    public final void logInteraction(int code) {
        Object source = this.state;
        if (source != null) {
            IndexedConsumer consumer = new IndexedConsumer(code, (FlowSource) source, 2);
            Optional optional = (Optional) this.guard;
            optional.isPresent();
            int index = consumer.index;
            Object item = consumer.item;
            Object logger = optional.get();
            // The event index is the consumer's index minus one.
            WebViewEvent event = new WebViewEvent(index - 1, 32);
            GeneratedMessageLite.Builder detailsBuilder = ExtendedVideoDetails.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder flowBuilder = FlowInfo.DEFAULT_INSTANCE.newBuilderForType();
            // copyOnWrite must come before each direct write to BuilderAccess.instance(builder), so the write
            // cannot change a message that has already been built and shared.
            BuilderAccess.copyOnWrite(flowBuilder);
            FlowInfo flowInfo = (FlowInfo) BuilderAccess.instance(flowBuilder);
            flowInfo.sourceValue = ((FlowSource) item).value;
            // Sets the presence bit for sourceValue so the built message reports the field as set;
            // the bit for caption below is set the same way.
            flowInfo.bitField0 |= 2;
            // The flow message is built first so the details hold a finished message rather than a
            // live builder instance.
            FlowInfo builtFlow = (FlowInfo) flowBuilder.build();
            BuilderAccess.copyOnWrite(detailsBuilder);
            ExtendedVideoDetails details = (ExtendedVideoDetails) BuilderAccess.instance(detailsBuilder);
            details.caption = builtFlow;
            details.status |= 0x200000;
            event.details = (ExtendedVideoDetails) detailsBuilder.build();
            FlowType flowType = FlowType.FLOW_TYPE_WEB_VIEW;
            ((FlowLogger) logger).log(event, flowType);
        }
    }

    /**
     * Returns null when the key is unknown and the default instance when the entry exists without
     * a thumbnail, so callers can tell a missing entry from an empty one.
     */
    public final ArtworkThumbnail getDescriptor(String key) {
        Object entries = this.guard;
        ArtworkThumbnail thumbnail;
        if (((Map) entries).containsKey(key)) {
            thumbnail = ((TermEntry) ((Map) entries).get(key)).thumbnail;
            if (thumbnail == null) {
                thumbnail = ArtworkThumbnail.DEFAULT_INSTANCE;
            }
        } else {
            thumbnail = null;
        }
        return thumbnail;
    }

    /**
     * Walks entry to thumbnail to image to accessibility text, checking presence bits 4, 8 and 1
     * at each level and substituting default instances for null submessages; it returns null when
     * the entry is missing or any bit is clear.
     */
    public final String getLabel(String key) {
        TermEntry entry = (TermEntry) ((Map) this.guard).get(key);
        if (entry != null && (entry.bitField0 & 4) != 0) {
            ArtworkThumbnail thumbnail = entry.thumbnail;
            if (((thumbnail == null ? ArtworkThumbnail.DEFAULT_INSTANCE : thumbnail).b & 8) != 0) {
                ArtworkThumbnail thumbnail1 = entry.thumbnail;
                ImageInfo image = (thumbnail1 == null ? ArtworkThumbnail.DEFAULT_INSTANCE : thumbnail1).image_;
                if (((image == null ? ImageInfo.DEFAULT_INSTANCE : image).b & 1) != 0) {
                    ArtworkThumbnail thumbnail2 = entry.thumbnail;
                    ImageInfo image1 = (thumbnail2 == null ? ArtworkThumbnail.DEFAULT_INSTANCE : thumbnail2).image_;
                    AccessibilityText text = (image1 == null ? ImageInfo.DEFAULT_INSTANCE : image1).accessibility;
                    return (text == null ? AccessibilityText.DEFAULT_INSTANCE : text).text;
                }
            }
        }

        return null;
    }

    /**
     * Lowercases with Locale.ROOT, the same form updateEntries stores, so the lookup does not
     * depend on the device locale, and returns the matching entry id or null.
     */
    public final String findMappedKey(String term) {
        String lower = term.toLowerCase(Locale.ROOT);
        Object mapping = this.host;
        return ((Map) mapping).containsKey(lower) ? (String) ((Map) mapping).get(term.toLowerCase(Locale.ROOT)) : null;
    }

    /**
     * An unknown key gives "" and a non-matchable entry returns the key itself; a matchable entry
     * with terms ["Foo"] returns "Foo", and one with no non-empty first term returns a single
     * space.
     */
    public final String getDisplayText(String key) {
        Object entries = this.guard;
        TermEntry entry = (TermEntry) ((Map) entries).get(key);
        if (entry == null) {
            key = "";
        } else if (entry.matchable) {
            TermEntry entry1 = (TermEntry) ((Map) entries).get(key);
            if (entry1 != null && entry1.terms.size() > 0 && !TextUtils.isEmpty((String) entry1.terms.get(0))) {
                key = (String) entry1.terms.get(0);
            } else {
                key = " ";
            }
        }

        return key;
    }

    /**
     * The pattern is exposed only while the term map is non-empty, so a pattern left in state
     * after the map is cleared reads as null.
     */
    public final Pattern getPattern() {
        return !((Map) this.host).isEmpty() ? (Pattern) this.state : null;
    }

    /**
     * Entries are merged by id, so a later entry with the same id replaces the earlier one;
     * without reset or clearMapping, terms registered by earlier calls stay in the lookup map.
     */
    public final void updateEntries(List entries, boolean reset, boolean clearMapping) {
        if (reset) {
            this.state = null;
            ((Map) this.guard).clear();
            ((Map) this.host).clear();
        }

        if (entries != null) {
            for (TermEntry entry : (List<TermEntry>) entries) {
                ((Map) this.guard).put(entry.id, entry);
            }
        }

        if (clearMapping) {
            ((Map) this.host).clear();
        }

        List alternatives = new ArrayList<>();
        for (TermEntry entry : (Collection<TermEntry>) ((Map) this.guard).values()) {
            // Hidden entries and non-matchable entries contribute neither lookup keys nor pattern
            // alternatives.
            if (!entry.hidden) {
                for (String term : (Iterable<String>) entry.terms) {
                    if (entry.matchable) {
                        ((Map) this.host).put(term.toLowerCase(Locale.ROOT), entry.id);
                        // escape regex metacharacters so the term matches literally
                        alternatives.add("(" + term.replaceAll("([^a-zA-Z0-9 :_-])", "\\\\$1") + ")");
                    }
                }
            }
        }

        // Sorting fixes the order of alternatives regardless of map iteration order. Longer
        // alternatives sort first, so at the same position a term is tried before any shorter
        // term that prefixes it.
        Collections.sort(alternatives);
        // Collections.sort is stable, so equal lengths keep the alphabetical order from the first
        // sort; e.g. (cat), (dog), (category) ends as (category), (cat), (dog).
        Collections.sort(alternatives,
                (a, b) -> Integer.compare(((String) b).length(), ((String) a).length()));

        // A new pattern is compiled only when the map is non-empty; otherwise state keeps its
        // previous value, which getPattern then hides.
        if (!((Map) this.host).isEmpty()) {
            this.state = Pattern.compile(TextUtils.join("|", alternatives), 10);
        }
    }

    public final boolean hasPattern() {
        return this.getPattern() != null;
    }

    /**
     * An unknown key reads as not hidden.
     */
    public final boolean isHidden(String key) {
        TermEntry entry = (TermEntry) ((Map) this.guard).get(key);
        return entry != null ? entry.hidden : false;
    }

    /**
     * Logs only when state holds a start Instant set by logClick, then clears it, so a second end
     * without a new click logs nothing.
     */
    public final void logTtsPlayEnd(boolean completed, boolean userInitiated, int reason) {
        Object startTime = this.state;
        if (startTime != null) {
            GeneratedMessageLite.Builder builder = TtsPlaybackEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            ((TtsPlaybackEvent) BuilderAccess.instance(builder)).userInitiated = userInitiated;
            BuilderAccess.copyOnWrite(builder);
            ((TtsPlaybackEvent) BuilderAccess.instance(builder)).completed = completed;
            // The elapsed time is truncated to whole seconds, e.g. 90.7 s becomes 90.
            int seconds = (int) Duration.between((Temporal) startTime, Instant.now()).toSeconds();
            BuilderAccess.copyOnWrite(builder);
            ((TtsPlaybackEvent) BuilderAccess.instance(builder)).durationSeconds = seconds;
            BuilderAccess.copyOnWrite(builder);
            ((TtsPlaybackEvent) BuilderAccess.instance(builder)).reason = TtsReasons.toProtoValue(reason);
            AbstractEventLogger eventLogger = (AbstractEventLogger) this.guard;
            // The legacy path queues a pending action stamped with the dispatcher's creation time;
            // the other path wraps the built playback message in a ClientErrorEvent and logs it at
            // once.
            if (eventLogger.legacyEnabled) {
                PendingAction action = eventLogger.createEvent(builder, EventKind.WEB_LINK_TTS_PLAY_END);
                DelayedEventHandle dispatcher = action.policy.dispatcher;
                action.startTime = dispatcher.getCreatedTime();
                dispatcher.addListener(action);
            } else {
                ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(eventBuilder);
                ClientErrorEvent event = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
                TtsPlaybackEvent playback = (TtsPlaybackEvent) builder.build();
                event.d = playback;
                event.b = 400;
                eventLogger.log((ClientErrorEvent) eventBuilder.build());
            }

            this.state = null;
        }
    }

    public final void logClick(int type) {
        if (type == 0) {
            throw null;
        }
        int veType;
        // A type of 97 selects the alternate visual element type 153248, and every other non-zero
        // type uses 131462.
        if (type - 2 != 95) {
            veType = 131462;
        } else {
            veType = 153248;
        }
        Object logger = this.host;
        ((LayersInteractionLogger) logger).markVisible(new VisualElementWrapper(StringResources.createVeType(veType)));
        ((LayersInteractionLogger) logger).logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK,
                new VisualElementWrapper(StringResources.createVeType(veType)), null);
        // The click time becomes the start point that logTtsPlayEnd measures duration from.
        this.state = Instant.now();
    }

    /**
     * Uses the same type split with its own visual element types, then ends playback as neither
     * completed nor user-initiated, passing the type as the reason.
     */
    public final void logClickWithTiming(int type) {
        if (type == 0) {
            throw null;
        }
        int veType;
        if (type - 2 != 95) {
            veType = 131463;
        } else {
            veType = 153249;
        }
        Object logger = this.host;
        ((LayersInteractionLogger) logger).markVisible(new VisualElementWrapper(StringResources.createVeType(veType)));
        ((LayersInteractionLogger) logger).logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK,
                new VisualElementWrapper(StringResources.createVeType(veType)), null);
        this.logTtsPlayEnd(false, false, type);
    }

    /**
     * Ensuring and formatting under one monitor hold keeps another thread from closing or
     * replacing the session between the two steps.
     */
    public final synchronized String formatWithSession(Map values, SessionParams params) {
        this.ensureSession(params);
        return this.format(values);
    }

    /**
     * Returns "" when there is no active session.
     */
    public final String format(Map values) {
        String result;
        synchronized (this) {
            Object session = this.state;
            if (session != null && ((SignalSession) session).isActive()) {
                result = ((SignalSession) this.state).collect(values);
            } else {
                result = "";
            }
        }
        return result;
    }

    /**
     * The touch is reported under the key "evt" and is dropped when no session is active.
     */
    public final void recordTouch(MotionEvent event) {
        synchronized (this) {
            Object session = this.state;
            if (session != null && ((SignalSession) session).isActive()) {
                Map values = new HashMap<>();
                values.put("evt", event);
                ((SignalSession) this.state).report(values);
            }
        }
    }

    /**
     * Recreates the session when it is missing or inactive, so format and recordTouch find an
     * active one afterward unless the fetch fails.
     */
    public final synchronized void ensureSession(SessionParams params) {
        Object session = this.state;
        if (session == null || !((SignalSession) session).isActive()) {
            this.recreate(params);
        }
    }

    /**
     * Proceeds only when the stored settings enable the feature (an unset message counts as the
     * default instance) and the device passes the support check; the client is created once and
     * reused, but each call starts it again and registers new callbacks.
     */
    public final void initAsync(CloseConfirmationHost callback) {
        synchronized (this) {
            FeatureSettings settings = ((CachedEntityStore) this.host).getEntity().settings;
            if ((settings == null ? FeatureSettings.DEFAULT_INSTANCE : settings).enabled) {
                Object context = this.guard;
                if (DeviceChecks.isSupported((Context) context)) {
                    if (this.state == null) {
                        int apiVersion = SignalClients.API_VERSION;
                        this.state = new SignalClientImpl((Context) context);
                    }
                    Task job = ((SignalClient) this.state).start();
                    job.onSuccess(new SuccessCallback(callback, 7));
                    job.onFailure(new FailureListener(callback, 5));
                }
            }
        }
    }

    /**
     * The task receives this instance and runs on the executor stored in guard, not on the
     * caller's thread.
     */
    public final void scheduleTask() {
        DelayedLayoutTask task = new DelayedLayoutTask(this, 8);
        ((Executor) this.guard).execute(task);
    }

    /**
     * Replaces the first task with an equal taskId or appends the item, e.g. [A1, B1] plus B2
     * gives [A1, B2] and plus C gives [A1, B1, C]; a new list is built each time, so lists already
     * emitted are not mutated.
     */
    public final void upsertItem(PendingTask item) {
        Object lock = this.guard;
        ((Lock) lock).lock();
        try {
            Iterator iterator = ((List) this.state).iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(((PendingTask) iterator.next()).taskId, item.taskId)) {
                    break;
                }
                index++;
            }
            Object current = this.state;
            List list;
            if (index == -1) {
                list = CollectionsKt.plus((Collection) current, item);
            } else {
                list = CollectionsKt.toMutableList((Collection) current);
                list.set(index, item);
            }
            this.state = list;
            describeList(list);
            ((ValueStream) this.host).emit(this.state);
        } finally {
            ((Lock) lock).unlock();
        }
    }

    /**
     * Drops every task with the given id; an unknown id still produces and emits a fresh list with
     * the same contents.
     */
    public final void removeItem(String taskId) {
        Object lock = this.guard;
        ((Lock) lock).lock();
        try {
            ArrayList list = new ArrayList<>();
            Iterator iterator = ((Iterable) this.state).iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (!Intrinsics.areEqual(((PendingTask) next).taskId, taskId)) {
                    list.add(next);
                }
            }
            this.state = list;
            describeList(list);
            ((ValueStream) this.host).emit(this.state);
        } finally {
            ((Lock) lock).unlock();
        }
    }

    /**
     * Throws an uninitialized-property exception naming "completer" when state has not been set.
     */
    public final CallbackToFutureAdapter.Completer getCompleter() {
        Object completer = this.state;
        CallbackToFutureAdapter.Completer handle;
        if (completer != null) {
            handle = (CallbackToFutureAdapter.Completer) completer;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("completer");
            handle = null;
        }

        return handle;
    }

    /**
     * state must already hold a SessionNode; presenters registered under the old node are moved to
     * the new node, and the old key is removed once its set is empty.
     */
    public final void updateTree(SessionNode node) {
        Object registry = this.host;
        Object previous = this.state;
        Object presenters = ((FeatureRegistry) registry).presenters;
        Set previousSet = AndroidUtils.getSetOrNew((Map) presenters, previous);
        // Copying the set into a list avoids iterating a set that the map updates below modify.
        List previousList = new ArrayList<>(previousSet);
        int size = previousList.size();
        int i = 0;
        for (int j = 0; j < size; j++) {
            ThreadPresenter presenter = (ThreadPresenter) previousList.get(j);
            AndroidUtils.addToSetMap((Map) presenters, node, presenter);
            AndroidUtils.removeFromSetMap((Map) presenters, previous, presenter);
            AndroidUtils.removeEmptySet((Map) presenters, previous);
        }

        PayloadEnvelope header = ((SessionNode) this.state).header;
        SessionRequest oldRequest;
        // The old request is taken only when the old header carries case 62285947; otherwise it is
        // null, whereas a new header without that case yields the default request.
        if ((header == null ? PayloadEnvelope.DEFAULT_INSTANCE : header).caseNumber == 62285947) {
            PayloadEnvelope oldHeader = ((SessionNode) this.state).header;
            if (oldHeader == null) {
                oldHeader = PayloadEnvelope.DEFAULT_INSTANCE;
            }
            oldRequest = oldHeader.caseNumber == 62285947 ? (SessionRequest) oldHeader.value : SessionRequest.DEFAULT_INSTANCE;
        } else {
            oldRequest = null;
        }

        this.state = node;

        PayloadEnvelope newHeader = node.header;
        if (newHeader == null) {
            newHeader = PayloadEnvelope.DEFAULT_INSTANCE;
        }
        SessionRequest newRequest = newHeader.caseNumber == 62285947 ? (SessionRequest) newHeader.value : SessionRequest.DEFAULT_INSTANCE;

        Set currentSet = AndroidUtils.getSetOrNew((Map) presenters, this.state);
        List currentList = new ArrayList<>(currentSet);
        int size2 = currentList.size();
        // Notifies every presenter now keyed under the new node, including those registered there
        // before the move, passing both requests and then flushing its state.
        for (; i < size2; i++) {
            ThreadPresenter presenter = (ThreadPresenter) currentList.get(i);
            presenter.onRequestChanged(oldRequest, newRequest);
            presenter.flushState();
        }
    }

    /**
     * state is assigned before the applier runs, because the applier receives this instance and
     * runs synchronously.
     */
    public final void applyConfig(ConfigSnapshot config) {
        this.state = config;
        new ConfigApplier(this, config, 20).run();
    }
}
