/*
 * Holds the data for one reply section view, storing each constructor argument unchanged except
 * extensionBusiness. That payload is not kept; instead, the constructor reads a ReplyExtension
 * from it through protobuf lite extension access and stores the result in extensionConfig.
 * viewType is the only public field; the other fields are package-private.
 */
package unnamed;

import android.text.Spanned;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ReplySectionData {
  public final int viewType;
  final ArtworkThumbnail header;
  final Spanned titleText;
  final Spanned subtitleText;
  final ReplyBinder actionBinder;
  final LargeRendererRequest primaryCommand;
  final LargeRendererRequest secondaryCommand;
  final LargeRendererRequest tertiaryCommand;
  final String trackingParams;
  final ItemList leadingIcon;
  final ItemList trailingIcon;
  final ReplyMetadata loggingDirective;
  final ConversationSettings visualElement;
  final ReplyExtension extensionConfig;

  public ReplySectionData(
      int viewType,
      ArtworkThumbnail header,
      Spanned titleText,
      Spanned subtitleText,
      ReplyBinder actionBinder,
      LargeRendererRequest primaryCommand,
      LargeRendererRequest secondaryCommand,
      LargeRendererRequest tertiaryCommand,
      ReplyPayload extensionBusiness,
      String trackingParams,
      ItemList leadingIcon,
      ItemList trailingIcon,
      ReplyMetadata loggingDirective,
      ConversationSettings visualElement) {
    this.viewType = viewType;
    this.header = header;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionBinder = actionBinder;
    this.primaryCommand = primaryCommand;
    this.secondaryCommand = secondaryCommand;
    this.tertiaryCommand = tertiaryCommand;
    this.trackingParams = trackingParams;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.loggingDirective = loggingDirective;
    this.visualElement = visualElement;

    // Reads the extension from the payload, falling back to the extension's default value.
    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ReplyExtensions.EXTENSION);
    // The payload is checked against the extension's containing type before the field is read.
    ExtensionAccess.verifyExtensionContainingType(extensionBusiness, extension);
    Object value = ExtensionAccess.getField(extensionBusiness, extension);
    // An absent field (null) falls back to the extension's default value; otherwise the stored
    // value is converted into the extension's type.
    extensionConfig =
        (ReplyExtension) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
  }
}
