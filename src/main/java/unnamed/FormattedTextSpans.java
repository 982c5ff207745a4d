package unnamed;

import android.text.Spanned;

public final class FormattedTextSpans {
    public FormatType formatType;
    public final Spanned primaryText;
    public final Spanned secondaryText;

    static {
        TypeRegistry.register(18, 93, 134, 243);
        TypeRegistry.register(22, 95, 136, 247);
    }

    @Deprecated
    public FormattedTextSpans(FormattedTextProto formattedTextProto) {
        FormatType formatType = FormatType.UNKNOWN_FORMAT_TYPE;
        this.formatType = formatType;
        // Format numbers without a known constant fall back to UNKNOWN_FORMAT_TYPE.
        FormatType forNumber2 = FormatType.forNumber(formattedTextProto.formatType_);
        this.formatType = forNumber2 == null ? formatType : forNumber2;
        ProtoNode protoNode = formattedTextProto.primaryNode_;
        // Absent nodes are formatted as the default instance, so both texts are always built.
        this.primaryText = TextFormatter.format(null, protoNode == null ? ProtoNode.defaultInstance : protoNode, null, false);
        ProtoNode protoNode2 = formattedTextProto.secondaryNode_;
        this.secondaryText = TextFormatter.format(null, protoNode2 == null ? ProtoNode.defaultInstance : protoNode2, null, false);
    }
}
