package unnamed;

public final class GroupRecord extends aior implements aipw {
   public static final GroupRecord DEFAULT_INSTANCE;
   public int b;
   public EmptyRecord c;
   public int d;
   private byte memoizedInitialized = 2;

   private GroupRecord() {
   }

   @Override
   protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
      Object result;
      label36: {
         int ordinal = method.ordinal();
         result = null;
         switch(ordinal) {
         case 0:
            result = this.memoizedInitialized;
            break label36;
         case 1:
            if (arg0 == null) {
               ordinal = 0;
            } else {
               ordinal = 1;
            }

            this.memoizedInitialized = (byte)ordinal;
            break label36;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1409\0\u0002\u100b\u0001", new Object[]{"b", "c", "d"});
         case 3:
            return new GroupRecord();
         case 4:
            return new aioj(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return getParserForClass(GroupRecord.class);
         }
      }

      return result;
   }

   static {
      GroupRecord instance = new GroupRecord();
      DEFAULT_INSTANCE = instance;
      aior.registerDefaultInstance(GroupRecord.class, instance);
   }
}
