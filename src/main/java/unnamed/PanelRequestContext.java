package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PanelRequestContext extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final PanelRequestContext DEFAULT_INSTANCE = new PanelRequestContext();

    // Field names must match the names listed in the message info.
    public int b;
    public InnertubeContext$InnerTubeContext c;
    public ClientInfo e;
    public String d = "";
    public String f = "";
    public String g = "";
    public boolean h;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PanelRequestContext.class, DEFAULT_INSTANCE);
    }

    private PanelRequestContext() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        byte initialized = 1;
        switch(method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if(arg0 == null) {
                    initialized = 0;
                }

                this.memoizedIsInitialized = initialized;
                result = null;
                return result;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\b\u0006\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1008\u0001\u0003\u1008\u0004\u0004\u1008\u0005\u0007\u1409\u0003\b\u1007\u0006",
                        new Object[]{"b", "c", "d", "f", "g", "e", "h"});
            case 3:
                return new PanelRequestContext();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                result = null;
                return result;
        }
    }
}
