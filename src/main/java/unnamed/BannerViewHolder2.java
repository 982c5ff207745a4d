/*
 * Builds a banner panel around an inflated RelativeLayout and a CollapsedTextView controller, then
 * exposes that panel through the PanelRequest methods. The constructor pulls every dependency out
 * of ComposerDependencies. It hands them, together with the event loop, banner area, layout and
 * logger, to the controller, and then registers the controller with the event loop. hasBanner and
 * bind both read the ContentMessage2 extension of an entity: hasBanner only tests whether it is
 * present, while bind unpacks its payload and passes it to the same event loop object stored as
 * callbacks. The visibility methods all act on the one inflated layout.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import com.google.protobuf.GeneratedMessageLite;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.google.protobuf.ExtensionAccess;

public final class BannerViewHolder2 implements PanelRequest {
  /**
   * Holds the same object as the eventLoop constructor argument, typed as LiveChatUi; bind reports
   * unpacked payloads to it.
   */
  private final LiveChatUi callbacks;
  private RelativeLayout bannerView;
  private CollapsedTextView controller;

  public BannerViewHolder2(Context context,
                           TaskController eventLoop,
                           HeaderPanelView bannerArea,
                           ComposerDependencies deps,
                           InteractionLogger bannerLogger) {
    callbacks = eventLoop;
    if (bannerView == null) {
      // Inflated with no parent and not attached, so getView hands out a detached layout that the
      // caller must add to a hierarchy.
      bannerView = (RelativeLayout) LayoutInflater.from(context).inflate(2131624360, null, false);
      bannerView.setId(R.id.banner_viewholder);
    }
    if (controller == null) {
      RelativeLayout view = bannerView;
      // Every provided dependency is fetched in order and null-checked, including unused ones.
      Context depsContext = (Context) deps.context.get();
      depsContext.getClass();
      ((Context) deps.appContext.get()).getClass();
      Activity activity = (Activity) deps.activity.get();
      activity.getClass();
      ImageLoader imageLoader = (ImageLoader) deps.imageLoader.get();
      imageLoader.getClass();
      ((ComponentRegistry) deps.componentRegistry.get()).getClass();
      SpanSizeProvider spanSizeProvider = (SpanSizeProvider) deps.spanSizeProvider.get();
      spanSizeProvider.getClass();
      CommandRouter commandRouter = (CommandRouter) deps.commandRouter.get();
      commandRouter.getClass();
      ListenerHolder listenerHolder = (ListenerHolder) deps.listenerHolder.get();
      listenerHolder.getClass();
      TextParser textParser = (TextParser) deps.textParser.get();
      textParser.getClass();
      StyleResource styleResource = (StyleResource) deps.styleResource.get();
      styleResource.getClass();
      SessionController sessionController = (SessionController) deps.sessionController.get();
      sessionController.getClass();
      ItemAdapter itemAdapter = (ItemAdapter) deps.itemAdapter.get();
      itemAdapter.getClass();
      ObjectHolder objectHolder = (ObjectHolder) deps.objectHolder.get();
      objectHolder.getClass();
      MessageStore messageStore = (MessageStore) deps.messageStore.get();
      messageStore.getClass();
      TooltipController tooltipController = (TooltipController) deps.tooltipController.get();
      tooltipController.getClass();
      SpanUtils spanUtils = (SpanUtils) deps.spanUtils.get();
      spanUtils.getClass();
      InputPanelController inputPanelController = (InputPanelController) deps.inputPanelController.get();
      inputPanelController.getClass();
      // The two InstanceProvider values are passed through as they are, without get() or a null
      // check.
      InstanceProvider provider1 = deps.provider1;
      FilterRenderer filterRenderer = (FilterRenderer) deps.filterRenderer.get();
      filterRenderer.getClass();
      InstanceProvider provider2 = deps.provider2;
      Flags flags = (Flags) deps.flags.get();
      flags.getClass();
      Flags debugFlags = (Flags) deps.debugFlags.get();
      debugFlags.getClass();
      MentionHelper mentionHelper = (MentionHelper) deps.mentionHelper.get();
      mentionHelper.getClass();
      Clock5 clock = (Clock5) deps.clock.get();
      clock.getClass();
      InteractionTracker interactionTracker = (InteractionTracker) deps.interactionTracker.get();
      interactionTracker.getClass();
      EngagementTracker engagementTracker = (EngagementTracker) deps.engagementTracker.get();
      engagementTracker.getClass();
      ExperimentFlags experimentFlags = (ExperimentFlags) deps.experimentFlags.get();
      experimentFlags.getClass();
      Context context2 = (Context) deps.context2.get();
      context2.getClass();
      ((Context) deps.context3.get()).getClass();
      Flags overrideFlags = (Flags) deps.overrideFlags.get();
      overrideFlags.getClass();
      Flags defaultFlags = (Flags) deps.defaultFlags.get();
      defaultFlags.getClass();
      // The layout and the logger are null-checked last, just before the controller receives them.
      view.getClass();
      bannerLogger.getClass();
      // Argument order must match the CollapsedTextView constructor exactly. Several neighbouring
      // arguments share a type (Flags four times, Context twice), so swapping two of them would
      // still compile.
      controller = new CollapsedTextView(
          depsContext,
          activity,
          imageLoader,
          spanSizeProvider,
          commandRouter,
          listenerHolder,
          textParser,
          styleResource,
          sessionController,
          itemAdapter,
          objectHolder,
          messageStore,
          tooltipController,
          spanUtils,
          inputPanelController,
          provider1,
          filterRenderer,
          provider2,
          flags,
          debugFlags,
          mentionHelper,
          clock,
          interactionTracker,
          engagementTracker,
          experimentFlags,
          context2,
          overrideFlags,
          defaultFlags,
          eventLoop,
          bannerArea,
          view,
          bannerLogger);
      // Registration happens only after construction, so the event loop only ever sees a fully
      // built controller.
      eventLoop.register(controller);
    }
  }

  @Override
  public final boolean hasBanner(ToolbeltButton entityContext) {
    // A null entity, or one that lacks the extension, reports no banner.
    if (entityContext != null) {
      GeneratedExtension extension = ExtensionAccess.checkIsLite(ContentMessage2.sharedExtension);
      // Confirms through ExtensionAccess that the extension belongs to the entity's message type
      // before its presence is tested.
      ExtensionAccess.verifyExtensionContainingType(entityContext, extension);
      if (ExtensionAccess.hasField(entityContext, extension)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final ViewGroup getView() {
    return (ViewGroup) bannerView;
  }

  @Override
  public final void hide() {
    bannerView.setVisibility(8);
  }

  /**
   * Unlike hide and dismiss, this also drops every child view, so a later show displays an empty
   * layout unless children are added again.
   */
  @Override
  public final void clear() {
    bannerView.removeAllViews();
    bannerView.setVisibility(8);
  }

  /**
   * Makes the same visibility change as hide; neither method touches the children.
   */
  @Override
  public final void dismiss() {
    bannerView.setVisibility(8);
  }

  @Override
  public final void release() {}

  @Override
  public final void show() {
    bannerView.setVisibility(0);
  }

  @Override
  public final void bind(Object entity, SectionListContext relativeState, SectionNode direction) {
    if (entity != null) {
      GeneratedExtension generatedExtension = ExtensionAccess.checkIsLite(ContentMessage2.sharedExtension);
      ExtendableMessage entityState = (ExtendableMessage) entity;
      ExtensionAccess.verifyExtensionContainingType(entityState, generatedExtension);
      // getField yields null when the entity does not carry the extension; the extension's default
      // ContentMessage2 is then used instead.
      Object value = ExtensionAccess.getField(entityState, generatedExtension);
      ContentMessage2 event = (ContentMessage2) (value == null
          ? generatedExtension.getDefaultValue()
          : ExtensionAccess.fromFieldSetType(generatedExtension, value));
      EventPayloadMessage content = event.content;
      // A missing content message becomes EventPayloadMessage.DEFAULT_INSTANCE, so onInputReady
      // never receives null from here. An entity without the extension still triggers a call,
      // carrying the default payload.
      EventPayloadMessage entityType = content == null ? EventPayloadMessage.DEFAULT_INSTANCE : content;
      callbacks.onInputReady(entityType);
    }
  }
}
