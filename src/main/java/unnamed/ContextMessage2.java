package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ContextMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContextMessage2 DEFAULT_INSTANCE;
    public int b;
    public int c;
    public Object d;
    private byte memoizedIsInitialized = 2;
    public ByteString f;
    public ByteString g;
    public ByteString h;
    public String j;
    public InnertubeContext$InnerTubeContext e;
    public boolean i;

    static {
        ContextMessage2 ContextMessage2 = new ContextMessage2();
        DEFAULT_INSTANCE = ContextMessage2;
        GeneratedMessageLite.registerDefaultInstance(ContextMessage2.class, ContextMessage2);
    }

    private ContextMessage2() {
        ByteString byteString = ByteString.EMPTY;
        this.c = 0;
        this.f = byteString;
        this.g = byteString;
        this.h = byteString;
        this.j = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"d", "c", "b", "e", "h", "f", "g", "i", "j"};
                Object newMessageInfo = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\u0001\u0001\u0001\u0010\b\0\0\u0001\u0001\u1409\0\u0002=\0\u0005\u100a\u0003\u0006\u100a\u0001\u0007\u100a\u0002\b\u1007\u0004\t\u1008\u0006\u0010=\0", objArr);
                return newMessageInfo;
            case 3:
                return new ContextMessage2();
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
