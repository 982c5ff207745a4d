package unnamed;

public final class EmptyOptionRecord extends aior implements aipw
{
    public static final EmptyOptionRecord DEFAULT_INSTANCE;

    private EmptyOptionRecord() {
    }

    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 2: {
                return newMessageInfo(EmptyOptionRecord.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyOptionRecord(0);
            }
            case 4: {
                return new aioj(EmptyOptionRecord.DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyOptionRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(EmptyOptionRecord.class);
            }
            default: {
                return null;
            }
        }
    }

    public EmptyOptionRecord(final int i) {
    }
    
    static {
        aior.registerDefaultInstance(EmptyOptionRecord.class, DEFAULT_INSTANCE = new EmptyOptionRecord(0));
    }
}
