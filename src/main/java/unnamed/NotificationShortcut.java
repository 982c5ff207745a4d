package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationShortcut extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NotificationShortcut DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info
    private int b;
    private NotificationInfo c;
    private FileInfo d;
    private byte memoizedIsInitialized = 2;

    private NotificationShortcut() {
    }

    static {
        NotificationShortcut defaultInstance = new NotificationShortcut();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NotificationShortcut.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        int i = 1;
        switch(methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 3: {
                return new NotificationShortcut();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(NotificationShortcut.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return NotificationShortcut.DEFAULT_INSTANCE;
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
                Object[] objects = new Object[3];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = "d";
                return GeneratedMessageLite.newMessageInfo(NotificationShortcut.DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\uedd3\u2bf1\uf9f7\u3d6f\u0002\0\0\u0002\uedd3\u2bf1\u1409\0\uf9f7\u3d6f\u1409\u0001", objects);
            }
        }

        return null;
    }
}
