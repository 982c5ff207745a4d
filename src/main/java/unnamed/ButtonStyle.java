package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ButtonStyle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ButtonStyle DEFAULT_INSTANCE = new ButtonStyle();
    // Field names are referenced by the message info below.
    private int b;                  // presence bits
    private ProtoListMessage2 c;    // message field
    private byte memoizedIsInitialized = 2;

    private ButtonStyle() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        byte b = 1;
        byte b2 = 0;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    b = b2;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                Object[] objArr = new Object[]{"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uec87\u4474\uec87\u4474\u0001\u0000\u0000\u0001\uec87\u4474\u1409\u0000", objArr);
            case 3:
                return new ButtonStyle();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ButtonStyle.class, DEFAULT_INSTANCE);
    }
}
