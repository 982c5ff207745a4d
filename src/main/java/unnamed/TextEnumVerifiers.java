package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class TextEnumVerifiers {
    static final Internal.EnumVerifier FONT_STYLE_WIDTH_VERIFIER = number -> true;
    static final Internal.EnumVerifier PAINT_STYLE_VERIFIER = number -> true;
    static final Internal.EnumVerifier PARAGRAPH_TEXT_ALIGN_VERIFIER = number -> true;
    static final Internal.EnumVerifier STROKE_JOIN_VERIFIER = number -> true;
    static final Internal.EnumVerifier TEXT_DECORATION_MODE_VERIFIER = number -> true;
    static final Internal.EnumVerifier TEXT_RANGE_STYLE_VERIFIER = number -> true;

    // No reader in the files shows the enums of the fields below, so each verifier keeps every
    // number.
    // DecorationSettings.d.
    static final Internal.EnumVerifier ELEMENT_FLIP_VERIFIER = number -> true;
    // DecorationSettings.e.
    static final Internal.EnumVerifier FONT_STYLE_SLANT_VERIFIER = number -> true;
}
