package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TargetLabel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TargetLabel DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info
    private int b;
    private ItemList c;
    private CommandProto d;
    private byte memoizedIsInitialized = 2;

    private TargetLabel() {
    }

    static {
        TargetLabel defaultInstance = new TargetLabel();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TargetLabel.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        int i = 1;
        switch(methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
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
                return GeneratedMessageLite.newMessageInfo(TargetLabel.DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0002\u0003\u0002\0\0\u0002\u0002\u1409\u0001\u0003\u1409\u0002", objects);
            }
            case 3: {
                return new TargetLabel();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(TargetLabel.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return TargetLabel.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }

        return null;
    }
}
