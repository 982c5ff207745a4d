package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GroupPair extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private byte memoizedIsInitialized;
    private int b;
    private PrimaryGroup c;
    private SecondaryGroup d;
    public static final GroupPair DEFAULT_INSTANCE;
    
    private GroupPair() {
        this.memoizedIsInitialized = 2;
        this.emptyProtobufList();
        this.emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(GroupPair.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0002\u0004\u0002\u0000\u0000\u0002\u0002\u1409\u0000\u0004\u1409\u0001", new Object[] { "b", "c", "d" });
            }
            case 3: {
                return new GroupPair();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(GroupPair.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return GroupPair.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(GroupPair.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new GroupPair();
        GeneratedMessageLite.registerDefaultInstance(GroupPair.class, GroupPair.DEFAULT_INSTANCE);
    }
}
