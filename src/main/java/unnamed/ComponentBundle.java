package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public  final class ComponentBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ComponentBundle DEFAULT_INSTANCE = new ComponentBundle();
    private int b;
    private CommandProto c;
    private ItemBundle d;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ComponentBundle.class, ComponentBundle.DEFAULT_INSTANCE);
    }

    private ComponentBundle() {
        super();
        // Reads the shared empty byte string and builds two empty lists; none of them is kept.
        ByteString emptyBytes = ByteString.EMPTY;
        GeneratedMessageLite.emptyProtobufList();
        GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch(method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(ComponentBundle.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0006\t\u0002\u0000\u0000\u0002\u0006\u1409\u0005\t\u1409\u0006", new Object[]{"b", "c", "d"});
            }
            case 1: {
                this.memoizedIsInitialized = firstArg == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 3: {
                return new ComponentBundle();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ComponentBundle.DEFAULT_INSTANCE) {};
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ComponentBundle.DEFAULT_INSTANCE);
            }
            case 5: {
                return ComponentBundle.DEFAULT_INSTANCE;
            }
        }

        return null;
    }
}
