/*
 * Interface for a versioned configuration source that exposes settings, prefs, a message store, a
 * future and a key.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ConfigSource4 {
   long getVersion();

   ListenableFuture getFuture();

   DetailedMessage getPrefs();

   FilterMessage getSettings();

   MessageStore getStore();

   String getKey();
}
