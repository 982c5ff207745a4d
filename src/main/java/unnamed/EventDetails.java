package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EventDetails DEFAULT_INSTANCE;
    public int b;
    public int c;
    public boolean d;
    public boolean e;
    public int f;

    static {
        EventDetails eventDetails = new EventDetails(0);
        DEFAULT_INSTANCE = eventDetails;
        GeneratedMessageLite.registerDefaultInstance(EventDetails.class, eventDetails);
    }

    private EventDetails() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        Object obj3;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return new EventDetails(0);
                }
                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                }
                if (ordinal != 5) {
                    if (ordinal != 6) {
                        return null;
                    }
                    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
                return DEFAULT_INSTANCE;
            }
            Object[] objArr = {"b", "d", "c", "e", "f", ValueVerifier.INSTANCE};
            obj3 = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0002\u0005\u0004\0\0\0\u0002\u1007\u0001\u0003\u1004\0\u0004\u1007\u0002\u0005\u180c\u0003", objArr);
        } else {
            obj3 = null;
        }
        return obj3;
    }

    public EventDetails(int i) {
    }
}
