package unnamed;

public final class TextBlock extends aior implements aipw {
    private TextBlock() {
    }

    public static final TextBlock DEFAULT_INSTANCE;

    static {
        TextBlock textBlock = new TextBlock();
        DEFAULT_INSTANCE = textBlock;
        aior.registerDefaultInstance(TextBlock.class, textBlock);
    }

    public String b = "";
    public String c = "";
    public aipi d = emptyProtobufList();
    public ainn e = ainn.d;

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001Ȉ\u0002Ȉ\u0003\u001b\u0004\n", new Object[]{"b", "c", "d", TextPair.class, "e"});
            case 3:
                return new TextBlock();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(TextBlock.class);
            default:
                return null;
        }
    }
}
