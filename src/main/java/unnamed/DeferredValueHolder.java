/*
 * Wraps another SettingsStore and keeps its value in cachedValue once known. The constructor
 * starts an asynchronous read of the source, passed through a continuation built on this holder,
 * that falls back to the default value on any Exception. read and readBlocking answer from the
 * cache when it is set, otherwise from that load or a new source read. update applies a change
 * locally when a value is cached and forwards a change to the source in both cases. Each value
 * stored through setValue is also published to the listener that backs getUpdates.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.MessageLite;

import java.util.Optional;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import io.reactivex.Flowable;

/**
 * Settings store decorator that keeps the last read or written value in memory. Writes and the
 * first caching of a read value are synchronized on a shared lock.
 */
public final class DeferredValueHolder implements SettingsStore {

  private final SettingsStore source;
  private final Listener2<MessageLite> listener;
  private final Flowable chain;
  public volatile Optional<MessageLite> cachedValue;
  private final MessageLite defaultValue;
  private final ListenableFuture loadFuture;
  private final Object lock = new Object();

  public DeferredValueHolder(SettingsStore source, MessageLite defaultValue) {
    this.source = source;
    this.listener = BehaviorProcessor.create().toSerialized();
    this.chain = listener.stream().distinctValues().toUpdates();
    this.cachedValue = Optional.empty();
    this.defaultValue = defaultValue;
    // Started at construction, so the source read is under way before the first caller asks.
    this.loadFuture = startLoad();
  }

  private ListenableFuture<MessageLite> startLoad() {
    ListenableFuture future = source.read();
    ContinuationFunction storeValue = new ContinuationFunction(this, 11);
    Executor executor = MoreExecutors.directExecutor();
    TransformingFuture transformed = new TransformingFuture(future, storeValue);
    // Runs on the direct executor, so the continuation runs on whichever thread completes the
    // source read.
    future.addListener(
        transformed, MoreExecutors.rejectionPropagatingExecutor(executor, transformed));
    MessageLite fallbackValue = this.defaultValue;
    ListenableFuture fallback =
        fallbackValue == null
            ? ImmediateValueFuture.NULL_FUTURE
            : new ImmediateValueFuture(fallbackValue);
    // On failure, fall back to the default value.
    ContinuationFunction useFallback = new ContinuationFunction(fallback, 12);
    Executor fallbackExecutor = MoreExecutors.directExecutor();
    FallbackFuture caught = new FallbackFuture(transformed, Exception.class, useFallback);
    transformed.addListener(
        caught, MoreExecutors.rejectionPropagatingExecutor(fallbackExecutor, caught));
    return FutureHelpers.shielded(caught);
  }

  @Override
  public ListenableFuture<MessageLite> read() {
    if (cachedValue.isPresent()) {
      return new ImmediateValueFuture(cachedValue.get());
    }
    // A finished load that left nothing cached is not reused: a new read of the source is started
    // and returned, and loadFuture itself stays unchanged.
    ListenableFuture<MessageLite> copy = loadFuture;
    if (copy.isDone()) {
      copy = startLoad();
    }
    return copy;
  }

  @Override
  public ListenableFuture<MessageLite> update(SettingsUpdate update) {
    synchronized (lock) {
      // With nothing cached, the change cannot be computed here, so the source applies it through
      // a function wrapping this holder and the update. A failing write completes with the null
      // future's result.
      if (cachedValue.isEmpty()) {
        return withFallback(
            source.update(new DispatchFunction6(this, update, 16)),
            ImmediateValueFuture.NULL_FUTURE);
      }
      // With a value cached, the update runs against it under the lock, so concurrent updates
      // build on each other in order. setValue takes the same lock again, which a Java monitor
      // allows for the thread holding it.
      MessageLite write = (MessageLite) update.apply(cachedValue.get());
      setValue(write);
      return withFallback(
          source.update(new ProtoTransform(write, 8)), ImmediateValueFuture.NULL_FUTURE);
    }
  }

  @Override
  public MessageLite readBlocking() {
    if (cachedValue.isPresent()) {
      return cachedValue.get();
    }
    ListenableFuture<MessageLite> copy = loadFuture;
    // While the initial load is still running, its result is returned without being cached here. A
    // failed wait or an interrupt yields the default value, and the interrupt flag is restored.
    if (!copy.isDone()) {
      try {
        return copy.get();
      } catch (ExecutionException e) {
        return defaultValue;
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return defaultValue;
      }
    }

    // Once the load is done and nothing was cached, the source is read synchronously and cached
    // unless another thread stored a value first; the cached value is returned either way.
    setIfAbsent(source.readBlocking());
    return cachedValue.get();
  }

  @Override
  public Flowable<Void> getUpdates() {
    return chain;
  }

  public void setValue(MessageLite value) {
    synchronized (lock) {
      // Publishing and caching happen under one lock, so two writers cannot publish in one order
      // and cache in the other.
      listener.publish(value);
      cachedValue = Optional.of(value);
    }
  }

  public void setIfAbsent(MessageLite value) {
    // The unlocked check skips the lock when a value exists. The second check under the lock keeps
    // the first stored value when two threads race.
    if (!cachedValue.isPresent()) {
      synchronized (lock) {
        if (cachedValue.isEmpty()) {
          setValue(value);
        }
      }
    }
  }

  private static ListenableFuture<MessageLite> withFallback(
      ListenableFuture<MessageLite> source,
      ListenableFuture<MessageLite> fallback) {
    // On any Exception from source, the result takes the fallback future's outcome; both run on
    // the direct executor.
    ContinuationFunction useFallback = new ContinuationFunction(fallback, 12);
    Executor executor = MoreExecutors.directExecutor();
    FallbackFuture caught = new FallbackFuture(source, Exception.class, useFallback);
    source.addListener(caught, MoreExecutors.rejectionPropagatingExecutor(executor, caught));
    return caught;
  }
}
