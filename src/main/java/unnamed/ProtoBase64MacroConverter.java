package unnamed;

import com.google.protobuf.MessageLite;
import android.net.Uri;
import android.util.Base64;

/**
 * Converter implementation for macros that encode a proto into base64 and return the string
 * representation of the binary form of the proto.
 */
public final class ProtoBase64MacroConverter implements MacroConverter {

    private final MessageLite protoHolder;

    public ProtoBase64MacroConverter(MessageLite protoHolder) {
        this.protoHolder = protoHolder;
    }

    @Override
    public String resolveMacro(Uri url, String macro) {
        // Only code 72 with a non-null proto produces a value; every other case returns null.
        Integer macroCode = (Integer) AdMacros.macroIds.get(macro);
        if (macroCode != null) {
            int macroCodeValue = macroCode;
            if (macroCodeValue == 72 && protoHolder != null) {
                // Flag 8 is Base64.URL_SAFE, so '-' and '_' replace '+' and '/'; without NO_WRAP,
                // padding and line breaks stay in the output.
                return Base64.encodeToString(protoHolder.toByteArray(), 8);
            }
        }
        return null;
    }

    @Override
    public String getConverterName() {
        return "sal";
    }
}
