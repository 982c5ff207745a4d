package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringFlagLabeledEntry extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final StringFlagLabeledEntry DEFAULT_INSTANCE;
    public String c;
    public int b;
    public String d;
    public boolean e;
    
    private StringFlagLabeledEntry() {
        GeneratedMessageLite.emptyProtobufList();
        this.c = "";
        this.d = "";
    }
    
    static {
        DEFAULT_INSTANCE = new StringFlagLabeledEntry();
        GeneratedMessageLite.registerDefaultInstance(StringFlagLabeledEntry.class, StringFlagLabeledEntry.DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(StringFlagLabeledEntry.DEFAULT_INSTANCE);
            }
            case 5: {
                return StringFlagLabeledEntry.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(StringFlagLabeledEntry.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new StringFlagLabeledEntry();
            }
            case 2: {
                // The field names in this array are resolved reflectively by the protobuf runtime.
                return newMessageInfo(StringFlagLabeledEntry.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0002\u0004\u0003\u0000\u0000\u0000\u0002\u1008\u0000\u0003\u1008\u0001\u0004\u1007\u0002", new Object[] { "b", "c", "d", "e" });
            }
            case 0:
                return (byte) 1;
            case 1: {
                return null;
            }
        }
    }
}
