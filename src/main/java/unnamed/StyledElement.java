package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StyledElement extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private StyledElement() {
    }

    public static final StyledElement DEFAULT_INSTANCE;

    static {
        StyledElement defaultInstance = new StyledElement();

        DEFAULT_INSTANCE = defaultInstance;

        GeneratedMessageLite.registerDefaultInstance(StyledElement.class, defaultInstance);
    }

    public int b;

    public String c = "";

    public SentinelLiteMessage d;

    public StyleMessage e;

    public SizeMessage f;

    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result = null;
        int ord = method.ordinal();
        switch (ord) {
            case 0:
                result = this.memoizedIsInitialized;
                break;
            case 1:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                break;
            case 2:
                Object[] objs = new Object[]{"b", "c", "d", "e", "f"};

                String str = "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0003\u0001\u1008\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003";

                result = newMessageInfo(DEFAULT_INSTANCE, str, objs);
                break;
            case 3:
                result = new StyledElement();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return result;
    }
}
