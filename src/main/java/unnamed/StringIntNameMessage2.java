package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class StringIntNameMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private StringIntNameMessage2() {
    }

    public static final GeneratedExtension COMMAND_EXTENSION;
    public static final StringIntNameMessage2 DEFAULT_INSTANCE;

    static {
        StringIntNameMessage2 defaultInstance = new StringIntNameMessage2();

        DEFAULT_INSTANCE = defaultInstance;

        GeneratedMessageLite.registerDefaultInstance(StringIntNameMessage2.class, defaultInstance);

        COMMAND_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(
                EmptyMessage38.DEFAULT_INSTANCE,
                defaultInstance,
                defaultInstance,
                null,
                284051629,
                FieldType.MESSAGE,
                StringIntNameMessage2.class);
    }

    public int c;

    public String d = "";

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int code = method.ordinal();
        Object cachedValue = null;
        switch (code) {
            case 0: return (byte) 1;
            default:
                break;
            case 2:
                Object[] objects = new Object[]{"c", "d"};
                String info = "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1008\u0001";

                cachedValue = newMessageInfo(DEFAULT_INSTANCE, info, objects);
                break;
            case 3:
                cachedValue = new StringIntNameMessage2();
                break;
            case 4:
                cachedValue = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                cachedValue = DEFAULT_INSTANCE;
                break;
            case 6:
                cachedValue = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return cachedValue;
    }
}
