package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class VersionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final VersionInfo DEFAULT_INSTANCE = new VersionInfo();
    private int b;
    private CommandProto c;
    private CommandProto d;

    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(VersionInfo.class, DEFAULT_INSTANCE);
    }

    private VersionInfo() {
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(VersionInfo.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0002\u0002\u1409\u0002\u0003\u1409\u0003", new Object[] { "b", "c", "d" });
            }
            case 3: {
                return new VersionInfo();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(VersionInfo.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return VersionInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
