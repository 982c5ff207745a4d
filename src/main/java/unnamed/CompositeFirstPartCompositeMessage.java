package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CompositeFirstPartCompositeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CompositeFirstPartCompositeMessage DEFAULT_INSTANCE;
    private int b;
    private CompositeFirstPart c;
    private CompositeSecondPart d;
    private byte memoizedIsInitialized = 2;

    private CompositeFirstPartCompositeMessage() {
    }

    static {
        CompositeFirstPartCompositeMessage compositeMessage = new CompositeFirstPartCompositeMessage();
        DEFAULT_INSTANCE = compositeMessage;
        GeneratedMessageLite.registerDefaultInstance(CompositeFirstPartCompositeMessage.class, compositeMessage);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        Object obj = null;
        int i = 1;
        switch (ordinal) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                if (arg0 == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                // field names are resolved reflectively by the message schema
                Object[] objArr = new Object[]{"b", "c", "d"};
                String str = "\u0001\u0002\u0000\u0001\uf4b7\u385e\ufd04\u3899\u0002\u0000\u0000\u0002\uf4b7\u385e\u1409\u0000\ufd04\u3899\u1409\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, str, objArr);
            case 3:
                return new CompositeFirstPartCompositeMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return obj;
        }
    }
}
