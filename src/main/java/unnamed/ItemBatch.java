package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class ItemBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemBatch DEFAULT_INSTANCE;
    // Field names are resolved by name through the message schema below.
    public int b;
    public InnertubeContext$InnerTubeContext c;
    public boolean h;
    private byte memoizedIsInitialized = 2;
    public Internal.ProtobufList d;
    public Internal.ProtobufList e;
    public Internal.ProtobufList f;
    public Internal.ProtobufList g;

    private ItemBatch() {
        d = emptyProtobufList();
        e = emptyProtobufList();
        f = emptyProtobufList();
        g = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
         switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (arg1 == null ? (byte) 0 : (byte) 1);
                return null;
            case 2:
                Object[] objects = new Object[9];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = "d";
                objects[3] = "g";
                objects[4] = "h";
                objects[5] = "e";
                objects[6] = TextSegmentProto.class;
                objects[7] = "f";
                objects[8] = TimedText.class;
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0004\u0001\u0001\u1409\u0000\u0002\u001a\u0003\u001a\u0004\u1007\u0001\u0005\u001b\u0006\u001b", objects);
            case 3:
                return new ItemBatch();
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

    static {
        ItemBatch defaultInstance = new ItemBatch();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ItemBatch.class, defaultInstance);
    }
}
