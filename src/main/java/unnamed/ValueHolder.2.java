package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.time.Duration;
import java.util.Optional;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifInfoHandle;

/**
 * Holds one target whose type is fixed by the constructor used. Each method casts target to the
 * type it expects and throws ClassCastException on a holder built for another.
 */
public final class ValueHolder {
    public final Object target;

    public ValueHolder(MapConfig config) {
        // Key equality is forced to EQUALS before the strengths are read, whatever the config
        // held.
        config.withKeyEquality(EqualityStrategy.EQUALS);
        int capacity = ConcurrentCache.DEFAULT_CAPACITY;
        ReferenceStrength keyStrength = config.keyStrength();
        ReferenceStrength strong = ReferenceStrength.STRONG;
        ConcurrentCache cache;
        // Only two strength pairs are accepted: strong keys with strong values, or weak keys with
        // strong values.
        if (keyStrength == strong && config.valueStrength() == strong) {
            cache = new ConcurrentCache(config, EntryFactory.STRONG_KEYS);
        } else {
            ReferenceStrength currentKeyStrength = config.keyStrength();
            ReferenceStrength weak = ReferenceStrength.WEAK;
            // Any other pair fails. Weak values are rejected by checkArgument with its message,
            // and anything left reaches the AssertionError.
            if (currentKeyStrength != weak || config.valueStrength() != strong) {
                Checks.checkArgument(config.valueStrength() != weak, "Map cannot have both weak and dummy values");
                throw new AssertionError();
            }
            cache = new ConcurrentCache(config, EntryFactory.WEAK_KEYS);
        }
        this.target = cache;
    }

    public ValueHolder(HostActivity activity, ScheduledExecutorService executor, FeatureFlagAccessor flags) {
        this.target = new MiniAppContext(activity, executor, flags);
    }

    public ValueHolder(Matcher m) {
        this.target = Objects.requireNonNull(m);
    }

    /**
     * dataBuilder.target must be a byte[]. The option char is applied through the handle's native
     * pointer right after the handle is built.
     */
    public ValueHolder(ValueHolder dataBuilder, GifOptions gifOptions) {
        this.target = new GifInfoHandle((byte[]) dataBuilder.target);
        char a = gifOptions.optionValue;
        GifInfoHandle gifInfoHandle = (GifInfoHandle) this.target;
        long j = ((GifInfoHandle) this.target).a_2;
        GifInfoHandle.setOptions(j, a, false);
    }

    public ValueHolder(Object instance) {
        this.target = instance;
    }

    public ValueHolder(Object instance, byte[] overload) {
        this.target = instance;
    }

    /**
     * The builder starts with the given text, so later appends extend it rather than replace it.
     */
    public ValueHolder(TextValue safeStringValue) {
        this.target = new StringBuilder();
        String newString = safeStringValue.value;
        ((StringBuilder) this.target).append(newString);
    }

    public ValueHolder(byte[] first, byte[] second, byte[] third, byte[] fourth, byte[] fifth) {
        this.target = new IdentityHashMap();
    }

    public ValueHolder(byte[] first, char[] second, byte[] third, byte[] fourth) {
        this.target = new PlayQueue();
    }

    public ValueHolder(char[] overload) {
        this.target = new AtomicBoolean(false);
    }

    public ValueHolder(byte[] first, char[] second, byte[] third) {
        this.target = new HashMap();
    }

    public ValueHolder(char[] first, byte[] second, byte[] third) {
        this.target = new HashMap();
    }

    public ValueHolder(short[] first, byte[] second, byte[] third) {
        this.target = new HashMap();
    }

    public ValueHolder(short[] first, byte[] second) {
        this.target = new ValueReceiver();
    }

    public ValueHolder(byte[] first, byte[] second, byte[] third, byte[] fourth) {
        this.target = "";
    }

    /**
     * Preferences are cleared only when the no-backup marker file is first created while they
     * already hold entries. An existing marker leaves them alone.
     */
    public ValueHolder(Context context) {
        this.target = context.getSharedPreferences("com.google.android.gms.appid", 0);
        File dir = context.getNoBackupFilesDir();
        File file = new File(dir, "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            // An IOException while creating the marker is ignored, and preferences stay as they
            // are.
            try {
                // The order of the && matters: the marker is created first, and the emptiness
                // check runs only if creation succeeded.
                if (file.createNewFile() && !isPrefsEmpty()) {
                    clearPrefs();
                }
            } catch (IOException e) {
            }
        }
    }

    public ValueHolder(InstanceProvider provider, byte[] first, byte[] second, byte[] third) {
        // A null provider throws NullPointerException before target is set.
        if (provider == null) {
            throw null;
        }
        this.target = provider;
    }

    public ValueHolder(byte[] first, byte[] second, byte[] third, byte[] fourth, byte[] fifth, byte[] sixth) {
        this.target = new HashMap();
    }

    public ValueHolder(short[] overload) {
        this.target = new ArrayList();
    }

    public ValueHolder() {
        this.target = new ArrayList();
    }

    public ValueHolder(byte[] first, char[] second) {
        this.target = new FlowFlag(false);
    }

    public ValueHolder(DynamicLinkData data) {
        // A clickTimestamp of 0 counts as unset and is replaced by the current time, which changes
        // data in place.
        if (data.clickTimestamp == 0L) {
            data.clickTimestamp = System.currentTimeMillis();
        }
        this.target = data;
        Bundle pdlExtras = new Bundle();
        data.getExtras();
        Bundle scionData = data.getExtras().getBundle("scionData");
        // Missing scionData or _cmp bundles are skipped without error.
        if (scionData != null) {
            Bundle analyticsBundle = scionData.getBundle("_cmp");
            if (analyticsBundle != null) {
                // Each key that is present is copied under its utm_ name, e.g. medium becomes
                // utm_medium.
                AppHelpers.copyStringIfPresent("medium", "utm_medium", analyticsBundle, pdlExtras);
                AppHelpers.copyStringIfPresent("source", "utm_source", analyticsBundle, pdlExtras);
                AppHelpers.copyStringIfPresent("campaign", "utm_campaign", analyticsBundle, pdlExtras);
            }
        }
    }

    public ValueHolder(byte[] first, byte[] second, byte[] third) {
        this.target = new SmallArrayMap(0);
    }

    public ValueHolder(char[] first, byte[] second) {
        this.target = Boolean.FALSE;
    }

    public ValueHolder(byte[] overload) {
        this.target = new HashMap();
    }

    public final byte[] getBytes() {
        return ((ByteValue) this.target).toByteArray();
    }

    public final int getLength() {
        return ((ByteValue) this.target).size();
    }

    public static ValueHolder fromBytes(byte[] bytes) {
        return new ValueHolder(ByteValue.copyFrom(bytes));
    }

    public final TextValue buildText() {
        String s = ((StringBuilder) this.target).toString();
        return new TextValue(s);
    }

    public final int getFrameCount() {
        return ((GifInfoHandle) this.target).a();
    }

    public final int getFrameDelay(int i) {
        return ((GifInfoHandle) this.target).b(i);
    }

    public final int getWidth() {
        return ((GifInfoHandle) this.target).c();
    }

    public final int getHeight() {
        return ((GifInfoHandle) this.target).d();
    }

    public final int getLoopCount() {
        return ((GifInfoHandle) this.target).e();
    }

    /**
     * Advances the iterator at the head of stack. An exhausted iterator is popped and null is
     * returned, so null means move to the next iterator, never a null element: next.getClass()
     * throws on one. The stack must not be empty, as getFirst() throws NoSuchElementException.
     */
    public static Object nextFromFirst(Deque stack) {
        Iterator iterator = (Iterator) stack.getFirst();
        if (iterator.hasNext()) {
            Object next = iterator.next();
            next.getClass();
            return next;
        } else {
            stack.removeFirst();
            return null;
        }
    }

    /**
     * Returns the canonical instance for sample. That is either the value already mapped for it,
     * or sample itself once putIfAbsent stores it.
     */
    public final Object internInstance(Object sample) {
        do {
            CacheEntry entry = null;
            if (sample != null) {
                ConcurrentCache cache = (ConcurrentCache) this.target;
                int hash = cache.hash(sample);
                entry = cache.segmentFor(hash).getEntry(sample, hash);
            }
            // An entry whose value reads as null is treated as absent and falls through to
            // insertion.
            if (entry != null) {
                Object obj = entry.getEntryValue();
                if (obj != null) {
                    return obj;
                }
            }
            Marker previousWeakInstance = (Marker) ((ConcurrentCache) this.target).putIfAbsent(sample, Marker.VALUE);
            // A non-null result means another mapping appeared between the lookup and the insert,
            // so the loop repeats the lookup to return that one.
            if (previousWeakInstance == null) {
                break;
            }
        } while (true);
        return sample;
    }

    public final void addRange(ValueRange r) {
        boolean z = false;
        if (!r.isEmpty()) {
            z = true;
        }
        // Empty ranges are rejected. Non-empty ones are appended, keeping duplicates and insertion
        // order.
        Checks.checkArgument(z, "range must not be empty, but was %s", r);
        ((List) this.target).add(r);
    }

    public final void addBuffer(ByteBuffer buffer) {
        // Only the identical buffer already at the tail is skipped, compared by reference. The
        // same buffer after a different one is appended again.
        if (((List) this.target).isEmpty() || ((List) this.target).get(((List) this.target).size() - 1) != buffer) {
            ((List) this.target).add(buffer);
        }
    }

    public final EventResult dispatchEvent(Event event) {
        SmallArrayMap handlers = (SmallArrayMap) this.target;
        if (!handlers.isEmpty()) {
            Class eventClass = event.getClass();
            // Matching uses isAssignableFrom, so a handler keyed on a superclass or interface also
            // receives subclass events.
            for (int i = 0; i < handlers.size; i++) {
                Class handledClass = (Class) handlers.keyAt(i);
                EventHandler handler = (EventHandler) handlers.valueAt(i);
                // The first registered class that accepts the event's class handles it.
                if (handledClass.isAssignableFrom(eventClass)) {
                    return EventHandler.handle(event);
                }
            }
        }
        // Reached when no handlers are registered or none matches.
        return EventResult.NOT_HANDLED;
    }

    public final void clearHandlers() {
        ((SmallArrayMap) this.target).clear();
    }

    /**
     * Must run on the main thread while owner is INITIALIZED. The first lifecycle creates one
     * value per id. Each later lifecycle must request exactly the same ids, once each, and gets
     * the stored values back.
     */
    public final Object getOrCreate(int id, LifecycleHost owner, ValueFactory factory) {
        StoredValueCallback callback = new StoredValueCallback(0);
        Thread mainThread = Looper.getMainLooper().getThread();
        Thread currentThread = Thread.currentThread();
        // Both state checks run before the store is touched, so a rejected call changes nothing.
        Checks.checkState(mainThread == currentThread);
        LifecycleState state = owner.getLifecycle().currentState();
        Checks.checkState(state == LifecycleState.INITIALIZED,
                "Values may only be accessed during the INITIALIZED part of the LifecycleOwner's lifecycle. Each lifecycle must call getOrCreate() for each and only each value that the first LifecycleOwner instance called getOrCreate() for, exactly once. The current lifecycle state is %s",
                state);
        ValueStore store = (ValueStore) this.target;
        Object value;
        // In both branches requestedIds must already hold a set for owner; this method never adds
        // one.
        if (store.firstLifecycleDone) {
            // A later lifecycle reuses the values the first lifecycle created.
            Set ids = (Set) store.requestedIds.get(owner);
            Integer key = id;
            Checks.checkState(ids.add(key),
                    "A value for idRes %s has already been gotten. Each lifecycle must call getOrCreate() for each value that the first lifecycle instance called getOrCreate() for, exactly once.",
                    id);
            Map values = store.values;
            Checks.checkState(values.containsKey(key),
                    "The first lifecycle didn't create a value for idRes %s. Is the LifecycleOwner accessing this value inside a conditional?",
                    id);
            value = ((StoredValue) values.get(key)).value;
        } else {
            // Only firstOwner may create values; any other owner that arrives before
            // firstLifecycleDone is rejected.
            Checks.checkState(owner == store.firstOwner,
                    "A second Lifecycle started before the first lifecycle either started or was destroyed. This breaks a boundary condition assumption in TikTok. Please report it as a bug and include reproduction steps and a stack trace.");
            // The factory runs before the id is checked, so a repeated id still calls it once
            // before failing.
            value = factory.create();
            Map values = store.values;
            Integer key = id;
            Checks.checkState(values.put(key, new StoredValue(value, callback)) == null,
                    "Input id %s was previously used. Each ID must be used exactly once each lifecycle.", id);
            // The id goes into both values and the owner's set, and later lifecycles are checked
            // against both.
            Checks.checkState(((Set) store.requestedIds.get(owner)).add(key),
                    "A value was previously created for idRes %s. Each lifecycle must call getOrCreate() for each value that the first lifecycle instance called getOrCreate() for, exactly once.",
                    id);
        }
        return value;
    }

    public final boolean isEnabled() {
        return ((FeatureFlags) this.target).isEnabled();
    }

    public final boolean isReady() {
        return ((FeatureFlags) this.target).isReady();
    }

    /**
     * The stored type is one less than x, e.g. setOrdinal(3) stores 2.
     */
    public final void setOrdinal(int x) {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientDetails message = ClientDetails.DEFAULT_INSTANCE;
        // copyOnWrite must run before builder.instance is read, as it may replace that instance.
        // Writes through a reference taken earlier could miss the copy. Every setter below keeps
        // this order.
        builder.copyOnWrite();
        message = (ClientDetails) builder.instance;
        message.type = x - 1;
        // Every setter pairs its field with its own bit in bitField, e.g. size 512 and index 256.
        // Two fields must never share a bit.
        message.bitField |= 131072;
    }

    public final void setSize(int x) {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientDetails message = ClientDetails.DEFAULT_INSTANCE;
        builder.copyOnWrite();
        message = (ClientDetails) builder.instance;
        message.bitField |= 512;
        message.size = x;
    }

    public final void setIndex(int x) {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientDetails message = ClientDetails.DEFAULT_INSTANCE;
        builder.copyOnWrite();
        message = (ClientDetails) builder.instance;
        message.bitField |= 256;
        message.index = x;
    }

    public final void setMode(MediaMode mode) {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientDetails message = ClientDetails.DEFAULT_INSTANCE;
        builder.copyOnWrite();
        message = (ClientDetails) builder.instance;
        message.mode = mode.number;
        message.bitField |= 4096;
    }

    public final void addAllTags(Iterable values) {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientDetails message = ClientDetails.DEFAULT_INSTANCE;
        builder.copyOnWrite();
        message = (ClientDetails) builder.instance;
        ProtoList protoList1 = message.tags;
        // Adding happens only on a list that reports isMutable; an immutable one is first replaced
        // by a mutable copy.
        if (!protoList1.isMutable()) {
            message.tags = ProtoBuilder.mutableCopy(protoList1);
        }
        ActionPayload.addAll(values, message.tags);
    }

    public final void getTagList() {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        new ImmutableListWrapper(Objects.requireNonNull(java.util.Collections.unmodifiableList(((ClientDetails) builder.instance).tags)));
    }

    public final void setTitle(String value) {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientDetails message = ClientDetails.DEFAULT_INSTANCE;
        builder.copyOnWrite();
        message = (ClientDetails) builder.instance;
        message.bitField |= 8;
        message.title = value;
    }

    public final void addAllLabels(Iterable values) {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientDetails message = ClientDetails.DEFAULT_INSTANCE;
        builder.copyOnWrite();
        message = (ClientDetails) builder.instance;
        ProtoList protoList1 = message.labels;
        if (!protoList1.isMutable()) {
            message.labels = ProtoBuilder.mutableCopy(protoList1);
        }
        ActionPayload.addAll(values, message.labels);
    }

    public final void getLabelList() {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        new ImmutableListWrapper(Objects.requireNonNull(java.util.Collections.unmodifiableList(((ClientDetails) builder.instance).labels)));
    }

    public final void setGroup(String value) {
        // Null is rejected before the builder is touched. setTitle and the other plain string
        // setters do not check for null.
        if (value == null) {
            throw new NullPointerException();
        }
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientDetails message = ClientDetails.DEFAULT_INSTANCE;
        builder.copyOnWrite();
        message = (ClientDetails) builder.instance;
        message.bitField |= 16;
        message.group = value;
    }

    public final void resetType() {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientDetails message = ClientDetails.DEFAULT_INSTANCE;
        builder.copyOnWrite();
        message = (ClientDetails) builder.instance;
        // Writes kind as 3 and ORs 2 into bitField; no other field changes.
        message.kind = 3;
        message.bitField |= 2;
    }

    public final void setPath(String value) {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientDetails message = ClientDetails.DEFAULT_INSTANCE;
        builder.copyOnWrite();
        message = (ClientDetails) builder.instance;
        message.bitField |= 128;
        message.path = value;
    }

    public final void setHost(String value) {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientDetails message = ClientDetails.DEFAULT_INSTANCE;
        builder.copyOnWrite();
        message = (ClientDetails) builder.instance;
        message.bitField |= 64;
        message.host = value;
    }

    public final void setEnabled(boolean value) {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientDetails message = ClientDetails.DEFAULT_INSTANCE;
        builder.copyOnWrite();
        message = (ClientDetails) builder.instance;
        message.bitField |= 8192;
        message.enabled = value;
    }

    public final void setBody(String value) {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientDetails message = ClientDetails.DEFAULT_INSTANCE;
        builder.copyOnWrite();
        message = (ClientDetails) builder.instance;
        message.bitField |= 4;
        message.body = value;
    }

    public final void setUrl(String value) {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientDetails message = ClientDetails.DEFAULT_INSTANCE;
        builder.copyOnWrite();
        message = (ClientDetails) builder.instance;
        message.bitField |= 16384;
        message.url = value;
    }

    public final void setRegion(String value) {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientDetails message = ClientDetails.DEFAULT_INSTANCE;
        builder.copyOnWrite();
        message = (ClientDetails) builder.instance;
        message.bitField |= 1024;
        message.region = value;
    }

    public final void setSubject(String value) {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientDetails message = ClientDetails.DEFAULT_INSTANCE;
        builder.copyOnWrite();
        message = (ClientDetails) builder.instance;
        message.bitField |= 32;
        message.subject = value;
    }

    public final void setScore(float value) {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientDetails message = ClientDetails.DEFAULT_INSTANCE;
        builder.copyOnWrite();
        message = (ClientDetails) builder.instance;
        message.bitField |= 1;
        message.score = value;
    }

    public final ReelConfigAccessor wrapCallback(ResultCallback callback) {
        InstanceProvider provider = (InstanceProvider) this.target;
        ((AssetDetailTypes) provider.get()).getClass();
        return new ReelConfigAccessor(Objects.requireNonNull(callback));
    }

    public final NamedEntry getEntry(Object key) {
        NamedEntry v;
        v = (NamedEntry) ((HashMap) this.target).get(key);
        return v;
    }

    public final ProtoMessage getInstanceOrDefault() {
        ProtoMessage message1;
        // Never returns null: an unset state yields ProtoMessage.DEFAULT_INSTANCE.
        if (((ChannelState) this.target).state != null) {
            message1 = ((ChannelState) this.target).state;
        } else {
            message1 = ProtoMessage.DEFAULT_INSTANCE;
        }
        return message1;
    }

    public final void getFlag() {
        ((Boolean) this.target).booleanValue();
    }

    /**
     * IdentityHashMap compares keys by reference, so equal but distinct items get separate
     * entries. synchronized orders this against clearEntries.
     */
    public final synchronized void putEntry(DropDownItem entry, boolean value) {
        ((IdentityHashMap) this.target).put(entry, value);
    }

    public final void setValue(Object value) {
        ((ValueReceiver) this.target).accept(value);
    }

    public final ChainedFuture getBufferedFlow() {
        return ((ClickTrackingParams) this.target).asStream().withStrategy(OverflowStrategy.BUFFER);
    }

    public final void setName(String value) {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientEvent event = ClientEvent.DEFAULT_INSTANCE;
        builder.copyOnWrite();
        event = (ClientEvent) builder.instance;
        event.bitField |= 1;
        event.name = value;
    }

    public final void setBody(EventWrapper eventWrapper) {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientEvent event = ClientEvent.DEFAULT_INSTANCE;
        builder.copyOnWrite();
        event = (ClientEvent) builder.instance;
        event.state = eventWrapper;
        event.bitField |= 64;
    }

    public final void setInfo(ClientInfo value) {
        // Null info throws NullPointerException without touching the builder. setTag and setSource
        // check the same way.
        if (value != null) {
            ClientEventBuilder builder = (ClientEventBuilder) this.target;
            ClientEvent event = ClientEvent.DEFAULT_INSTANCE;
            builder.copyOnWrite();
            event = (ClientEvent) builder.instance;
            event.info = value;
            event.bitField = event.bitField | 16;
            return;
        }
        throw new NullPointerException();
    }

    public final void setPolicy(TimingEvent timingEvent) {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientEvent event = ClientEvent.DEFAULT_INSTANCE;
        builder.copyOnWrite();
        event = (ClientEvent) builder.instance;
        event.policy = timingEvent;
        event.bitField |= 2048;
    }

    public final void setKey(String value) {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientEvent event = ClientEvent.DEFAULT_INSTANCE;
        builder.copyOnWrite();
        event = (ClientEvent) builder.instance;
        event.bitField |= 4;
        event.key = value;
    }

    public final void setTag(String value) {
        if (value != null) {
            ClientEventBuilder builder = (ClientEventBuilder) this.target;
            ClientEvent event = ClientEvent.DEFAULT_INSTANCE;
            builder.copyOnWrite();
            event = (ClientEvent) builder.instance;
            event.bitField |= 4096;
            event.tag = value;
            return;
        }
        throw new NullPointerException();
    }

    public final void setTimestamp(long value) {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientEvent event = ClientEvent.DEFAULT_INSTANCE;
        builder.copyOnWrite();
        event = (ClientEvent) builder.instance;
        event.bitField |= 256;
        event.timestamp = value;
    }

    public final void setDuration(long value) {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientEvent event = ClientEvent.DEFAULT_INSTANCE;
        builder.copyOnWrite();
        event = (ClientEvent) builder.instance;
        event.bitField |= 8;
        event.duration = value;
    }

    public final void setLabel(String value) {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientEvent event = ClientEvent.DEFAULT_INSTANCE;
        builder.copyOnWrite();
        event = (ClientEvent) builder.instance;
        event.bitField |= 2;
        event.label = value;
    }

    public final void setValue(long value) {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientEvent event = ClientEvent.DEFAULT_INSTANCE;
        builder.copyOnWrite();
        event = (ClientEvent) builder.instance;
        event.bitField |= 512;
        event.value = value;
    }

    public final void addAllItems(Iterable values) {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        ClientEvent event = ClientEvent.DEFAULT_INSTANCE;
        builder.copyOnWrite();
        event = (ClientEvent) builder.instance;
        ProtoList protoList1 = event.items;
        if (!protoList1.isMutable()) {
            event.items = ProtoBuilder.mutableCopy(protoList1);
        }
        ActionPayload.addAll(values, event.items);
    }

    public final void setSource(ClientSource source) {
        if (source != null) {
            ClientEventBuilder builder = (ClientEventBuilder) this.target;
            ClientEvent event = ClientEvent.DEFAULT_INSTANCE;
            builder.copyOnWrite();
            event = (ClientEvent) builder.instance;
            event.source = source;
            event.bitField = event.bitField | 32;
            return;
        }
        throw new NullPointerException();
    }

    public final void getItemsList() {
        ClientEventBuilder builder = (ClientEventBuilder) this.target;
        new ImmutableListWrapper(Objects.requireNonNull(java.util.Collections.unmodifiableList(((ClientEvent) builder.instance).items)));
    }

    public final ClientEvent buildEvent() {
        ProtoBuilder protoBuilder = ((ClientEventBuilder) this.target).build();
        protoBuilder.getClass();
        return (ClientEvent) protoBuilder;
    }

    public final ListenableFuture getTokenFuture(String appId) {
        // Returns an already completed future, which holds null when appId is absent.
        if (((Map) this.target).containsKey(appId)) {
            return FutureValues.immediate((CachedItem) ((Map) this.target).get(appId));
        }
        return FutureValues.immediate(null);
    }

    public final ShareClientState removeValue(String appId) {
        return (ShareClientState) ((Map) this.target).remove(appId);
    }

    public final void putValue(String appId, ShareClientState item) {
        ((Map) this.target).put(appId, item);
    }

    public final ListenableFuture fetchAll() {
        return FutureChains.transform(((TaskStore) this.target).getAll(), new ResultMapper(10), MoreExecutors.directExecutor());
    }

    public final ListenableFuture getByName(String name) {
        return FutureChains.transform(getState(), RunnableWrapper.wrap(new NamedTask(name, 18)), MoreExecutors.directExecutor());
    }

    public final ListenableFuture getState() {
        return ((PreferenceStore) this.target).data();
    }

    public final ListenableFuture query(String key, String value) {
        return queryFuture(new PairTransform((Object) key, value, 3));
    }

    public final ListenableFuture queryFuture(TaskRunner transform) {
        return FutureChains.transform(((PreferenceStore) this.target).updateData(transform), RunnableWrapper.wrap(new ResultMapper(6)), MoreExecutors.directExecutor());
    }

    public final void setTimeout(int level, Duration timeout) {
        Object obj = this.target;
        // All four writes share the machine's lock, so readers holding it never see a level and a
        // timeout from different calls.
        synchronized (((MiniAppContext) obj).machine) {
            ((MiniAppContext) obj).interactionLevel = level;
            ((MiniAppContext) obj).idleTimeoutMillis = timeout.toMillis();
            ((MiniAppContext) obj).enabled = true;
            ((MiniAppContext) obj).userActiveState.onUserInteraction();
        }
    }

    /**
     * Restores defaults under the machine's lock: disabled, no pending interactions, level 1 and a
     * 30000 ms (30 s) idle timeout.
     */
    public final void reset() {
        MiniAppMachine machine = ((MiniAppContext) this.target).machine;
        synchronized (machine) {
            ((MiniAppContext) this.target).enabled = false;
            ((MiniAppContext) this.target).pendingInteractions.set(0);
            ((MiniAppContext) this.target).interactionLevel = 1;
            ((MiniAppContext) this.target).idleTimeoutMillis = 30000L;
            ((MiniAppContext) this.target).inFocusState.nextState = ((MiniAppContext) this.target).userActiveState;
            // An idle machine is woken through a user-interaction event; otherwise the active
            // state is told directly. nextState is set before either path runs.
            if (((MiniAppContext) this.target).userIdleState.isCurrent()) {
                machine.sendEvent(MiniAppEvent.MINI_APP_EVENT_USER_INTERACTION, null);
            } else {
                ((MiniAppContext) this.target).userActiveState.onUserInteraction();
            }
        }
    }

    public final Optional findOptional(String tag) {
        // A missing tag and a tag mapped to null both give an empty Optional.
        return Optional.ofNullable((RegisteredItem) ((Map) this.target).get(tag));
    }

    public final ChainedFuture getSnapshot() {
        return ((ChainedFuture) this.target).toShared().connected();
    }

    public final Integer getCount() {
        return (Integer) ((PlayQueue) this.target).currentValue();
    }

    public final void setCount(int count) {
        ((PlayQueue) this.target).emit(Integer.valueOf(count));
    }

    public final synchronized void clearEntries() {
        ((IdentityHashMap) this.target).clear();
    }

    public final synchronized TokenInfo readToken(String authorizedEntity, String scope) {
        // The key follows tokenKey, e.g. "a|T|b|*".
        String mapKey = tokenKey(authorizedEntity, scope);
        String value = ((SharedPreferences) this.target).getString(mapKey, null);
        long timestamp = TokenInfo.DEFAULT_TIMESTAMP;
        // A missing or empty stored value returns null.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // Older entries hold only the bare token string.
        if (!value.startsWith("{")) {
            // Such entries come back with a null app version and timestamp 0.
            return new TokenInfo(value, null, 0L);
        }
        try {
            // Malformed JSON, or a missing token, appVersion or timestamp field, is logged and
            // yields null rather than throwing.
            JSONObject json = new JSONObject(value);
            return new TokenInfo(json.getString("token"), json.getString("appVersion"), json.getLong("timestamp"));
        } catch (JSONException e) {
            Log.w("FirebaseMessaging", "Failed to parse token: ".concat(e.toString()));
            return null;
        }
    }

    /**
     * commit() writes synchronously, so the clear is on disk when this returns.
     */
    public final synchronized void clearPrefs() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    public final synchronized boolean isPrefsEmpty() {
        return ((SharedPreferences) this.target).getAll().isEmpty();
    }

    public final ClientDetails buildInfo() {
        ProtoBuilder protoBuilder = ((ClientEventBuilder) this.target).build();
        protoBuilder.getClass();
        return (ClientDetails) protoBuilder;
    }

    public final void storeToken(String authorizedEntity, String scope, String token, String appVersion) {
        // Locks this, the same monitor the synchronized methods use, so storing and reading tokens
        // never interleave.
        synchronized (this) {
            long timestamp = System.currentTimeMillis();
            long defaultTimestamp = TokenInfo.DEFAULT_TIMESTAMP;
            String value;
            try {
                JSONObject json = new JSONObject();
                json.put("token", token);
                json.put("appVersion", appVersion);
                json.put("timestamp", timestamp);
                // The value is JSON holding token, appVersion and the current time in
                // milliseconds, which is the shape readToken parses.
                value = json.toString();
            } catch (JSONException e) {
                Log.w("FirebaseMessaging", "Failed to encode token: ".concat(e.toString()));
                value = null;
            }
            // If encoding fails, nothing is written and any older value stays.
            if (value != null) {
                SharedPreferences.Editor edit = ((SharedPreferences) this.target).edit();
                edit.putString(tokenKey(authorizedEntity, scope), value);
                edit.commit();
            }
        }
    }

    /**
     * Joins the parts with fixed separators, e.g. ("a", "b") gives "a|T|b|*".
     */
    private static final String tokenKey(String authorizedEntity, String scope) {
        return authorizedEntity + "|T|" + scope + "|*";
    }

    public final void appendQueryParam(String key, String value) {
        // Any '#' already present forbids further parameters, since query text must come before
        // the fragment.
        if (((StringBuilder) this.target).indexOf("#") >= 0) {
            throw new IllegalStateException("Cannot add query parameters after a fragment was added, URL: " + ((StringBuilder) this.target).toString());
        }
        int questionMarkIndex = ((StringBuilder) this.target).indexOf("?");
        // Choosing the separator: "x" gets "?", "x?" gets nothing, and "x?a=b" gets "&", so it
        // becomes "x?a=b&k=v".
        if (questionMarkIndex < 0) {
            ((StringBuilder) this.target).append('?');
        } else if (questionMarkIndex + 1 != ((StringBuilder) this.target).length()) {
            ((StringBuilder) this.target).append('&');
        }
        // Key and value are both escaped for the query; '=' and the separator are appended raw.
        UrlEscaper escaper = UrlEscaping.QUERY;
        StringBuilder sb = (StringBuilder) this.target;
        String str = escaper.encode(key);
        sb.append(str);
        ((StringBuilder) this.target).append('=');
        ((StringBuilder) this.target).append(escaper.encode(value));
    }
}
