package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SessionEvent DEFAULT_INSTANCE;
    // Field names are resolved by name through the message info string below.
    public int b;
    public Internal.ProtobufList i;
    public Internal.ProtobufList n;
    public int c = 0;
    public String f = "";
    public String g = "";
    public String h = "";
    public long k;
    public InnertubeContext$InnerTubeContext e;
    public boolean o;
    public Object d;
    public int l;
    public String j;
    public String m;
    private byte memoizedIsInitialized = 2;

    static {
        SessionEvent defaultInstance = new SessionEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SessionEvent.class, defaultInstance);
    }

    private SessionEvent() {
        emptyProtobufList();
        this.i = emptyProtobufList();
        this.j = "";
        this.m = "";
        this.n = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        int intValue = method.ordinal();
        if (intValue == 0) {
            return this.memoizedIsInitialized;
        }
        if (intValue == 1) {
            this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        }
        if (intValue == 2) {
            Object[] newMessageInfo = {"d", "c", "b", "e", "f", "g", SessionEventField7Payload.class, SessionEventField8Payload.class, SessionEventField9Payload.class, SessionEventField10Payload.class, "j", SessionEventField13Payload.class, SessionEventField14Payload.class, SessionEventField15Payload.class, "k", SessionEventField18Payload.class, SessionEventField20Payload.class, SessionEventField24Payload.class, SessionEventField25Payload.class, "l", "m", "n", "o", "h", "i", SessionEventEntry.class};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0016\u0001\u0001\u0001\"\u0016\0\u0002\u0001\u0001\u1409\0\u0002\u1008\u0001\u0003\u1008\u0002\u0007<\0\b<\0\t<\0\n<\0\f\u1008\u0006\r<\0\u000e<\0\u000f<\0\u0011\u1002\t\u0012<\0\u0014<\0\u0018<\0\u0019<\0\u001a\u1004\f\u001b\u1008\r\u001c\u001a\u001f\u1007\u000f \u1008\u0003\"\u001b", newMessageInfo);
        }
        if (intValue == 3) {
            return new SessionEvent();
        }
        if (intValue != 4) {
            if (intValue == 5) {
                return DEFAULT_INSTANCE;
            }
            if (intValue == 6) {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            return null;
        }
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
    }
}
