package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A message that StringIntTextBlock holds in its field c (and that the footers of a thread entity and of a
 * file info hold, with a as the default for a present but unset one); its own fields are not read by the code
 * yet.
 */
public final class aimz extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final aimz a;
    private byte memoizedIsInitialized = 2;

    static {
        aimz defaultInstance = new aimz();
        a = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(aimz.class, defaultInstance);
    }

    private aimz() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(a, "\u0001\u0000", null);
            case 3:
                return new aimz();
            case 4:
                return new GeneratedMessageLite.Builder(a) {};
            case 5:
                return a;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(a);
            default:
                return null;
        }
    }
}
