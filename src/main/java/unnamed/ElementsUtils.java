/*
 * Static helpers for the element renderer: reporting unimplemented paint-unit features, converting
 * styled Android text into an AnnotatedText proto, and wrapping an acquisition record in nested
 * protos for a flow event. They also dispatch optional commands from a CommandSet and choose a
 * dark-mode value from the theme. Proto messages are built through GeneratedMessageLite builders
 * whose instance fields are written directly, and every such write is preceded by
 * BuilderAccess.copyOnWrite. Nothing is cached between calls; the only outside state read is the
 * context's theme and configuration and the experiment flags passed in.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Size;
import android.util.TypedValue;

import com.google.android.libraries.multiplatform.elements.ElementsServices;

import java.util.OptionalInt;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class ElementsUtils {

  public ElementsUtils() {}

  /**
   * Reports through ExceptionLogger as an internal error and returns normally, so no exception
   * reaches the caller.
   */
  public static void logPaintUnitNotImplemented(ElementsServices gelServices) {
    ExceptionLogger.logException(
        LogType.LOG_TYPE_INTERNAL_ERROR,
        new UnsupportedOperationException("createPaintUnit not implemented"),
        gelServices.getMeasureCache());
  }

  public static void logSkipApplyTypeExtensionNotImplemented(ElementsServices gelServices) {
    ExceptionLogger.logException(
        LogType.LOG_TYPE_INTERNAL_ERROR,
        new UnsupportedOperationException(
            "createPaintUnitForSkipApplyTypeExtension not implemented"),
        gelServices.getMeasureCache());
  }

  /**
   * Every call throws UnsupportedOperationException; neither this method nor the fallback ever
   * returns a Size.
   */
  public static Size getUnsupportedSize() {
    throw new UnsupportedOperationException("Not implemented");
  }

  public static Size getUnsupportedSizeFallback() {
    throw new UnsupportedOperationException("Not implemented");
  }

  /**
   * Pairs with clearDefaultFlags, which clears the same DEFAULT_FLAGS.
   */
  public static void applyDefaultFlags(StartLifecycleEvent event) {
    event.applyFlags(StartLifecycleEvent.DEFAULT_FLAGS);
  }

  public static void clearDefaultFlags(StartLifecycleEvent event) {
    event.clearFlags(StartLifecycleEvent.DEFAULT_FLAGS);
  }

  /**
   * Copies the text, then turns each StyleSpan or UnderlineSpan into a style run and each URLSpan
   * into a link, each holding its start index and length in characters. Other span types are
   * skipped. For example, Hello world with bold on world gives a run with startIndex 6 and length
   * 5. Runs and links keep the order that getSpans returns.
   */
  public static AnnotatedText convertSpannedToProto(Spanned spanned) {
    GeneratedMessageLite.Builder at = AnnotatedText.DEFAULT_INSTANCE.newBuilderForType();
    String spannableString = spanned.toString();
    // copyOnWrite comes before every direct write to the builder's instance so the builder holds
    // its own writable copy, and a message already built from it is not changed.
    BuilderAccess.copyOnWrite(at);
    AnnotatedText annotatedText = (AnnotatedText) BuilderAccess.instance(at);
    spannableString.getClass();
    // Setting bit 1 of bitField0 marks content as present. Each field below is likewise written
    // together with its presence bit.
    annotatedText.bitField0 |= 1;
    annotatedText.content = spannableString;

    Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
    for (Object spanObject : spans) {
      int strStart = spanned.getSpanStart(spanObject);
      // Length is end minus start, so a span over characters 6 to 11 gives 5.
      int strLen = spanned.getSpanEnd(spanObject) - strStart;

      if (spanObject instanceof StyleSpan) {
        StyleSpan styleSpan = (StyleSpan) spanObject;
        GeneratedMessageLite.Builder style = ElementMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(style);
        ElementMessage text = (ElementMessage) BuilderAccess.instance(style);
        text.b |= 1;
        text.startIndex = strStart;
        BuilderAccess.copyOnWrite(style);
        ElementMessage text2 = (ElementMessage) BuilderAccess.instance(style);
        text2.b |= 2;
        text2.length = strLen;

        // Bold writes fontWeight 7 and c 8, italic sets bit 512 of b and italic, and bold-italic
        // does both. Any other style, such as NORMAL, leaves only the range, and the run is still
        // added.
        switch (styleSpan.getStyle()) {
          case Typeface.BOLD:
            BuilderAccess.copyOnWrite(style);
            ElementMessage text3 = (ElementMessage) BuilderAccess.instance(style);
            text3.fontWeight = 7;
            text3.c = 8;
            break;
          case Typeface.ITALIC:
            BuilderAccess.copyOnWrite(style);
            ElementMessage text4 = (ElementMessage) BuilderAccess.instance(style);
            text4.b |= 512;
            text4.italic = true;
            break;
          case Typeface.BOLD_ITALIC:
            BuilderAccess.copyOnWrite(style);
            ElementMessage text5 = (ElementMessage) BuilderAccess.instance(style);
            text5.fontWeight = 7;
            text5.c = 8;
            BuilderAccess.copyOnWrite(style);
            ElementMessage text6 = (ElementMessage) BuilderAccess.instance(style);
            text6.b |= 512;
            text6.italic = true;
            break;
          default:
            // ignore
        }

        at.addStyleRun(style);
      } else if (spanObject instanceof URLSpan) {
        URLSpan urlSpan = (URLSpan) spanObject;
        GeneratedMessageLite.ExtendableBuilder textLink =
            (GeneratedMessageLite.ExtendableBuilder) UrlSpanMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(textLink);
        UrlSpanMessage text = (UrlSpanMessage) BuilderAccess.instance(textLink);
        text.bitField0 |= 1;
        text.startIndex = strStart;
        BuilderAccess.copyOnWrite(textLink);
        UrlSpanMessage text2 = (UrlSpanMessage) BuilderAccess.instance(textLink);
        text2.bitField0 |= 2;
        text2.length = strLen;

        GeneratedMessageLite.ExtendableBuilder command =
            (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();

        GeneratedMessageLite.GeneratedExtension description =
            CommandExtensionMessage.COMMAND_EXTENSION;
        GeneratedMessageLite.Builder commandExtension =
            CommandExtensionMessage.DEFAULT_INSTANCE.newBuilderForType();

        String url =
            urlSpan.getURL();
        BuilderAccess.copyOnWrite(commandExtension);
        CommandExtensionMessage text3 =
            (CommandExtensionMessage) BuilderAccess.instance(commandExtension);
        // A URLSpan with a null URL throws NullPointerException here, ending the whole conversion.
        url.getClass();
        text3.c |= 1;
        text3.url = url;

        // The URL travels inside the command as its COMMAND_EXTENSION extension, and that command
        // is then set on the link with bit 4.
        command.setExtension(description, (CommandExtensionMessage) commandExtension.build());

        BuilderAccess.copyOnWrite(textLink);
        UrlSpanMessage text4 = (UrlSpanMessage) BuilderAccess.instance(textLink);
        CommandProto command2 = (CommandProto) command.build();
        command2.getClass();
        text4.command = command2;
        text4.bitField0 |= 4;

        BuilderAccess.copyOnWrite(at);
        AnnotatedText annotatedText2 = (AnnotatedText) BuilderAccess.instance(at);
        UrlSpanMessage text5 = (UrlSpanMessage) textLink.build();
        text5.getClass();
        // Links go straight into the AnnotatedText's list once it is made mutable, while style
        // runs go through the builder's addStyleRun.
        annotatedText2.ensureLinksIsMutable();
        annotatedText2.links.add(text5);
      } else if (spanObject instanceof UnderlineSpan) {
        GeneratedMessageLite.Builder styleBuilder = ElementMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(styleBuilder);
        ElementMessage style = (ElementMessage) BuilderAccess.instance(styleBuilder);
        style.b |= 1;
        style.startIndex = strStart;
        BuilderAccess.copyOnWrite(styleBuilder);
        ElementMessage style2 = (ElementMessage) BuilderAccess.instance(styleBuilder);
        style2.b |= 2;
        style2.length = strLen;
        BuilderAccess.copyOnWrite(styleBuilder);
        ElementMessage style3 = (ElementMessage) BuilderAccess.instance(styleBuilder);
        // Underline is decoration 2, with bit 256 of b marking it present; it carries no font
        // weight or italic setting.
        style3.decoration = 2;
        style3.b |= 256;
        at.addStyleRun(styleBuilder);
      }
    }

    return (AnnotatedText) at.build();
  }

  /**
   * Builds a TitledRecord, wraps it in a TitledRecordEnvelope and then a TitledContainer, and puts
   * that container into a copy of payloadToMerge. It sets the result as ExtendedVideoDetails.stats
   * and sends it as a FlowEvent payload. payloadToMerge itself stays unchanged, because only a
   * builder made from it is edited.
   */
  public static void sendYpcAcquisitionFlow(
      FlowSender logger,
      AcquisitionPayload payloadToMerge,
      int sessionId,
      int contentType,
      String title,
      String subtitle) {
    // Construct TitledRecord
    GeneratedMessageLite.Builder recordBuilder = TitledRecord.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(recordBuilder);
    TitledRecord record = (TitledRecord) BuilderAccess.instance(recordBuilder);
    // contentType is stored one lower than given, so 3 is written as 2. It is written even when
    // title and subtitle are absent.
    record.contentType = contentType - 1;
    record.bitField0 |= 2;
    // A null or empty title is left unset and its bit 4 stays clear; the subtitle follows the same
    // rule with bit 8.
    if (title != null && !title.isEmpty()) {
      BuilderAccess.copyOnWrite(recordBuilder);
      TitledRecord titledRecord = (TitledRecord) BuilderAccess.instance(recordBuilder);
      titledRecord.bitField0 |= 4;
      titledRecord.title = title;
    }
    // Add subtitle if available
    if (subtitle != null && !subtitle.isEmpty()) {
      BuilderAccess.copyOnWrite(recordBuilder);
      TitledRecord titledRecord = (TitledRecord) BuilderAccess.instance(recordBuilder);
      titledRecord.bitField0 |= 8;
      titledRecord.subtitle = subtitle;
    }

    // Create TitledContainer to hold the record
    GeneratedMessageLite.Builder containerBuilder = TitledContainer.DEFAULT_INSTANCE.newBuilderForType();
    GeneratedMessageLite.Builder envelopeBuilder = TitledRecordEnvelope.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(envelopeBuilder);
    TitledRecordEnvelope titledRecordEnvelope = (TitledRecordEnvelope) BuilderAccess.instance(envelopeBuilder);
    TitledRecord message = (TitledRecord) recordBuilder.build();
    message.getClass();
    titledRecordEnvelope.record = message;
    titledRecordEnvelope.bitField0 |= 1;
    BuilderAccess.copyOnWrite(containerBuilder);
    TitledContainer containerToIncludeProto = (TitledContainer) BuilderAccess.instance(containerBuilder);
    TitledRecordEnvelope message2 = (TitledRecordEnvelope) envelopeBuilder.build();
    message2.getClass();
    containerToIncludeProto.content = message2;
    // contentCase 1 selects the envelope as the container's content.
    containerToIncludeProto.contentCase = 1;

    // Package container into AcquisitionPayload
    TitledContainer message3 = (TitledContainer) containerBuilder.build();
    GeneratedMessageLite.Builder newPayload = payloadToMerge.toBuilder();
    BuilderAccess.copyOnWrite(newPayload);
    AcquisitionPayload containerToMerge = (AcquisitionPayload) BuilderAccess.instance(newPayload);
    message3.getClass();
    containerToMerge.container = message3;
    containerToMerge.bitField0 |= 2;

    // Package AcquisitionPayload into VideoDetails
    GeneratedMessageLite.Builder newVideoDetails = ExtendedVideoDetails.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(newVideoDetails);
    ExtendedVideoDetails videoDetailsContainer = (ExtendedVideoDetails) BuilderAccess.instance(newVideoDetails);
    AcquisitionPayload message4 = (AcquisitionPayload) newPayload.build();
    message4.getClass();
    videoDetailsContainer.stats = message4;
    videoDetailsContainer.status |= 1073741824;

    // Finally, construct the flow event
    ExtendedVideoDetails message5 = (ExtendedVideoDetails) newVideoDetails.build();
    // The session id is passed one lower, so 5 becomes 4, while 47 is passed as given.
    FlowEvent flowEvent = new FlowEvent(sessionId - 1, 47);
    flowEvent.payload = message5;
    logger.send(flowEvent, FlowTypes.FLOW_TYPE_YPC_ACQUISITION);
  }

  /**
   * Each dispatch helper checks one presence bit of b and sends one field: bit 2 sends second, bit
   * 4 third, bit 1 first, bit 8 fourth. When the bit is set but the field is null, the default
   * CommandProto is sent instead. When the bit is clear, nothing is dispatched.
   */
  public static void dispatchPrimaryCommand(CommandRouter router, CommandSet commandSet) {
    if ((commandSet.b & 2) != 0) {
      CommandProto command = commandSet.second;
      if (command == null) {
        command = CommandProto.DEFAULT_INSTANCE;
      }
      router.dispatch(command);
    }
  }

  public static void dispatchSecondaryCommand(CommandRouter router, CommandSet commandSet) {
    if ((commandSet.b & 4) != 0) {
      CommandProto command = commandSet.third;
      if (command == null) {
        command = CommandProto.DEFAULT_INSTANCE;
      }
      router.dispatch(command);
    }
  }

  public static void dispatchTertiaryCommand(CommandRouter router, CommandSet commandSet) {
    // This one reads bit 1 and the first field, not the third.
    if ((commandSet.b & 1) != 0) {
      CommandProto command = commandSet.first;
      if (command == null) {
        command = CommandProto.DEFAULT_INSTANCE;
      }
      router.dispatch(command);
    }
  }

  public static void dispatchQuaternaryCommand(CommandRouter router, CommandSet commandSet) {
    if ((commandSet.b & 8) != 0) {
      CommandProto command = commandSet.fourth;
      if (command == null) {
        command = CommandProto.DEFAULT_INSTANCE;
      }
      router.dispatch(command);
    }
  }

  /** Returns whether {@code i} is 1. */
  public static boolean isModeOne(int i) {
    return i == 1;
  }

  /**
   * Returns 2 if {@code useDarkThemeBackgrounds} is set and either the theme's color scheme
   * attribute is 1 or, without that attribute, the configuration is in night mode. Otherwise,
   * returns 1.
   */
  public static int resolveDarkModeFlag(Context context, boolean useDarkThemeBackgrounds) {
    if (!useDarkThemeBackgrounds) {
      return 1;
    }

    // The attribute id is checked before it is resolved against the context's theme.
    AttributeChecks.checkAttributeId(R.attr.colorScheme);
    OptionalInt colorSchemeAttribute;
    TypedValue typedValue = new TypedValue();
    TypedValue outValue = typedValue;
    if (!context.getTheme().resolveAttribute(R.attr.colorScheme, outValue, true)) {
      colorSchemeAttribute = OptionalInt.empty();
    } else {
      int i = outValue.type;
      // Only integer-typed values (TYPE_FIRST_INT..TYPE_LAST_INT) are used.
      if (i < 16 || i > 31) {
        colorSchemeAttribute = OptionalInt.empty();
      } else {
        int i2 = outValue.data;
        colorSchemeAttribute = OptionalInt.of(i2);
      }
    }
    // A present attribute decides alone: an integer 0 gives 1 even when the system is in night
    // mode. Only when the attribute is absent does uiMode decide. There, masking with 48
    // (UI_MODE_NIGHT_MASK) and comparing with 32 (UI_MODE_NIGHT_YES) tests for night mode.
    boolean dark =
        colorSchemeAttribute.isPresent()
            ? colorSchemeAttribute.getAsInt() == 1
            : (context.getResources().getConfiguration().uiMode & 48) == 32;
    return dark ? 2 : 1;
  }

  /** Returns the appropriate dark mode flag based on the flags in {@code experimentFlags}. */
  public static int resolveDarkModeFromFlags(Context context, ExperimentFlags experimentFlags) {
    // Both provider flags must be true; if either is false, the theme is never consulted and 1 is
    // returned.
    boolean enableDarkThemeBackgrounds =
        experimentFlags.getBooleanFlagFromProvider(20, 45890566L)
            && experimentFlags.getBooleanFlagFromProvider(19, 45878437L);
    return resolveDarkModeFlag(context, enableDarkThemeBackgrounds);
  }

  public ElementsUtils(int i) {}
}
