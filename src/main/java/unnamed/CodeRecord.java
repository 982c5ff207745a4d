package unnamed;

public final class CodeRecord extends aior implements aipw {
   public static final CodeRecord DEFAULT_INSTANCE = new CodeRecord();
   private int b;
   private ContentMessage c;
   private byte memoizedIsInitialized = 2;

   private CodeRecord() {
      ainn defaultBytes = ainn.d;
   }

   @Override
   protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
            return null;
         case 2:
            Object[] objects = new Object[]{"b", "c"};
            String info = "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0002\u1409\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case 3:
            return new CodeRecord();
         case 4:
            return new aioj(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return aior.getParserForClass(CodeRecord.class);
         default:
            return null;
      }
   }

   static {
      aior.registerDefaultInstance(CodeRecord.class, DEFAULT_INSTANCE);
   }
}
