package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContextRequestWithItems extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContextRequestWithItems DEFAULT_INSTANCE;
    public int b;
    public String d;
    public String e;
    public Internal.ProtobufList f;
    public InnertubeContext$InnerTubeContext c;
    public ItemDetails g;
    private byte memoizedIsInitialized = 2;

    static {
        ContextRequestWithItems defaultInstance = new ContextRequestWithItems();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ContextRequestWithItems.class, defaultInstance);
    }

    private ContextRequestWithItems() {
        emptyProtobufList();
        this.d = "";
        this.e = "";
        this.f = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        int intValue = method.ordinal();
        if (intValue == 0) {
            return this.memoizedIsInitialized;
        }
        if (intValue == 1) {
            this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        }
        if (intValue != 2) {
            if (intValue != 3) {
                if (intValue != 4) {
                    if (intValue == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (intValue == 6) {
                        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                    return null;
                }
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            return new ContextRequestWithItems();
        }
        Object[] newMessageInfo = {"b", "c", "e", "d", "f", "g"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0007\u0005\0\u0001\u0001\u0001\u1409\0\u0002\u1008\u0002\u0004\u1008\u0001\u0005\u001c\u0007\u1009\u0003", newMessageInfo);
    }
}
