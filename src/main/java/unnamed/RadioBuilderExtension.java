package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RadioBuilderExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    // Field names must match the names listed in the message info.
    public ItemList b; // field 1
    public ExtraInfo c; // field 2
    public int d; // field 3
    public Dimensions3 e; // field 4
    private int f;

    private RadioBuilderExtension() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = new Object[]{"f", "b", "c", "d", RangeChecks.rangeCheck4, "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u180c\u0002\u0004\u1009\u0003", objects);
            case 3:
                return new RadioBuilderExtension();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }


    public static final RadioBuilderExtension DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        RadioBuilderExtension instance = new RadioBuilderExtension();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RadioBuilderExtension.class, instance);
    }

}
