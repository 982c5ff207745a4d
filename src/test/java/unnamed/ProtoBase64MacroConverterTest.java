/*
 * The CASI macro must resolve to the held proto's bytes in URL-safe base64. Any other macro name,
 * or a null proto, yields null. proto() builds a CueRangeProto through BuilderAccess by writing
 * fields straight onto the builder's instance and setting the presence bits by hand.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import java.util.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad ping macro that carries a proto as URL-safe base64. */
@RunWith(RobolectricTestRunner.class)
public class ProtoBase64MacroConverterTest {

    private static CueRangeProto proto() {
        GeneratedMessageLite.Builder builder = CueRangeProto.DEFAULT_INSTANCE.newBuilderForType();
        // Makes the builder hold its own mutable instance before its fields are written directly.
        BuilderAccess.copyOnWrite(builder);
        CueRangeProto range = (CueRangeProto) BuilderAccess.instance(builder);
        // A negative value and one wider than 32 bits encode as long multi-byte varints.
        range.startMs = -1L;
        range.endMs = 0x3ffffffffL;
        // Sets the low two presence bits so both fields are written out when serialized.
        range.bitField0 |= 3;
        return (CueRangeProto) builder.build();
    }

    @Test
    public void theCasiMacroIsTheProtoInUrlSafeBase64() {
        CueRangeProto proto = proto();
        String value = new ProtoBase64MacroConverter(proto).resolveMacro(null, "CASI");

        // trim drops any line terminator the encoder may append, which would otherwise fail the
        // decode.
        String text = value.trim();
        assertFalse(text.contains("+"));
        assertFalse(text.contains("/"));
        // Decoding with the URL-safe decoder and comparing exact bytes shows nothing else is added
        // or changed.
        assertArrayEquals(proto.toByteArray(), Base64.getUrlDecoder().decode(text));
    }

    @Test
    public void otherMacrosAndAMissingProtoGiveNull() {
        // Only CASI resolves; every other name, known or not, gives null.
        assertNull(new ProtoBase64MacroConverter(proto()).resolveMacro(null, "CACHEBUSTING"));
        assertNull(new ProtoBase64MacroConverter(proto()).resolveMacro(null, "NOT_A_MACRO"));
        assertNull(new ProtoBase64MacroConverter(null).resolveMacro(null, "CASI"));
    }
}
