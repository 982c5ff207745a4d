/*
 * Holds DIAL discovery requests in an insertion-ordered set until a single flush registers each
 * request's callback with the device finder; when the feature flag is off, nothing is queued and
 * flushed starts true. The finder comes from a dagger Lazy, so the first get builds it and later
 * gets reuse it, while the startup monitor is fetched from a Provider on each call. The flushed
 * flag and pendingRequests are shared state guarded by lock.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import java.util.LinkedHashSet;
import java.util.Set;
import javax.inject.Provider;
import dagger.Lazy;

public final class DialDiscoveryController {

   public static final int INITIAL_VALUE = 0;

   // Property metadata for the two lazily supplied dependencies.
   static final KProperty[] properties = {(new PropertyReference1Impl(DialDiscoveryController.class, "dialDeviceFinder", "getDialDeviceFinder()Lcom/google/android/libraries/youtube/mdx/discovery/DialDeviceFinder;", 0)), (new PropertyReference1Impl(DialDiscoveryController.class, "startupStateManager", "getStartupStateManager()Lcom/google/android/libraries/youtube/common/startup/StartupStateManager;", 0))};
   public final CoroutineScope taskRunner;
   private final Lazy dialDeviceFinderSupplier;
   private final Provider startupStateManagerSupplier;
   public final boolean enabled;
   public final Object lock;
   public boolean flushed;
   public final Set pendingRequests;
   public final kotlin.Lazy lazyRequests;

   /**
    * Each getClass call throws NullPointerException on a null argument, so all four dependencies
    * must be non-null.
    */
   public DialDiscoveryController(Lazy dialDeviceFinderSupplier, Provider startupStateManagerSupplier, FlagBufferStore eF, CoroutineScope tR) {

      dialDeviceFinderSupplier.getClass();
      startupStateManagerSupplier.getClass();
      eF.getClass();
      tR.getClass();
      this.taskRunner = tR;
      this.dialDeviceFinderSupplier = dialDeviceFinderSupplier;
      this.startupStateManagerSupplier = startupStateManagerSupplier;
      int baseValue = FeatureFlags6.baseValue;
      // The flag is read once and stored in a final field, so later flag changes do not alter this
      // controller's behaviour.
      this.enabled = eF.getBoolean(1073830918);

      this.lock = new Object();
      // When the flag is off, requests are sent directly instead of being queued.
      this.flushed = !this.enabled;
      this.pendingRequests = new LinkedHashSet();
      if (!this.enabled) {
         // Resolving the finder here forces the dagger Lazy to build it during construction
         // whenever queuing is off.
         this.getDialDeviceFinder2();
      }

      DispatchingThunk initializer = new DispatchingThunk(this, 7);
      this.lazyRequests = new LazyBooleanProvider(initializer);
   }

   public final StartupMonitor getStartupStateManager2() {
      properties[1].getClass();
      return (StartupMonitor) startupStateManagerSupplier.get();
   }

   public final DialDeviceFinder getDialDeviceFinder2() {
      // Reading the property entry only dereferences it; the instance itself comes from the dagger
      // Lazy, which returns the same object on every later call.
      properties[0].getClass();
      return (DialDeviceFinder) dialDeviceFinderSupplier.get();
   }

   public final void sendRequest(DialRequest request) {
      // Only the request's callback reaches the finder, always registered with a second argument
      // of true.
      this.getDialDeviceFinder2().addListener(request.callback, true);
   }

   // Sends every queued request once, then clears the queue.
   public final void flushPendingRequests() {
      Object monitor = this.lock;
      // Holding lock makes the check of flushed and its update one step, so two concurrent callers
      // cannot both send the queue.
      synchronized (monitor) {
         if (flushed) {
            return;
         } else {
            // Setting flushed before looping means any later call exits at the check above instead
            // of sending the requests again.
            flushed = true;
            Set requests = this.pendingRequests;
            // The LinkedHashSet yields requests in the order they were added, and requests that
            // compare equal were stored only once.
            for (DialRequest request : (Set<DialRequest>) requests) {
               this.sendRequest(request);
            }

            this.pendingRequests.clear();
         }
      }

   }
}
