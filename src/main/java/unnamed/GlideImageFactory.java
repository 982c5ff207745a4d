/*
 * Builds a GlideImageComponent from a Page element and shared GlideImageOptions, and rejects any
 * element without an image. Element fields and option values are copied onto the component's
 * props. The builder's requiredProps bits 0 to 5 are each set right after their prop is assigned.
 * A load callback is created only when network loading is not skipped. primaryImage comes from the
 * property map's name entry, and the tap and regular commands are converted through a
 * MediaPlayerBridge before the builder is returned.
 */
package unnamed;

import com.facebook.litho.ComponentContext;


import java.util.BitSet;
import java.util.List;

public final class GlideImageFactory implements ComponentFactory5 {
  public final GlideImageOptions options;

  public GlideImageFactory(GlideImageOptions options) {
    this.options = options;
  }

  @Override
  public final BaseTrackController createComponent(
      ComponentContext context,
      CommandListener2 elementContext,
      Object elementData,
      String rawElementKey,
      UpbMessageWrapper componentDataMap,
      ChainedProcessor sidecarHandler,
      List nativeDivSpecs) {
    Page elementFragment = (Page) elementData;
    // An element without an image throws before any component is created.
    if (!elementFragment.hasImage()) {
      throw new ElementsException2("ImageType.image missing");
    }

    GlideImageOptions options = this.options;
    SectionList imageSources = elementFragment.getImage();

    GlideImageComponent newComponent = new GlideImageComponent();
    RootLayer builder = new RootLayer(context, newComponent);
    GlideImageComponent component = builder.component;
    component.imageData = elementFragment;
    BitSet requiredProps = builder.requiredProps;
    requiredProps.set(3);
    component.propertySet = componentDataMap;
    requiredProps.set(5);
    // Local copies of skipNetworkLoad and errorReporter are kept for the callback decision and the
    // MediaPlayerBridge below.
    boolean skipNetworkLoad = component.skipNetworkLoad = options.skipNetworkLoad;
    component.scaleOnLoad = options.scaleOnLoad;
    component.showOverlay = options.showOverlay;
    component.imageSources = imageSources;
    requiredProps.set(0);
    ElementsLogger errorReporter = component.errorReporter = options.errorReporter;
    requiredProps.set(4);
    component.logMissingSource = options.logMissingSource;
    component.lazyLoad = options.lazyLoad;
    // Placeholder and error sources stay null unless the element has them.
    if (elementFragment.hasPlaceholder()) {
      component.placeholderSources = elementFragment.getPlaceholder();
    }
    if (elementFragment.hasError()) {
      component.errorSources = elementFragment.getError();
    }
    CommandConverter2 errorContext = options.imageOptions;
    component.visibilityTracker = options.visibilityTracker;
    MediaPlayerBridge logger = new MediaPlayerBridge(errorReporter);

    // A callback is created only when loading from the network. With skipNetworkLoad,
    // resolveImageResults builds one at render time instead, and a null result leaves the prop
    // unset.
    if (!skipNetworkLoad) {
      ImageLoadCallback loadCallback =
          AdFeatureFlags.createLoadCallback(elementFragment, logger, elementContext, errorContext);
      if (loadCallback != null) {
        component.loadCallback = loadCallback;
      }
    }

    ElementsDrawableOptions styleConfig = options.styleConfig;
    float cornerRadius = options.cornerRadius;
    component.scaleType = elementFragment.getScaleType();
    component.fitMode = elementFragment.getFitMode();
    component.elementContext = elementContext;
    component.cornerRadius = cornerRadius;
    component.styleConfig = styleConfig;
    // primaryImage stays null when there is no property map. It is true only when the map's name
    // entry equals "primary_image".
    if (componentDataMap != null) {
      PropertyKey nameKey = ChipMessageType.PROPERTY_KEY;
      component.primaryImage =
          componentDataMap.hasValue(nameKey)
              && ((ChipMessageType) componentDataMap.getValue(nameKey)).hasName()
              && ((ChipMessageType) componentDataMap.getValue(nameKey)).getName().equals("primary_image");
    }
    SychedTextLine mediaHandler = options.mediaHandler;
    component.actionHandler = options.actionHandler;
    requiredProps.set(1);
    component.mediaHandler = mediaHandler;
    requiredProps.set(2);
    component.imageOptions = errorContext;
    // Each command is converted through the bridge with elementContext. A missing command leaves
    // its prop null.
    if (elementFragment.hasTapCommand()) {
      CommandProto tapCommand =
          logger
              .convertCommand(
                  elementFragment.getTapCommand(),
                  elementContext)
              .toCommand();
      component.tapCommand = tapCommand;
    }
    if (elementFragment.hasCommand()) {
      CommandProto command =
          logger
              .convertCommand(
                  elementFragment.getCommand(),
                  elementContext)
              .toCommand();
      component.command = command;
    }
    return builder;
  }
}
