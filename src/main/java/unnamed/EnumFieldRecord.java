package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EnumFieldRecord extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EnumFieldRecord DEFAULT_INSTANCE;
    public int b;
    public int c;

    private EnumFieldRecord() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(EnumFieldRecord.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", new Object[] { "b", "c", EnumFieldKind.VERIFIER });
            }
            case 3: {
                return new EnumFieldRecord(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EnumFieldRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EnumFieldRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    public EnumFieldRecord(final int i) {
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(EnumFieldRecord.class, DEFAULT_INSTANCE = new EnumFieldRecord(0));
    }
}
