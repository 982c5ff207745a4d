package unnamed;
import io.reactivex.Completable;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Attaches a completer to one of several sources, chosen by dispatchId, and returns a
 * value describing the attachment.
 */
public final class DeferredTaskRunner2 implements CallbackToFutureAdapter.Resolver {
  private final int dispatchId;
  public final Object target;

  public DeferredTaskRunner2(Object target, int dispatchId) {
    this.dispatchId = dispatchId;
    this.target = target;
  }

  @Override
  public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      // The target's type depends on dispatchId. Ids 0 and 1 need a CommandFuture, 2 a
      // PersistentConfigSource, and any other id a CachedEntityStore. A mismatch throws
      // ClassCastException.
      switch (dispatchId) {
          case 0: {
              ((Completable) this.target).subscribe(new CpuCoreReader(completer, 0));
              // The return value only describes the attachment; id 1 returns a fixed label
              // instead.
              return this.target;
          }
          case 1: {
              ((Completable) this.target).subscribe(new CpuCoreReader(completer, 1));
              return "Cpu Device Signals";
          }
          case 2: {
              return ((PersistentConfigSource) this.target).settingsStore.observe(new SwitchingConsumer10(completer, 11), new SwitchingConsumer10(completer, 12));
          }
          default:
              // The future gets the first entity the store emits, or the error that ends its stream.
              return ((CachedEntityStore) this.target).entityStream.firstOrError().subscribe(new SwitchingConsumer10(completer, 14), new SwitchingConsumer10(completer, 15));
      }
  }
}
