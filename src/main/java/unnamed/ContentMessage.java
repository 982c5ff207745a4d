package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContentMessage extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final ContentMessage defaultInstance;
    public int b;
    public CommandProto f;
    public int i;
    private byte memoizedIsInitialized = 2;
    public String c = "";
    public String d = "";
    public Internal.ProtobufList e = emptyProtobufList();
    public String g = "";
    public String h = "";

    static {
        ContentMessage defaultInstance2 = new ContentMessage();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(ContentMessage.class, defaultInstance2);
    }

    private ContentMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean argIsNull = true;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg0 != null) {
                    argIsNull = false;
                }
                this.memoizedIsInitialized = argIsNull ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0007\0\u0001\u0001\u0007\u0007\0\u0001\u0002\u0001\u1008\0\u0002\u1008\u0001\u0003\u041b\u0004\u1409\u0002\u0005\u1008\u0003\u0006\u1008\u0004\u0007\u180c\u0005", new Object[]{"b", "c", "d", "e", ContentItemMessage.class, "f", "g", "h", "i", ContentEnumVerifiers.kindVerifier});
            case 3:
                return new ContentMessage();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
