/*
 * Static helpers for reading protocol messages and Android resources. parseCommand re-encodes a
 * wrapped message, parses it as a CommandProto and hands the parser's extension to that parser.
 * Other helpers read a raw text resource by name, pick one of two string resource ids from a
 * resource message, look up a config from response data, and search a command tree recursively for
 * the feature-enablement command.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class ResourceUtils2 {

  public ResourceUtils2() {}

  /**
   * Parses with the generated extension registry so extensions survive the round trip. When the
   * parser's extension is absent, its default value is passed on instead. A parse failure becomes
   * a failure result instead of an exception.
   */
  public static CommandResult parseCommand(
      CommandParser parser, UpbMessageWrapper context, RequestContext2 enclosingRequest) {
    try {
      byte[] extension = context.encode();
      CommandMessage commandProto =
          (CommandProto)
              MessageAccess.parseFrom(
                  CommandProto.DEFAULT_INSTANCE,
                  extension,
                  ExtensionAccess.generatedRegistry());

      Object commandExtension;
      // checkIsLite and verifyExtensionContainingType make sure the descriptor is a lite extension
      // of the message's type before any field is read.
      GeneratedMessageLite.GeneratedExtension extensionDescriptor = ExtensionAccess.checkIsLite(parser.getDescriptor());
      ExtensionAccess.verifyExtensionContainingType(commandProto, extensionDescriptor);
      Object value = ExtensionAccess.getField(commandProto, extensionDescriptor);
      commandExtension =
          value == null
              ? extensionDescriptor.getDefaultValue()
              : ExtensionAccess.fromFieldSetType(extensionDescriptor, value);
      return parser.parseResult(commandExtension, enclosingRequest);
    } catch (ProtoException e) {
      return CommandResult.failure(e);
    }
  }

  /**
   * Finds the resource by name among the raw resources of the package that owns a fixed resource
   * id, skips skipBytes bytes, and decodes what it reads as UTF-8. Read errors are rethrown
   * unchecked.
   */
  public static String readRawText(
      Context context, String name, long skipBytes, int maxLength) {
    Resources resources = context.getApplicationContext().getResources();
    InputStream inputStream =
        resources.openRawResource(
            resources.getIdentifier(name, "raw", resources.getResourcePackageName(2131428362)));

    byte[] data = new byte[1024];
    ByteArrayOutputStream result = new ByteArrayOutputStream();
    try {
      inputStream.skip(skipBytes);
      // A non-positive length means the whole resource is read.
      int maxBytesToRead = maxLength > 0 ? maxLength : Integer.MAX_VALUE;
      while (maxBytesToRead > 0) {
        // Reads in chunks of at most 1024 bytes without going past the cap; for example, a
        // maxLength of 1500 reads up to 1024 bytes and then up to 476.
        int bytesRead = inputStream.read(data, 0, Math.min(maxBytesToRead, 1024));
        if (bytesRead == -1) {
          break;
        }
        maxBytesToRead -= bytesRead;
        result.write(data, 0, bytesRead);
      }
      inputStream.close();
    } catch (IOException e) {
      throw new RuntimeException("Failed to read license or metadata text.", e);
    }
    try {
      return result.toString(StandardCharsets.UTF_8.name());
    } catch (UnsupportedEncodingException e) {
      // UTF_8.name() is always supported per the CharSet docs.
      throw new RuntimeException("Unsupported encoding UTF8. This should always be supported.", e);
    }
  }

  /**
   * Returns the second id when the category is 53, or when presence bit 2 is set and the record's
   * kind is 4; in every other case, including a null resource, it returns the first id. For
   * example, category 7 with a set record of kind 4 gives the second id.
   */
  public static final int getStringResourceId(ResourceProto resource) {
    if (resource != null) {
      int category = SharedUtils.forNumber(resource.category);
      return (category == 0 || category != 53)
              && ((resource.presenceBits & 2) == 0
                  || (resource.record == null ? StringRecord.DEFAULT_INSTANCE : resource.record).kind
                      != 4)
          ? 2132017668
          : 2132017677;
    }
    return 2132017668;
  }

  public static ResourceConfig lookupConfig(
      String config, RequestBuilder2 responseData) {
    ConfigProto configProto =
        (ConfigProto) responseData.getTypeFuture(config).getResource(ConfigProto.class).orNull();
    // A config message found in the response data is converted from its data; otherwise the config
    // is built from its name alone.
    return configProto != null
        ? ConfigProto.fromProto(configProto.data)
        : ConfigProto.fromName(config);
  }

  /** Whether the command, or any command nested in a command list, is the feature enablement one. */
  public static boolean hasFeatureEnabled(Callback8 responseData, CommandProto command) {

    // A null command gives false. The check is depth-first, and the first nested match stops the
    // search.
    boolean hasFeatureEnabled = false;
    if (command != null) {
      GeneratedMessageLite.GeneratedExtension extensionDescriptor = ExtensionAccess.checkIsLite(ComplexCard.extension);
      ExtensionAccess.verifyExtensionContainingType(command, extensionDescriptor);
      if (ExtensionAccess.hasField(command, extensionDescriptor)) {

        GeneratedMessageLite.GeneratedExtension extensionDescriptor2 = ExtensionAccess.checkIsLite(ComplexCard.extension);
        ExtensionAccess.verifyExtensionContainingType(command, extensionDescriptor2);
        Object raw = ExtensionAccess.getField(command, extensionDescriptor2);
        Object value =
            raw == null ? extensionDescriptor2.getDefaultValue()
                : ExtensionAccess.fromFieldSetType(extensionDescriptor2, raw);
        ComplexCard card = (ComplexCard) value;
        int contentCase = card.d;
        // Matches only when the card's content holds a ShelfItem whose bit 2 is set and whose
        // identifier equals the feature-enablement name.
        if (contentCase == 10
            && ((card.contentCase == 10 ? (ShelfItem) card.content : ShelfItem.DEFAULT_INSTANCE).b
                    & 2)
                != 0
            && ObjectEquality.areEqual(
                (card.d == 10 ? (ShelfItem) card.content : ShelfItem.DEFAULT_INSTANCE).identifier,
                "PAfeature_enablement")) {
          return true;
        }
      }
      GeneratedMessageLite.GeneratedExtension extensionDescriptor4 = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
      ExtensionAccess.verifyExtensionContainingType(command, extensionDescriptor4);
      if (ExtensionAccess.hasField(command, extensionDescriptor4)) {

        GeneratedMessageLite.GeneratedExtension extensionDescriptor5 = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
        ExtensionAccess.verifyExtensionContainingType(command, extensionDescriptor5);
        Object raw = ExtensionAccess.getField(command, extensionDescriptor5);
        Object value =
            raw == null ? extensionDescriptor5.getDefaultValue()
                : ExtensionAccess.fromFieldSetType(extensionDescriptor5, raw);
        CaptionText caption = (CaptionText) value;
        if ((caption.presenceBits & 1) != 0) {
          caption.text.getClass();
        }
      }
      GeneratedMessageLite.GeneratedExtension extensionDescriptor6 = ExtensionAccess.checkIsLite(CommandList.extension);
      ExtensionAccess.verifyExtensionContainingType(command, extensionDescriptor6);
      if (ExtensionAccess.hasField(command, extensionDescriptor6)) {
        GeneratedMessageLite.GeneratedExtension extensionDescriptor7 = ExtensionAccess.checkIsLite(CommandList.extension);
        ExtensionAccess.verifyExtensionContainingType(command, extensionDescriptor7);
        Object raw = ExtensionAccess.getField(command, extensionDescriptor7);
        Object value =
            raw == null ? extensionDescriptor7.getDefaultValue()
                : ExtensionAccess.fromFieldSetType(extensionDescriptor7, raw);
        // Each nested command is checked with the same rules, at any depth.
        Iterator iterator = ((CommandList) value).c.iterator();
        while (iterator.hasNext()) {

          if (hasFeatureEnabled(responseData, (CommandProto) iterator.next())) {
            hasFeatureEnabled = true;
            break;
          }
        }
      }
    }
    return hasFeatureEnabled;
  }

  public ResourceUtils2(int i) {}
}
