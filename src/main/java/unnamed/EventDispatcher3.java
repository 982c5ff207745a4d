/*
 * Receives CommaSeparatedList events and, while the session config's enabled bit is on, runs each
 * one on an executor as a TaskRunnable4 built from this dispatcher, the list and the code 4.
 * shouldSkip always returns false.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class EventDispatcher3 implements Consumer6 {
   private final Provider configProvider;
   private final Provider executorProvider;
   public final Provider settings;
   public final Provider networkProvider;
   public volatile FragmentCache cache = null;
   public final Context context;

   /**
    * The parameters are stored under different field names: accountSyncProvider becomes settings,
    * resilientHandlerProvider becomes executorProvider and screenIdProvider becomes
    * networkProvider.
    */
   public EventDispatcher3(Provider accountSyncProvider, Provider configProvider, Provider resilientHandlerProvider, Provider screenIdProvider, Context context) {
      super();
      this.settings = accountSyncProvider;
      this.configProvider = configProvider;
      this.executorProvider = resilientHandlerProvider;
      this.networkProvider = screenIdProvider;
      this.context = context;
   }

   @Override
   public final boolean shouldSkip() {
      return false;
   }

   @Override
   public final void onEvent(Object event) {
      CommaSeparatedList list = (CommaSeparatedList)event;
      // The config is fetched again for each event, so the enabled bit is checked per event.
      if (this.isFeatureEnabled()) {
         ((Executor)this.executorProvider.get()).execute(new TaskRunnable4((Object)this, (Object)list, 4, (byte[])null));
      }
   }

   public final boolean isFeatureEnabled() {
      // An absent session config uses the default instance's enabled value.
      SessionConfig2 sessionConfig = ((ConfigSource4)this.configProvider.get()).getSettings().sessionConfig;
      return (sessionConfig == null ? SessionConfig2.DEFAULT_INSTANCE : sessionConfig).enabled;
   }
}
