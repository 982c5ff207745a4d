package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ComplexMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ComplexMessage() {
        this.d = emptyProtobufList();
        this.e = emptyProtobufList();
        this.g = emptyProtobufList();
    }

    // Presence bits of the optional fields.
    private int i;

    public PairMessage h;
    public String b = "";
    public String c = "";
    public ProtobufList d;
    public int f;
    public ProtobufList e;
    public ProtobufList g;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[] {
                    "i", "b", "c", "d", ItemHolderMessage.class, "e", Card.class, "f",
                    RangeChecker.RANGE_0, "g", ItemHolderMessage.class, "h"
                };
                String info = "\u0004\u0007\0\u0001\u0001\u0007\u0007\0\u0003\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u001b\u0004\u001b\u0005\u180c\u0002\u0006\u001b\u0007\u1009\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ComplexMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final ComplexMessage DEFAULT_INSTANCE;

    static {
        ComplexMessage instance = new ComplexMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ComplexMessage.class, instance);
    }

    /** Field 5, the enum field (its verifier is RangeChecker.RANGE_0). */
    public int getCount() {
        return f;
    }

    /** Field 6, the third of the message's lists. */
    public ProtobufList getThirdItems() {
        return g;
    }

}
