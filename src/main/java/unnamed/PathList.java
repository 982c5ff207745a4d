package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PathList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PathList defaultInstance;
    public int b;
    public Internal.ProtobufList c;
    public Reference d;
    public int e;
    public boolean f;
    private byte memoizedIsInitialized = 2;

    static {
        PathList instance;
        GeneratedMessageLite.registerDefaultInstance(PathList.class, instance = new PathList());
        defaultInstance = instance;
    }

    private PathList() {
        this.c = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2) {
        Object object;
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            }
            case 2: {
                object = PathList.newMessageInfo(defaultInstance, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\u0001\u0001\u0001\u041b\u0002\u1009\0\u0003\u100c\u0001\u0004\u1007\u0002", new Object[]{"b", "c", PathEntry.class, "d", "e", "f"});
                return object;
            }
            case 3: {
                return new PathList();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
        }
        return null;
    }
}
