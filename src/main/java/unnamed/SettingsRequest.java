package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class SettingsRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SettingsRequest DEFAULT_INSTANCE = new SettingsRequest();

    public int b;
    public RequestDetails j;
    public InnertubeContext$InnerTubeContext c;
    private byte memoizedIsInitialized = 2;
    public String d = "";
    public ProtobufList e = emptyProtobufList();
    public String f = "";
    public ByteString g;
    public ByteString h;
    public int i;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsRequest.class, DEFAULT_INSTANCE);
    }

    private SettingsRequest() {
        ByteString defaultCert = ByteString.EMPTY;
        this.h = defaultCert;
        this.g = defaultCert;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Schema read by the protobuf runtime; the names refer to this class's fields.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\u0000\u0001\u0001\t\b\u0000\u0001\u0001\u0001\u1409\u0000\u0002\u1008\u0001\u0003\u001a\u0004\u1008\u0002\u0005\u100a\u0003\u0006\u180c\u0005\b\u1009\u0007\t\u100a\u0004", new Object[]{"b", "c", "d", "e", "f", "g", "i", RangeValidators.rangeValidator8, "j", "h"});
            case 3:
                return new SettingsRequest();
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
