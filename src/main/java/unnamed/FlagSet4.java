package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

final public class FlagSet4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public boolean c;
    public boolean e;
    public int f;
    public boolean g;
    public int h;
    public static final FlagSet4 DEFAULT_INSTANCE;
    public Internal.IntList d = emptyIntList();

    private FlagSet4() {
    }

    static {
        FlagSet4 flagSet4 = new FlagSet4();
        DEFAULT_INSTANCE = flagSet4;
        GeneratedMessageLite.registerDefaultInstance(FlagSet4.class, flagSet4);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p1, Object p2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 3:
                return new FlagSet4();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                // Field names are resolved by name from this table
                Object[] objects = {
                        "b",
                        "c",
                        "d",
                        "e",
                        "f",
                        ValidatorRegistry.PRIMARY,
                        "g",
                        "h",
                        ValidatorRegistry.SECONDARY
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0003\b\u0006\u0000\u0001\u0000\u0003\u1007\u0002\u0004\u0016\u0005\u1007\u0003\u0006\u180c\u0004\u0007\u1007\u0005\b\u180c\u0006", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
