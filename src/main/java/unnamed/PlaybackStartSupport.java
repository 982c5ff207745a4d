/*
 * Builds and adjusts playback start descriptors and turns them into start requests, and also holds
 * four untyped slots whose contents depend on which constructor filled them. resolveDescriptor
 * feeds startFromWatchNext. startPlayback either starts directly or resolves the descriptor first
 * and then starts. fillVideoId can hand off to applyServerState. Each instance method casts the
 * slots back to the types one particular constructor stores, so it only works on an instance built
 * by that constructor; any other instance fails with ClassCastException.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import dagger.Lazy;

public final class PlaybackStartSupport {
   /**
    * All four slots are declared as Object, and each constructor decides what they hold; read the
    * constructor that built an instance before calling its instance methods.
    */
   public final Object provider;
   public final Object executor;
   public final Object config;
   public final Object sourceProvider;

   /**
    * A null accessor throws before any slot is set. The three suppliers differ only in the index
    * passed with this, and each is wrapped in a LazySupplier.
    */
   public PlaybackStartSupport(ExperimentFlags accessor) {
      super();
      if (accessor == null) {
         throw new NullPointerException();
      } else {
         this.executor = accessor;
         IndexedSupplier supplier = new IndexedSupplier(this, 15);
         this.sourceProvider = new LazySupplier(supplier);
         supplier = new IndexedSupplier(this, 16);
         this.config = new LazySupplier(supplier);
         supplier = new IndexedSupplier(this, 17);
         this.provider = new LazySupplier(supplier);
      }
   }

   /**
    * All four slots start as separate empty maps.
    */
   public PlaybackStartSupport() {
      super();
      this.provider = new HashMap();
      this.executor = new HashMap();
      this.config = new HashMap();
      this.sourceProvider = new HashMap();
   }

   // Prefers the watch-next command when enabled; otherwise only the video id is carried over.
   public static PlaybackStartDescriptor resolveDescriptor(WatchNextResult watchNext, PlaybackStartDescriptor descriptor, CachedEntityStore entityStore) {
      final String videoId = watchNext.videoId;
      final CommandProto descriptorProto = watchNext.command;
      PlaybackStartDescriptor result;
      // The command path needs three things: a command on the watch-next result, client settings
      // in the entity store, and the useWatchNextCommand flag set on them. If the settings are
      // missing, it falls through to the id-only path.
      if (descriptorProto != null) {
         ClientSettings clientSettings = PlaybackConfig.getWatchConfig(entityStore);
         if (clientSettings != null && clientSettings.useWatchNextCommand) {
            PlaybackStartDescriptorBuilder descriptorBuilder = new PlaybackStartDescriptorBuilder();
            // Only the start state is kept from the incoming descriptor; everything else comes
            // from the command.
            descriptorBuilder.startState = descriptor.startState;
            descriptorBuilder.command = descriptorProto;
            result = descriptorBuilder.build();
            // If the command carries no video id, the watch-next id is written in through a second
            // build. For example, a command with an empty id and a watch-next id of "abc" gives a
            // descriptor whose id is "abc".
            if (TextUtils.isEmpty(result.getVideoId())) {
               PlaybackStartDescriptorBuilder idBuilder = result.toBuilder();
               idBuilder.videoId = videoId;
               result = idBuilder.build();
            }
            return result;
         }
      }

      // Keeps every field of the given descriptor and overwrites its video id, even when it
      // already had a different one.
      PlaybackStartDescriptorBuilder descriptorBuilder = descriptor.toBuilder();
      descriptorBuilder.videoId = videoId;
      result = descriptorBuilder.build();
      return result;
   }

   public static PlaybackStartDescriptor applyServerState(PlaybackStartDescriptor descriptor, PlayerResponse response) {
      EncodedBytes serializedState = response.getResponseContext().serializedState;
      // All three conditions must hold: non-empty server state, a descriptor video id, and that id
      // matching the response's id. Otherwise the descriptor is returned unchanged.
      if (!serializedState.isEmpty() && !TextUtils.isEmpty(descriptor.getVideoId()) && descriptor.getVideoId().equals(response.getVideoId())) {
         Optional parameters = descriptor.getPlayerOptional();
         if (true == parameters.isPresent()) {
            ClientDrivenWatchNextParameters existing = (ClientDrivenWatchNextParameters) parameters.get();
            parameters = Optional.ofNullable(new AccountsState(existing));
         }

         AccountsState state = (AccountsState) (true != parameters.isPresent() ? new AccountsState(null, null) : parameters.get());
         // Any earlier serialized state is replaced by the one from this response.
         state.serializedState = Optional.of(serializedState);
         ClientDrivenWatchNextParameters updated = state.build();
         PlaybackStartDescriptorBuilder builder = descriptor.toBuilderWithCachedId();
         builder.watchNextParameters = updated;
         descriptor = builder.build();
      }

      return descriptor;
   }

   public static ListenableFuture startFromWatchNext(WatchNextResult watchNext, PlaybackStartDescriptor descriptor, PlaybackStartParameters parameters, String source, RequestHandler startHandler, CachedEntityStore entityStore) {
      PlaybackStartDescriptor resolved = resolveDescriptor(watchNext, descriptor, entityStore);
      // Always starts with the flag set to true, unlike startPlayback, which passes the caller's
      // flag.
      return (ListenableFuture) startHandler.apply(new PlaybackStartRequest(resolved, parameters, source, true));
   }

   public static final SourceMap buildSourceMap(Observable first, Observable second) {
      SourceMapBuilder builder = SourceMap.builder();
      // The first source is keyed by PrimarySourceKey and the second by SecondarySourceKey.
      builder.putAll(TypedMap.of(PrimarySourceKey.class, first, SecondarySourceKey.class, second));
      return builder.build();
   }

   public static final SourceMap buildSourceMapFromFutures(ListenableFuture first, ListenableFuture second) {
      // Each future becomes an observable that emits its result once it completes.
      return buildSourceMap(CommonUtils3.futureToObservable(first).toObservable(), CommonUtils3.futureToObservable(second).toObservable());
   }

   // Without a video id the descriptor is resolved first and playback starts once that completes.
   public static AdSlotScheduler startPlayback(PlaybackStartDescriptor descriptor, PlaybackStartParameters parameters, CachedEntityStore entityStore, String source, RequestHandler startHandler, RequestHandler resolveHandler, boolean flag, Executor executor) {
      AdSlotScheduler scheduler;
      if (TextUtils.isEmpty(descriptor.getVideoId())) {
         // The resolve future is kept in the scheduler next to the start future, so both stay
         // reachable.
         ListenableFuture resolveFuture = (ListenableFuture) resolveHandler.apply(new PlaybackResolveRequest(descriptor, parameters));
         // ResolveCallback runs on the given executor after resolution. The flag argument is not
         // forwarded on this path.
         ListenableFuture startFuture = FutureChains.transform(resolveFuture, RunnableWrapper.wrap(new ResolveCallback(descriptor, parameters, source, startHandler, entityStore, 9)), executor);
         scheduler = new AdSlotScheduler(startFuture, OptionalRef.of(resolveFuture));
      } else {
         ListenableFuture startFuture = (ListenableFuture) startHandler.apply(new PlaybackStartRequest(descriptor, parameters, source, flag));
         // There is no resolve step here, so the absent reference stands in for the resolve
         // future.
         scheduler = new AdSlotScheduler(startFuture, AbsentRef.INSTANCE);
      }

      return scheduler;
   }

   /**
    * Only valid on an instance from the coordinator constructor, the only one that puts a
    * CompositeDisposable in executor.
    */
   public final void release() {
      ((CompositeDisposable) this.executor).dispose();
   }

   public final ListenableFuture runForAccount(TypedMap entries) {
      // Needs the layout set by the Context and ResultSource3 constructor. The account is fetched
      // for the identity returned by getEmpty, and the mapping then runs on the stored executor.
      Identity identity = ((ResultSource3) this.sourceProvider).getEmpty();
      return FutureUtils.chainAsync(((BackgroundTaskScheduler) this.provider).fetchAccountAsync(identity), new ResultMapper(this, entries, 11, null), (Executor) this.executor);
   }

   public final ListenableFuture fetchAccountState() {
      // Needs the layout set by the Context and Provider constructor. Both providers are asked
      // again on every call, and the chained callback runs on the executor stored in config.
      ListenableFuture accountFuture = ((BackgroundTaskScheduler) ((Provider) this.executor).get()).fetchAccountAsync(((ResultSource3) ((Provider) this.sourceProvider).get()).getEmpty());
      DispatchFunction8 callback = new DispatchFunction8(this, 17);
      return FutureUtils.chain(accountFuture, new DispatchingFunction(callback, 19), (Executor) this.config);
   }

   public final PlaybackStartDescriptor fillVideoId(PlaybackStartDescriptor descriptor, PlayerResponse response) {
      // An id that is already set is kept, even if it differs from the response's id. In that case
      // applyServerState later leaves the descriptor untouched.
      if (TextUtils.isEmpty(descriptor.getVideoId())) {
         PlaybackStartDescriptorBuilder builder = descriptor.toBuilder();
         builder.videoId = response.getVideoId();
         descriptor = builder.build();
      }

      // config must be the PlaybackConfig from the four-argument Executor constructor. The server
      // state is applied only when trim is enabled.
      return ((PlaybackConfig) this.config).isTrimEnabled() ? applyServerState(descriptor, response) : descriptor;
   }

   public final PlaybackController5 createController(PlaybackService service, ReelConfigAccessor configAccessor) {
      // Each provider is resolved on every call. A null result fails at once with
      // NullPointerException instead of reaching the controller.
      return new PlaybackController5(Objects.requireNonNull((ElementPresenter) ((Provider) this.provider).get()),
            Objects.requireNonNull((AdapterBinder) ((Provider) this.executor).get()),
            Objects.requireNonNull((LayersInteractionLoggerProvider) ((Provider) this.sourceProvider).get()),
            Objects.requireNonNull((Executor) ((Provider) this.config).get()),
            Objects.requireNonNull(service), Objects.requireNonNull(configAccessor));
   }

   public PlaybackStartSupport(Executor sourceExecutor, Executor executor, PlaybackConfig config, CachedEntityStore entityStore) {
      super();
      this.sourceProvider = sourceExecutor;
      this.executor = executor;
      this.config = config;
      // This layout is the one fillVideoId depends on.
      this.provider = entityStore;
   }

   public PlaybackStartSupport(ActionCoordinator coordinator, Lazy providerSource, AutoOfflineController offlineController) {
      super();
      if (coordinator == null) {
         throw new NullPointerException();
      } else if (providerSource == null) {
         throw new NullPointerException();
      } else if (offlineController == null) {
         throw new NullPointerException();
      } else {
         this.config = coordinator;
         this.sourceProvider = providerSource;
         this.provider = offlineController;
         // The coordinator, provider source and offline controller are checked for null in that
         // order. The fresh CompositeDisposable created here is what release disposes.
         this.executor = new CompositeDisposable();
      }
   }

   public PlaybackStartSupport(Clock5 clock, String key, ListenableFuture future) {
      super();
      this.executor = clock;
      this.config = key;
      this.provider = future;
      // sourceProvider captures the clock's instant once, at construction, not when it is later
      // read.
      this.sourceProvider = clock.getInstant();
   }

   public PlaybackStartSupport(Context context, ResultSource3 resultSource, BackgroundTaskScheduler scheduler, Executor executor) {
      super();
      this.config = context;
      this.sourceProvider = resultSource;
      this.provider = scheduler;
      this.executor = executor;
   }

   public PlaybackStartSupport(ElementRenderContext renderContext, ElementModel model, View view, LayersInteractionLogger logger, ReelRenderer2 renderer) {
      super();
      // The binder is created eagerly from the model's content. The model, logger and renderer are
      // held only weakly, so this object does not keep them alive.
      this.executor = new ReelViewBinder(model.content, view, renderContext.referenceQueue);
      this.sourceProvider = new WeakReference(model);
      this.config = new WeakReference(logger);
      this.provider = new WeakReference(renderer);
   }

   public PlaybackStartSupport(Context context, Provider executorProvider, Provider sourceProvider, Executor executor) {
      super();
      // context, sourceProvider and executor must be non-null. fetchAccountState reads executor
      // and sourceProvider as providers and config as its executor.
      if (context == null) {
         throw new NullPointerException();
      } else if (sourceProvider == null) {
         throw new NullPointerException();
      } else if (executor == null) {
         throw new NullPointerException();
      } else {
         this.provider = context;
         this.executor = executorProvider;
         this.sourceProvider = sourceProvider;
         this.config = executor;
      }
   }

   public PlaybackStartSupport(Provider configProvider, Provider executorProvider, Provider sourceProvider, Provider provider, byte[] marker) {
      super();
      // The four providers are checked in parameter order, and the first null one throws
      // NullPointerException.
      if (configProvider == null) {
         throw new NullPointerException();
      } else {
         this.config = configProvider;
         if (executorProvider == null) {
            throw new NullPointerException();
         } else {
            this.executor = executorProvider;
            if (sourceProvider == null) {
               throw new NullPointerException();
            } else {
               this.sourceProvider = sourceProvider;
               if (provider == null) {
                  throw new NullPointerException();
               } else {
                  this.provider = provider;
               }
            }
         }
      }
   }

   public PlaybackStartSupport(Provider provider, Provider executorProvider, Provider sourceProvider, Provider configProvider) {
      super();
      this.provider = provider;
      if (executorProvider == null) {
         throw new NullPointerException();
      } else {
         this.executor = executorProvider;
         if (sourceProvider == null) {
            throw new NullPointerException();
         } else {
            this.sourceProvider = sourceProvider;
            if (configProvider == null) {
               throw new NullPointerException();
            } else {
               this.config = configProvider;
            }
         }
      }
   }

   public PlaybackStartSupport(ImmutableRegistry registry) {
      super();
      // Each map is copied, so later changes to the registry's maps are not seen here.
      this.provider = new HashMap(registry.providerEntries);
      this.executor = new HashMap(registry.executorEntries);
      this.config = new HashMap(registry.configEntries);
      this.sourceProvider = new HashMap(registry.sourceEntries);
   }
}
