/*
 * Creates component builders from component views, and reports component creation to a debugger
 * timeline. The constructor turns each optional flag into a primitive boolean that defaults to
 * false. It may also switch on the direct byte buffer allocator, register a lifecycle callback on
 * the hosting Activity, or register an activity monitor. createComponentBuilder reads the
 * ComponentType extension from the view and shares one state tracker between a
 * ComponentCreationTask and the returned builder, which also receives the stored flags and
 * collaborators. reportTimelineEvent finishes a tracker and, when tracking params exist, sends a
 * serialized creation event through the debugger client.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import com.facebook.litho.ComponentContext;
import com.google.common.base.Optional;
import com.google.protobuf.Timestamp;

import io.reactivex.Maybe;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.interfaces.Component;
import com.google.android.libraries.elements.interfaces.ComponentConfig;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class ComponentFactory4 implements ComponentBuilderFactory {
  public final boolean tracingEnabled;
  public final Optional componentProvider;
  private final boolean logEnabled;
  private final BaseTrackController headerController;
  private final boolean fallbackEnabled;
  private final boolean sharedLayoutEnabled;
  /**
   * Volatile, so a replacement written on one thread is visible to readers on other threads; the
   * constructor may reset it to absent.
   */
  public volatile Optional secondaryModel;
  private final boolean asyncEnabled;
  public final boolean strictModeEnabled;
  private final boolean debugEnabled;
  public final Lazy timelineProvider;
  public final Renderer renderer;
  public final ElementsLogger eventSink;
  public final ElementConverter2 logSettings;
  public final Provider debuggerProvider;
  public final boolean prefetchEnabled;
  public final boolean diffEnabled;
  public final boolean strippedTemplateFallbackEnabled;
  public final LayoutInfoProvider templateManager;
  public final boolean metricsEnabled;
  public final java.util.Optional clickListener;
  public final Provider dispatcherProvider;
  public final boolean memoryPressureAwarenessEnabled;
  public final ComponentConfig componentConfig;
  public volatile Optional primaryModel;
  private final boolean lifecycleAware;
  public final boolean profilingEnabled;

  public ComponentFactory4(
      Optional componentProvider,
      ElementsLogger eventSink,
      LayoutInfoProvider templateManager,
      Provider debuggerProvider,
      Renderer renderer,
      BaseTrackController headerController,
      java.util.Optional logEnabled,
      java.util.Optional fallbackEnabled,
      Optional primaryModel,
      java.util.Optional profilingEnabled,
      java.util.Optional tracingEnabled,
      Lazy timelineProvider,
      java.util.Optional sharedLayoutEnabled,
      java.util.Optional asyncEnabled,
      java.util.Optional activityMonitorEnabled,
      java.util.Optional activityMonitor,
      Context context,
      java.util.Optional componentConfig,
      java.util.Optional directByteBufferEnabled,
      java.util.Optional prefetchEnabled,
      java.util.Optional debugEnabled,
      java.util.Optional clickListener,
      java.util.Optional strictModeEnabled,
      java.util.Optional memoryPressureAwarenessEnabled,
      Optional secondaryModel,
      java.util.Optional ignoredFlag,
      java.util.Optional strippedTemplateFallbackEnabled,
      java.util.Optional metricsEnabled,
      java.util.Optional diffEnabled,
      java.util.Optional lifecycleAware,
      java.util.Optional logSettings,
      Provider dispatcherProvider) {

    // Runs before any field is assigned, and switches the allocator on through UpbArena.
    if ((Boolean) directByteBufferEnabled.orElse(Boolean.FALSE)) {
      UpbArena.jniEnableDirectByteBufferAllocator();
    }

    this.componentProvider = componentProvider;
    this.eventSink = eventSink;
    this.templateManager = templateManager;
    // Every empty flag Optional becomes false, so later code reads plain booleans and never checks
    // for absence.
    this.logEnabled = (Boolean) logEnabled.orElse(Boolean.FALSE);
    this.fallbackEnabled = (Boolean) fallbackEnabled.orElse(Boolean.FALSE);
    this.debugEnabled = (Boolean) debugEnabled.orElse(Boolean.FALSE);
    // The supplier is only invoked when no config was passed in.
    this.componentConfig = (ComponentConfig) componentConfig.orElseGet(new ConstantSupplierFactory(5));
    this.debuggerProvider = debuggerProvider;
    this.renderer = renderer;

    this.lifecycleAware = (Boolean) lifecycleAware.orElse(Boolean.FALSE);
    this.primaryModel = primaryModel;
    this.secondaryModel = secondaryModel;

    // Both lookups unwrap the same context. Registration happens only when an Application and an
    // Activity are both found; otherwise the models stay exactly as passed in.
    if (this.lifecycleAware) {
      Application app = findApplication(context);
      if (app != null) {
        Activity activity = findActivity(context);
        if (activity != null) {
          if (activity.isDestroyed() || activity.isFinishing()) {
            // The activity can no longer deliver lifecycle callbacks, so skip the registration.
            this.primaryModel = Optional.absent();
            this.secondaryModel = Optional.absent();
          } else {
            // The callback receives this factory, the activity and the application it is
            // registered on.
            Application.ActivityLifecycleCallbacks lifecycleCallback =
                new ActivityLifecycleCleanup(this, activity, app, 1);
            app.registerActivityLifecycleCallbacks(lifecycleCallback);
          }
        }
      }
    }

    this.profilingEnabled = (Boolean) profilingEnabled.orElse(Boolean.FALSE);
    this.tracingEnabled = (Boolean) tracingEnabled.orElse(Boolean.FALSE);
    this.timelineProvider = timelineProvider;
    this.sharedLayoutEnabled = (Boolean) sharedLayoutEnabled.orElse(Boolean.FALSE);
    this.asyncEnabled = (Boolean) asyncEnabled.orElse(Boolean.FALSE);
    this.headerController = headerController;

    // The monitor Optional is read only when this flag is true; if the flag is true but the
    // monitor is empty, get throws NoSuchElementException.
    if ((Boolean) activityMonitorEnabled.orElse(Boolean.FALSE)) {
      ((ActivityLifecycleMonitor) activityMonitor.get()).registerWith(context);
    }
    this.logSettings = ElementConverter2.of((Boolean) logSettings.orElse(Boolean.FALSE));
    this.prefetchEnabled = (Boolean) prefetchEnabled.orElse(Boolean.FALSE);
    this.clickListener = clickListener;
    this.strictModeEnabled = (Boolean) strictModeEnabled.orElse(Boolean.FALSE);
    this.memoryPressureAwarenessEnabled = (Boolean) memoryPressureAwarenessEnabled.orElse(Boolean.FALSE);
    ((Boolean) ignoredFlag.orElse(Boolean.FALSE)).booleanValue();
    this.strippedTemplateFallbackEnabled = (Boolean) strippedTemplateFallbackEnabled.orElse(Boolean.FALSE);
    this.metricsEnabled = (Boolean) metricsEnabled.orElse(Boolean.FALSE);
    this.diffEnabled = (Boolean) diffEnabled.orElse(Boolean.FALSE);
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Unwraps ContextWrapper layers until an Activity is reached. For example, a theme wrapper
   * around an Activity yields that Activity, and an Application context yields null.
   */
  static Activity findActivity(Context context) {
    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
      Context baseContext = ((ContextWrapper) context).getBaseContext();
      // Stop when there is no further base context to unwrap.
      if (baseContext == null || baseContext == context) {
        break;
      }
      context = baseContext;
    }

    return context instanceof Activity ? (Activity) context : null;
  }

  /**
   * Stops unwrapping at the first Activity, Application or Service, because each of these can
   * supply its Application directly.
   */
  static Application findApplication(Context context) {
    while (context instanceof ContextWrapper
        && !(context instanceof Activity)
        && !(context instanceof Application)
        && !(context instanceof Service)) {
      Context baseContext = ((ContextWrapper) context).getBaseContext();

      // Stop when there is no further base context to unwrap.
      if (baseContext == null || baseContext == context) {
        break;
      }
      context = baseContext;
    }

    // Any other context, including a wrapper whose base was null, falls back to
    // getApplicationContext; a null context or a non-Application result returns null.
    return context instanceof Application
        ? (Application) context
        : context instanceof Activity
            ? ((Activity) context).getApplication()
            : context instanceof Service
                ? ((Service) context).getApplication()
                : (context != null && context.getApplicationContext() instanceof Application
                    ? (Application) context.getApplicationContext()
                    : null);
  }

  /** Reports a timeline event with the created component and its tracking parameters. */
  public final void reportTimelineEvent(
      StateTracker interactionsBinder,
      TrackingTarget trackingParams,
      Component component,
      ReferenceState2 componentView,
      CommandListener2 componentArgs) {
    // The tracker is finished even when no event is sent, because the null check on trackingParams
    // comes after this call.
    interactionsBinder.finish();
    if (trackingParams != null) {
      GeneratedMessageLite.Builder creationRef = ComponentRef2.DEFAULT_INSTANCE.newBuilderForType();
      // copyOnWrite precedes every direct write to the builder's instance, here and for each later
      // field.
      BuilderAccess.copyOnWrite(creationRef);
      ComponentRef2 componentRef = (ComponentRef2) BuilderAccess.instance(creationRef);
      componentRef.target = trackingParams;
      // Bit 1 of index records that target is set; bit 2 below records the descriptor.
      componentRef.index |= 1;
      if (componentView != null) {
        // Debug info is only gathered when a view exists, and it is attached only when the builder
        // returns non-null.
        ComponentDebugInfo debuggerInfo = DebuggerUtils.buildDebuggerInfo(componentView,
            BinaryProvider.fromBytes(component.debugLatestModel()),
            component.latestSubscriptionConfig(), componentArgs.debugContext,
            logSettings);
        if (debuggerInfo != null) {
          BuilderAccess.copyOnWrite(creationRef);
          ComponentRef2 componentRefBuilder = (ComponentRef2) BuilderAccess.instance(creationRef);
          componentRefBuilder.descriptor = debuggerInfo;
          componentRefBuilder.index |= 2;
        }
      }
      // The client is fetched from the provider on each event rather than being held by the
      // factory.
      DebuggerClient debuggerClient = (DebuggerClient) debuggerProvider.get();

      GeneratedMessageLite.Builder networkEvent = OneofHolder3.DEFAULT_INSTANCE.newBuilderForType();
      Timestamp currentTs = DebuggerUtils.buildCurrentTimestamp();
      BuilderAccess.copyOnWrite(networkEvent);
      OneofHolder3 timestampEventBuilder = (OneofHolder3) BuilderAccess.instance(networkEvent);
      // getClass throws NullPointerException on a null timestamp before the field is assigned; the
      // same check guards the built component ref below.
      currentTs.getClass();
      timestampEventBuilder.extra = currentTs;
      // Bit 1 of c marks extra as set.
      timestampEventBuilder.c |= 1;

      BuilderAccess.copyOnWrite(networkEvent);
      OneofHolder3 creationEventBuilder = (OneofHolder3) BuilderAccess.instance(networkEvent);
      ComponentRef2 componentProto2 = (ComponentRef2) creationRef.build();
      componentProto2.getClass();
      creationEventBuilder.d = componentProto2;
      // The component ref goes into the oneof field d, and number records which oneof case is
      // active.
      creationEventBuilder.number = 3;

      // The event holds the current timestamp and the component reference, and is serialized to
      // bytes before it is sent.
      debuggerClient.sendTimelineEvent(((OneofHolder3) networkEvent.build()).toByteArray());
    }
  }

  /**
   * Creates a component builder for a component given a component view.
   *
   * @param componentArgs the args used to construct the component
   * @param pathView the component view to create the component from
   */
  @Override
  public final ComponentBuilder createComponentBuilder(
      ComponentContext componentType,
      CommandListener2 componentArgs,
      ReferenceState2 pathView) {
    ExtensibleMessage pathMessage = pathView.getMessage();
    GeneratedExtension componentTypeExtension = TabMessageType.EXTENSION;
    // The check reads the extension from the message fetched here, and the extension is fetched
    // from the view a second time below.
    if (!pathMessage.hasExtension(componentTypeExtension)) {
      throw new ComponentException("Missing ComponentType extension");
    }
    TabMessageType componentMessage =
        (TabMessageType) pathView.getMessage().getExtension(componentTypeExtension);
    ExtensibleMessage componentContext;
    // A view without a context gets the shared empty message, so later code always has a non-null
    // context.
    if (pathView.hasContext()) {
      componentContext = pathView.getContext();
    } else {
      componentContext = EmptyMessages.EMPTY;
    }

    TransportProvider trackerProvider = componentArgs.trackerProvider;
    // Falls back to the default provider when the args carry none. One tracker is created per call
    // and passed to both the creation task and the builder.
    StateTracker interactionsBinder =
        (trackerProvider == null ? TransportProvider.DEFAULT : trackerProvider).create();
    // The creation task captures this factory and every per-call input, and
    // ClickTrackingParams.from wraps it as the builder's component source.
    ClickTrackingParams creationSource =
        ClickTrackingParams.from(
            new ComponentCreationTask(
                this,
                componentType,
                componentArgs,
                componentMessage,
                componentContext,
                interactionsBinder,
                pathView));

    ElementsComponentBuilder builder = ComponentTypeFeature.createFeature(componentType);
    builder.setComponentArgs(componentArgs);
    builder.setComponentSource(creationSource);
    builder.setEventSink(eventSink);
    builder.setStateTracker(interactionsBinder);
    builder.setFallbackEnabled(fallbackEnabled);
    // The template holder pairs the extension payload with the context chosen above.
    builder.setTemplateHolder(new TemplateHolder(componentMessage, componentContext));
    builder.setLogEnabled(logEnabled);
    builder.setRenderer(this.renderer);
    builder.setDebuggerProvider(debuggerProvider);
    builder.setSharedLayoutEnabled(sharedLayoutEnabled);
    builder.setAsyncEnabled(asyncEnabled);
    builder.setHeaderController(headerController);
    builder.setDebugEnabled(debugEnabled);

    return builder;
  }
}
