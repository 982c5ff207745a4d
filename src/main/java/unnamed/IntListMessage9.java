package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntListMessage9 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: // new mutable instance
                return new IntListMessage9();
            case 4: // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2: { // message info
                Object[] objects = null;
                String info =
                    "\u0004\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final IntListMessage9 DEFAULT_INSTANCE = new IntListMessage9();
    static {
        GeneratedMessageLite.registerDefaultInstance(IntListMessage9.class, DEFAULT_INSTANCE);
    }

    private IntListMessage9() {
        emptyIntList();
    }
}
