/*
 * Converts element and attributed-string data between serialized bytes, native upb messages and
 * builder-made copies. Exactly two instances exist, and of() hands one out according to the upb
 * flag. That flag changes only mutateAttributedString; parsing, wrapping and encoding act the same
 * on both instances. parseElement can rewrite an element message's footer before decoding it into
 * a UpbBackedElement. wrapResult builds an element over the native message of a materialization
 * result, and toByteBuffer encodes an element back to bytes. Parse failures surface as
 * IOException, while wrapping and mutation failures surface as CommandException.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.interfaces.MaterializationResult;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import android.support.v7.widget.RecyclerView;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ByteProvider {
    /**
     * Chooses between the in-place builder path and the byte round-trip path in
     * mutateAttributedString; nothing else reads it.
     */
    private final boolean useUpb;
    private static final ByteProvider upbInstance = new ByteProvider(true);
    public static final ByteProvider legacyInstance = new ByteProvider(false);

    private ByteProvider(boolean useUpb) {
        this.useUpb = useUpb;
    }

    /**
     * The constructor is private, so callers passing the same flag always get the same shared
     * object.
     */
    public static ByteProvider of(boolean useUpb) {
        if (useUpb) {
            return upbInstance;
        }
        return legacyInstance;
    }

    /**
     * With disableLegacy false, the bytes are decoded exactly as given. With true, they are first
     * parsed as an ElementMessage, and the footer (or the default style when absent) gets a
     * CommandExtension attached. The message is then re-serialized, and only those rewritten bytes
     * are decoded. If the input cannot be parsed as an ElementMessage, the rewrite is skipped and
     * the original bytes are decoded instead.
     */
    public final Element2 parseElement(byte[] elementBytes, boolean disableLegacy) throws IOException {
        // Stays the caller's array unless the whole rewrite below succeeds, because an exception
        // partway through never reaches the reassignment.
        byte[] finalBytes = elementBytes;
        try {
            if (disableLegacy) {
                try {
                    ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry();
                    ElementMessage elementMessage = (ElementMessage) MessageAccess.parseFrom(ElementMessage.DEFAULT_INSTANCE, finalBytes, extensionRegistryLite);
                    ProtoMessage protoMessage = elementMessage.footer;
                    // A missing footer is replaced by the default style instance, so the extension
                    // is attached even when the input had no footer.
                    if (protoMessage == null) {
                        protoMessage = ElementStyleProto.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.ExtendableBuilder protoBuilder = (GeneratedMessageLite.ExtendableBuilder) protoMessage.toBuilder();
                    GeneratedMessageLite.GeneratedExtension commandExtension = CommandExtension.COMMAND_EXTENSION;
                    GeneratedMessageLite.Builder protoBuilder2 = CommandExtension.DEFAULT_INSTANCE.newBuilderForType();
                    // Follows the protobuf-lite pattern: copyOnWrite precedes direct field writes
                    // on the builder's instance, so the shared default instance is not modified.
                    BuilderAccess.copyOnWrite(protoBuilder2);
                    CommandExtension commandExtension2 = (CommandExtension) BuilderAccess.instance(protoBuilder2);
                    // Bit value 2 in index is set together with assigning name, the same pairing
                    // used for count and footer further down.
                    commandExtension2.index |= 2;
                    commandExtension2.name = ":0";
                    // The extension is built into a fresh message and stored on the footer's
                    // builder, not on the parsed footer object.
                    protoBuilder.setExtension(commandExtension, (CommandExtension) protoBuilder2.build());
                    // The parsed element is edited through its own builder, so elementMessage
                    // itself is not changed.
                    GeneratedMessageLite.Builder protoBuilder3 = (GeneratedMessageLite.Builder) elementMessage.toBuilder();
                    BuilderAccess.copyOnWrite(protoBuilder3);
                    ElementMessage elementMessage2 = (ElementMessage) BuilderAccess.instance(protoBuilder3);
                    ElementStyleProto elementStyleProto = (ElementStyleProto) protoBuilder.build();
                    // getClass() is a null check: a null built style throws NullPointerException
                    // before footer is assigned.
                    elementStyleProto.getClass();
                    elementMessage2.footer = elementStyleProto;
                    elementMessage2.count |= 2;
                    // These rewritten bytes, not the input, are what the upb decode below sees.
                    finalBytes = ((ElementMessage) protoBuilder3.build()).toByteArray();
                } catch (InvalidProtocolBufferException e) {
                    // Unparseable input is decoded unchanged.
                }
            }
            // Both branches end here, so disableLegacy decides only which bytes get decoded.
            UpbBackedElement element = new UpbBackedElement();
            element.decodeFrom(finalBytes);
            return element;
        } catch (RuntimeException e2) {
            // Only runtime failures whose message contains this exact text become IOException,
            // with the cause kept. For example, "Cannot decode upb message: truncated" is
            // converted, while an exception with a null message or any other text is rethrown
            // unchanged.
            if (e2.getMessage() != null && e2.getMessage().contains("Cannot decode upb message")) {
                throw new IOException("Failed to decode UPB Element", e2);
            }
            throw e2;
        }
    }

    /**
     * The element is built over the native message pointer and the arena from the result, not from
     * a byte copy.
     */
    public final Element2 wrapResult(MaterializationResult materializationResult) {
        UpbArena arena = UpbArena.b(materializationResult.getArenaHandle());
        // A null arena means the handle could not be wrapped; the exception carries no cause.
        if (arena == null) {
            throw new CommandException("Error getting container from materialization result: Failed to wrap UpbArena handle");
        }
        Element2 upbElement = new UpbBackedElement(new UpbMessage(materializationResult.getNativeUpb(), ElementMiniTable.MINI_TABLE, arena));
        return upbElement;
    }

    /**
     * ByteBuffer.wrap shares the encoded array, with position 0 and limit equal to its length.
     */
    public final ByteBuffer toByteBuffer(Element2 elementData) {
        return ByteBuffer.wrap(elementData.encode());
    }

    /**
     * Returns a new AttributedStringProto carrying the ellipsis character "…". In the upb path it
     * is written to the truncation field's alignment slot; in the legacy path it goes through
     * setName. Both paths wrap every RuntimeException in CommandException, and the result is never
     * null.
     */
    public final AttributedString mutateAttributedString(AttributedString originalAttributedString) {
        AttributedStringProto legacyMutableAttributedString = null;
        if (this.useUpb) {
            try {
                // The builder starts from the original's message object; the cast fails for inputs
                // that are not AttributedStringProto.
                AttributedStringProtoBuilder b = new AttributedStringProtoBuilder(((AttributedStringProto) originalAttributedString).message);
                // Each of the six list caches and the cached value is carried over only when
                // non-null; null caches are left unset on the builder.
                if (((AttributedStringProto) originalAttributedString).listCache1.get() != null) {
                    b.listCache1.set((ArrayList) ((AttributedStringProto) originalAttributedString).listCache1.get());
                }
                if (((AttributedStringProto) originalAttributedString).listCache2.get() != null) {
                    b.listCache2.set((ArrayList) ((AttributedStringProto) originalAttributedString).listCache2.get());
                }
                if (((AttributedStringProto) originalAttributedString).listCache3.get() != null) {
                    b.listCache3.set((ArrayList) ((AttributedStringProto) originalAttributedString).listCache3.get());
                }
                if (((AttributedStringProto) originalAttributedString).listCache4.get() != null) {
                    b.listCache4.set((ArrayList) ((AttributedStringProto) originalAttributedString).listCache4.get());
                }
                if (((AttributedStringProto) originalAttributedString).listCache5.get() != null) {
                    b.listCache5.set((ArrayList) ((AttributedStringProto) originalAttributedString).listCache5.get());
                }
                if (((AttributedStringProto) originalAttributedString).listCache6.get() != null) {
                    b.listCache6.set((ArrayList) ((AttributedStringProto) originalAttributedString).listCache6.get());
                }
                if (((AttributedStringProto) originalAttributedString).cachedValue != null) {
                    b.cachedValue = ((AttributedStringProto) originalAttributedString).cachedValue;
                }
                // Order as written: shared is cleared and cloneMessage runs before the truncation
                // field is written.
                b.shared = false;
                b.cloneMessage();
                b.writeTo(AttributedStringProtoBuilder.TRUNCATION_FIELD);
                // Writes the ellipsis character into the alignment slot of the truncation field.
                b.setString(AttributedStringProtoBuilder.TRUNCATION_FIELD.alignment, "…");
                b.cachedResult = null;
                // An unshared builder is marked shared from here on, and one already marked shared
                // calls cloneMessage first.
                if (b.shared) {
                    b.cloneMessage();
                } else {
                    b.shared = true;
                }
                // The result is built on the builder's message, and non-null caches are copied
                // back just as they were copied in.
                legacyMutableAttributedString = new AttributedStringProto(b.message);
                if (b.listCache1.get() != null) {
                    legacyMutableAttributedString.listCache1.set((ArrayList) b.listCache1.get());
                }
                if (b.listCache2.get() != null) {
                    legacyMutableAttributedString.listCache2.set((ArrayList) b.listCache2.get());
                }
                if (b.listCache3.get() != null) {
                    legacyMutableAttributedString.listCache3.set((ArrayList) b.listCache3.get());
                }
                if (b.listCache4.get() != null) {
                    legacyMutableAttributedString.listCache4.set((ArrayList) b.listCache4.get());
                }
                if (b.listCache5.get() != null) {
                    legacyMutableAttributedString.listCache5.set((ArrayList) b.listCache5.get());
                }
                if (b.listCache6.get() != null) {
                    legacyMutableAttributedString.listCache6.set((ArrayList) b.listCache6.get());
                }
                if (b.cachedValue != null) {
                    legacyMutableAttributedString.cachedValue = b.cachedValue;
                }
            } catch (RuntimeException e) {
                // Also catches ClassCastException for a non-AttributedStringProto input and
                // NullPointerException for null input, so callers see only CommandException.
                throw new CommandException("Failed to mutate AttributedString", e);
            }
        } else {
            // The legacy path round-trips through bytes: original, then encoded bytes, then a
            // decoded LegacyAttributedString, then the builder with the new name, then bytes
            // again, then a fresh AttributedStringProto.
            try {
                byte[] attributedStringBytes = originalAttributedString.encode();
                LegacyAttributedString deserializedAttributedString = new LegacyAttributedString();
                deserializedAttributedString.decodeFrom(attributedStringBytes);
                LegacyAttributedStringBuilder legacyBuilder = new LegacyAttributedStringBuilder(deserializedAttributedString.message);
                // Lists 5, 6, 8, 10, 13 and 14 each bring their own dirty flag and set the
                // matching copied flag, but only when the list is non-null.
                if (deserializedAttributedString.lists5.get() != null) {
                    legacyBuilder.lists5.set((ArrayList) deserializedAttributedString.lists5.get());
                    legacyBuilder.dirty5 = deserializedAttributedString.dirty5;
                    legacyBuilder.copiedMList = true;
                }
                if (deserializedAttributedString.lists6.get() != null) {
                    legacyBuilder.lists6.set((ArrayList) deserializedAttributedString.lists6.get());
                    legacyBuilder.dirty6 = deserializedAttributedString.dirty6;
                    legacyBuilder.copiedOList = true;
                }
                if (deserializedAttributedString.lists8.get() != null) {
                    legacyBuilder.lists8.set((ArrayList) deserializedAttributedString.lists8.get());
                    legacyBuilder.dirty8 = deserializedAttributedString.dirty8;
                    legacyBuilder.copiedQList = true;
                }
                if (deserializedAttributedString.lists10.get() != null) {
                    legacyBuilder.lists10.set((ArrayList) deserializedAttributedString.lists10.get());
                    legacyBuilder.dirty10 = deserializedAttributedString.dirty10;
                    legacyBuilder.copiedSList = true;
                }
                if (deserializedAttributedString.lists13.get() != null) {
                    legacyBuilder.lists13.set((ArrayList) deserializedAttributedString.lists13.get());
                    legacyBuilder.dirty13 = deserializedAttributedString.dirty13;
                    legacyBuilder.copiedVList = true;
                }
                if (deserializedAttributedString.lists14.get() != null) {
                    legacyBuilder.lists14.set((ArrayList) deserializedAttributedString.lists14.get());
                    legacyBuilder.dirty14 = deserializedAttributedString.dirty14;
                    legacyBuilder.copiedXList = true;
                }
                if (deserializedAttributedString.cachedChild != null) {
                    legacyBuilder.cachedChild = deserializedAttributedString.cachedChild;
                    legacyBuilder.dirtyChild = deserializedAttributedString.dirtyChild;
                }
                // The builder is flagged dirty before setName writes the ellipsis.
                legacyBuilder.dirty = true;
                legacyBuilder.setName("…");
                byte[] bytes = legacyBuilder.toMessage().encode();
                // The result is decoded from the rebuilt bytes, so it shares no objects with
                // legacyBuilder.
                legacyMutableAttributedString = new AttributedStringProto(0);
                legacyMutableAttributedString.decodeFrom(bytes);
            } catch (RuntimeException e2) {
                throw new CommandException("Failed to parse AttributedString", e2);
            }
        }
        // Non-null on every normal exit, because each branch either assigns this variable or
        // throws.
        return legacyMutableAttributedString;
    }
}
