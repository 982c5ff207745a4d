package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ServiceInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ServiceInfo DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension serviceExtension;
    public int c;
    public String d = "";
    public ByteString e;

    static {
        DEFAULT_INSTANCE = new ServiceInfo();
        GeneratedMessageLite.registerDefaultInstance(ServiceInfo.class, DEFAULT_INSTANCE);
        serviceExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 129506414, WireFormat.FieldType.MESSAGE, ServiceInfo.class);
    }

    private ServiceInfo() {
        this.e = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        int ordinal = method.ordinal();
        switch (ordinal) {
            case 0: return (byte) 1;
            case 3:
                return new ServiceInfo();
            case 2:
                Object[] arrayOfObject = new Object[3];
                arrayOfObject[0] = "c";
                arrayOfObject[1] = "d";
                arrayOfObject[2] = "e";
                result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u1008\u0001\u0003\u100a\u0002", arrayOfObject);
                break;
            default:
            {
                if (ordinal != 4) {
                    if (ordinal == 5) {
                        result = DEFAULT_INSTANCE;
                    } else {
                        if (ordinal == 6) {
                            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        } else {
                            result = null;
                        }
                    }
                } else {
                    result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                }
            }
        }

        return result;
    }
}
