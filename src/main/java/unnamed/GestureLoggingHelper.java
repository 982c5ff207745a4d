/*
 * Logs gesture and impression interactions through LayersInteractionLogger instances. The
 * constructor picks the main logger once from one of two providers, and both logging methods check
 * it for null before use. logGesture maps a gesture type to a swipe or automated gesture on the
 * swipe element and flushes. logImpression logs the impression element on a second logger from
 * visualElements, builds a CommandProto that carries the session id only when that logger exists,
 * and passes the proto to the main logger when starting the interaction.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class GestureLoggingHelper implements ReelRenderer2 {
  public final LayersInteractionLogger interactionLogger;
  private final LayersInteractionLoggerProvider visualElements;
  private final Optional optionalTarget;
  private final VisualElementWrapper swipeElement;
  private final VisualElementWrapper impressionElement;

  public GestureLoggingHelper(
      Provider defaultProvider,
      Optional optionalProvider,
      LayersInteractionLoggerProvider visualElements,
      ExperimentFlags flags,
      Optional optionalTarget) {
    // When the flag is on and the optional provider is present, that provider supplies the logger;
    // otherwise the default provider does.
    this.interactionLogger =
        (flags.getBooleanFlag(45873400L, false) && optionalProvider.isPresent())
            ? (LayersInteractionLogger)
                ((Provider) optionalProvider.get()).get()
            : (LayersInteractionLogger) defaultProvider.get();

    this.visualElements = visualElements;
    this.optionalTarget = optionalTarget;
    // Both elements are built once and reused by every call; the swipe element serves swipe
    // gestures, automated gestures and the interaction start alike.
    this.swipeElement = new VisualElementWrapper(StringResources.createVeType(147225));
    this.impressionElement = new VisualElementWrapper(StringResources.createVeType(148565));
  }

  @Override
  public void logGesture(Object gestureResult, int gestureType) {
    LayersInteractionLogger interactionLogger = this.interactionLogger;
    if (interactionLogger != null) {
      // Type 0 logs a swipe and types 2, 3 and 4 log an automated gesture; any other type logs
      // nothing, but the logger is flushed anyway.
      switch (gestureType) {
        case 0:
          VisualElementWrapper swipeElement = this.swipeElement;
          interactionLogger.logGestureEvent(
              InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_SWIPE, swipeElement, null);
          break;
        case 2:
        case 3:
        case 4:
          VisualElementWrapper swipeElement2 = this.swipeElement;
          interactionLogger.logGestureEvent(
              InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_AUTOMATED, swipeElement2, null);
          break;
        default:
      }
      interactionLogger.flush();
    }
  }

  @Override
  public void logImpression(Object template) {
    // Starts from an empty CommandProto builder so the interaction can begin even when no
    // extension is attached below.
    GeneratedMessageLite.ExtendableBuilder reelSequenceExtensionProto =
        (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
    LayersInteractionLogger layersInteractionLogger = visualElements.getLayersInteractionLogger();
    if (layersInteractionLogger != null) {
      VisualElementWrapper visualElement = this.impressionElement;
      layersInteractionLogger.attachVisualElement(visualElement);
      layersInteractionLogger.logVisualElementImpression(visualElement, null);
      GeneratedExtension extensionKey = ExtensionType.DEFAULT_KEY;
      ExtensionMessageBuilder builder =
          ExtensionMessage.defaultInstance.newBuilderForType();
      String loggingSessionId = layersInteractionLogger.getLoggingSessionId();
      // copyOnWrite gives the builder its own message instance before each direct field write, so
      // the writes never touch the shared default instance.
      BuilderAccess.copyOnWrite(builder);

      ExtensionMessage extensionMessage = (ExtensionMessage) BuilderAccess.instance(builder);
      // getClass() throws NullPointerException for a null session id before any field is set.
      loggingSessionId.getClass();
      // Each field write also sets its presence bit: 1 for the session id, 2 for the element id,
      // which equals the id used for impressionElement.
      extensionMessage.bitField0_ |= 1;
      extensionMessage.sessionId = loggingSessionId;

      BuilderAccess.copyOnWrite(builder);
      ExtensionMessage extensionMessage2 = (ExtensionMessage) BuilderAccess.instance(builder);
      extensionMessage2.bitField0_ |= 2;
      extensionMessage2.elementId = 148565;

      // The extension is set only in this branch; without the second logger the proto passed to
      // startInteraction stays empty.
      reelSequenceExtensionProto.setExtension(extensionKey, (ExtensionMessage) builder.build());
    }
    LayersInteractionLogger layersInteractionLogger2 = interactionLogger;
    if (layersInteractionLogger2 != null) {
      layersInteractionLogger2.startInteraction(
          StringResources.createDefaultVeType(147036),
          SurfaceMode.OVERLAY,
          (CommandProto) reelSequenceExtensionProto.build());
      VisualElementWrapper visualElement2 = this.swipeElement;
      layersInteractionLogger2.attachVisualElement(visualElement2);
      layersInteractionLogger2.logVisualElementImpression(visualElement2, null);
      optionalTarget.isPresent();
    }
  }
}
