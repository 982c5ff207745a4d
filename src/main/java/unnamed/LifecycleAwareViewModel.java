/*
 * Keeps a filter-picker view model in sync with whether the engagement panel is visible, driven by
 * the owner's lifecycle. The constructor registers this object as a lifecycle observer. onCreate
 * installs the disabled back-press callback, onResume starts listening to the panel animator and
 * the session stream, onPause stops both, and onDestroy disposes the subscriptions. Panel actions
 * and the check at resume update the model through withEngagementPanelVisible.
 */
package unnamed;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class LifecycleAwareViewModel implements DefaultLifecycleObserver, ActionListener {
   private final LifecycleOwner lifecycleOwner;
   private final Fragment fragment;
   private final EngagementPanelController panelController;
   private final SessionController2 sessionController;
   private final Scheduler scheduler;
   /**
    * clear in onPause lets the container be reused on the next resume, while dispose in onDestroy
    * ends it, and anything added afterwards is disposed immediately.
    */
   private final CompositeDisposable disposables = new CompositeDisposable();
   public FilterPickerViewModel viewModel;
   private final BackPressCallback8 backPressCallback;
   private final MutableStateStore mutableState;
   public final StateStore state;

   public LifecycleAwareViewModel(
      LifecycleOwner lifecycleOwner,
      Fragment fragment,
      EngagementPanelController panelController,
      SessionController2 sessionController,
      Scheduler scheduler,
      ExperimentFlags2 experimentFlags
   ) {
      super();
      this.lifecycleOwner = lifecycleOwner;
      this.fragment = fragment;
      this.panelController = panelController;
      this.sessionController = sessionController;
      this.scheduler = scheduler;
      this.viewModel = new FilterPickerViewModel(null, false, 127);
      new LinkedHashMap<>();
      this.backPressCallback = new BackPressCallback8();
      // The mutable store starts as HIDDEN and is exposed only through the read-only state
      // wrapper.
      MutableStateStore mutableState = StateStores.create(ScrimState.HIDDEN);
      this.mutableState = mutableState;
      this.state = new ReadOnlyStateStore(mutableState, null);
      lifecycleOwner.getLifecycle().addObserver(this);
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
      // Registered with the lifecycle owner, so the dispatcher removes the callback when that
      // owner is destroyed.
      this.fragment.requireActivity().getOnBackPressedDispatcher().addCallback(this.lifecycleOwner, this.backPressCallback);
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      this.disposables.dispose();
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
      ViewVisibilityController2 animator = this.panelController.getPanelAnimator();
      if (animator != null) {
         animator.removeListener(this);
      }

      this.disposables.clear();
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
      ViewVisibilityController2 animator = this.panelController.getPanelAnimator();
      if (animator != null) {
         animator.addListener(this);
      }

      boolean visible;
      if (animator != null) {
         // Seeds the flag from the animator's current state, and with no animator the panel counts
         // as not visible.
         visible = animator.isVisibleOrHiding();
      } else {
         visible = false;
      }

      this.viewModel = FilterPickerViewModel.withEngagementPanelVisible(this.viewModel, visible);
      CompositeDisposable disposables = this.disposables;
      SessionController2 sessionController = this.sessionController;
      ActionFunction3 actionFunction = new ActionFunction3(7);
      SwitchFunction9 mapper = new SwitchFunction9(actionFunction, 15);
      // Only changed mapped values pass, delivered on the injected scheduler, and the subscription
      // joins the composite so that onPause clears it.
      Observable distinct = ((Observable)sessionController.host).map(mapper).distinctUntilChanged().distinctUntilChanged();
      Scheduler scheduler = this.scheduler;
      Observable observed = distinct.observeOn(scheduler);
      SwitchFunction10 handler = new SwitchFunction10(this, animator, 15, null);
      ShortsEditEventCallback callback = new ShortsEditEventCallback(handler, 14);
      disposables.add(observed.subscribe(callback));
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
   }

   @Override
   public final void onAction(int action, ViewVisibilityController2 animator) {
      // Action 1, or an animator that is visible or hiding, marks the panel visible. In every
      // other case the inner test is true, so the panel is marked not visible.
      if (action != 1 && !animator.isVisibleOrHiding()) {
         if (action == 3 || !animator.isVisibleOrHiding()) {
            this.viewModel = FilterPickerViewModel.withEngagementPanelVisible(this.viewModel, false);
         }
      } else {
         this.viewModel = FilterPickerViewModel.withEngagementPanelVisible(this.viewModel, true);
      }
   }
}
