package unnamed;

public final class RecordContainer extends aior implements aipw {
   public static final RecordContainer DEFAULT_INSTANCE;
   public int b;
   public HeaderRecord c;
   public aipi d = emptyProtobufList();

   private RecordContainer() {
   }

   @Override
   protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1009\0\u0002\u001b", new Object[]{"b", "c", "d", NamedDataRecord.class});
      case 3:
         return new RecordContainer();
      case 4:
         return new aioj(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return getParserForClass(RecordContainer.class);
      default:
         return result;
      }
   }

   static {
      RecordContainer instance = new RecordContainer();
      DEFAULT_INSTANCE = instance;
      aior.registerDefaultInstance(RecordContainer.class, instance);
   }
}
