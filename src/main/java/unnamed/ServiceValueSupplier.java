/*
 * Provider whose get switches on the id given to the constructor to pull one value out of its
 * target. Ids 0 and 2 fetch a logger through a view processor host, id 1 returns an account key or
 * "signedout", and id 16 builds a key-value request. The other ids read a field, call a nested
 * provider or return the target itself. The target's type must match the id, or the cast in get
 * throws ClassCastException.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

public final class ServiceValueSupplier implements Provider {
   private final int id;
   public final Object target;

   public ServiceValueSupplier(Object target, int id) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0: {
            // Reading the static field forces the owning class to initialize.
            NameTagMessage emptyItem = ElementsAdapter.EMPTY_ITEM;
            return ((TreeProcessorHost)((ElementsServices)this.target).getViewProcessor().get()).getLogger();
         }
         case 1: {
            FlagSettings defaultSettings = DefaultFlagsHolder.DEFAULT_SETTINGS;
            Object source = this.target;
            // When the source is not available, the literal "signedout" is returned instead of the
            // empty result's key.
            return ((ResultSource3)source).isAvailable() ? ((ResultSource3)source).getEmpty().getKey() : "signedout";
         }
         case 2: {
            int defaultValue = RecyclerElementController.defaultValue;
            return ((TreeProcessorHost)((NodeTreeProcessor)this.target).getServices().getViewProcessor().get()).getLogger();
         }
         case 3:
            return ((BackgroundTaskScheduler)this.target).environment;
         case 4:
            return ((ConfigHolder)this.target).config;
         case 5:
            return this.target;
         case 6:
            // Ids 6 and 7 call the nested provider on every get, so no value is cached here.
            return (ActionDispatcher)((Provider)this.target).get();
         case 7:
            return (OverlayBinder)((Provider)this.target).get();
         case 8:
            return ((EngagementPanelController6)this.target).dataSource;
         case 9:
            return (ElementsServices)((EngagementPanelController6)this.target).eventSink.get();
         case 10:
            return ((AccountWriter)this.target).getLegacy();
         case 11:
         case 12:
         case 13:
         case 14:
         case 15:
            return this.target;
         case 16: {
            // Builds a new request on every call, with a fresh context from the factory. The
            // completion handler and two stage listeners come from the first three parameter
            // slots, options from the fourth and config from the fifth. Each default entry is
            // added after initialize.
            RequestEnvironment environment = (RequestEnvironment)this.target;
            RequestDispatcher dispatcher = environment.dispatcher;
            RequestExecutor executor = environment.executor;
            RequestContext context = environment.contextFactory.createContext();
            Quintuple parameters = environment.parameters;
            CompletionHandler completionHandler = (CompletionHandler)parameters.first;
            StageListener secondListener = (StageListener)parameters.second;
            StageListener thirdListener = (StageListener)parameters.third;
            Object fifth = parameters.fifth;
            Object fourth = parameters.fourth;
            RequestConfig requestConfig = (RequestConfig)fifth;
            KeyValueRequest request = new KeyValueRequest(context, dispatcher, executor, (RequestOptions)fourth, requestConfig, thirdListener, secondListener, completionHandler);
            request.initialize();
            for (Map.Entry entry : (Set<Map.Entry>)environment.defaults.entries.entrySet()) {
               request.putEntry((String)entry.getKey(), (String)entry.getValue());
            }
            return request;
         }
         case 17:
         case 18:
            return ((ComponentHolder)this.target).component;
         case 19:
            return ((DependencyHolder)this.target).dependency;
         // Any id outside 0 to 19 reaches this branch and needs a ServiceHolder target.
         default:
            return ((ServiceHolder)this.target).service;
      }
   }
}
