package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class MediaDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaDetails DEFAULT_INSTANCE;
    public static final GeneratedExtension mediaExtension;
    public int c;
    public int j;
    public long i;
    public boolean f;
    public String d;
    public String g;
    public String h;
    public String k;
    public String m;
    public String n;
    public AnnotatedList e;
    public ProtobufList o;
    public ProtobufList l;
    private byte memoizedIsInitialized;

    private MediaDetails() {
        this.memoizedIsInitialized = 2;
        this.d = "";
        this.g = "";
        this.h = "";
        this.k = "";
        this.l = MediaDetails.emptyProtobufList();
        this.m = "";
        this.n = "";
        this.o = MediaDetails.emptyProtobufList();
        MediaDetails.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte memoizedIsInitialized;
                if (o == null) {
                    memoizedIsInitialized = 0;
                } else {
                    memoizedIsInitialized = 1;
                }
                this.memoizedIsInitialized = memoizedIsInitialized;
                return null;
            }
            case 2: {
                return MediaDetails.newMessageInfo(MediaDetails.DEFAULT_INSTANCE, "\u0004\f\u0000\u0001\u0001\r\f\u0000\u0002\u0001\u0001\u1008\u0000\u0002\u1409\u0001\u0003\u1007\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1002\u0005\u0007\u1004\u0006\b\u1008\u0007\t\u001a\n\u1008\b\u000b\u1008\t\r\u001b", new Object[] { "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", TrackRef.class });
            }
            case 3: {
                return new MediaDetails();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MediaDetails.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MediaDetails.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MediaDetails.class, DEFAULT_INSTANCE = new MediaDetails());
        mediaExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, MediaDetails.DEFAULT_INSTANCE, MediaDetails.DEFAULT_INSTANCE, null, 68212148, FieldType.MESSAGE, MediaDetails.class);
    }
}
