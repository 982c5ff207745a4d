package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CaptionTrackDetails extends
        GeneratedMessageLite implements
        MessageLiteOrBuilder {

    private CaptionTrackDetails() {
    }

    public int b;
    public String c = "";
    public String d = "";
    public String e = "";
    public String f = "";
    public BoundsMessage g;

    public static final CaptionTrackDetails defaultInstance;

    static {
        CaptionTrackDetails messageInstance = new CaptionTrackDetails();
        defaultInstance = messageInstance;
        GeneratedMessageLite.registerDefaultInstance(CaptionTrackDetails.class, messageInstance);
    }


    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                         Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects =
                        new Object[]{
                                "b",
                                "c",
                                "d",
                                "e",
                                "f",
                                "g",
                        };
                String info =
                        "\u0001\u0005\0\u0001\u0001\u0006\u0005\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0005\u1008\u0004\u0006\u1009\u0005";
                return GeneratedMessageLite.newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new CaptionTrackDetails();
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
