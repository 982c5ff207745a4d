package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayerRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayerRequest DEFAULT_INSTANCE;
    public InnertubeContext$InnerTubeContext c;
    public String f;
    public CompositeMessage3 h;
    public int b;
    public int i;
    public ByteString e;
    public String n;
    public ByteString m;
    public LabeledEntryProto k;
    public ToggleablePayload l;
    public boolean g;
    public float j;
    public PlayerOptionsMessage d;
    private byte memoizedIsInitialized;
    
    private PlayerRequest() {
        this.memoizedIsInitialized = 2;
        this.e = ByteString.EMPTY;
        this.f = "";
        GeneratedMessageLite.emptyProtobufList();
        GeneratedMessageLite.emptyProtobufList();
        this.m = ByteString.EMPTY;
        GeneratedMessageLite.emptyIntList();
        this.n = "";
    }
    
    static {
        DEFAULT_INSTANCE = new PlayerRequest();
        GeneratedMessageLite.registerDefaultInstance(PlayerRequest.class, PlayerRequest.DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(PlayerRequest.DEFAULT_INSTANCE);
            }
            case 5: {
                return PlayerRequest.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PlayerRequest.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new PlayerRequest();
            }
            case 2: {
                // The field names in this array are resolved reflectively by the protobuf runtime.
                return newMessageInfo(PlayerRequest.DEFAULT_INSTANCE, "\u0004\f\u0000\u0001\u0001&\f\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1008\u0004\u0004\u1007\u0006\u0006\u100a\u0002\n\u1009\f\u000b\u180c\r\r\u1001\u000e\u0013\u1009\u0012\u0018\u1009\u0015\u001e\u100a\u0018&\u1008\u001f", new Object[] { "b", "c", "d", "f", "g", "e", "h", "i", PlayerEnumVerifiers.VERIFIER_4, "j", "k", "l", "m", "n" });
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
