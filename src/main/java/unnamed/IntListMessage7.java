package unnamed;

public final class IntListMessage7 extends aior implements aipw {
    public static final aipa INT_CONVERTER_TWENTY;
    public static final aipa INT_CONVERTER_ONE;
    public static final IntListMessage7 DEFAULT_INSTANCE;
    public aioz d;
    public aioz e;

    private IntListMessage7() {
        this.d = emptyIntList();
        this.e = emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        Object newMessageInfo = null;
        Object[] array = null;
        switch (methodToInvoke.ordinal()) {
            case 6: {
                newMessageInfo = aior.getParserForClass(IntListMessage7.class);
                return newMessageInfo;
            }
            case 3: {
                newMessageInfo = new IntListMessage7();
                return newMessageInfo;
            }
            case 5: {
                newMessageInfo = IntListMessage7.DEFAULT_INSTANCE;
                return newMessageInfo;
            }

            case 4: {
                newMessageInfo = new aioj(IntListMessage7.DEFAULT_INSTANCE);
                return newMessageInfo;
            }

            case 2: {
                array = new Object[] { "d", RangeValidator.RANGE_17, "e", RangeValidator.RANGE_18 };
                newMessageInfo = aior.newMessageInfo(IntListMessage7.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u082c\u0002\u082c", array);
                return newMessageInfo;
            }
        }
        return newMessageInfo;
    }

    static {
        INT_CONVERTER_TWENTY = new EnumLookup(20);
        INT_CONVERTER_ONE = new IntListConverter2(1);
        aior.registerDefaultInstance(IntListMessage7.class, DEFAULT_INSTANCE = new IntListMessage7());
    }
}
