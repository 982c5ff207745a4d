/*
 * Holds the filter-picker dependencies for a fragment and reacts to an editor event in two steps:
 * it registers itself for lifecycle callbacks, then hands a cleanup task to the value holder to
 * run once that holder reports creation. The constructor only stores references and passes the
 * fragment to the superclass, so all work happens in onEvent.
 */
package unnamed;
import io.reactivex.Scheduler;
import androidx.fragment.app.Fragment;

public final class ComposeFragmentMixin extends LifecycleAwarePresenter {
   public final InputPanelController filterPickerController;
   private final ValueHolder7 valueHolder;
   public final Scheduler filterPickerUiState;
   public final MediaUtil2 filterPickerParams;
   public final ExperimentFlags2 filterPickerHandler;

   public ComposeFragmentMixin(
      Fragment fragment,
      Scheduler filterPickerUiState,
      InputPanelController filterPickerController,
      MediaUtil2 filterPickerParams,
      ValueHolder7 valueHolder,
      ExperimentFlags2 filterPickerHandler
   ) {
      super(fragment, true);
      this.filterPickerController = filterPickerController;
      this.valueHolder = valueHolder;
      this.filterPickerUiState = filterPickerUiState;
      this.filterPickerParams = filterPickerParams;
      this.filterPickerHandler = filterPickerHandler;
   }

   @Override
   public final void onEvent(AudioEvent event) {
      // Any event of another type makes this cast throw ClassCastException before anything is
      // registered.
      CreationEditorPluginConfig config = (CreationEditorPluginConfig)event;
      this.registerLifecycleObserver();
      CleanupTask task = new CleanupTask(this, 11);
      this.valueHolder.runWhenCreated(task);
   }
}
