package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class NotificationInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NotificationInfo DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info
    private int b;
    private ItemList c;
    private ItemList d;
    private ItemList e;
    private ItemList f;
    private ItemList g;
    private ItemList h;
    private PersonRef i;
    private PersonRef j;
    private ItemList k;
    private IconRef l;
    private CommandProto m;
    private IntentRef n;
    private PersonRef o;
    private ServiceRequest p;
    private ItemList q;
    private ItemList r;
    private InfoPayload s;
    private InfoPayload t;
    private byte memoizedIsInitialized = 2;

    private NotificationInfo() {
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        ByteString defaultCert = ByteString.EMPTY;
    }

    static {
        NotificationInfo defaultInstance = new NotificationInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NotificationInfo.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        int i = 1;
        switch(methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 3: {
                return new NotificationInfo();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(NotificationInfo.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return NotificationInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 1: {
                if(arg1 == null) {
                    i = 0;
                }

                this.memoizedIsInitialized = ((byte)i);
                return null;
            }
            case 2: {
                Object[] objects = new Object[19];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = "e";
                objects[3] = "f";
                objects[4] = "h";
                objects[5] = "k";
                objects[6] = "m";
                objects[7] = "i";
                objects[8] = "n";
                objects[9] = "o";
                objects[10] = "d";
                objects[11] = "l";
                objects[12] = "p";
                objects[13] = "g";
                objects[14] = "q";
                objects[15] = "r";
                objects[16] = "s";
                objects[17] = "j";
                objects[18] = "t";
                return GeneratedMessageLite.newMessageInfo(NotificationInfo.DEFAULT_INSTANCE, "\u0001\u0012\0\u0001\u0001\"\u0012\0\0\u0012\u0001\u1409\0\u0002\u1409\u0002\u0003\u1409\u0003\u0004\u1409\u0005\u0005\u1409\b\u0006\u1409\n\t\u1409\u0006\n\u1409\u000b\r\u1409\u000e\u000e\u1409\u0001\u000f\u1409\t\u0011\u1409\u0012\u0016\u1409\u0004\u0017\u1409\u0019\u001a\u1409\u001a\u001d\u1409\u001b \u1409\u0007\"\u1409\u001d", objects);
            }
        }

        return null;
    }
}
