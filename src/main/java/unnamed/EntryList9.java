package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public final class EntryList9 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EntryList9 DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public ProtobufList c;

    static {
        GeneratedMessageLite.registerDefaultInstance(EntryList9.class, DEFAULT_INSTANCE = new EntryList9());
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(MemoizedBase.DEFAULT_INSTANCE, EntryList9.DEFAULT_INSTANCE, EntryList9.DEFAULT_INSTANCE, null, 1000, FieldType.MESSAGE, EntryList9.class);
    }

    private EntryList9() {
        this.c = GeneratedMessageLite.emptyProtobufList();
    }

    public final void ensureEntriesMutable() {
        if (!this.c.isModifiable()) {
            this.c = GeneratedMessageLite.mutableCopy(this.c);
        }
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 3: {
                return new EntryList9();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EntryList9.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 2: {
                return newMessageInfo(EntryList9.DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0002\u0002\u0001\0\u0001\0\u0002\u001b", new Object[] { "c", RangeSpan.class });
            }
        }
    }
}
