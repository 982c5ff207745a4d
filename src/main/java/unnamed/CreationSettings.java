package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.IntList;

public final class CreationSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CreationSettings DEFAULT_INSTANCE;
    public boolean c;
    public int b;
    public ProtobufList d;
    public IntList e;
    public ProtobufList f;

    private CreationSettings() {
        this.d = CreationSettings.emptyProtobufList();
        this.e = CreationSettings.emptyIntList();
        this.f = CreationSettings.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return CreationSettings.newMessageInfo(CreationSettings.DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0002\u0005\u0004\u0000\u0003\u0000\u0002\u1007\u0001\u0003\u001b\u0004\u082c\u0005\u001b", new Object[] { "b", "c", "d", NamedValue.class, "e", FieldDescriptors.LIST_FIELD, "f", RequestWrapper.class });
            }
            case 3: {
                return new CreationSettings();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CreationSettings.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return CreationSettings.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CreationSettings.class, DEFAULT_INSTANCE = new CreationSettings());
    }
}
