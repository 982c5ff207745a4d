package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EnumPairProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EnumPairProto DEFAULT_INSTANCE;
    public int b;
    public int c;
    private int d;
    
    private EnumPairProto() {
        super();
    }
    
    // Public constructor; the argument is ignored.
    public EnumPairProto(int ignored) {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object firstArg, final Object secondArg) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return EnumPairProto.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EnumPairProto.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new EnumPairProto();
            }
            case 2: {
                return newMessageInfo(EnumPairProto.DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u180c\u0001", new Object[] { "d", "b", PairFirstVerifiers.ENUM_PAIR_FIRST, "c", PairSecondVerifiers.ENUM_PAIR_SECOND });
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(EnumPairProto.class, DEFAULT_INSTANCE = new EnumPairProto());
    }
}
