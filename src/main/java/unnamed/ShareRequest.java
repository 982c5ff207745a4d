package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShareRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShareRequest DEFAULT_INSTANCE;
    public String e;
    public int b;
    public boolean f;
    public boolean g;
    public boolean h;
    public InnertubeContext$InnerTubeContext c;
    public FlagPairMessage d;
    private WrapperMessage i;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new ShareRequest();
        GeneratedMessageLite.registerDefaultInstance(ShareRequest.class, DEFAULT_INSTANCE);
    }

    private ShareRequest() {
        ByteString defaultValue = ByteString.EMPTY;
        e = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extraArgument) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] fieldInfo = new Object[]{"b", "c", "e", "i", "f", "g", "d", "h"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\u001c\u0007\u0000\u0000\u0001\u0001\u1409\u0000\u0004\u1008\u0003\t\u1009\u0013\u000e\u1007\u0005\u0012\u1007\u0007\u0019\u1009\u0002\u001c\u1007\u0011", fieldInfo);
            case 3:
                return new ShareRequest();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
