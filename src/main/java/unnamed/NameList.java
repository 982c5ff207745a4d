package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NameList extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final NameList DEFAULT_INSTANCE;
    public Internal.ProtobufList b;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(NameList.class, DEFAULT_INSTANCE = new NameList());
    }
    
    private NameList() {
        this.b = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return NameList.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(NameList.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new NameList();
            }
            case 2: {
                return newMessageInfo(NameList.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[] { "b" });
            }
        }
    }
}
