package unnamed;

public final class CommandRecord extends aior implements aipw {
   public static final CommandRecord DEFAULT_INSTANCE = new CommandRecord();
   private int b;
   private ContentMessage c;
   private ContentMessage d;
   private CommandProto f;
   private CommandProto g;
   private ContentMessage e;
   private AuxiliaryMessage h;
   private AuxiliaryMessage i;
   private AuxiliaryMessage j;
   private byte memoizedIsInitialized;

   private CommandRecord() {
      this.memoizedIsInitialized = 2;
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
            Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j"};
            String info = "\u0001\b\u0000\u0001\u0004\u0010\b\u0000\u0000\b\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\u000b\u1409\n\r\u1409\u000b\u000e\u1409\f\u0010\u1409\r";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case 3:
            return new CommandRecord();
         case 4:
            return new aioj(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return aior.getParserForClass(CommandRecord.class);
         default:
            return null;
      }
   }

   static {
      aior.registerDefaultInstance(CommandRecord.class, DEFAULT_INSTANCE);
   }
}
