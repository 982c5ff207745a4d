package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContextFlags extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContextFlags DEFAULT_INSTANCE = new ContextFlags();

    public int b;

    public InnertubeContext$InnerTubeContext c;

    public FlagList g;

    public boolean d;

    public Internal.ProtobufList e = emptyProtobufList();

    public boolean f;

    private byte memoizedIsInitialized = 2;

    private ContextFlags() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ContextFlags.class, DEFAULT_INSTANCE);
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
                Object[] objects = new Object[7];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = "d";
                objects[3] = "e";
                objects[4] = ScreenRecord.class;
                objects[5] = "f";
                objects[6] = "g";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\b\u0005\u0000\u0001\u0002\u0001\u1409\u0000\u0003\u1007\u0001\u0004\u041b\u0006\u1007\u0003\b\u1009\u0005", objects);
            case 3:
                return new ContextFlags();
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
