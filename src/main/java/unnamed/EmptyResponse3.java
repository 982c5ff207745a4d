package unnamed;

public final class EmptyResponse3 extends aior implements aipw {
   public static final EmptyResponse3 DEFAULT_INSTANCE = new EmptyResponse3(0);

   private EmptyResponse3() {
   }

   public EmptyResponse3(int unused) {
   }

   @Override
   protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
      case 3:
         return new EmptyResponse3(0);
      case 4:
         return new aioj(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return getParserForClass(EmptyResponse3.class);
      default:
         return null;
      }
   }

   static {
      registerDefaultInstance(EmptyResponse3.class, DEFAULT_INSTANCE);
   }
}
