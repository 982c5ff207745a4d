package unnamed;

public final class SparseContentPair extends aior implements aipw {
   public static final SparseContentPair DEFAULT_INSTANCE = new SparseContentPair();
   private int b;
   private ContentMessage c;
   private ContentMessage d;
   private byte memoizedIsInitialized;

   private SparseContentPair() {
      this.memoizedIsInitialized = 2;
      this.emptyProtobufList();
      this.emptyProtobufList();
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
            Object[] objects = new Object[]{"b", "c", "d"};
            String info = "\u0001\u0002\u0000\u0001\u0001\u0006\u0002\u0000\u0000\u0002\u0001\u1409\u0001\u0006\u1409\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case 3:
            return new SparseContentPair();
         case 4:
            return new aioj(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return aior.getParserForClass(SparseContentPair.class);
         default:
            return null;
      }
   }

   static {
      aior.registerDefaultInstance(SparseContentPair.class, DEFAULT_INSTANCE);
   }
}
