package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GroupRecord3 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final GroupRecord3 DEFAULT_INSTANCE;
    public Group e;
    public ItemList26 d;
    private byte memoizedIsInitialized;
    public String c;
    public int b;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(GroupRecord3.class, DEFAULT_INSTANCE = new GroupRecord3());
    }
    
    private GroupRecord3() {
        this.memoizedIsInitialized = 2;
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return GroupRecord3.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(GroupRecord3.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new GroupRecord3();
            }
            case 2: {
                return newMessageInfo(GroupRecord3.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0001\u0001\u1208\u0000\u0002\u1409\u0001\u0003\u1009\u0002", new Object[] { "b", "c", "d", "e" });
            }
            case 1: {
                byte memoizedIsInitialized;
                if (o == null) {
                    memoizedIsInitialized = 0;
                }
                else {
                    memoizedIsInitialized = 1;
                }
                this.memoizedIsInitialized = memoizedIsInitialized;
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
}
