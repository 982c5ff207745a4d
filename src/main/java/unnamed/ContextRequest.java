package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ContextRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContextRequest DEFAULT_INSTANCE;
    public int b;
    public InnertubeContext$InnerTubeContext c;
    public String d;
    public long e;
    public int f;
    public SessionStateMessage2 g;
    public String h;
    public String i;
    public long j;
    public long k;
    public TrackMessage l;
    public String m;
    public boolean n;
    public ByteString o;
    public ByteString p;
    public ByteString q;
    public int r;
    private byte memoizedIsInitialized;
    
    private ContextRequest() {
        this.d = "";
        this.h = "";
        this.i = "";
        this.m = "";
        this.memoizedIsInitialized = 2;
        this.o = ByteString.EMPTY;
        this.p = ByteString.EMPTY;
        this.q = ByteString.EMPTY;
    }
    
    static {
        DEFAULT_INSTANCE = new ContextRequest();
        GeneratedMessageLite.registerDefaultInstance(ContextRequest.class, ContextRequest.DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ContextRequest.DEFAULT_INSTANCE);
            }
            case 5: {
                return ContextRequest.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ContextRequest.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new ContextRequest();
            }
            case 2: {
                // The field names in this array are resolved reflectively by the protobuf runtime.
                return newMessageInfo(ContextRequest.DEFAULT_INSTANCE, "\u0004\u0010\u0000\u0001\u0001 \u0010\u0000\u0000\u0003\u0001\u1409\u0001\u0002\u1008\u0002\u0003\u1002\u0003\u0004\u1004\u0004\u0005\u1409\u0005\u0006\u1008\u0006\u000f\u1008\n\u0010\u1003\u000b\u0016\u1002\u0010\u0018\u1409\u0011\u001b\u1008\u0013\u001c\u1007\u0014\u001d\u100a\u0015\u001e\u100a\u0016\u001f\u100a\u0017 \u180c\u0018", new Object[] { "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", ContextRequestVerifiers.VERIFIER });
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
}
