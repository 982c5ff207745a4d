package unnamed;

import java.util.Optional;
import androidx.fragment.app.Fragment;
import androidx.savedstate.SavedStateRegistry;

public final class CompositionFragment extends LifecycleAwarePresenter {
   public final Optional pending;
   private final SavedStateRegistry registry;

   /**
    * The component's saved-state registry is read during construction.
    */
   public CompositionFragment(Fragment component) {
      super(component, true);

      // Always starts empty here.
      pending = Optional.empty();

      Optional.empty();

      registry = component.getSavedStateRegistry();

      Optional.ofNullable(registry.consumeRestoredStateForKey("MediaCompositionFragmentState"));
   }
}
