/*
 * Lifecycle owner that is RESUMED from construction, for APIs that need an owner; no method here
 * moves it to another state.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleHolder implements LifecycleOwner {
   private final LifecycleRegistry registry;

   public LifecycleHolder() {
      this.registry = new LifecycleRegistry(this);
      this.registry.setCurrentState(Lifecycle.State.RESUMED);
   }

   @Override
   public Lifecycle getLifecycle() {
      return this.registry;
   }
}
