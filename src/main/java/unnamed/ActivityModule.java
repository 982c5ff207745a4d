/*
 * Static provider methods that build activity-level objects. Some reuse the activity itself when
 * it implements a wanted interface and otherwise fall back to a default. The sheet providers reuse
 * a fragment already registered under a tag. Others pull parts out of a PlaybackComponent or
 * ServiceModule, or assemble command routers and block containers. Many methods call getClass on a
 * value only so that a null throws NullPointerException inside the provider instead of surfacing
 * later. providePlaybackHost, providePlaybackTimer and providePlaybackService each take a
 * PlaybackComponent, such as the one providePlaybackComponent returns.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;
import android.app.Activity;

import com.google.android.apps.youtube.music.blocks.YoutubeActivityContainer;
import com.google.android.apps.youtube.music.blocks.YoutubeMusicProdContainer;
import com.google.android.libraries.blocks.Container;

import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import dagger.Lazy;

/**
 * Holds only static methods plus a get that cannot return a value.
 */
public final class ActivityModule implements Factory {
  /**
   * Returns the activity itself when it implements LayersInteractionLoggerProvider, otherwise a
   * new ConstantSupplier built with 1, so callers never get null.
   */
  public static LayersInteractionLoggerProvider provideEventListener(Activity activity) {
    LayersInteractionLoggerProvider loggerProvider;
    if (activity instanceof LayersInteractionLoggerProvider) {
      loggerProvider = (LayersInteractionLoggerProvider) activity;
    } else {
      loggerProvider = new ConstantSupplier(1);
    }
    // The result of getClass is discarded; the call only forces a NullPointerException if the
    // value were null.
    loggerProvider.getClass();
    return loggerProvider;
  }

  /**
   * Returns the shared static EventLoggingConstants.defaultMap, not a copy, and throws
   * NullPointerException if that field is null.
   */
  public static ImmutableMap provideDefaultMap() {
    ImmutableMap map = EventLoggingConstants.defaultMap;
    map.getClass();
    return map;
  }

  public static FragmentManager provideFragmentManager(FragmentActivity activity) {
    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
    supportFragmentManager.getClass();
    return supportFragmentManager;
  }

  /**
   * Same pattern as provideEventListener, falling back to a new NoOpInterstitialListener when the
   * activity does not implement InterstitialListener.
   */
  public static InterstitialListener provideCastListener(Activity activity) {
    InterstitialListener listener;
    if (activity instanceof InterstitialListener) {
      listener = (InterstitialListener) activity;
    } else {
      listener = new NoOpInterstitialListener();
    }
    listener.getClass();
    return listener;
  }

  /**
   * Wraps the single map in a CommandMapEntry and snapshots it into a one-element ImmutableList
   * for an InOrderCommandMapping. That mapping and the given router form an
   * AccountScopedCommandRouter, which ExcludedTypesConfig pairs with the logger provider.
   */
  public static ExcludedTypesConfig provideActivityComponent(CommandMappingFactory mappingFactory, LayersInteractionLoggerProvider loggerProvider, CommandRouter router, Map map) {
    ArrayList list = new ArrayList<>();
    list.add(new CommandMapEntry(map));
    InOrderCommandMapping mapping = new InOrderCommandMapping(mappingFactory, ImmutableList.copyOf(list));
    return new ExcludedTypesConfig(new AccountScopedCommandRouter(mapping, router), loggerProvider);
  }

  /**
   * Reuses the fragment already registered under the tag, so a recreated activity keeps the same
   * sheet. A new sheet is made when the activity is not a FragmentActivity or nothing has that
   * tag. A fragment of another type under the tag makes the cast throw ClassCastException.
   */
  public static TrackPickerFragment provideAudioTracksSheet(Activity activity) {
    // Rejects a null activity up front; without it, instanceof would be false for null and a fresh
    // sheet would be returned silently.
    activity.getClass();
    TrackPickerFragment sheet;
    if (activity instanceof FragmentActivity) {
      Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("AUDIO_TRACKS_MENU_BOTTOM_SHEET_FRAGMENT");
      sheet = fragment != null ? (TrackPickerFragment) fragment : new TrackPickerFragment();
    } else {
      sheet = new TrackPickerFragment();
    }
    return sheet;
  }

  /**
   * Same lookup-or-create pattern as provideAudioTracksSheet, using the playback rate tag and
   * SpeedPickerFragment.
   */
  public static SpeedPickerFragment providePlaybackRateSheet(Activity activity) {
    activity.getClass();
    SpeedPickerFragment sheet;
    if (activity instanceof FragmentActivity) {
      Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("PLAYBACK_RATE_MENU_BOTTOM_SHEET_FRAGMENT");
      sheet = fragment != null ? (SpeedPickerFragment) fragment : new SpeedPickerFragment();
    } else {
      sheet = new SpeedPickerFragment();
    }
    return sheet;
  }

  /**
   * Same lookup-or-create pattern, using the subtitle tag and SelectionMenuFragment.
   */
  public static SelectionMenuFragment provideSubtitleSheet(Activity activity) {
    activity.getClass();
    SelectionMenuFragment sheet;
    if (activity instanceof FragmentActivity) {
      Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("SUBTITLE_MENU_BOTTOM_SHEET_FRAGMENT");
      sheet = fragment != null ? (SelectionMenuFragment) fragment : new SelectionMenuFragment();
    } else {
      sheet = new SelectionMenuFragment();
    }
    return sheet;
  }

  /**
   * Builds a new MediaComponent around holder.delegate on every call; nothing is cached here.
   */
  public static PlaybackComponent providePlaybackComponent(AppHolder holder) {
    return new MediaComponent(holder.delegate);
  }

  public static PlaybackHost providePlaybackHost(PlaybackComponent component) {
    PlaybackHost host = component.getPlaybackHost();
    host.getClass();
    return host;
  }

  public static PlaybackTimer providePlaybackTimer(PlaybackComponent component) {
    PlaybackTimer timer = component.getPlaybackTimer();
    timer.getClass();
    return timer;
  }

  public static PlaybackService providePlaybackService(PlaybackComponent component) {
    PlaybackService service = component.getPlaybackService();
    service.getClass();
    return service;
  }

  /**
   * Builds the activity's block container in one of two ways. With useFactory, a ContainerFactory
   * creates it with the parent container from parentProvider. Otherwise descriptor 142 is read
   * from the DataPushBlocksContainerFactory, and the container is attached to a host created for
   * that descriptor's containerId under the same parent. All four providers and the executor are
   * null-checked even when the chosen path does not use them.
   */
  public static Container provideContainer(boolean useFactory, YoutubeActivityContainer container, Provider factoryProvider, Provider blocksFactoryProvider, Provider parentProvider, Provider listenerProvider, Executor executor, ExperimentFlags featureFlags) {
    factoryProvider.getClass();
    blocksFactoryProvider.getClass();
    parentProvider.getClass();
    listenerProvider.getClass();
    executor.getClass();
    Container result;
    if (useFactory) {
      result = ((ContainerFactory) factoryProvider.get()).create(container, (Container) parentProvider.get());
    } else {
      // Runs before the blocks factory is fetched, so the library is in place before any
      // descriptor or host is created.
      ElementsLibrary.ensureLoaded();
      Object o = blocksFactoryProvider.get();
      o.getClass();
      DataPushBlocksContainerFactory blocksFactory = (DataPushBlocksContainerFactory) o;
      ContainerDescriptor descriptor = (ContainerDescriptor) blocksFactory.descriptorProvider(142).get();
      result = container.attach(blocksFactory.createHost(descriptor.containerId), descriptor, (Container) parentProvider.get());
    }
    // The flag defaults to false, so the listener is registered only when the flag is present and
    // on, whichever path built the container.
    if (featureFlags.getBooleanFlagSafe(25, 45724732L, false)) {
      AdUtils.registerListener(result, listenerProvider, executor);
    }
    return result;
  }

  /**
   * Like provideContainer, but the container gets no parent (null), uses descriptor 42, and has no
   * flag-gated listener registration.
   */
  public static Container provideProdContainer(boolean useFactory, YoutubeMusicProdContainer container, Provider factoryProvider, Provider blocksFactoryProvider) {
    factoryProvider.getClass();
    blocksFactoryProvider.getClass();
    Container result;
    if (useFactory) {
      result = ((ContainerFactory) factoryProvider.get()).create(container, null);
    } else {
      ElementsLibrary.ensureLoaded();
      Object o = blocksFactoryProvider.get();
      o.getClass();
      DataPushBlocksContainerFactory blocksFactory = (DataPushBlocksContainerFactory) o;
      ContainerDescriptor descriptor = (ContainerDescriptor) blocksFactory.descriptorProvider(42).get();
      result = container.attach(blocksFactory.createHost(descriptor.containerId), descriptor, null);
    }
    return result;
  }

  public static DecorationFactory provideDecorationFactory(ServiceModule module) {
    DecorationFactory factory = module.getDecorationFactory();
    factory.getClass();
    return factory;
  }

  /**
   * When the flag is on, the module's factory is wrapped in a RelativeLayoutDelegate; with the
   * flag off or absent, the module's factory is returned unchanged.
   */
  public static DecorationFactory provideDecorationFactoryWithFlag(ServiceModule module, ExperimentFlags featureFlags) {
    DecorationFactory factory = module.getDecorationFactory();
    if (featureFlags.getBooleanFlagSafe(123, 45845054L, false)) {
      factory = new RelativeLayoutDelegate(factory);
    }
    factory.getClass();
    return factory;
  }

  /**
   * Builds nested TracedLifecycle layers. The first adapts the registry and uses observer add and
   * remove actions bound to the owner. The second is built from the lazy, with the registry in
   * both remaining slots. Each is wrapped in a DelegatingLifecycle, the two are joined in a
   * LifecyclePair, and the returned outer TracedLifecycle pairs that with new open and close
   * dispatchers.
   */
  public static TracedLifecycle provideLifecycleDispatcher(LifecycleRegistry2 registry, Lazy lazy, androidx.lifecycle.Lifecycle owner) {
    registry.getClass();
    lazy.getClass();
    LifecycleAdapter adapter = new LifecycleAdapter(registry, 1);
    AddObserverAction addAction = new AddObserverAction(owner);
    RemoveObserverAction removeAction = new RemoveObserverAction(owner);
    TracedLifecycle observedLifecycle = new TracedLifecycle(adapter, addAction, removeAction);
    DelegatingLifecycle first = new DelegatingLifecycle(observedLifecycle);
    TracedLifecycle lazyLifecycle = new TracedLifecycle(lazy, registry, registry);
    DelegatingLifecycle second = new DelegatingLifecycle(lazyLifecycle);
    LifecyclePair pair = new LifecyclePair(first, second);
    OpenDispatcherImpl openDispatcher = new OpenDispatcherImpl();
    CloseDispatcherImpl closeDispatcher = new CloseDispatcherImpl();
    return new TracedLifecycle(pair, openDispatcher, closeDispatcher);
  }

  /**
   * A PublishProcessor emits only items sent after a subscriber joins. toSerialized lets onNext,
   * onError and onComplete be called from several threads without breaking the stream's ordering
   * rules.
   */
  public static FlowableProcessor provideEventStream() {
    return PublishProcessor.create().toSerialized();
  }

  public static ViewAttributes provideViewAttributes(ServiceModule module) {
    ViewAttributes attributes = module.getViewAttributes();
    attributes.getClass();
    return attributes;
  }

  /**
   * Identical to provideViewAttributes; both return the module's ViewAttributes after a null
   * check.
   */
  public static ViewAttributes provideViewAttributesAlt(ServiceModule module) {
    ViewAttributes attributes = module.getViewAttributes();
    attributes.getClass();
    return attributes;
  }

  /**
   * Like provideActivityComponent but with two map entries, map first and then secondMap, in that
   * fixed list order. The resulting mapping is wrapped by jamRouter.wrapRouter instead of
   * AccountScopedCommandRouter.
   */
  public static ExcludedTypesConfig provideMusicExcludedTypesConfig(CommandMappingFactory mappingFactory, JamCommandRouter jamRouter, LayersInteractionLoggerProvider loggerProvider, Map map, Map secondMap) {
    loggerProvider.getClass();
    ArrayList list = new ArrayList<>();
    list.add(new CommandMapEntry(map));
    list.add(new CommandMapEntry(secondMap));
    MusicCommandRouter router = jamRouter.wrapRouter(new InOrderCommandMapping(mappingFactory, ImmutableList.copyOf(list)));
    return new ExcludedTypesConfig(router, loggerProvider);
  }

  @Override
  public final Object get() {
    // throw null raises NullPointerException, so this factory never yields an instance through
    // get.
    throw null;
  }
}
