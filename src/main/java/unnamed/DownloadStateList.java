package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DownloadStateList extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final Internal.ListAdapter.Converter STATE_CONVERTER;
    public static final DownloadStateList DEFAULT_INSTANCE;
    public Internal.IntList e;
    public Object d;
    public int c;
    private byte memoizedIsInitialized;
    
    private DownloadStateList() {
        this.c = 0;
        this.memoizedIsInitialized = 2;
        this.e = emptyIntList();
    }
    
    public final void ensureStatesMutable() {
        final Internal.IntList intList = this.e;
        if (!intList.isModifiable()) {
            this.e = GeneratedMessageLite.mutableCopy(intList);
        }
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        final int ordinal = methodToInvoke.ordinal();
        switch (ordinal) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                final Object[] objects = { "d", "c", "e", LookupRangeCheck.rangeCheck5 };
                return newMessageInfo(DownloadStateList.DEFAULT_INSTANCE, "\u0004\u0003\u0001\0\u0001\u0005\u0003\0\u0001\0\u0001;\0\u0002;\0\u0005\u081e", objects);
            }
            case 3: {
                return new DownloadStateList();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DownloadStateList.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
    
    static {
        STATE_CONVERTER = new EnumLookup(13);
        GeneratedMessageLite.registerDefaultInstance(DownloadStateList.class, DEFAULT_INSTANCE = new DownloadStateList());
    }
}
