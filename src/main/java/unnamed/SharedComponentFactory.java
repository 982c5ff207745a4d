/*
 * Factory that turns a shared-component reference into a feature builder configured from injected
 * settings. The constructor resolves each Optional flag to false when it is absent and keeps the
 * providers it is given. It can also tie pendingState to the hosting activity's life, so the state
 * is cleared once that activity is destroyed. createSharedComponent reads the dialog type
 * extension and the message from the reference and creates a state tracker from the listener's
 * transport. It then passes these, together with the stored flags, styleSource, executor and
 * resolver, to a new FeatureBuilder.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import com.google.common.base.Optional;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.android.libraries.elements.interfaces.ComponentConfig;
import javax.inject.Provider;
import dagger.Lazy;

public final class SharedComponentFactory implements ComponentFactory6 {
  public final Optional valueProvider;
  public final ElementsLogger elementRegistry;
  public final LayoutInfoProvider actionHandler;
  private final boolean enableHighlight;
  private final boolean enablePrefetch;
  private final boolean enableDragDrop;
  public final ComponentConfig componentConfig;
  public final Provider executor;
  public final ThemeSource styleSource;
  private final boolean registerLifecycle;
  /**
   * volatile so that the absent value written later by ActivityLifecycleCleanup is visible to
   * threads that read this field.
   */
  public volatile Optional pendingState;
  public final boolean enableCache;
  public final boolean enableScroll;
  public final boolean enableFocus;
  public final Lazy dataSource;
  private final boolean enableSelection;
  private final boolean enableAccessibility;
  private final RendererSettings resolver;
  public final ElementConverter2 defaults;
  public final boolean enableBorders;
  public final boolean enableShadows;
  public final boolean enableRipple;
  public final boolean enableAnimations;

  public SharedComponentFactory(Optional valueProvider,
      ElementsLogger elementRegistry,
      LayoutInfoProvider actionHandler,
      Provider executor,
      ThemeSource styleSource,
      RendererSettings resolver,
      Optional enableHighlight,
      Optional enablePrefetch,
      Optional pendingState,
      Optional enableCache,
      Optional enableScroll,
      Optional enableFocus,
      Lazy dataSource,
      Optional enableSelection,
      Optional enableAccessibility,
      Optional enableLifecycleMonitor,
      Optional lifecycleMonitorHolder,
      Context context,
      Optional componentConfig,
      Optional enableBorders,
      Optional enableDragDrop,
      Optional enableLegacy,
      Optional codecs,
      Optional enableShadows,
      Optional enableRipple,
      Optional enableAnimations,
      Optional registerLifecycle) {
    this.valueProvider = valueProvider;
    this.elementRegistry = elementRegistry;
    this.actionHandler = actionHandler;
    Boolean defaultFlag = Boolean.FALSE;
    this.enableHighlight = (Boolean) enableHighlight.or(defaultFlag);
    this.enablePrefetch = (Boolean) enablePrefetch.or(defaultFlag);
    this.enableDragDrop = (Boolean) enableDragDrop.or(defaultFlag);
    // Without a supplied config, a ConstantSupplierFactory is used in its place.
    this.componentConfig = (ComponentConfig) componentConfig.or(new ConstantSupplierFactory(6));
    this.executor = executor;
    this.styleSource = styleSource;
    boolean register = this.registerLifecycle = (Boolean) registerLifecycle.or(defaultFlag);
    // pendingState is stored before the lifecycle check so that the branch below can overwrite it
    // with absent.
    this.pendingState = pendingState;
    // Acts only when both an Application and an Activity can be found from the context. Otherwise
    // pendingState keeps the value that was passed in.
    if (register) {
      // Drop the pending state once the hosting activity goes away.
      Application application = ComponentFactory4.findApplication(context);
      if (application != null) {
        Activity activity = ComponentFactory4.findActivity(context);
        if (activity != null) {
          // A live activity gets an ActivityLifecycleCleanup in mode 0, which clears pendingState
          // when that activity is destroyed. An activity that is already destroyed or finishing
          // gets no callback, and the state is cleared at once instead.
          if (!activity.isDestroyed() && !activity.isFinishing()) {
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleCleanup(this, activity, application, 0));
          } else {
            this.pendingState = Optional.absent();
          }
        }
      }
    }
    this.enableCache = (Boolean) enableCache.or(defaultFlag);
    this.enableScroll = (Boolean) enableScroll.or(defaultFlag);
    this.enableFocus = (Boolean) enableFocus.or(defaultFlag);
    this.dataSource = dataSource;
    this.enableSelection = (Boolean) enableSelection.or(defaultFlag);
    this.enableAccessibility = (Boolean) enableAccessibility.or(defaultFlag);
    this.resolver = resolver;
    // The holder is read only when the flag is true, so an absent holder is never touched while
    // the flag is off.
    if ((Boolean) enableLifecycleMonitor.or(defaultFlag)) {
      ((ActivityLifecycleMonitor) lifecycleMonitorHolder.get()).registerWith(context);
    }
    this.defaults = ElementConverter2.legacyInstance;
    this.enableBorders = (Boolean) enableBorders.or(defaultFlag);
    ((Boolean) enableLegacy.or(defaultFlag)).booleanValue();
    CodecValue codecSet = (CodecValue) codecs.or(EmptyCodecs.EMPTY);
    this.enableShadows = (Boolean) enableShadows.or(defaultFlag);
    this.enableRipple = (Boolean) enableRipple.or(defaultFlag);
    this.enableAnimations = (Boolean) enableAnimations.or(defaultFlag);
  }

  @Override
  public final BaseTrackController createSharedComponent(ComponentContext context, CommandListener2 commandListener, ReferenceState2 referenceState) {
    DialogMessageType dialogType = (DialogMessageType) referenceState.getExtensions().getSubMessage(DialogMessageType.SUB_MESSAGE);
    // A missing dialog type extension is an error, while a missing message falls back to
    // AnnotationHolder.INSTANCE.
    if (dialogType == null) {
      throw new ElementsException2("Missing SharedComponentType extension");
    }
    UpbMessageWrapper message;
    if (referenceState.hasMessage()) {
      message = referenceState.getMessage();
    } else {
      message = AnnotationHolder.INSTANCE;
    }
    TransportProvider transport = commandListener.transport;
    TransportProvider fallback = TransportProvider.DEFAULT;
    // A listener with no transport uses TransportProvider.DEFAULT, so a tracker is always created.
    StateTracker stateTracker = (transport == null ? fallback : transport).createTracker();
    // The same tracker goes into both the callable behind trackingParams and the builder, so both
    // work with one tracker.
    ClickTrackingParams trackingParams = ClickTrackingParams.of(new DownloadsCallable(this, context, commandListener, dialogType, message, stateTracker, 4));
    FeatureBuilder builder = ComponentTypeFeature.createFeature(context);
    builder.setCommandListener(commandListener);
    builder.setTrackingParams(trackingParams);
    builder.setElementRegistry(elementRegistry);
    builder.setStateTracker(stateTracker);
    // Only some of the stored settings reach the builder directly. enableCache, enableScroll,
    // enableFocus, enableBorders, enableShadows, enableRipple, enableAnimations, dataSource,
    // valueProvider, actionHandler, componentConfig and defaults are not passed here, but the
    // callable receives this factory itself.
    builder.setEnablePrefetch(enablePrefetch);
    builder.setTemplateHolder(new TemplateHolder(dialogType, message));
    builder.setEnableHighlight(enableHighlight);
    builder.setStyleSource(this.styleSource);
    builder.setExecutor(executor);
    builder.setEnableSelection(enableSelection);
    builder.setEnableAccessibility(enableAccessibility);
    builder.setResolver(resolver);
    builder.setEnableDragDrop(enableDragDrop);
    return builder;
  }
}
