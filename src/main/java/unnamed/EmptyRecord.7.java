package unnamed;

public final class EmptyRecord extends aior implements aipw {
    public static final EmptyRecord DEFAULT_INSTANCE;

    static {
        final EmptyRecord defaultInstance = new EmptyRecord();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(EmptyRecord.class, defaultInstance);
    }

    private EmptyRecord() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object arg1, final Object arg2) {
        Object parserForClass = null;
        switch (methodToInvoke.ordinal()) {
            case 2: {
                parserForClass = newMessageInfo(EmptyRecord.DEFAULT_INSTANCE, "\u0004\u0000", null);
                break;
            }
            case 3: {
                parserForClass = new EmptyRecord();
                break;
            }
            case 4: {
                parserForClass = new aioj(EmptyRecord.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                parserForClass = EmptyRecord.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                parserForClass = aior.getParserForClass(EmptyRecord.class);
                break;
            }
            default: {
                break;
            }
        }
        return parserForClass;
    }
}
