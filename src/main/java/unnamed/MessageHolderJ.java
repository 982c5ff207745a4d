package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.IntList;

public final class MessageHolderJ extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public int e;
    public boolean f;
    public int g;
    public boolean h;
    public int i;
    public int j;
    public String c;
    public IntList d;
    public boolean k;
    public static final MessageHolderJ DEFAULT_INSTANCE;

    private MessageHolderJ() {
        this.c = "";
        this.d = emptyIntList();
        this.k = true;
    }

    static {
        DEFAULT_INSTANCE = new MessageHolderJ();
        GeneratedMessageLite.registerDefaultInstance(MessageHolderJ.class, MessageHolderJ.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                // Field names are resolved reflectively from these strings.
                Object[] objects = new Object[12];
                objects[0] = "b";
                objects[1] = "d";
                objects[2] = "e";
                objects[3] = "g";
                objects[4] = "i";
                objects[5] = EnumValidators.VALIDATOR_13;
                objects[6] = "f";
                objects[7] = "h";
                objects[8] = "c";
                objects[9] = "k";
                objects[10] = "j";
                objects[11] = ExtraEnumValidators.VALIDATOR_20;
                return GeneratedMessageLite.newMessageInfo(MessageHolderJ.DEFAULT_INSTANCE, "\u0001\t\u0000\u0001\u0002\u000B\t\u0000\u0001\u0000\u0002\u0016\u0003\u1004\u0001\u0004\u1004\u0003\u0005\u180C\u0005\u0006\u1007\u0002\u0007\u1007\u0004\b\u1008\u0000\t\u1007\u0007\u000B\u180C\u0006", objects);
            }
            case 3: {
                return new MessageHolderJ();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MessageHolderJ.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MessageHolderJ.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(MessageHolderJ.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
