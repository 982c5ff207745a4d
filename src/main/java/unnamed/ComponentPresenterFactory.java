/*
 * Builds ComponentCache presenters for a RecyclerView-backed list and hands each one the
 * collaborators captured at construction. The three constructors differ in where the PageConfig
 * and the PlayerConfig3 come from. The first takes a supplied player config. The second builds the
 * PageConfig from a page config source and page state and has no player config. The third builds a
 * disabled player config from the renderer factory's delegate. createPresenter works out a
 * dictionary flag from the stored PageConfig and the public experiments field, then passes the
 * stored collaborators to a new ComponentCache.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import javax.inject.Provider;

public final class ComponentPresenterFactory implements PresenterProvider {
  private final PlayerConfig3 adInfo;
  private final ComponentRendererFactory factory;
  private final LayersInteractionLogger pool;
  private final PageConfig config;
  private final ElementsDescriptor engine;
  private final ElementsInteractionLoggerFactory resolver;
  private final Provider executor;
  private final Provider uiExecutor;
  /**
   * Only the first constructor assigns this, so presenters from the other two constructors receive
   * null here.
   */
  private SectionPresenter shelfPresenter;
  /**
   * No constructor assigns this public field, so it stays null unless set from outside;
   * createPresenter checks for null before reading it.
   */
  public ExperimentFlags experiments;

  public ComponentPresenterFactory(ComponentRendererFactory factory, PlayerConfig3 adInfo, ExperimentFlags adEventCallbacks, LayersInteractionLogger pool, ElementsDescriptor engine, ElementsInteractionLoggerFactory resolver, Provider executor, Provider uiExecutor, SectionPresenter shelfPresenter) {
    this.factory = factory;
    this.pool = pool;
    this.adInfo = adInfo;
    // The ExperimentFlags argument only feeds PageConfig's flag reads; it is not stored in the
    // experiments field.
    this.config = new PageConfig(adInfo, adEventCallbacks);
    this.engine = engine;
    this.resolver = resolver;
    this.executor = executor;
    this.uiExecutor = uiExecutor;
    this.shelfPresenter = shelfPresenter;
  }

  public ComponentPresenterFactory(ComponentRendererFactory factory, LayersInteractionLogger pool, PageConfigSource owner, ExperimentFlags experiments, PageState adEventCallbacks, ElementsDescriptor engine, ElementsInteractionLoggerFactory resolver, Provider executor, Provider uiExecutor) {
    this.factory = factory;
    this.pool = pool;
    // This path has no player config, so createPresenter passes a null adInfo to ComponentCache.
    this.adInfo = null;
    this.config = new PageConfig(experiments, owner, adEventCallbacks);
    this.engine = engine;
    this.resolver = resolver;
    this.executor = executor;
    this.uiExecutor = uiExecutor;
  }

  public ComponentPresenterFactory(ComponentRendererFactory factory, ExperimentFlags config, LayoutPresenterCallback owner, ElementsDescriptor engine, ElementsInteractionLoggerFactory resolver, Provider executor, Provider uiExecutor) {
    PlayerConfigBuilder2 batch;
    PlayerConfig3 instance;

    // The player config is built from the renderer factory's delegate with setEnabled(false), and
    // PageConfig takes its enabled value from that config.
    batch = PlayerConfig3.builder(factory.delegate);
    batch.setEnabled(false);
    instance = batch.build();
    this.factory = factory;
    // The interaction logger comes from the layout callback rather than being passed in directly.
    this.pool = owner.getLayersInteractionLogger();
    this.adInfo = instance;
    this.config = new PageConfig(instance, config);
    this.engine = engine;
    this.resolver = resolver;
    this.executor = executor;
    this.uiExecutor = uiExecutor;
  }

  @Override
  public final ComponentCache createPresenter(RecyclerView view, ListHost host, SectionListContext section) {
    PageConfig config = this.config;
    boolean useDictionary;

    // The flag is true when the PageConfig flag is on, or when experiments is set and its flag
    // reads true. With experiments null, only the PageConfig flag counts: config flag false and
    // experiments null gives false.
    if (config.experiment45852364 || (this.experiments != null && this.experiments.getBooleanFlagSafe(261, 45882393L, false))) {
      useDictionary = true;
    } else {
      useDictionary = false;
    }

    ComponentRendererFactory factory = this.factory;
    LayersInteractionLogger pool = this.pool;
    PlayerConfig3 adInfo = this.adInfo;
    ElementsDescriptor engine = this.engine;
    ElementsInteractionLoggerFactory resolver = this.resolver;
    Provider executor = this.executor;
    Provider uiExecutor = this.uiExecutor;
    // The experiments field is not passed on; its only effect is through useDictionary.
    return new ComponentCache(config, view, host, factory, pool, adInfo, engine, resolver, executor, uiExecutor, shelfPresenter, section, useDictionary);
  }
}
