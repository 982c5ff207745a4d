/*
 * Serves settings and prefs from two message stores, loading each lazily and caching it in a
 * volatile field. Reads lock on the store object and check again inside, so concurrent first calls
 * perform a single load. Version and key come from the holder's snapshot, and getVersion loads
 * settings before reading the version. The future is created in the constructor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class PersistentConfigSource implements ConfigSource4 {
   private final ListenableFuture futureConfig;
   private final ConfigHashStore holder;
   public final MessageStore settingsStore;
   private final MessageStore prefsStore;
   private volatile FilterMessage settings;
   private volatile DetailedMessage prefs;

   public PersistentConfigSource(MessageStore settingsSource, MessageStore prefsSource, ConfigHashStore holder) {
      // Both stores are transformed before use; settingsStore holds the transformed store, and
      // getStore returns it.
      this.settingsStore = settingsSource.transform(new EngagementPanelMapper(16));
      this.prefsStore = prefsSource.transform(new EngagementPanelMapper(17));
      this.holder = holder;
      this.futureConfig = CallbackToFutureAdapter.getFuture(new DeferredTaskRunner2(this, 2));
   }

   /**
    * Locks on the settings store and loads only while the cache is null; a load that returns null
    * leaves the cache null, so the next call loads again.
    */
   private final FilterMessage loadSettings() {
      MessageStore store = this.settingsStore;
      synchronized (store) {
         if (this.settings == null) {
            this.settings = (FilterMessage) store.load();
         }
      }

      return this.settings;
   }

   @Override
   public final long getVersion() {
      // Settings are loaded first, so the version is read only after the settings store has been
      // read.
      this.loadSettings();
      return this.holder.snapshot.version;
   }

   @Override
   public final ListenableFuture getFuture() {
      // Wraps the same future on every call, so all callers share one computation.
      return FluentFuture.from(this.futureConfig);
   }

   @Override
   public final DetailedMessage getPrefs() {
      if (this.prefs == null) {
         MessageStore store = this.prefsStore;
         synchronized (store) {
            if (this.prefs == null) {
               this.prefs = (DetailedMessage) store.load();
            }
         }
      }

      return this.prefs;
   }

   @Override
   public final FilterMessage getSettings() {
      FilterMessage result;
      if (this.settings == null) {
         result = this.loadSettings();
      } else {
         result = this.settings;
      }

      return result;
   }

   @Override
   public final MessageStore getStore() {
      return this.settingsStore;
   }

   @Override
   public final String getKey() {
      return this.holder.snapshot.key;
   }
}
