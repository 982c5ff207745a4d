package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MusicFormHeaderFooterProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final MusicFormHeaderFooterProto defaultInstance = new MusicFormHeaderFooterProto();

    // Field names are resolved reflectively through the message info.
    private int b;
    private FormItem c;
    private FormItem d;
    private ExtensionContainer e;
    private CommandProto f;
    private ExtensionContainer g;
    private ExtensionContainer h;

    private byte memoizedIsInitialized = 2;

    private MusicFormHeaderFooterProto() {
        ByteString defaultValue = ByteString.EMPTY;
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MusicFormHeaderFooterProto.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0006\0\u0001\u0001\u000b\u0006\0\0\u0006\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0006\u1409\u0005\n\u1409\t\u000b\u1409\n", new Object[]{"b", "c", "d", "e", "f", "g", "h"});
            case 3:
                return new MusicFormHeaderFooterProto();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
