package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public  final class ComponentList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ComponentList DEFAULT_INSTANCE = new ComponentList();
    public int b;
    public TimedRecord2 c;
    private ComponentBundle e;
    private byte memoizedIsInitialized = 2;
    public ProtobufList d;

    static {
        GeneratedMessageLite.registerDefaultInstance(ComponentList.class, ComponentList.DEFAULT_INSTANCE);
    }

    private ComponentList() {
        super();
        this.d = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch(method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(ComponentList.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u041b", new Object[]{"b", "e", "c", "d", TaskRecord.class});
            }
            case 1: {
                this.memoizedIsInitialized = firstArg == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 3: {
                return new ComponentList();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ComponentList.DEFAULT_INSTANCE) {};
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ComponentList.DEFAULT_INSTANCE);
            }
            case 5: {
                return ComponentList.DEFAULT_INSTANCE;
            }
        }

        return null;
    }
}
