package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class StreamFormat extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StreamFormat DEFAULT_INSTANCE;
    // Field names are resolved by name through the message schema below.
    public int b;
    public long c;
    public long e;
    public boolean f;
    public boolean h;
    public int i;
    public int j;
    public String d;
    public Internal.ProtobufList g;

    private StreamFormat() {
        d = "";
        g = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[12];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = "d";
                objects[3] = "e";
                objects[4] = "f";
                objects[5] = "g";
                objects[6] = FormatIdOuterClass$FormatId.class;
                objects[7] = "h";
                objects[8] = "i";
                objects[9] = ProtoDescriptorHolder.STREAM_FIELD_7_VERIFIER;
                objects[10] = "j";
                objects[11] = ProtoDescriptorHolder.STREAM_FIELD_8_VERIFIER;
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\u0000\u0001\u0001\b\b\u0000\u0001\u0000\u0001\u1002\u0000\u0002\u1008\u0001\u0003\u1002\u0002\u0004\u1007\u0003\u0005\u001b\u0006\u1007\u0004\u0007\u180c\u0005\b\u180c\u0006", objects);
            case 3:
                return new StreamFormat();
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
        StreamFormat defaultInstance = new StreamFormat();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StreamFormat.class, defaultInstance);
    }
}
