package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class ContextEnvelope2 extends aior implements aipw {
    public static final ContextEnvelope2 DEFAULT_INSTANCE;
    public InnertubeContext$InnerTubeContext c;
    public int b;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new ContextEnvelope2();
        aior.registerDefaultInstance(ContextEnvelope2.class, DEFAULT_INSTANCE);
    }

    private ContextEnvelope2() {
        ainn defaultValue = ainn.d;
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
                Object[] fieldInfo = new Object[]{"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", fieldInfo);
            case 3:
                return new ContextEnvelope2();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ContextEnvelope2.class);
            default:
                return null;
        }
    }
}
