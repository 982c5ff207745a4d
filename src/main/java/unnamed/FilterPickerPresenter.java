/*
 * A presenter that, while bound, listens to the edit view model's state stream on the injected
 * scheduler, forwards each state to a callback and disposes that subscription on unbind. The other
 * fields hold providers, the mixin, the visibility and height helpers and the config for use
 * outside these two methods. The dialog reference is mutable and is never assigned here.
 */
package unnamed;
import io.reactivex.Scheduler;
import androidx.fragment.app.Fragment;
import io.reactivex.disposables.Disposable;

import kotlin.collections.EmptySet;

import android.view.View;

import java.util.concurrent.atomic.AtomicReference;
import javax.inject.Provider;

public final class FilterPickerPresenter extends LifecycleAwarePresenter {
   public final Provider filterPickerViewModelA;
   public final Provider filterPickerViewModelB;
   public final Fragment fragment;
   public final ComposeFragmentMixin filterPickerFragmentMixin;
   public final ShortsEditViewModel editViewModel;
   public final View anchorView;
   public final VisibilityToggler visibilityToggler;
   public final PanelHeightAnimator heightAnimator;
   public final FiltersViewControllerConfig filterPickerConfig;
   private final Scheduler scheduler;
   public FilterPickerDialog filterPickerController;
   private Disposable disposable;

   public FilterPickerPresenter(
      Fragment fragment,
      Scheduler scheduler,
      Provider filterPickerViewModelA,
      Provider filterPickerViewModelB,
      ComposeFragmentMixin filterPickerFragmentMixin,
      VisibilityToggler visibilityToggler,
      PanelHeightAnimator heightAnimator,
      ShortsEditViewModel editViewModel,
      View anchorView,
      FiltersViewControllerConfig filterPickerConfig
   ) {
      // Passes false to the superclass, where the compose mixin passes true.
      super(fragment, false);
      this.filterPickerViewModelA = filterPickerViewModelA;
      this.filterPickerViewModelB = filterPickerViewModelB;
      this.fragment = fragment;
      this.scheduler = scheduler;
      this.filterPickerFragmentMixin = filterPickerFragmentMixin;
      this.editViewModel = editViewModel;
      this.anchorView = anchorView;
      this.visibilityToggler = visibilityToggler;
      this.heightAnimator = heightAnimator;
      this.filterPickerConfig = filterPickerConfig;
   }

   @Override
   protected final void onUnbind() {
      // Nothing happens if onBind never ran, because the disposable is still null.
      Disposable disposable = this.disposable;
      if (disposable != null) {
         DisposalHelper.dispose((AtomicReference)disposable);
      }
   }

   @Override
   protected final void onBind(View view) {
      ShortsEditViewModel viewModel = this.editViewModel;
      // startWith emits an empty set first, so the callback runs once right after binding before
      // any real state arrives. All emissions are delivered on the injected scheduler.
      this.disposable = viewModel.eventSource.stateSource.observeOn(this.scheduler).startWith(EmptySet.INSTANCE)
         .subscribe(new ShortsEditEventCallback(this, 13));
   }
}
