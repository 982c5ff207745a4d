package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class EntryList8 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private EntryList8() {
    }

    public static final EntryList8 DEFAULT_INSTANCE;

    static {
        EntryList8 defaultInstance = new EntryList8();

        DEFAULT_INSTANCE = defaultInstance;

        GeneratedMessageLite.registerDefaultInstance(EntryList8.class, defaultInstance);
    }

    public ProtobufList b = emptyProtobufList();

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int code = method.ordinal();
        Object cachedValue = null;
        switch (code) {
            case 0: return (byte) 1;
            default:
                break;
            case 2:
                Object[] objects = new Object[]{"b", NamedValue.class};
                String info = "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";

                cachedValue = newMessageInfo(DEFAULT_INSTANCE, info, objects);
                break;
            case 3:
                cachedValue = new EntryList8();
                break;
            case 4:
                cachedValue = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                cachedValue = DEFAULT_INSTANCE;
                break;
            case 6:
                cachedValue = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return cachedValue;
    }
}
