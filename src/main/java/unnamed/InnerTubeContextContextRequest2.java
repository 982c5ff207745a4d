package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InnerTubeContextContextRequest2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InnerTubeContextContextRequest2 DEFAULT_INSTANCE;

    public int b;

    public InnertubeContext$InnerTubeContext c;

    public String d = "";

    public String e = "";

    public ShortsDraftLabel f;

    public int g;

    public Internal.ProtobufList h = emptyProtobufList();

    public ChannelInfo2 i;

    private byte memoizedIsInitialized = 2;

    private InnerTubeContextContextRequest2() {
    }

    static {
        InnerTubeContextContextRequest2 defaultInstance = new InnerTubeContextContextRequest2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InnerTubeContextContextRequest2.class, defaultInstance);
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
                Object[] objects = new Object[10];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = "d";
                objects[3] = "e";
                objects[4] = "f";
                objects[5] = "g";
                objects[6] = EntryTypeConstants.ENTRY_TYPE;
                objects[7] = "h";
                objects[8] = LongValueMessage2.class;
                objects[9] = "i";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\b\u0007\u0000\u0001\u0001\u0001\u1409\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1009\u0003\u0005\u180c\u0004\u0006\u001b\b\u1009\u0005", objects);
            case 3:
                return new InnerTubeContextContextRequest2();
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
