package unnamed;

public final class DownloadStateList extends aior implements aipw
{
    public static final aipa STATE_CONVERTER;
    public static final DownloadStateList DEFAULT_INSTANCE;
    public aioz e;
    public Object d;
    public int c;
    private byte memoizedIsInitialized;
    
    private DownloadStateList() {
        this.c = 0;
        this.memoizedIsInitialized = 2;
        this.e = emptyIntList();
    }
    
    public final void ensureStatesMutable() {
        final aioz aioz = this.e;
        if (!aioz.c()) {
            this.e = aior.mutableCopy(aioz);
        }
    }
    
    @Override
    protected final Object dynamicMethod(final aioq aioq, final Object o, final Object o2) {
        final int ordinal = aioq.ordinal();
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
                final Object[] objects = { "d", "c", "e", StateVerifiers.rangeCheck5 };
                return newMessageInfo(DownloadStateList.DEFAULT_INSTANCE, "\u0004\u0003\u0001\0\u0001\u0005\u0003\0\u0001\0\u0001;\0\u0002;\0\u0005\u081e", objects);
            }
            case 3: {
                return new DownloadStateList();
            }
            case 4: {
                return new aioj((byte[])null, (char[])null);
            }
            case 5: {
                return DownloadStateList.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(DownloadStateList.class);
            }
        }
    }
    
    static {
        STATE_CONVERTER = new EnumLookup(13);
        aior.registerDefaultInstance(DownloadStateList.class, DEFAULT_INSTANCE = new DownloadStateList());
    }
}
