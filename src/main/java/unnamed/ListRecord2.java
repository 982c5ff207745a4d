package unnamed;

public final class ListRecord2 extends aior implements aipw {
   public static final ListRecord2 DEFAULT_INSTANCE;
   public int b;
   public boolean d;
   public aipt c = aipt.a_2;
   public long e;

   private ListRecord2() {
      this.e = -1L;
   }

   @Override
   protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
      case 2:
         aird keyType = aird.STRING;
         aird valueType = aird.MESSAGE;
         // Map entry for field c: string keys, message values
         aibe mapEntry = new aibe(keyType, "", valueType, IdListRecord2.DEFAULT_INSTANCE);
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\u0001\0\0\u00012\u0002\u1007\0\u0003\u1002\u0001", new Object[]{"b", "c", mapEntry, "d", "e"});
      case 3:
         return new ListRecord2();
      case 4:
         return new StitchedSegmentsBuilder((byte[])null, (byte[])null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return getParserForClass(ListRecord2.class);
      default:
         return result;
      }
   }

   static {
      ListRecord2 instance = new ListRecord2();
      DEFAULT_INSTANCE = instance;
      aior.registerDefaultInstance(ListRecord2.class, instance);
   }
}
