package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProfileMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProfileMessage2 DEFAULT_INSTANCE = new ProfileMessage2();
    private int b;
    private ItemGroup c;
    private ColorRef d;
    private CommandProto e;
    private ItemGroup f;
    private ItemGroup g;
    private KindValue h;
    private ProtoAnyMessageC i;
    private byte memoizedIsInitialized = 2;

    private ProfileMessage2() {
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        // dispatch on the ordinal of the requested protobuf operation
        switch (method.ordinal()) {
            case 0: return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                java.lang.Object[] objects = new java.lang.Object[] {
                    "b",
                    "c",
                    "e",
                    "f",
                    "g",
                    "h",
                    "i",
                    "d"
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\r\u0007\u0000\u0000\u0007\u0001\u1409\u0000\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\b\u1409\u0006\t\u1409\u0007\r\u1409\u0002", objects);
            case 3: return new ProfileMessage2();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }

    static {
        registerDefaultInstance(ProfileMessage2.class, DEFAULT_INSTANCE);
    }
}
