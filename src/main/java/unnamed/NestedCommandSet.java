package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedCommandSet extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedCommandSet DEFAULT_INSTANCE;
    private int b;
    private CommandProto c;
    private CommandProto d;
    private CommandProto e;
    private CommandProto f;
    private CommandProto g;
    private byte memoizedIsInitialized = 2;

    static {
        NestedCommandSet instance = new NestedCommandSet();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(NestedCommandSet.class, instance);
    }

    private NestedCommandSet() {
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override // unnamed.aior
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal == 1) {
            this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
            return null;
        } else if (ordinal != 2) {
            if (ordinal == 3) {
                return new NestedCommandSet();
            }
            if (ordinal != 4) {
                if (ordinal != 5) {
                    if (ordinal == 6) {
                        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        } else {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0006\n\u0005\u0000\u0000\u0005\u0006\u1409\u0003\u0007\u1409\u0004\b\u1409\u0005\t\u1409\u0006\n\u1409\u0007", new Object[]{"b", "c", "d", "e", "f", "g"});
        }
    }
}
