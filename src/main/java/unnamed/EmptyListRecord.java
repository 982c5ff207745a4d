package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyListRecord extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptyListRecord DEFAULT_INSTANCE;

    private EmptyListRecord() {
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(EmptyListRecord.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyListRecord();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyListRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyListRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyListRecord.class, DEFAULT_INSTANCE = new EmptyListRecord());
    }
}
