/*
 * Gives an activity a Hilt component. A context-available listener added in the constructor drives
 * injection, and the component manager is created lazily just once. The manager is told when the
 * activity is created and destroyed, and view models get the Hilt factory wrapping the default
 * one.
 */
package unnamed;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableActivity2 extends MdxActivityBase implements GeneratedComponentManagerHolder {
   private volatile ActivityComponentManager componentManagerCache;

   private final Object componentLock = new Object();

   public boolean injected = false;

   public InjectableActivity2() {
      ActivityInjector injector = new ActivityInjector(this, 15);
      this.addOnContextAvailableListener(injector);
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking on the volatile field lets concurrent first calls still create only
      // one manager.
      if (this.componentManagerCache == null) {
         synchronized (this.componentLock) {
            if (this.componentManagerCache == null) {
               this.componentManagerCache = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManagerCache;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.componentManager().onActivityCreated();
   }

   @Override
   protected final void onDestroy() {
      super.onDestroy();
      this.componentManager().onActivityDestroyed();
   }
}
