package unnamed;

public final class LegacyEmptyExtension extends aior implements aipw {
   public static final LegacyEmptyExtension DEFAULT_INSTANCE = new LegacyEmptyExtension(0);
   public static final aiop LEGACY_EXTENSION;

    private LegacyEmptyExtension() {}

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
       switch(method.ordinal()) {
       case 2:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
       case 3:
          return new LegacyEmptyExtension(0);
       case 4:
          return new aioj(DEFAULT_INSTANCE);
       case 5:
          return DEFAULT_INSTANCE;
       case 6:
          return aior.getParserForClass(LegacyEmptyExtension.class);
       default:
          return null;
       }
    }

    public LegacyEmptyExtension(int i) {}

     static {
      aior.registerDefaultInstance(LegacyEmptyExtension.class, DEFAULT_INSTANCE);
      LEGACY_EXTENSION = aior.newSingularGeneratedExtension(ExtensionHost.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 158796327, aird.MESSAGE, LegacyEmptyExtension.class);
   }
}
