/*
 * Round-trips generated protobuf-lite messages through builder, serialization and parser. Each
 * test merges bytes or sets fields, writes the message out, parses it again, then compares the
 * bytes and the decoded values. BuilderAccess and ExtensionAccess live in the com.google.protobuf
 * package so they can reach builder internals and extension lookups from outside the runtime. The
 * cases cover plain string fields, an extension, an enum value outside the enum, and a nested
 * message.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A message of the project through protobuf-lite's runtime: its builder, its bytes and its parser. */
@RunWith(RobolectricTestRunner.class)
public class MessageRoundTripTest {
    @Test
    public void aMessageBuiltWithItsBuilderParsesBackWithTheSameFields() throws Exception {
        // Field 1 "pixel", field 2 "eu", both strings.
        byte[] wire = {0x0a, 5, 'p', 'i', 'x', 'e', 'l', 0x12, 2, 'e', 'u'};

        // Merging the wire bytes into a builder taken from the default instance fills both fields,
        // and build returns the finished message.
        DeviceInfo6 built = (DeviceInfo6) DeviceInfo6.DEFAULT_INSTANCE.toBuilder().mergeFrom(wire).build();
        byte[] written = built.toByteArray();
        DeviceInfo6 parsed = (DeviceInfo6) DeviceInfo6.DEFAULT_INSTANCE.getParserForType().parseFrom(written);

        // Identical output bytes show that both field order and encoding survive the round trip.
        assertArrayEquals(wire, written);
        assertEquals("pixel", parsed.c);
        assertEquals("eu", parsed.d);
        assertEquals(0b11, parsed.b);
        assertEquals(built, parsed);
    }

    @Test
    public void aCommandCarriesItsEndpointExtensionThroughBytes() throws Exception {
        // The endpoint's oneof string field 1 holds "abc".
        EndpointMessage endpoint = (EndpointMessage) EndpointMessage.DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(new byte[] {0x0a, 3, 'a', 'b', 'c'}).build();
        // The command's builder is extendable, so the endpoint is attached as an extension rather
        // than as one of its own fields.
        GeneratedMessageLite.ExtendableBuilder builder =
                (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        builder.setExtension(EndpointMessage.endpointExtension, endpoint);
        byte[] written = ((CommandProto) builder.build()).toByteArray();

        // The parser recognizes the extension's bytes as that extension only because it is
        // registered here.
        ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
        registry.add(EndpointMessage.endpointExtension);
        CommandProto parsed = (CommandProto) CommandProto.DEFAULT_INSTANCE.getParserForType().parseFrom(written, registry);

        // Read the way the app's code reads an extension.
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(EndpointMessage.endpointExtension);
        // Confirms that the parsed message is of the type the extension extends before reading
        // from it.
        ExtensionAccess.verifyExtensionContainingType(parsed, extension);
        assertEquals(true, ExtensionAccess.hasField(parsed, extension));
        // getField returns the stored field-set form, and singularFromFieldSetType turns it back
        // into the EndpointMessage that was set.
        assertEquals(endpoint, ExtensionAccess.singularFromFieldSetType(extension, ExtensionAccess.getField(parsed, extension)));
    }

    @Test
    public void anEnumFieldKeepsItsEnumsNumbersAndLeavesOthersUnknown() throws Exception {
        // Field 2 of the like entity is its like status, checked by the verifier its message info names.
        byte[] known = {0x10, (byte) LikeStatus.DISLIKE.getNumber()};
        LikeEntity liked = (LikeEntity) LikeEntity.defaultInstance.getParserForType().parseFrom(known);
        assertEquals(LikeStatus.DISLIKE.getNumber(), liked.d);
        assertEquals(0b10, liked.b & 0b10);

        // 99 is not a LikeStatus number, so the field keeps its default while the raw value is
        // still carried along.
        byte[] unknown = {0x10, 99};
        LikeEntity other = (LikeEntity) LikeEntity.defaultInstance.getParserForType().parseFrom(unknown);
        assertEquals(0, other.d);
        assertEquals(0, other.b & 0b10);
        // Byte-for-byte equality shows that the rejected value is written back out rather than
        // dropped.
        assertArrayEquals(unknown, other.toByteArray());
    }

    @Test
    public void aRendererAccessibilityLabelIsBuiltAndParsedBack() throws Exception {
        // Each build and parse asks the message whether it is initialized; an answer of null fails both.
        GeneratedMessageLite.Builder textBuilder = AccessibilityText.DEFAULT_INSTANCE.newBuilderForType();
        // copyOnWrite gives the builder its own mutable instance before fields are written into it
        // directly, and instance then hands back that object.
        BuilderAccess.copyOnWrite(textBuilder);
        AccessibilityText text = (AccessibilityText) BuilderAccess.instance(textBuilder);
        // Field 2, the label, has presence bit 1 in the message info.
        text.text = "Play";
        // Bit 1 is the value 2 (1 << 1). Without it, the label would be treated as absent and not
        // written.
        text.bitField0 |= 2;
        GeneratedMessageLite.Builder dataBuilder = AccessibilityData.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(dataBuilder);
        AccessibilityData data = (AccessibilityData) BuilderAccess.instance(dataBuilder);
        data.accessibilityText = (AccessibilityText) textBuilder.build();
        // The nested text message likewise needs its presence bit, here the value 1, to be
        // serialized.
        data.bitField0 |= 1;
        AccessibilityData built = (AccessibilityData) dataBuilder.build();

        AccessibilityData parsed = (AccessibilityData) AccessibilityData.DEFAULT_INSTANCE.getParserForType()
                .parseFrom(built.toByteArray());

        // Equality compares the parsed message field by field with the built one, including the
        // nested label.
        assertEquals(built, parsed);
        assertEquals("Play", parsed.accessibilityText.text);
    }
}
