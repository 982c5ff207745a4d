package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class ReferenceListRecord extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ReferenceListRecord DEFAULT_INSTANCE = new ReferenceListRecord();
    public int b;
    public ReferenceMessage c;
    public Bounds f;
    public DetailsRecord g;
    public int h;
    private ItemList i;
    private CommandProto j;
    private ItemList k;
    private ItemList l;
    private byte memoizedIsInitialized = 2;
    public ProtobufList d = emptyProtobufList();
    public ProtobufList e = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ReferenceListRecord.class, DEFAULT_INSTANCE);
    }

    private ReferenceListRecord() {
        ByteString empty = ByteString.EMPTY;
    }

    public final void ensureDIsMutable() {
        final ProtobufList list = this.d;
        if (!list.isModifiable()) {
            this.d = GeneratedMessageLite.mutableCopy(list);
        }
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte initialized = 1;
                if (arg0 == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = initialized;
                return null;
            }
            case 2: {
                return newMessageInfo(ReferenceListRecord.DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0001\u0011\n\u0000\u0002\u0007\u0001\u041b\u0002\u041b\u0003\u1409\u0001\u0005\u1409\u0003\u0006\u1409\u0004\u0007\u1409\u0005\f\u1009\n\r\u180c\f\u0010\u1009\u000b\u0011\u1409\u0000", new Object[] { "b", "d", SettingsBundle.class, "e", ColorBlock.class, "i", "j", "k", "l", "f", "h", FieldNames.nodeList, "g", "c" });
            }
            case 3: {
                return new ReferenceListRecord();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ReferenceListRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ReferenceListRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
