package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class ContextRequest3 extends aior implements aipw {
    public static final ContextRequest3 DEFAULT_INSTANCE;
    public InnertubeContext$InnerTubeContext c;
    public ItemListMessage5 e;
    public int b;
    public ainn d = ainn.d;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new ContextRequest3();
        aior.registerDefaultInstance(ContextRequest3.class, DEFAULT_INSTANCE);
    }

    private ContextRequest3() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object argument, Object extraArgument) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] fieldInfo = new Object[]{"b", "c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0001\u0001\u1409\u0000\u0003\u100a\u0001\u0004\u1009\u0002", fieldInfo);
            case 3:
                return new ContextRequest3();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ContextRequest3.class);
            default:
                return null;
        }
    }
}
