package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CaptionTrackEntity extends
        GeneratedMessageLite implements
        MessageLiteOrBuilder {

    private CaptionTrackEntity() {
        c = "";
        d = "";
    }

    public int b;
    public String c;
    public String d;

    public static final CaptionTrackEntity defaultInstance;

    static {
        CaptionTrackEntity messageInstance = new CaptionTrackEntity();
        defaultInstance = messageInstance;
        GeneratedMessageLite.registerDefaultInstance(CaptionTrackEntity.class, messageInstance);
    }


    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                         Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{
                        "b",
                        "c",
                        "d"
                };
                String info = "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001";
                return GeneratedMessageLite.newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new CaptionTrackEntity();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            default:
                return null;
        }
    }

}
