/*
 * Presenter tied to a fragment whose constructor reads any state restored under a fixed key into
 * pending.
 */
package unnamed;

import java.util.Optional;
import androidx.fragment.app.Fragment;
import androidx.savedstate.SavedStateRegistry;

public final class CompositionFragment extends LifecycleAwarePresenter {
   public final Optional pending;
   private final SavedStateRegistry registry;

   public CompositionFragment(Fragment component) {
      super(component, true);

      Optional.empty();

      // Consuming removes the restored state from the registry, so only the first read under this
      // key gets it.
      registry = component.getSavedStateRegistry();

      // Starts from any state restored under this key, or empty.
      pending = Optional.ofNullable(registry.consumeRestoredStateForKey("MediaCompositionFragmentState"));
   }
}
