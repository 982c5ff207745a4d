package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class StringPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final StringPairMessage DEFAULT_INSTANCE;
    public String c;
    public String d;
    private int e;
    
    private StringPairMessage() {
        this.c = "";
        this.d = "";
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        final int ordinal = methodToInvoke.ordinal();
        Object newMessageInfo = null;
        switch (ordinal) {
            case 0: return (byte) 1;
            case 1: {
                return null;
            }
            case 2: {
                newMessageInfo = newMessageInfo(StringPairMessage.DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0003\u0002\0\0\0\u0001\u1008\0\u0003\u1008\u0001", new Object[] { "e", "c", "d" });
                break;
            }
            case 3: {
                newMessageInfo = new StringPairMessage();
                break;
            }
            case 4: {
                newMessageInfo = new GeneratedMessageLite.Builder(StringPairMessage.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                newMessageInfo = StringPairMessage.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                newMessageInfo = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
        }
        return newMessageInfo;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(StringPairMessage.class, DEFAULT_INSTANCE = new StringPairMessage());
        COMMAND_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, StringPairMessage.DEFAULT_INSTANCE, StringPairMessage.DEFAULT_INSTANCE, null, 421321174, WireFormat.FieldType.MESSAGE, StringPairMessage.class);
    }
    
    public static final GeneratedMessageLite.GeneratedExtension COMMAND_EXTENSION;
}
