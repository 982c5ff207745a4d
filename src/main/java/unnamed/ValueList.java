package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;

public final class ValueList extends com.google.protobuf.GeneratedMessageLite
        implements MessageLiteOrBuilder {

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: // new mutable instance
                return new ValueList();
            case 4: // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2: { // message info
                Object[] objects = new Object[] {
                        "e",
                        "b",
                        "c",
                        "d",
                };
                String info =
                    "\u0004\u0003\0\u0001\u0002\u0004\u0003\0\u0001\0"
                    + "\u0002'"
                    + "\u0003\u1007\u0001"
                    + "\u0004\u1001\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public boolean c;
    public float d;
    private int e;
    public IntList b = emptyIntList();

    public static final ValueList DEFAULT_INSTANCE = new ValueList();

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ValueList.class, DEFAULT_INSTANCE);
    }

    private ValueList() {}
}
