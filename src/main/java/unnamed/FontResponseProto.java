package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FontResponseProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FontResponseProto DEFAULT_INSTANCE;

    private int b;
    private FontQueryProto c;
    private FontQueryProto d;
    private FontTertiaryProto e;
    private byte memoizedIsInitialized = 2;

    private FontResponseProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        byte b = '\u0001';
        Object obj3 = null;
        Object[] objArr;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    b = '\u0000';
                }
                memoizedIsInitialized = b;
                return null;
            case 2:
                objArr = new Object[]{"b", "c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0007\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0007\u1409\u0006", objArr);
            case 3:
                return new FontResponseProto();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return obj3;
        }
    }

    static {
        FontResponseProto fontResponseProto = new FontResponseProto();
        DEFAULT_INSTANCE = fontResponseProto;
        GeneratedMessageLite.registerDefaultInstance(FontResponseProto.class, fontResponseProto);
    }
}
