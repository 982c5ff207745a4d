/*
 * Hilt base fragment that builds its dependency component on first attach and hands out a Hilt
 * context wrapper. onAttach sets up the wrapper, attaches the lazily created component manager and
 * injects once. getContext and onGetLayoutInflater return contexts wrapped for the component.
 * Subclasses must supply createComponentManager, and the Activity overload of onAttach refuses
 * reattachment to a different activity.
 */
package unnamed;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import com.google.common.base.Preconditions;

class HiltFragment4 extends PeeredFragment implements GeneratedComponentManagerHolder {
   /**
    * Built from the first available fragment context and reused after that, including after detach
    * when getContext allows it.
    */
   private ContextWrapper contextWrapper;
   private volatile FragmentComponentManager componentManager;
   /**
    * Guards creation of componentManager, so concurrent first calls build only one manager.
    */
   private final Object componentManagerLock;
   private boolean contextInjected;
   /**
    * Ensures the component is requested only once, even if both onAttach overloads run.
    */
   private boolean injected;

   public HiltFragment4() {
      this.contextInjected = false;
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * Only the first call builds the wrapper; later calls keep the existing one even if the
    * fragment's context has changed.
    */
   private final void initContext() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         // Records whether the app disabled Hilt's getContext fix. getContext relies on this after the
         // fragment's own context becomes null.
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   /**
    * Subclasses override this; the base body throws a NullPointerException.
    */
   protected FragmentComponentManager createComponentManager() {
      throw null;
   }

   /**
    * Double-checked locking. The volatile field makes the built manager visible to other threads,
    * and the second null check inside the lock stops a racing thread from creating another one.
    */
   @Override
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Only the first call requests the generated component, which forces it to be built; later
    * calls return immediately.
    */
   protected final void inject() {
      if (!this.injected) {
         this.injected = true;
         this.generatedComponent();
         CommandRouterFragment fragment = (CommandRouterFragment) this;
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      ContextWrapper wrapper;
      // Once detached, returns null unless the app disabled Hilt's getContext fix; in that case
      // the cached wrapper is returned.
      if (super.getContext() == null) {
         if (!this.contextInjected) {
            wrapper = null;
            return wrapper;
         }
      }

      this.initContext();
      wrapper = this.contextWrapper;
      return wrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Lets Hilt wrap the default factory so that view models can receive injected dependencies.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * On a repeat attach, the activity behind the cached wrapper must be the one now given;
    * otherwise checkState throws IllegalStateException. A first attach, with no wrapper yet,
    * always passes. All three branches then run the same setup steps.
    */
   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      if (wrapper != null) {
         if (activity == FragmentComponentManager.findActivity(wrapper)) {
            sameActivity = true;
            Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.initContext();
            this.componentManager().attach();
            this.inject();
            return;
         }
      } else {
         sameActivity = true;
         Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
         this.initContext();
         this.componentManager().attach();
         this.inject();
         return;
      }

      sameActivity = false;
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.componentManager().attach();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Clones the inflater around a Hilt wrapper, so views it inflates get a context tied to this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   /**
    * Unlike the Activity overload, this one does not check for a different host; initContext and
    * inject do work only on their first call.
    */
   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.componentManager().attach();
      this.inject();
   }
}
