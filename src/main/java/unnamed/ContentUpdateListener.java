/*
 * Applies new browse content to a TopLevelBrowseFragment. The payload is always stored and
 * announced through onContentUpdated. A chip cloud section then gets its selection controller
 * wired to the back-press callback and, when enabled, to the reveal animation, and any pending
 * chip scroll is run. Any other section that comes with a page loader starts a new entity-store
 * query, replacing the previous one, and its results are observed on the fragment's main
 * scheduler.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;
import androidx.activity.OnBackPressedCallback;

public final class ContentUpdateListener implements ResultCallback13 {
  public final TopLevelBrowseFragment fragment;

  public ContentUpdateListener(TopLevelBrowseFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onResult(Object payload, SectionModel model, ChipSelectionController controller, NetworkCacheHelper pageLoader) {
      
      fragment.content = payload;
      fragment.onContentUpdated();
      if (model instanceof ChipCloudSection) {
          fragment.chipSelectionController = controller;
          fragment.chipCloudSection = (ChipCloudSection) model;
          ChipSelectionController chip = fragment.chipSelectionController;
          if (chip != null) {
              OnBackPressedCallback ref = fragment.backPressedCallback;
              // Null check before the callback is captured by the listener.
              ref.getClass();
              // Case 1 makes the chip selection state drive the back callback's enabled flag.
              SelectionListener forwardingListener = new ForwardingBooleanListener(ref, 1);
              chip.addListener(forwardingListener);
              if (fragment.isRevealAnimationEnabled()) {
                  // Case 0 cancels the reveal animation on every selection change.
                  SelectionListener forwardingListener2 = new ForwardingBooleanListener(fragment, 0);
                  fragment.chipSelectionController.addListener(forwardingListener2);
              }
          }
          // The flag is cleared even when no chip section is available, so a pending scroll is
          // tried at most once.
          if (fragment.pendingChipScroll) {
              ChipCloudSection v = fragment.chipCloudSection;
              if (v != null) {
                  DispatchingRunnable2 r = new DispatchingRunnable2(v, 9);
                  // Posted to the chip view's message queue rather than run inline.
                  v.chipRecyclerView.post(r);
              }
              fragment.pendingChipScroll = false;
          }
      } else if (pageLoader != null) {
          fragment.pageLoader = pageLoader;
          Disposable s = fragment.loadDisposable;
          if (s != null) {
              // Disposes the previous query so only one store subscription feeds the fragment.
              SubscriptionRefs.dispose((AtomicReference) s);
          }
          // Requires the loader's delegate to be an EntityStore5; any other type throws
          // ClassCastException.
          EntityStore5 entityStore = (EntityStore5) pageLoader.delegate;
          
          String key = ApiHelpers.getVibesEntryPointKey();
          
          Observable f = entityStore.getQuery(key, true);
          
          KotlinCaseFunction caseAction = new KotlinCaseFunction(3);
          f = f.filter(new SwitchingPredicate(caseAction, 15));
          
          KotlinCaseFunction caseAction2 = new KotlinCaseFunction(4);
          f = f.map(new SwitchFunction9(caseAction2, 1));
          
          KotlinCaseFunction caseAction3 = new KotlinCaseFunction(5);
          
          fragment.loadDisposable = f.map(new SwitchFunction9(caseAction3, 0))
                  .observeOn(fragment.mainScheduler)
                  .subscribe(new CallbackDispatcher2(fragment, 16));
      }
  }
}
