package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class ItemListRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemListRequest DEFAULT_INSTANCE;
    public int b;
    public InnertubeContext$InnerTubeContext c;
    public ItemListOptions d;
    public String e;
    public ProtobufList f;
    public ByteString g;
    public ProtobufList h;
    private byte memoizedIsInitialized;

    static {
        ItemListRequest itemListRequest = new ItemListRequest();
        DEFAULT_INSTANCE = itemListRequest;
        GeneratedMessageLite.registerDefaultInstance(ItemListRequest.class, itemListRequest);
    }

    private ItemListRequest() {
        this.memoizedIsInitialized = (byte) 2;
        this.e = "";
        this.f = emptyProtobufList();
        this.g = ByteString.EMPTY;
        this.h = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinals: 0/1 memoized flag, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\b\u0006\u0000\u0002\u0002\u0001\u1409\u0000\u0002\u1409\u0001\u0005\u1008\u0004\u0006\u001a\u0007\u100a\u0005\b\u001a", new Object[]{"b", "c", "d", "e", "f", "g", "h"});
            case 3:
                return new ItemListRequest();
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
