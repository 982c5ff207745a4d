package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class InnerTubeContextToggleMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InnerTubeContextToggleMessage DEFAULT_INSTANCE;
    public int b;
    public String e = "";
    private byte memoizedIsInitialized = 2;
    public InnertubeContext$InnerTubeContext c;
    public boolean f;
    public ProtobufList d = emptyProtobufList();
    public boolean g;

    static {
        InnerTubeContextToggleMessage InnerTubeContextToggleMessage = new InnerTubeContextToggleMessage();
        DEFAULT_INSTANCE = InnerTubeContextToggleMessage;
        GeneratedMessageLite.registerDefaultInstance(InnerTubeContextToggleMessage.class, InnerTubeContextToggleMessage);
    }

    private InnerTubeContextToggleMessage() {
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
                Object[] objArr = {"b", "c", "d", FormatList2.class, "e", "f", "g"};
                Object newMessageInfo = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0006\u0005\0\u0001\u0001\u0001\u1409\0\u0002\u001b\u0003\u1008\u0001\u0004\u1007\u0002\u0006\u1007\u0004", objArr);
                return newMessageInfo;
            case 3:
                return new InnerTubeContextToggleMessage();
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
