package unnamed;

public final class FlagOption extends aior implements aipw {
   public static final FlagOption DEFAULT_INSTANCE;
   public int b;
   public boolean c;

   static {
       aior.registerDefaultInstance(FlagOption.class, DEFAULT_INSTANCE = new FlagOption(0));
   }

   private FlagOption() {
   }

   @Override
   protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
       Object result ;
      switch(method.ordinal()) {
      case 2:
         Object [] objects = new Object[]{"b", "c"};
          result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", objects);
          break;
      case 3:
          result = new FlagOption(0);
         break;
      case 4:
         result = new aioj(DEFAULT_INSTANCE);
         break;
      case 5:
          result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = getParserForClass(FlagOption.class);
         break;
      default:
         result = null;
      }

      return result;
   }

   public FlagOption(int i) {
   }
}
