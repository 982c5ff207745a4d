package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CreatorImageUploadEntityProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final CreatorImageUploadEntityProto DEFAULT_INSTANCE;
    public int b;
    public long d;
    public long e;
    public long f;
    public int i;
    public String c;
    public String g;
    public String h;
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object obj, final Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 3: {
                return new CreatorImageUploadEntityProto();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CreatorImageUploadEntityProto.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return CreatorImageUploadEntityProto.DEFAULT_INSTANCE;
            }
            case 2: {
                return newMessageInfo(CreatorImageUploadEntityProto.DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u180c\u0006", new Object[] { "b", "c", "d", "e", "f", "g", "h", "i", PhotoEnumVerifier.PHOTO_UPLOAD_STATUS });
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
    
    private CreatorImageUploadEntityProto() {
        this.c = "";
        this.g = "";
        this.h = "";
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(CreatorImageUploadEntityProto.class, DEFAULT_INSTANCE = new CreatorImageUploadEntityProto());
    }
}
