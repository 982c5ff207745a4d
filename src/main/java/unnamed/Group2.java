package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Group2 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final Group2 DEFAULT_INSTANCE;
    public Internal.ProtobufList b;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(Group2.class, DEFAULT_INSTANCE = new Group2());
    }
    
    private Group2() {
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
                return Group2.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(Group2.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new Group2();
            }
            case 2: {
                return newMessageInfo(Group2.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] { "b", NameList.class });
            }
        }
    }
}
