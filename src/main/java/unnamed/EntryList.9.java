package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryList extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EntryList DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public ProtobufList c;

    static {
        GeneratedMessageLite.registerDefaultInstance(EntryList.class, DEFAULT_INSTANCE = new EntryList());
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(MemoizedBase.DEFAULT_INSTANCE, EntryList.DEFAULT_INSTANCE, EntryList.DEFAULT_INSTANCE, null, 1000, FieldType.MESSAGE, EntryList.class);
    }

    private EntryList() {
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
                return null;
            }
            case 1: {
                return null;
            }
            case 3: {
                return new EntryList();
            }
            case 4: {
                return new MessageBuilder((boolean[])null, (byte[])null);
            }
            case 5: {
                return EntryList.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 2: {
                return newMessageInfo(EntryList.DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0002\u0002\u0001\0\u0001\0\u0002\u001b", new Object[] { "c", RangeSpan.class });
            }
        }
    }
}
