package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class CacheRequest2
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object other) {
        switch (method.ordinal()) {
            case 3: {
                return new CacheRequest2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 2: {
                Object[] objects = new Object[] {
                    "c",
                    "d"
                };
                String info =
                    "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            }
        }
        return null;
    }
    static {
        CacheRequest2 guard = new CacheRequest2();
        DEFAULT_INSTANCE = guard;
        GeneratedMessageLite.registerDefaultInstance(
            CacheRequest2.class, guard);
    }

    private CommandProto d;
    public static final GeneratedMessageLite.GeneratedExtension requestExtension;

    static {
        requestExtension = GeneratedMessageLite.newSingularGeneratedExtension(
            ExtensionContainer.DEFAULT_INSTANCE,
            CacheRequest2.DEFAULT_INSTANCE,
            CacheRequest2.DEFAULT_INSTANCE,
            null,
            514514525,
            WireFormat.FieldType.MESSAGE,
            CacheRequest2.class);
    }

    public static final CacheRequest2 DEFAULT_INSTANCE;
    private CacheRequest2() {
        ByteString emptyBytes = ByteString.EMPTY;
    }
    private byte memoizedIsInitialized = 2;
    public int c;
}
