package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FormatInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FormatInfo DEFAULT_INSTANCE;
    public int b;
    public int d;
    public int e;
    public int f;
    public int g;
    public boolean h;
    public String c = "";
    public Internal.ProtobufList i;

    private FormatInfo() {
        emptyProtobufList();
        this.i = emptyProtobufList();
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object obj, java.lang.Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\t\u0007\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u100b\u0001\u0003\u100b\u0002\u0005\u100b\u0003\u0006\u100b\u0004\b\u1007\u0006\t\u001b", new java.lang.Object[]{"b", "c", "d", "e", "f", "g", "h", "i", FormatIdOuterClass$FormatId.class});
            case 3:
                return new FormatInfo();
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
        FormatInfo formatInfo = new FormatInfo();
        DEFAULT_INSTANCE = formatInfo;
        GeneratedMessageLite.registerDefaultInstance(FormatInfo.class, formatInfo);
    }
}
