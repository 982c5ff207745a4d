/*
 * Presents a section through a ResponsiveSignalPresenter built from the latest
 * ResponsiveSignalConfig. updateConfiguration, also reached through update, stores the config,
 * releases the current presenter and installs a new one, or the shared EMPTY_STATE when the config
 * is null. Count, position checks, release and tracking params all delegate to whichever presenter
 * is current. The block client is taken once from the injected Container during construction.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.view.View;

import com.google.android.libraries.blocks.Container;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.Objects;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import dagger.Lazy;

public final class ResponsiveFeedController implements SectionPresenter {
  private final View view;

  private final ValueHolder7 fragmentManager;
  private ThirdBlockClient containerFuture;
  private final ResponsiveSignalDependencies dependencies;

  /**
   * Starts as the shared empty presenter, so the delegating methods work before any update.
   */
  private StatefulPresenter currentSignal = StatefulPresenter.EMPTY_STATE;
  
  /**
   * Holds the config last passed to updateConfiguration; a null update clears it again.
   */
  private ResponsiveSignalConfig reflowConfig;
  
  private final Optional optionalSource;

  public ResponsiveFeedController(ResponsiveSignalDependencies dependencies, Provider container, 
      Optional optionalSource, 
      ValueHolder7 fragmentManager, 
      View view, Optional responsiveGridsExtension) {
    this.view = view;
    this.optionalSource = optionalSource;
    this.dependencies = dependencies;
    this.fragmentManager = fragmentManager;
    Container innerContainer = (Container) container.get();
    // Without a Container, containerFuture stays null and getBlockClient returns an empty
    // Optional.
    if (innerContainer != null) {
      this.containerFuture = (ThirdBlockClient) innerContainer.a(new AltBlockClientCreator(0));
    }
    // Keeps the extension only when it is a ResponsiveGridsExtension; any other SectionExtension
    // becomes an empty Optional.
    if (responsiveGridsExtension.isPresent()) {
      SectionExtension ext = (SectionExtension) responsiveGridsExtension.get();
      Optional optionalConfig = Optional.ofNullable(
          ext instanceof ResponsiveGridsExtension ? (ResponsiveGridsExtension) ext : null);
      responsiveGridsExtension = optionalConfig;
    }

    // This first update passes null for both arguments, so it leaves reflowConfig null and
    // installs EMPTY_STATE; the config inside the extension is not read here.
    responsiveGridsExtension.ifPresent(extension -> updateConfiguration(null, null));
  }

  @Override
  public int getCount() {
    return currentSignal.getCount();
  }

  @Override
  public Optional getTrackingParams() {
    // Until a non-null config arrives, a default ClickTrackingParams is returned instead of the
    // presenter's.
    return hasConfiguration() 
        ? currentSignal.getTrackingParams() 
        : Optional.of(ClickTrackingParams.createDefault());
  }

  @Override
  public void release() {
    currentSignal.release();
  }

  @Override
  public boolean canHandle(Object position) {
    return currentSignal.canHandle(position);
  }

  @Override
  public Optional getBlockClient() {
    return Optional.ofNullable(containerFuture);
  }

  @Override
  public Optional getSource() {
    return optionalSource;
  }

  @Override
  public boolean isPending() {
    return false;
  }

  @Override
  public boolean hasConfiguration() {
    return reflowConfig != null;
  }

  @Override
  public ListenableFuture update(ResponsiveSignalConfig signalConfig, 
      SectionListContext listContext) {
    return updateConfiguration(signalConfig, listContext);
  }

  public ListenableFuture updateConfiguration(ResponsiveSignalConfig signalConfig, 
      SectionListContext listContext) {
    this.reflowConfig = signalConfig;
    Optional event = Optional.empty();
    if (signalConfig != null) {
      // The reflow event exists only when the 0x2 bit of bitField is set. A missing
      // reflowConfiguration falls back to DEFAULT_INSTANCE, which keeps the null check in
      // ResponsiveFeedEventData from throwing.
      if ((signalConfig.bitField & 2) != 0) {
        ReflowConfiguration grids = signalConfig.reflowConfiguration;
        if (grids == null) {
          grids = ReflowConfiguration.DEFAULT_INSTANCE;
        }
        Optional containerRegistry = 
            Optional.of(new ResponsiveFeedEventData(grids));
        event = containerRegistry;
      }
    }
    // The old presenter is released before its replacement is built. Each Provider is read again
    // on every non-null update. If one returns null, requireNonNull throws after reflowConfig has
    // been set and the old presenter released.
    currentSignal.release();
    StatefulPresenter signalPresenter;
    if (signalConfig == null) {
      signalPresenter = StatefulPresenter.EMPTY_STATE;
    } else {
      SignalBlockModel block = signalConfig.block;
      if (block == null) {
        block = SignalBlockModel.DEFAULT_INSTANCE;
      }
      signalPresenter = new ResponsiveSignalPresenter(
          Objects.requireNonNull((Context) ((Provider) dependencies.backend).get()),
          Objects.requireNonNull((SignalBlockRenderer) ((Provider) dependencies.handle).get()),
          (Lazy) Objects.requireNonNull(((Provider) dependencies.settings).get()),
          Objects.requireNonNull((Executor) ((Provider) dependencies.source).get()),
          Objects.requireNonNull((Optional) ((Provider) dependencies.dependency).get()),
          fragmentManager, view, Objects.requireNonNull(block), 
          optionalSource, 
          event, Optional.empty(), 
          listContext != null ? Optional.ofNullable(listContext.blockRegistry) : Optional.empty(),
          listContext != null ? Optional.ofNullable(listContext.blockRegistrySupplier) : Optional.empty(),
          "responsive_signal_block_without_key");
    }
    currentSignal = signalPresenter;
    // The future is already complete: true when a config was installed, false for a null one.
    return Futures.immediateFuture(signalConfig != null);
  }
  
}
