package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VariantHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VariantHolder DEFAULT_INSTANCE = new VariantHolder();

    public int b;

    public InnertubeContext$InnerTubeContext e;

    public int c = 0;

    public Object d;

    private byte memoizedIsInitialized = 2;

    private VariantHolder() {
        Internal.ProtobufList emptyProtobufList = emptyProtobufList();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(VariantHolder.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal;
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                ordinal = 1;
                if (arg1 == null) {
                    ordinal = 0;
                }
                this.memoizedIsInitialized = (byte) ordinal;
                return result;
            case 2:
                Object[] objects = new Object[6];
                objects[0] = "d";
                objects[1] = "c";
                objects[2] = "b";
                objects[3] = "e";
                objects[4] = ProtoMessageFive.class;
                objects[5] = ProtoMessageSix.class;
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0001\u0001\u0001\u0004\u0003\u0000\u0000\u0002\u0001\u1409\u0000\u0003\u043c\u0000\u0004<\u0000", objects);
            case 3:
                return new VariantHolder();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
