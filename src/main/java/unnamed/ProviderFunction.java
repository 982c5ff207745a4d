/*
 * Lazy supplier whose invoke switches on the integer id given at construction and casts the
 * untyped source to the type that branch expects. The branches wrap collections in shared helpers,
 * read boolean flags, supply listener sets, read network request and response info, check audio
 * app ops, and build request objects. A source of the wrong type throws ClassCastException. Ids 7
 * and 14 return null when their condition fails, and any id not listed falls to the default keyed
 * lookup.
 */
package unnamed;

import com.google.common.base.Optional;

import kotlin.collections.CollectionsKt;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

import com.google.android.libraries.blocks.Container;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UrlResponseInfo;

public final class ProviderFunction implements Function0 {
   /**
    * Fixed at construction and picks the branch in invoke.
    */
   private final int id;
   public final Object source;

   public ProviderFunction(Object source, int id) {
      this.id = id;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      boolean result = false;
      switch (this.id) {
      case 0: {
         Collection destinations = (Collection) ((InstanceProvider) ((NavigationController3) this.source).destinationProvider).value;
         return new SharedHelper(destinations);
      }
      case 1: {
         Collection backStack = (Collection) ((NavigationController3) this.source).backStackProvider.get();
         return new SharedHelper(backStack);
      }
      case 2: {
         int baseValue = FeatureFlags6.baseValue;
         return ((FlagBufferStore) this.source).getBoolean(1073830260);
      }
      case 3: {
         Object provider = this.source;
         // Yields false when the provider is null or supplies null flags.
         if (provider != null) {
            FlagBufferStore flags = (FlagBufferStore) ((Provider4) provider).get();
            if (flags != null) {
               int baseValue = FeatureFlags6.baseValue;
               result = flags.getBoolean(1073830260);
            }
         }

         return result;
      }
      case 4: {
         Object dispatcher = this.source;
         try {
            Object listeners = ((Provider4) ((ActionDispatcher) dispatcher).stateHolder).get();
            listeners.getClass();
            return (Set) listeners;
         } catch (Exception e) {
            LogUtil2.logWithLevel("NetEventNotifierImpl", 6,
                  "Failed to instantiate static RequestFinishedListeners from Provider", e);
            return EmptySets.EMPTY;
         }
      }
      case 5: {
         Object dispatcher = this.source;
         try {
            Object listeners = ((Provider4) ((ActionDispatcher) dispatcher).random).get();
            listeners.getClass();
            return (Set) listeners;
         } catch (Throwable e) {
            LogUtil2.logWithLevel("NetEventNotifierImpl", 6,
                  "Failed to instantiate static RequestStartedListeners from Provider", e);
            return EmptySets.EMPTY;
         }
      }
      case 6:
         return PlatformHelper.readRequestMetrics((PlatformHelper) this.source);
      case 7: {
         UrlResponseInfo responseInfo = ((RequestFinishedInfo) ((PlatformHelper) this.source).verifierRef).getResponseInfo();
         // Returns null through the break when the finished request has no response info.
         if (responseInfo != null) {
            return new ClickHandler3(responseInfo);
         }

         break;
      }
      case 8: {
         Iterable headers = ((UrlResponseInfo) ((ClickHandler3) this.source).responseInfo).getAllHeadersAsList();
         if (headers != null) {
            ArrayList named = new ArrayList();
            for (Object header : headers) {
               // Headers without a name are skipped before grouping.
               if (((Map.Entry) header).getKey() != null) {
                  named.add(header);
               }
            }

            // Groups header values by lower-cased header name.
            LinkedHashMap grouped = new LinkedHashMap();
            for (Map.Entry entry : (ArrayList<Map.Entry>) named) {
               Object key = entry.getKey();
               key.getClass();
               String name = (String) key;
               Locale locale = Locale.ROOT;
               locale.getClass();
               String lowerName = name.toLowerCase(locale);
               lowerName.getClass();
               Object values = grouped.get(lowerName);
               if (values == null) {
                  values = new ArrayList();
                  grouped.put(lowerName, values);
               }

               ((List) values).add((String) entry.getValue());
            }

            return grouped;
         }

         // A null header list gives an empty map instead of null.
         return EmptyMaps.EMPTY;
      }
      case 9:
         return ((UrlResponseInfo) ((ClickHandler3) this.source).responseInfo).getAllHeadersAsList();
      case 10:
         return (PlayerResponseMessage) InnerTubeManager.parseWithFallback(
               ((DownloadState2) this.source).getPlayerResponseBytes().toByteArray(), PlayerResponseMessage.DEFAULT_INSTANCE);
      case 11:
         return (AppOpsManager) ((Context) ((PlatformHelper) this.source).loggerRef).getSystemService(AppOpsManager.class);
      case 12:
         // True only on SDK 36 or later and when the op check returns non-null.
         return Build.VERSION.SDK_INT >= 36 && ((PlatformHelper) this.source).checkAudioOp("android:control_audio") != null;
      case 13: {
         PlatformHelper helper = (PlatformHelper) this.source;
         return helper.isWatchingAudio() && helper.checkAudioOp("android:control_audio_partial") != null;
      }
      case 14: {
         Object owner = this.source;
         ActionViewBinder binder = (ActionViewBinder) owner;
         // When the flag is off, nothing is bound and the branch returns null.
         if (((ExperimentFlags) binder.actionIconView).getBooleanFlagSafe(549, 45872807L, false)) {
            Container container = (Container) binder.dividerView;
            ContainerHandle handle = new ContainerHandle(container);
            Object notifier = binder.subtitleView;
            Object model = binder.titleView;
            ((OfflineNotifier) notifier).bind((ModelReference) model, container, handle);
            Object holder = binder.iconView;
            ActionTask task = new ActionTask(owner, handle, 14, null);
            ((ValueHolder7) holder).subscribe(task);
            return handle;
         }

         break;
      }
      case 15:
         return ((RequestEntry) this.source).createRequest();
      case 16: {
         StreamRequestFactory factory = (StreamRequestFactory) this.source;
         RequestListenerBase listener = new StreamRequestListener(factory, factory.requestContext, factory.requestExecutor, factory.requestClock);
         listener.setTarget(factory.listenerTarget);
         StreamState state = factory.streamState;
         listener.stateListener = new StreamingStateListener(state, 1);
         StreamConfig config = factory.config;
         Optional partListener;
         // The part listener comes from the buffer config or the network policy depending on the
         // config, and it is set on the builder only if present.
         if (config.isLoudnessEnabled()) {
            partListener = BufferConfigs.getBufferConfig(factory.streamParams);
         } else {
            partListener = NetworkPolicies.getNetworkPolicy(factory.streamParams);
         }

         RequestDataBuilder builder = factory.builderFactory.newBuilder();
         builder.trafficTag = listener;
         builder.setDefaultInstance(ActionMessage3.DEFAULT_INSTANCE);
         builder.formatStreamModel = new FormatModelFactory(5);
         builder.chunkIndex = new ProtoDefaultFieldGetter(15);
         Iterable entries = factory.requestEntries;
         Collection values = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
         // Only each entry's value is copied into the builder's items.
         for (RequestEntry entry : (Iterable<RequestEntry>) entries) {
            values.add(entry.value);
         }

         builder.setItems(ListCopies.copyOf(values));
         if (partListener.isPresent()) {
            builder.umpPartListener = partListener.get();
         }

         AbstractStreamRequest request = builder.build();
         // Marks the request finished right after it is built, but only when both the config flag
         // and the factory's own setting are on.
         if (config.flags.getBooleanFlagSafe(364, 45772645L, false) && factory.finishImmediately) {
            request.onFinished();
         }

         ResponseHandler handler = factory.responseHandler;
         return new StreamRequestTask(factory, handler, builder, request, state);
      }
      case 17:
         return ((IntKeyedSource) this.source).lookup(700);
      case 18:
         return ((IntKeyedSource) this.source).lookup(300);
      case 19:
         return ((IntKeyedSource) this.source).lookup(400);
      // Every id other than 0 to 19, negative ones included, ends here.
      default:
         return ((IntKeyedSource) this.source).lookup(500);
      }

      return null;
   }
}
