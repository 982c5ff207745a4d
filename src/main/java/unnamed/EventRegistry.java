/*
 * Holds two untyped fields whose real types depend on which constructor ran, and each method casts
 * them to what it needs, so a method only works on an instance from a matching constructor. The
 * groups are back-press dispatch through a lazily built entry, proto parsing with an extension
 * registry, and a counting block gate. The other groups are posting video renderer events to an
 * Android Handler and decoder registration in ordered named buckets. Calling a method on an
 * instance from another constructor fails with ClassCastException.
 */
package unnamed;

import androidx.collection.ArrayMap;
import kotlin.LazyKt;

import kotlin.Lazy;
import android.os.Handler;
import android.os.SystemClock;
import android.window.OnBackInvokedDispatcher;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle.State;
import com.google.protobuf.InvalidProtocolBufferException;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.common.VideoSize;
import com.bumptech.glide.load.ResourceDecoder;
import androidx.activity.result.ActivityResultCallback;

public final class EventRegistry {
    /**
     * Depending on the constructor this is a Runnable, a Handler, a map of bucket lists, an
     * AtomicInteger, an ExtensionRegistryLite, a Lifecycle, or another object.
     */
    public final Object handler;
    /**
     * Depending on the constructor this is a Lazy, a list of bucket names, an AtomicBoolean, a
     * MessageLite, a listener, or another object.
     */
    public final Object registry;

    /**
     * The registry value is built only when getRegistryEntry first forces the Lazy, not at
     * construction.
     */
    public EventRegistry(final Runnable dispatch) {
        this.handler = dispatch;
        final pu initializer = new pu(this, 5);
        this.registry = LazyKt.lazy(initializer);
    }

    public final daf getDispatcher() {
        return getRegistryEntry().a;
    }

    /**
     * The getClass calls throw NullPointerException on null arguments. Nothing happens when the
     * lifecycle is already DESTROYED; otherwise the entry is added to the dispatcher and observed
     * on the lifecycle. The callback also gets a closeable that removes that observer, so closing
     * the callback detaches it.
     */
    public final void addCallback(final LifecycleOwner owner, final OnBackPressedCallback callback) {
        owner.getClass();
        callback.getClass();
        final androidx.lifecycle.Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() != State.DESTROYED) {
            final qm entry = callback.e(new dai(callback, owner));
            entry.d(false);
            getRegistryEntry().a.c(entry);
            final qq observer = new qq(entry, lifecycle);
            lifecycle.addObserver(observer);
            final AutoCloseable closeable = () -> lifecycle.removeObserver(observer);
            callback.c.add(closeable);
        }
    }

    public final qp getRegistryEntry() {
        // The first call runs the initializer, and later calls return the same value; this only
        // works on instances from the Runnable constructor.
        return (qp) ((Lazy) this.registry).getValue();
    }

    /**
     * Registers two wrappers of the same dispatcher with different constructor arguments and
     * different flags; both calls get the same lazily built entry.
     */
    public final void registerBackCallbacks(final OnBackInvokedDispatcher res) {
        qp value = getRegistryEntry();
        value.a.b(new dao(res, 0), 1);
        value = getRegistryEntry();
        value.a.b(new dao(res, 1000000), 0);
    }

    /**
     * Uses the message's own parser together with the extension registry;
     * InvalidProtocolBufferException is rethrown as axu with the original as its cause.
     */
    public final Object parseProto(final InputStream stream) throws axu {
        try {
            final Object message = ((MessageLite) this.registry).getParserForType().parseFrom(stream, (ExtensionRegistryLite) this.handler);
            message.getClass();
            return message;
        } catch (InvalidProtocolBufferException e) {
            throw new axu("Cannot read proto.", e);
        }
    }

    /**
     * Under the instance lock, it counts and returns true only while the flag is false; once the
     * flag is set it returns false without counting. Each true result must be matched by one
     * unblock().
     */
    public final boolean tryBlock() {
        boolean blocked;
        synchronized(this) {
            if (!((AtomicBoolean)this.registry).get()) {
                ((AtomicInteger)this.handler).incrementAndGet();
                blocked = true;
            } else {
                blocked = false;
            }
        }
        return blocked;
    }

    /**
     * The decrement happens before the check, so an unbalanced call leaves the count negative. For
     * example, on a fresh instance the count goes 0 to -1 and then throws.
     */
    public final void unblock() {
        synchronized(this) {
            final AtomicInteger count = (AtomicInteger) this.handler;
            count.decrementAndGet();
            if (count.get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    public final void onBackPressed() {
        getRegistryEntry().b();
    }

    /**
     * Each post method here reads handler and, when it is non-null, posts a runnable carrying this
     * and the arguments, so the work runs on the Handler's thread. A null handler, which happens
     * when no listener was given, drops the event.
     */
    public final void postTimedEvent(final String event, final long time, final long duration) {
        final Object handler = this.handler;
        if (handler != null) {
            final cks value = new cks(this, event, time, duration, 0);
            ((Handler) handler).post(value);
        }
    }

    public final void postMessage(final String message) {
        final Object handler = this.handler;
        if (handler != null) {
            final VideoRendererEventRunnable value = new VideoRendererEventRunnable(this, message, 10, null);
            ((Handler) handler).post(value);
        }
    }

    public final void postResult(final DecoderCounters bundleResult) {
        // Runs on the caller's thread before the null check, so the counters are updated even when
        // the event is dropped.
        bundleResult.ensureUpdated();
        final Object handler = this.handler;
        if (handler != null) {
            final VideoRendererEventRunnable action = new VideoRendererEventRunnable(this, bundleResult, 14);
            ((Handler) handler).post(action);
        }
    }

    public final void postProgress(final int count, final long elapsed) {
        final Object handler = this.handler;
        if (handler != null) {
            final ckt action = new ckt(this, count, elapsed, 1);
            ((Handler) handler).post(action);
        }
    }

    public final void postCancel(final DecoderCounters span) {
        final Object handler = this.handler;
        if (handler != null) {
            final VideoRendererEventRunnable action = new VideoRendererEventRunnable(this, span, 13);
            ((Handler) handler).post(action);
        }
    }

    public final void postPair(final Format keyResources, final DecoderReuseEvaluation mediaItem) {
        final Object handler = this.handler;
        if (handler != null) {
            final be action = new be(this, keyResources, mediaItem, 14);
            ((Handler) handler).post(action);
        }
    }

    public final void postValue(final Object mediaItem) {
        final Object handler = this.handler;
        if (handler != null) {
            // The timestamp is taken at posting time on the caller's thread, from the monotonic
            // clock since boot, not when the runnable runs.
            final long startTimeMs = SystemClock.elapsedRealtime();
            final kzz action = new kzz(this, mediaItem, startTimeMs, 1);
            ((Handler) handler).post(action);
        }
    }

    public final void postCounter(final long value, final int count) {
        final Object handler = this.handler;
        if (handler != null) {
            final ckt action = new ckt(this, value, count, 0);
            ((Handler) handler).post(action);
        }
    }

    public final void postError(final Exception message) {
        final Object handler = this.handler;
        if (handler != null) {
            final VideoRendererEventRunnable action = new VideoRendererEventRunnable(this, message, 12, null);
            ((Handler) handler).post(action);
        }
    }

    public final void postFailure(final VideoSize video) {
        final Object handler = this.handler;
        if (handler != null) {
            final VideoRendererEventRunnable action = new VideoRendererEventRunnable(this, video, 11);
            ((Handler) handler).post(action);
        }
    }

    public final synchronized List findRegistrants(final Class instanceClass, final Class handlerClass) {
        final List result = new ArrayList();
        final Iterator keys = ((List)this.registry).iterator();

        while(keys.hasNext()) {
            final String key = (String)keys.next();
            final List handlers = (List)((Map)this.handler).get(key);
            if (handlers != null) {
                final Iterator handlerEntry = handlers.iterator();

                while(handlerEntry.hasNext()) {
                    final DecoderRegistryEntry entry = (DecoderRegistryEntry)handlerEntry.next();
                    if (entry.I(instanceClass, handlerClass)) {
                        result.add(entry.b);
                    }
                }
            }
        }

        return result;
    }

    /**
     * Uses the same walk but collects entry.c, and drops values already present (by equals), so
     * each value appears once in first-seen order.
     */
    public final synchronized List findRegistrantObjects(final Class instanceClass, final Class handlerClass) {
        final List result = new ArrayList();
        final Iterator keys = ((List)this.registry).iterator();

        while(keys.hasNext()) {
            final String key = (String)keys.next();
            final List handlers = (List)((Map)this.handler).get(key);
            if (handlers != null) {
                final Iterator entries = handlers.iterator();

                while(entries.hasNext()) {
                    final DecoderRegistryEntry entry = (DecoderRegistryEntry)entries.next();
                    if (entry.I(instanceClass, handlerClass)) {
                        final Object handler = entry.c;
                        if (!result.contains(handler)) {
                            result.add(handler);
                        }
                    }
                }
            }
        }

        return result;
    }

    public final synchronized void register(String bucket, ResourceDecoder decoder, Class dataClass, Class resourceClass) {
        this.getOrCreateBucket(bucket).add(new DecoderRegistryEntry(dataClass, resourceClass, decoder));
    }

    public final synchronized void registerFirst(String bucket, ResourceDecoder decoder, Class dataClass, Class resourceClass) {
        // Inserting at index 0 places this entry ahead of earlier ones in the same bucket during
        // lookups.
        this.getOrCreateBucket(bucket).add(0, new DecoderRegistryEntry(dataClass, resourceClass, decoder));
    }

    /**
     * A new name goes to the end of the order list, and its empty list is created on first use, so
     * registering never needs a prior setOrder.
     */
    private final synchronized List getOrCreateBucket(String bucket) {
        if (!((List)this.registry).contains(bucket)) {
            ((List)this.registry).add(bucket);
        }

        Map buckets = (Map)this.handler;
        Object entries = buckets.get(bucket);
        if (entries == null) {
            entries = new ArrayList();
            buckets.put(bucket, entries);
        }

        return (List)entries;
    }

    /**
     * The given names come first, then previously known names not in it, in their old relative
     * order. For example, old [a,b,c] with order [c,x] gives [c,x,a,b]; duplicates in order are
     * kept.
     */
    public final synchronized void setOrder(List order) {
        List previous = new ArrayList((Collection)this.registry);
        ((List)this.registry).clear();
        Iterator iterator = order.iterator();

        String bucket;
        while(iterator.hasNext()) {
            bucket = (String)iterator.next();
            ((List)this.registry).add(bucket);
        }

        int size = previous.size();
        int i = 0;

        for(; i < size; ++i) {
            bucket = (String)previous.get(i);
            if (!order.contains(bucket)) {
                ((List)this.registry).add(bucket);
            }
        }

    }

    public EventRegistry(Class dataClass, epi resourceClass) {
        this.registry = dataClass;
        this.handler = resourceClass;
    }

    public EventRegistry(String handlerClass, Function1 handler) {
        this.handler = handlerClass;
        this.registry = new agr(handler, 3);
    }

    public EventRegistry(ActivityResultCallback resultCallback, rf dispatcher) {
        this.handler = resultCallback;
        this.registry = dispatcher;
    }

    /**
     * Delegates with a null Runnable, so the Lazy is still created.
     */
    public EventRegistry() {
        this((Runnable) null);
    }

    public EventRegistry(androidx.lifecycle.Lifecycle provider) {
        provider.getClass();
        this.handler = provider;
        this.registry = new ArrayList();
    }

    /**
     * Starts the gate with count 0 and flag false for tryBlock/unblock; the arrays are not used.
     */
    public EventRegistry(byte[] placeholder, byte[] unused) {
        this.handler = new AtomicInteger(0);
        this.registry = new AtomicBoolean(false);
    }

    public EventRegistry(byte[] data, final char[] unpacker) {
        this.handler = new AtomicReference<>();
        this.registry = new ArrayMap();
    }

    /**
     * Null arguments throw NullPointerException; this form is for parseProto.
     */
    public EventRegistry(MessageLite baseResponse, ExtensionRegistryLite serializer) {
        baseResponse.getClass();
        serializer.getClass();
        this.registry = baseResponse;
        this.handler = serializer;
    }

    public EventRegistry(byte[] outputStream) {
        this.handler = new ReentrantLock();
        this.registry = new LinkedHashMap<>();
    }

    /**
     * Sets up an empty bucket-order list and bucket map for the register and find methods; the
     * array is not used.
     */
    public EventRegistry(char[] data) {
        this.registry = new ArrayList();
        this.handler = new HashMap();
    }

    /**
     * Parses without extensions by using the empty extension registry.
     */
    public EventRegistry(final MessageLite baseResponse) {
        this(baseResponse, ExtensionRegistryLite.getEmptyRegistry());
    }

    public EventRegistry(ezi valueFactory) {
        this.registry = new HashMap();
        this.handler = valueFactory;
    }

    /**
     * With a null listener the handler is forced to null, which makes every post method a no-op;
     * with a listener, a null handler throws NullPointerException.
     */
    public EventRegistry(Handler handler, final VideoRendererEventListener listener) {
        if (listener != null) {
            handler.getClass();
        } else {
            handler = null;
        }

        this.handler = handler;
        this.registry = listener;
    }
}
