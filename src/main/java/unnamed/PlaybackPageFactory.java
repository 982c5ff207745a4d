package unnamed;

import android.content.Context;

import java.util.Objects;

/**
 * Factory for {@link PlaybackPageView}.
 */
public final class PlaybackPageFactory {

  private final Provider3 playbackProvider;
  private final Provider3 pageProvider;
  private final Provider3 flagsProvider;
  private final Provider3 loggerProvider;
  private final Provider3 themeProvider;
  private final Provider3 presenterProvider;
  private final Provider3 sectionProvider;
  private final Provider3 flagsAltProvider;
  private final Provider3 elementProvider;
  private final Provider3 converterProvider;
  private final Provider3 decorationProvider;
  private final Provider3 hostProvider;

  /**
   * Only some providers are null-checked here. flagsProvider, loggerProvider, flagsAltProvider,
   * converterProvider and decorationProvider are stored unchecked and first used in create.
   */
  public PlaybackPageFactory(Provider3 hostProvider, Provider3 playbackProvider,

      Provider3 pageProvider,
      Provider3 flagsProvider,
      Provider3 loggerProvider,
      Provider3 themeProvider,
      Provider3 presenterProvider,
      Provider3 sectionProvider,
      Provider3 flagsAltProvider,
      Provider3 elementProvider,
      Provider3 converterProvider,
      Provider3 decorationProvider) {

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

  public PlaybackPageView create(

      Context application,
      LayersInteractionLogger vrLayersInteractionLogger,
      Dispatcher3 dispatcher,
      PanelComponentFactory panelComponentFactory,
      ElementsController layoutContext,
      ScrollHidingPanel scrollHidingPanel) {
    // Arguments are positional, so each result fills the constructor slot it is passed in,
    // whatever the provider's name. themeProvider supplies the CommandRouter, elementProvider the
    // flags accessor, converterProvider the ElementPresenter, and decorationProvider the
    // DataConverter. The flagsProvider result and the last four arguments are not null-checked.
    return new PlaybackPageView(Objects.requireNonNull((PanelDependencies) this.hostProvider.get()),
        Objects.requireNonNull((FeatureFlags) this.playbackProvider.get()),
        Objects.requireNonNull((ItemAnimatorBase) this.pageProvider.get()),
        (FeatureFlagAccessor) this.flagsProvider.get(),
        (Provider2) Objects.requireNonNull(this.loggerProvider.get()),
        Objects.requireNonNull((CommandRouter) this.themeProvider.get()),
        Objects.requireNonNull((PresenterFactory) this.presenterProvider.get()),
        Objects.requireNonNull((SectionListDependencies) this.sectionProvider.get()),
        Objects.requireNonNull((FeatureFlagAccessor) this.flagsAltProvider.get()),
        Objects.requireNonNull((FeatureFlagAccessor) this.elementProvider.get()),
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
