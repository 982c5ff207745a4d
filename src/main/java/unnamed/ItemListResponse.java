package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ItemListResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemListResponse DEFAULT_INSTANCE;
    public int b;
    public InnertubeContext$InnerTubeContext c;
    public ProtobufList d;
    public String e;
    public String f;
    public int g;
    private byte memoizedIsInitialized;

    static {
        ItemListResponse itemListResponse = new ItemListResponse();
        DEFAULT_INSTANCE = itemListResponse;
        GeneratedMessageLite.registerDefaultInstance(ItemListResponse.class, itemListResponse);
    }

    private ItemListResponse() {
        this.memoizedIsInitialized = (byte) 2;
        this.d = emptyProtobufList();
        this.e = "";
        this.f = "";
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0001\u0001\u1409\u0000\u0002\u001a\u0003\u1008\u0001\u0004\u1008\u0002\u0005\u180c\u0003", new Object[]{"b", "c", "d", "e", "f", "g", ItemListResponseType.rangeValidator4});
            case 3:
                return new ItemListResponse();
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
