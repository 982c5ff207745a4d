package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class SectionMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SectionMessage2 DEFAULT_INSTANCE = new SectionMessage2();
    public Internal.ProtobufList c = this.emptyProtobufList();
    private byte memoizedIsInitialized = (byte)2;
    public static final GeneratedMessageLite.GeneratedExtension sectionExtension;

    static {
        GeneratedMessageLite.registerDefaultInstance(SectionMessage2.class, DEFAULT_INSTANCE);
        sectionExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 166394028, WireFormat.FieldType.MESSAGE, SectionMessage2.class);
    }

    private SectionMessage2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object obj3 = null;
        switch (methodToInvoke.ordinal()) {
            default:
                return obj3;
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                byte b = ((byte)1);
                byte b2;
                if (obj == null) {
                    b2 = (byte)0;
                } else {
                    b2 = b;
                }
                this.memoizedIsInitialized = b2;
                return null;
            case 2:
                Object[] objArr = new Object[]{"c", TextMessage.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041B", objArr);
            case 3:
                return new SectionMessage2();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
