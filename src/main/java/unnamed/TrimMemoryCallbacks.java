/*
 * Declares a matched pair of calls to register and unregister a Consumer listener.
 */
package unnamed;
import androidx.core.util.Consumer;

public interface TrimMemoryCallbacks {
   void addOnTrimMemoryListener(Consumer listener);

   void removeOnTrimMemoryListener(Consumer listener);
}
