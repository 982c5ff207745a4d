/*
 * Runs one action picked by an integer case id when call() is invoked, using two untyped operands
 * whose meaning depends on that case. Ids 0 to 19 each have their own case, and any other id goes
 * to a default branch. Some cases look up an entity or type by string key from a store, and some
 * of those also connect a per-key stream to a settable future. Others subscribe a dispatch
 * consumer to a Flowable or Single and return the result, build an edit-session manager from a
 * draft, load a bitmap, or notify a list of callbacks. The id and operands are fixed at
 * construction, so an instance runs the same branch on every call.
 */
package unnamed;
import io.reactivex.disposables.Disposable;
import com.google.common.collect.ImmutableList;

import io.reactivex.Single;
import io.reactivex.Flowable;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class DispatchingCallable implements Callable {
  /**
   * Selects the branch in call(). Values 0 to 19 have their own case, and every other value runs
   * the default branch.
   */
  private final int caseId;
  /**
   * Each case casts these operands to the types it needs, so a mismatched pair fails with
   * ClassCastException when call() runs, not when the object is constructed.
   */
  public final Object first;
  public final Object second;

  public DispatchingCallable(Object first, Object second, int caseId) {
    this.caseId = caseId;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object call() {
    switch (caseId) {
      case 19: {
        EntityStore4 table = (EntityStore4) second;
        return table.transactionQueue.getAllByKeys((Collection) first);
      } case 18: {
        EntityStore4 table = (EntityStore4) second;
        return table.transactionQueue.getEntity((String) first);
      } case 17: {
        EntityStore4 table = (EntityStore4) second;
        ConcurrentHashMap cache = table.entitiesByName;
        Object entityKey = first;
        // Cases 17, 16, 15 and 12 follow one pattern. Each takes the per-key stream (cases 17 and
        // 12 flat-map it first) and subscribes it so its events reach a new settable future,
        // either directly or through an adapter. It then completes that future with the store's
        // current lookup and passes the subscription's Disposable into the transform applied to
        // the result.
        ClickTrackingParams activity = EntityStore4.getOrCreateCache(cache, entityKey);
        DispatchingFunction8 keyFunction = new DispatchingFunction8(5);
        ClickTrackingParams subject = activity.flatMap(new MultiTaskFunction(keyFunction, 6));
        ClickTrackingParams listener = FutureFactory.getInstance().newSettable();
        SwitchAdapter adapter = new SwitchAdapter(listener, 2);
        Disposable subscription = subject.subscribe(new ActionConsumer7(adapter, 9));
        // Here the entity lookup is wrapped with Nullables.of before it completes the future. Case
        // 16 completes with the type future unwrapped and also calls toFuture() on the result.
        return listener.completeWith(Nullables.of(table.transactionQueue.getEntity((String) entityKey))).transform(new SwitchRunnable4(subscription, 7));
      } case 16: {
        EntityStore4 table = (EntityStore4) second;
        ConcurrentHashMap cache = table.entitiesByName;
        Object entityKey = first;
        ClickTrackingParams filter = EntityStore4.getOrCreateCache(cache, entityKey);
        ClickTrackingParams typeFuture = FutureFactory.getInstance().newSettable();
        SwitchAdapter adapter = new SwitchAdapter(typeFuture, 3);
        Disposable on = filter.subscribe(new ActionConsumer7(adapter, 8));
        return typeFuture.completeWith(table.transactionQueue.getTypeFuture((String) entityKey)).transform(new SwitchRunnable4(on, 6)).toFuture();
      } case 15: {
        Object entityKey = first;
        EntityStore3 store = (EntityStore3) second;
        // Unlike cases 17 and 16, this case subscribes the stream straight into the settable
        // future, with no SwitchAdapter in between.
        ClickTrackingParams handle = EntityStore3.getOrCreateStore(store.keyStores, entityKey);
        ClickTrackingParams subject = FutureFactory.getInstance().newSettable();
        Disposable removal = handle.subscribe(new ActionConsumer7(subject, 7));
        return subject.completeWith(store.contextProvider.getTypeFuture((String) entityKey)).transform(new SwitchRunnable4(removal, 5)).toFuture();
      } case 14: {
        Object entityKey = first;
        EntityStore3 offers = (EntityStore3) second;
        return offers.contextProvider.getEntity((String) entityKey);
      } case 13: {
        Object keys = first;
        EntityStore3 manager = (EntityStore3) second;
        return manager.contextProvider.getAllByKeys((Collection) keys);
      } case 12: {
        Object entityKey = first;
        EntityStore3 table = (EntityStore3) second;
        ClickTrackingParams listenable = EntityStore3.getOrCreateStore(table.keyStores, entityKey).flatMap(new CaseFunction(15));
        ClickTrackingParams subject = FutureFactory.getInstance().newSettable();
        Disposable listener = listenable.subscribe(new ActionConsumer7(subject, 6));
        return subject.completeWith(Nullables.of(table.contextProvider.getEntity((String) entityKey))).transform(new SwitchRunnable4(listener, 5));
      } case 11: {
        Object key = first;
        return ((UriFileGroupReader) second).fetch((String) key);
      } case 10: {
        // Only cases 10 and 6 pass a second consumer for errors. The other Flowable cases
        // subscribe with one consumer, which leaves errors to RxJava's global error handler.
        DispatchFunction function = new DispatchFunction(second, 19);
        SwitchConsumer12 fallback = new SwitchConsumer12(3);
        return ((Flowable) first).subscribe(function, fallback);
      } case 9: {
        SnapPanelController callback = (SnapPanelController) second;
        // Case 9 gives the function the controller's bounds field rather than the controller
        // itself.
        DispatchFunction function = new DispatchFunction(callback.bounds, 20);
        return ((Flowable) first).subscribe(function);
      } case 8: {
        DispatchFunction function = new DispatchFunction(second, 16);
        return ((Flowable) first).subscribe(function);
      } case 7: {
        DispatchFunction function = new DispatchFunction(second, 18);
        return ((Flowable) first).subscribe(function);
      } case 6: {
        DispatchFunction function = new DispatchFunction(second, 17);
        SwitchConsumer12 value = new SwitchConsumer12(2);
        return ((Flowable) first).subscribe(function, value);
      } case 5: {
        Object manager = first;
        Object controller = second;
        MultiCallback function = new MultiCallback(controller, manager, 13, null);
        // In this case the stream is not an operand but the controller's resizeStream, and both
        // operands go into the MultiCallback.
        return ((PanelSizeController) controller).resizeStream.subscribe(function);
      } case 4: {
        DispatchFunction function = new DispatchFunction(second, 6);
        return ((Flowable) first).subscribe(function);
      } case 3: {
        CallbackDispatcher8 observer = new CallbackDispatcher8(second, 20);
        return ((Single) first).subscribe(observer);
      } case 2: {
        PanelSizeController stream = ((PanelViews) first).config;
        Flowable visibility = stream.panelHost.observeVisibility();
        // Merges the config's clamped stream with the host's visibility stream, then subscribes a
        // CallbackDispatcher8 built from second to the chained result.
        return HttpUtils2.mergeObservables(stream.clampedStream, visibility, null).q().am(new CallbackDispatcher8(second, 17));
      } case 1: {
        CreationMediaCompositionManagerFactory factory = (CreationMediaCompositionManagerFactory) second;
        ExperimentFlags2 flags = factory.draftLoader;
        DraftProto draft = (DraftProto) first;
        ImmutableList payloads = ImmutableList.of();
        EditSessionRepository manager = factory.initializeManagerFromDraft(draft);
        if (flags.isEnabled()) {
          if (!payloads.isEmpty()) {
            CreationMediaCompositionManagerFactory.addItemsToManager(manager, payloads);
          } else {
            // Without payloads, the draft's own audio tracks are applied instead.
            ImmutableList audioInfos = ImmutableList.copyOf(draft.audioInfos);
            if (!audioInfos.isEmpty()) {
              ImmutableList.Builder list = ImmutableList.builder();
              int size = audioInfos.size();
              for (int i = 0; i < size; i++) {
                AudioTrackProto track = (AudioTrackProto) audioInfos.get(i);
                // Each draft audio track is paired with null, and all pairs go into a single
                // mutation that is applied once. For example, a draft with three tracks yields one
                // mutation holding three pairs.
                list.add(new EffectPair(track, null));
              }
              manager.applyMutationFactory(new EffectMutationBuilder(list.build(), 0));
            }
          }
        } else {
          CreationMediaCompositionManagerFactory.addItemsToManager(manager, payloads);
        }
        return manager;
      } case 0: {
        EditPayload requestId = (EditPayload) second;
        MediaSource2 result = requestId.source;
        ImageProject controller = (ImageProject) first;
        return UiUtils2.loadBitmapFromUri(controller.context, result.uri);
      } default: {
        Object stream = first;
        Object tracker = second;
        // In the default branch, first must be a List of RequestConfig3 callbacks, and each
        // callback receives second in list order.
        Iterator dispatcher = ((List) stream).iterator();
        while (dispatcher.hasNext()) {
          RequestConfig3 callback = (RequestConfig3) dispatcher.next();
          try {
            callback.onResult(tracker);
          } catch (Throwable e) {
            // Catching Throwable for each callback keeps one failure from stopping the later
            // callbacks. Each failure is logged and the loop moves on.
            CreationLog.log(LogLevel.ERROR, LogCategory2.innertube, "Error in Decorator.seriallyDecorate()", e);
          }
        }
        return new DispatchConsumer4(20);
      }
    }
  }

  /**
   * Takes the operands in the opposite order to the three-argument constructor, with second before
   * first.
   */
  public DispatchingCallable(Object second, Object first, int caseId, byte[] tag) {
    this.caseId = caseId;
    this.second = second;
    this.first = first;
  }
}
