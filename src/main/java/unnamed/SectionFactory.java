/*
 * Creates the collection's component builder from settings fixed at construction plus per-call
 * inputs. createComponent fills a fresh CollectionFeature through a CollectionFeatureBuilder and
 * sets dirty bits 0 through 13 as it assigns props. It leaves the processor, the collection key
 * and the section data at their existing values when their inputs are absent. The builder itself
 * is returned, not a built feature.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;

import com.facebook.litho.ComponentContext;

import java.util.List;
import javax.inject.Provider;

public final class SectionFactory implements ComponentFactory5 {

  public final SectionConfig config;
  public final Provider dataSource;
  public final boolean isSnapEnabled;
  public final boolean isScrollable;
  public final boolean isFixedSize;
  public final ValueHolder layoutInfo;
  public final ElementConverter2 interactionHandler;
  public final boolean isStacked;
  public final boolean isRtl;
  public final boolean hasHeader;
  public final CommandConverter2 commandHandler;
  public final ElementsLogger logger;
  public final Provider overlayDataSource;

  public SectionFactory(
      SectionConfig config,
      Provider dataSource,
      boolean isSnapEnabled,
      boolean isScrollable,
      boolean isFixedSize,
      ValueHolder layoutInfo,
      ElementConverter2 interactionHandler,
      boolean isStacked,
      boolean isRtl,
      boolean hasHeader,
      CommandConverter2 commandHandler,
      ElementsLogger logger,
      Provider overlayDataSource) {
    this.config = config;
    this.dataSource = dataSource;
    this.isSnapEnabled = isSnapEnabled;
    this.isScrollable = isScrollable;
    this.isFixedSize = isFixedSize;
    this.layoutInfo = layoutInfo;
    this.interactionHandler = interactionHandler;
    this.isStacked = isStacked;
    this.isRtl = isRtl;
    this.hasHeader = hasHeader;
    this.commandHandler = commandHandler;
    this.logger = logger;
    this.overlayDataSource = overlayDataSource;
  }

  @Override
  public final BaseTrackController createComponent(
      ComponentContext context,
      CommandListener2 commandListener,
      Object accessor,
      String collectionKey,
      UpbMessageWrapper message,
      ChainedProcessor processor,
      List items) {

    RootAccessor rootAccessor = (RootAccessor) accessor;
    // Each call gets its own CompositeDisposable, stored as the feature's subscription.
    CompositeDisposable subscription = new CompositeDisposable();
    CollectionFeature collectionFeature = new CollectionFeature();
    CollectionFeatureBuilder holder = new CollectionFeatureBuilder(context, collectionFeature);
    CollectionFeature feature = holder.feature;

    feature.config = this.config;
    // Each bit is set right after an assignment; isPrefetching, isGridLayout, isRefreshing and the
    // provider fields are assigned with no bit following.
    holder.dirtyFlags.set(13);
    feature.collectionModel = commandListener;
    holder.dirtyFlags.set(4);
    feature.subscription = subscription;
    holder.dirtyFlags.set(1);
    feature.layoutConfig = rootAccessor;
    holder.dirtyFlags.set(2);
    // Constructor flags go to feature fields with different names: isSnapEnabled to isPrefetching,
    // isFixedSize to hasFooter, isScrollable to isGridLayout, isStacked to hasHeader, isRtl to
    // isLoading and hasHeader to isRefreshing.
    feature.isPrefetching = this.isSnapEnabled;
    feature.hasFooter = this.isFixedSize;
    holder.dirtyFlags.set(6);
    feature.isGridLayout = this.isScrollable;
    feature.interactionHandler = this.interactionHandler;
    holder.dirtyFlags.set(5);
    feature.hasHeader = this.isStacked;
    holder.dirtyFlags.set(7);
    feature.items = items;
    holder.dirtyFlags.set(0);
    feature.isLoading = this.isRtl;
    holder.dirtyFlags.set(8);
    feature.isRefreshing = this.hasHeader;

    // A null processor or collection key leaves the feature's existing value in place.
    if (processor != null) {
      feature.processor = processor;
    }

    Provider dataSource = this.dataSource;
    feature.pageEventListener = commandListener.pageEventListener;
    feature.dataSource = dataSource;

    if (collectionKey != null) {
      feature.collectionKey = collectionKey;
    }

    // Section data is read only when the listener enables the service registry, and the cast then
    // assumes layoutInfo is a PresentValueHolder.
    if (commandListener.serviceRegistryEnabled) {
      feature.sectionData = (ServiceRegistry) ((PresentValueHolder) this.layoutInfo).value;
    }

    ElementsLogger logger = this.logger;
    feature.collectionState = this.commandHandler;
    holder.dirtyFlags.set(3);
    feature.errorLogger = logger;
    holder.dirtyFlags.set(9);

    // Each of the three commands is stored as null when the root accessor lacks it, yet its dirty
    // bit is still set.
    feature.primaryCommand = rootAccessor.hasPrimaryCommand() ? rootAccessor.getPrimaryCommand() : null;
    holder.dirtyFlags.set(11);
    feature.secondaryCommand = rootAccessor.hasSecondaryCommand() ? rootAccessor.getSecondaryCommand() : null;
    holder.dirtyFlags.set(10);

    UpbMessageWrapper tertiaryMessage =
        rootAccessor.hasTertiaryCommand() ? rootAccessor.getTertiaryCommand() : null;
    Provider viewport = this.overlayDataSource;
    feature.tertiaryCommand = tertiaryMessage;
    holder.dirtyFlags.set(12);
    feature.viewportResource = viewport;

    return holder;
  }
}
