package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The formatted text message: a list of text runs (TextRun), with the plain text, an id, an enabled flag
 * (presence bit 2, from the code) and an icon oneof (case 1, field 1: the icon type's number) that its
 * callers read. The span wrapper built from a FormattedTextProto is FormattedTextSpans.
 */
public final class FormattedText extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final FormattedText DEFAULT_INSTANCE;
    public int iconCase = 0;
    public Object icon;
    public int bitField;
    // The icon is field 1 (its oneof case, from the code); the others are placeholder field numbers
    // 50000 to 50003: the code shows none of their numbers, nor the presence bits of text (1) and id (4).
    public Internal.ProtobufList items = GeneratedMessageLite.emptyProtobufList();
    public String text = "";
    public boolean enabled;
    public String id = "";
    private byte memoizedIsInitialized = 2;

    static {
        FormattedText defaultInstance = new FormattedText();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FormattedText.class, defaultInstance);
    }

    private FormattedText() {
    }

    public final void ensureRunsIsMutable() {
        Internal.ProtobufList list = this.items;
        if (!list.isModifiable()) {
            this.items = MessageAccess.mutableCopy(list);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0001\u0001\u0001\uc353\u0005\u0000\u0001\u0001\u0001\u0037\u0000\uc350\u041b\uc351\u1008\u0000\uc352\u1007\u0001\uc353\u1008\u0002", new Object[] {"icon", "iconCase", "bitField", "items", TextRun.class, "text", "enabled", "id"});
            case 3:
                return new FormattedText();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
