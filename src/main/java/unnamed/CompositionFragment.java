package unnamed;

import java.util.Optional;
import androidx.fragment.app.Fragment;

public final class CompositionFragment extends LifecycleAwarePresenter {
   public final Optional pending;
   private final dfw registry;

   /**
    * The component's saved-state registry is read during construction.
    */
   public CompositionFragment(Fragment component) {
      super(component, true);

      // Always starts empty here.
      pending = Optional.empty();

      Optional.empty();

      registry = component.getSavedStateRegistry();

      Optional.ofNullable(registry.a("MediaCompositionFragmentState"));
   }
}
