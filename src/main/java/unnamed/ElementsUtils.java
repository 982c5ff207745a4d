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
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.util.OptionalInt;
import com.google.protobuf.GeneratedMessageLite;

public final class ElementsUtils {

  public ElementsUtils() {}

  public static void logPaintUnitNotImplemented(ElementsServices gelServices) {
    ExceptionLogger.logException(
        ElementsLogType.LOG_TYPE_INTERNAL_ERROR,
        new UnsupportedOperationException("createPaintUnit not implemented"),
        gelServices.n());
  }

  public static void logSkipApplyTypeExtensionNotImplemented(ElementsServices gelServices) {
    ExceptionLogger.logException(
        ElementsLogType.LOG_TYPE_INTERNAL_ERROR,
        new UnsupportedOperationException(
            "createPaintUnitForSkipApplyTypeExtension not implemented"),
        gelServices.n());
  }

  public static Size getUnsupportedSize() {
    throw new UnsupportedOperationException("Not implemented");
  }

  public static Size getUnsupportedSizeFallback() {
    throw new UnsupportedOperationException("Not implemented");
  }

  public static void applyDefaultFlags(StartLifecycleEvent event) {
    event.applyFlags(StartLifecycleEvent.DEFAULT_FLAGS);
  }

  public static void clearDefaultFlags(StartLifecycleEvent event) {
    event.clearFlags(StartLifecycleEvent.DEFAULT_FLAGS);
  }

  /**
   * Converts styled text to AnnotatedText. The plain string becomes the content. Bold, italic and
   * underline spans become style runs, and URL spans become links. Spans of any other type are
   * dropped.
   */
  public static AnnotatedText convertSpannedToProto(Spanned spanned) {
    GeneratedMessageLite.Builder at = AnnotatedText.DEFAULT_INSTANCE.createBuilder();
    String spannableString = spanned.toString();
    at.copyOnWrite();
    AnnotatedText annotatedText = (AnnotatedText) at.instance;
    // getClass() serves as a null check, so a null never reaches a field whose presence bit is
    // set.
    spannableString.getClass();
    annotatedText.bitField0 |= 1;
    annotatedText.content = spannableString;

    // Using Object.class returns every span over the whole text, in the order Spanned reports
    // them. One position can be covered by several runs.
    Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
    for (Object spanObject : spans) {
      int strStart = spanned.getSpanStart(spanObject);
      // Positions are char offsets. For example, a span from 3 to 8 is stored as startIndex 3 and
      // length 5.
      int strLen = spanned.getSpanEnd(spanObject) - strStart;

      if (spanObject instanceof StyleSpan) {
        StyleSpan styleSpan = (StyleSpan) spanObject;
        GeneratedMessageLite.Builder style = ElementMessage.DEFAULT_INSTANCE.createBuilder();
        style.copyOnWrite();
        ElementMessage text = (ElementMessage) style.instance;
        text.bitField0 |= 1;
        text.startIndex = strStart;
        style.copyOnWrite();
        ElementMessage text2 = (ElementMessage) style.instance;
        text2.bitField0 |= 2;
        text2.length = strLen;

        // Styles other than these three still add a run, carrying only its position.
        switch (styleSpan.getStyle()) {
          case Typeface.BOLD:
            style.copyOnWrite();
            ElementMessage text3 = (ElementMessage) style.instance;
            // Weight value and its case field are written as a pair; keep them together.
            text3.fontWeight = 7;
            text3.fontWeightCase = 8;
            break;
          case Typeface.ITALIC:
            style.copyOnWrite();
            ElementMessage text4 = (ElementMessage) style.instance;
            text4.bitField0 |= 512;
            text4.italic = true;
            break;
          // Bold-italic sets both the weight pair and the italic flag on one run.
          case Typeface.BOLD_ITALIC:
            style.copyOnWrite();
            ElementMessage text5 = (ElementMessage) style.instance;
            text5.fontWeight = 7;
            text5.fontWeightCase = 8;
            style.copyOnWrite();
            ElementMessage text6 = (ElementMessage) style.instance;
            text6.bitField0 |= 512;
            text6.italic = true;
            break;
          default:
            // ignore
        }

        at.addStyleRun(style);
      } else if (spanObject instanceof URLSpan) {
        URLSpan urlSpan = (URLSpan) spanObject;
        GeneratedMessageLite.ExtendableBuilder textLink =
            (GeneratedMessageLite.ExtendableBuilder) UrlSpanMessage.DEFAULT_INSTANCE.createBuilder();
        textLink.copyOnWrite();
        UrlSpanMessage text = (UrlSpanMessage) textLink.instance;
        text.bitField0 |= 1;
        text.startIndex = strStart;
        textLink.copyOnWrite();
        UrlSpanMessage text2 = (UrlSpanMessage) textLink.instance;
        text2.bitField0 |= 2;
        text2.length = strLen;

        GeneratedMessageLite.ExtendableBuilder command =
            (GeneratedMessageLite.ExtendableBuilder) CommandOuterClass$Command.DEFAULT_INSTANCE.createBuilder();

        GeneratedMessageLite.GeneratedExtension description =
            CommandExtensionMessage.COMMAND_EXTENSION;
        GeneratedMessageLite.Builder commandExtension =
            CommandExtensionMessage.DEFAULT_INSTANCE.createBuilder();

        String url =
            urlSpan.getURL();
        commandExtension.copyOnWrite();
        CommandExtensionMessage text3 =
            (CommandExtensionMessage) commandExtension.instance;
        url.getClass();
        text3.bitField0 |= 1;
        text3.url = url;

        // The URL travels inside a command extension, not as a plain link field.
        command.setExtension(description, (CommandExtensionMessage) commandExtension.build());

        textLink.copyOnWrite();
        UrlSpanMessage text4 = (UrlSpanMessage) textLink.instance;
        CommandOuterClass$Command command2 = (CommandOuterClass$Command) command.build();
        command2.getClass();
        text4.command = command2;
        text4.bitField0 |= 4;

        at.copyOnWrite();
        AnnotatedText annotatedText2 = (AnnotatedText) at.instance;
        UrlSpanMessage text5 = (UrlSpanMessage) textLink.build();
        text5.getClass();
        // The list is made mutable before adding, because the built message's list cannot be
        // appended to directly.
        annotatedText2.ensureLinksIsMutable();
        annotatedText2.links.add(text5);
      } else if (spanObject instanceof UnderlineSpan) {
        GeneratedMessageLite.Builder styleBuilder = ElementMessage.DEFAULT_INSTANCE.createBuilder();
        styleBuilder.copyOnWrite();
        ElementMessage style = (ElementMessage) styleBuilder.instance;
        style.bitField0 |= 1;
        style.startIndex = strStart;
        styleBuilder.copyOnWrite();
        ElementMessage style2 = (ElementMessage) styleBuilder.instance;
        style2.bitField0 |= 2;
        style2.length = strLen;
        styleBuilder.copyOnWrite();
        ElementMessage style3 = (ElementMessage) styleBuilder.instance;
        // Underline sets only the decoration, never weight or italic.
        style3.decoration = 2;
        style3.bitField0 |= 256;
        at.addStyleRun(styleBuilder);
      }
    }

    return (AnnotatedText) at.build();
  }

  /**
   * Nests the record into an envelope, then a container, then a copy of the payload, then video
   * details, then a flow event. Title or subtitle that is null or empty leaves that field unset.
   */
  public static void sendYpcAcquisitionFlow(
      FlowSender logger,
      AcquisitionPayload payloadToMerge,
      int sessionId,
      int contentType,
      String title,
      String subtitle) {
    // Construct TitledRecord
    GeneratedMessageLite.Builder recordBuilder = TitledRecord.DEFAULT_INSTANCE.createBuilder();
    recordBuilder.copyOnWrite();
    TitledRecord record = (TitledRecord) recordBuilder.instance;
    // Callers pass a value one higher than the value stored; for example, 3 is stored as 2.
    record.contentType = contentType - 1;
    record.bitField0 |= 2;
    if (title != null && !title.isEmpty()) {
      recordBuilder.copyOnWrite();
      TitledRecord titledRecord = (TitledRecord) recordBuilder.instance;
      titledRecord.bitField0 |= 4;
      titledRecord.title = title;
    }
    // Add subtitle if available
    if (subtitle != null && !subtitle.isEmpty()) {
      recordBuilder.copyOnWrite();
      TitledRecord titledRecord = (TitledRecord) recordBuilder.instance;
      titledRecord.bitField0 |= 8;
      titledRecord.subtitle = subtitle;
    }

    // Create TitledContainer to hold the record
    GeneratedMessageLite.Builder containerBuilder = TitledContainer.DEFAULT_INSTANCE.createBuilder();
    GeneratedMessageLite.Builder envelopeBuilder = TitledRecordEnvelope.DEFAULT_INSTANCE.createBuilder();
    envelopeBuilder.copyOnWrite();
    TitledRecordEnvelope titledRecordEnvelope = (TitledRecordEnvelope) envelopeBuilder.instance;
    TitledRecord message = (TitledRecord) recordBuilder.build();
    message.getClass();
    titledRecordEnvelope.record = message;
    titledRecordEnvelope.bitField0 |= 1;
    containerBuilder.copyOnWrite();
    TitledContainer containerToIncludeProto = (TitledContainer) containerBuilder.instance;
    TitledRecordEnvelope message2 = (TitledRecordEnvelope) envelopeBuilder.build();
    message2.getClass();
    containerToIncludeProto.content = message2;
    containerToIncludeProto.contentCase = 1;

    // Package container into AcquisitionPayload
    TitledContainer message3 = (TitledContainer) containerBuilder.build();
    // toBuilder works on a copy, so payloadToMerge itself is not changed. Only its container is
    // replaced in the result.
    GeneratedMessageLite.Builder newPayload = payloadToMerge.toBuilder();
    newPayload.copyOnWrite();
    AcquisitionPayload containerToMerge = (AcquisitionPayload) newPayload.instance;
    message3.getClass();
    containerToMerge.container = message3;
    containerToMerge.bitField0 |= 2;

    // Package AcquisitionPayload into VideoDetails
    GeneratedMessageLite.Builder newVideoDetails = ExtendedVideoDetails.DEFAULT_INSTANCE.createBuilder();
    newVideoDetails.copyOnWrite();
    ExtendedVideoDetails videoDetailsContainer = (ExtendedVideoDetails) newVideoDetails.instance;
    AcquisitionPayload message4 = (AcquisitionPayload) newPayload.build();
    message4.getClass();
    videoDetailsContainer.stats = message4;
    videoDetailsContainer.status |= 1073741824;

    // Finally, construct the flow event
    ExtendedVideoDetails message5 = (ExtendedVideoDetails) newVideoDetails.build();
    // The session id is stored one lower than passed, the same way as contentType.
    FlowEvent flowEvent = new FlowEvent(sessionId - 1, 47);
    flowEvent.payload = message5;
    logger.send(flowEvent, FlowTypes.FLOW_TYPE_YPC_ACQUISITION);
  }

  /**
   * Dispatches only when presence bit 2 is set, and uses field second. A set bit with a null field
   * dispatches the default instance.
   */
  public static void dispatchPrimaryCommand(CommandRouter router, CommandSet commandSet) {
    if ((commandSet.bitField0 & 2) != 0) {
      CommandProto command = commandSet.second;
      if (command == null) {
        command = CommandProto.DEFAULT_INSTANCE;
      }
      router.dispatch(command);
    }
  }

  /**
   * Presence bit 4 selects field third.
   */
  public static void dispatchSecondaryCommand(CommandRouter router, CommandSet commandSet) {
    if ((commandSet.bitField0 & 4) != 0) {
      CommandProto command = commandSet.third;
      if (command == null) {
        command = CommandProto.DEFAULT_INSTANCE;
      }
      router.dispatch(command);
    }
  }

  /**
   * Presence bit 1 selects field first.
   */
  public static void dispatchTertiaryCommand(CommandRouter router, CommandSet commandSet) {
    if ((commandSet.bitField0 & 1) != 0) {
      CommandProto command = commandSet.first;
      if (command == null) {
        command = CommandProto.DEFAULT_INSTANCE;
      }
      router.dispatch(command);
    }
  }

  /**
   * Presence bit 8 selects field fourth.
   */
  public static void dispatchQuaternaryCommand(CommandRouter router, CommandSet commandSet) {
    if ((commandSet.bitField0 & 8) != 0) {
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

    AttributeChecks.checkAttributeId(R.attr.colorScheme);
    OptionalInt colorSchemeAttribute;
    TypedValue typedValue = new TypedValue();
    TypedValue outValue = typedValue;
    // Passing true follows attribute references down to the final value.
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
    // When the theme attribute is present it overrides system night mode. Any value other than 1
    // counts as light.
    boolean dark =
        colorSchemeAttribute.isPresent()
            ? colorSchemeAttribute.getAsInt() == 1
            : (context.getResources().getConfiguration().uiMode & 48) == 32;
    return dark ? 2 : 1;
  }

  /** Returns the appropriate dark mode flag based on the flags in {@code experimentFlags}. */
  public static int resolveDarkModeFromFlags(Context context, ExperimentFlags experimentFlags) {
    // Both flags must be true for dark backgrounds to be considered.
    boolean enableDarkThemeBackgrounds =
        experimentFlags.getBooleanFlagFromProvider(20, 45890566L)
            && experimentFlags.getBooleanFlagFromProvider(19, 45878437L);
    return resolveDarkModeFlag(context, enableDarkThemeBackgrounds);
  }

  public ElementsUtils(int i) {}
}
