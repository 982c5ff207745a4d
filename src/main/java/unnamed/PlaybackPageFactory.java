/*
 * Builds PlaybackPageView instances from twelve injected providers plus six per-call arguments.
 * The constructor stores the providers, and create queries every provider again on each call,
 * casting each result to the type the view constructor expects at that argument position.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import javax.inject.Provider;
import dagger.Lazy;

/**
 * Factory for {@link PlaybackPageView}.
 */
public final class PlaybackPageFactory {

  /**
   * Each provider's role is set by its cast and argument position in create, not by its name; for
   * example themeProvider supplies the CommandRouter and elementProvider supplies the
   * ExperimentFlags that the view stores as flags.
   */
  private final Provider playbackProvider;
  private final Provider pageProvider;
  private final Provider flagsProvider;
  private final Provider loggerProvider;
  private final Provider themeProvider;
  private final Provider presenterProvider;
  private final Provider sectionProvider;
  private final Provider flagsAltProvider;
  private final Provider elementProvider;
  private final Provider converterProvider;
  private final Provider decorationProvider;
  private final Provider hostProvider;

  public PlaybackPageFactory(Provider hostProvider, Provider playbackProvider,

      Provider pageProvider,
      Provider flagsProvider,
      Provider loggerProvider,
      Provider themeProvider,
      Provider presenterProvider,
      Provider sectionProvider,
      Provider flagsAltProvider,
      Provider elementProvider,
      Provider converterProvider,
      Provider decorationProvider) {

    // Seven of the twelve providers are null-checked here; flagsProvider, loggerProvider,
    // flagsAltProvider, converterProvider and decorationProvider are stored unchecked and fail
    // only later, when create calls get() on them.
    if (hostProvider == null) {
      throw new NullPointerException();
    }
    this.hostProvider = hostProvider;
    if (playbackProvider == null) {
      throw new NullPointerException();
    }
    this.playbackProvider = playbackProvider;
    if (pageProvider == null) {
      throw new NullPointerException();
    }
    this.pageProvider = pageProvider;
    this.flagsProvider = flagsProvider;
    this.loggerProvider = loggerProvider;
    if (themeProvider == null) {
      throw new NullPointerException();
    }
    this.themeProvider = themeProvider;
    if (presenterProvider == null) {
      throw new NullPointerException();
    }
    this.presenterProvider = presenterProvider;
    if (sectionProvider == null) {
      throw new NullPointerException();
    }
    this.sectionProvider = sectionProvider;
    if (elementProvider == null) {
      throw new NullPointerException();
    }
    this.elementProvider = elementProvider;
    this.flagsAltProvider = flagsAltProvider;
    this.converterProvider = converterProvider;
    this.decorationProvider = decorationProvider;
  }

  /**
   * Every call asks each provider for a value again, so whether views share instances depends on
   * how the providers are scoped. Every provider value except flagsProvider's must be non-null, as
   * must application and vrLayersInteractionLogger; the other four arguments pass through
   * unchecked.
   */
  public PlaybackPageView create(

      Context application,
      LayersInteractionLogger vrLayersInteractionLogger,
      Dispatcher3 dispatcher,
      PanelComponentFactory panelComponentFactory,
      ElementsController layoutContext,
      ScrollHidingPanel scrollHidingPanel) {
    return new PlaybackPageView(Objects.requireNonNull((PanelDependencies) this.hostProvider.get()),
        Objects.requireNonNull((FeatureFlags) this.playbackProvider.get()),
        Objects.requireNonNull((ItemAnimatorBase) this.pageProvider.get()),
        (ExperimentFlags) this.flagsProvider.get(),
        (Lazy) Objects.requireNonNull(this.loggerProvider.get()),
        Objects.requireNonNull((CommandRouter) this.themeProvider.get()),
        Objects.requireNonNull((PresenterFactory) this.presenterProvider.get()),
        Objects.requireNonNull((SectionListDependencies) this.sectionProvider.get()),
        Objects.requireNonNull((ExperimentFlags) this.flagsAltProvider.get()),
        Objects.requireNonNull((ExperimentFlags) this.elementProvider.get()),
        Objects.requireNonNull((ElementPresenter) this.converterProvider.get()),
        Objects.requireNonNull((DataConverter) this.decorationProvider.get()),
        Objects.requireNonNull(application),

        Objects.requireNonNull(vrLayersInteractionLogger),
        dispatcher,
        panelComponentFactory,
        layoutContext,
        scrollHidingPanel);
  }
}
