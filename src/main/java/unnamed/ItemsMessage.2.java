package unnamed;

public final class ItemsMessage extends aior implements aipw {
   private byte memoized;
   public static final ItemsMessage DEFAULT_INSTANCE = new ItemsMessage();
   private int b;
   private int c;
   private ObakeIntList e;
   private aipt d;
   private ItemDetails f;
   private ItemExtras g;

   private ItemsMessage() {
      this.d = aipt.a_2;
      this.memoized = 2;
      emptyProtobufList();
      emptyProtobufList();
      emptyProtobufList();
      emptyProtobufList();
      emptyProtobufList();
      ainn emptyBytes = ainn.d;
   }

   @Override
   protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
      Object result;
      switch (method.ordinal()) {
         case 0:
            result = this.memoized;
            break;
         case 1:
            this.memoized = arg0 != null ? (byte)1 : 0;
            result = null;
            break;
         case 2:
            aird stringType = aird.STRING;
            aibe mapEntry = new aibe(stringType, "", stringType, "");
            Object[] objects = new Object[]{"b", "c", "e", "d", mapEntry, "f", "g"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0002!+\u0004\u0001\u0000\u0003!\u1409\u001f\"2$\u1409\"+\u1409)", objects);
            break;
         case 3:
            result = new ItemsMessage();
            break;
         case 4:
            result = new aioj(DEFAULT_INSTANCE);
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = aior.getParserForClass(ItemsMessage.class);
            break;
         default:
            result = null;
      }

      return result;
   }

   static {
      aior.registerDefaultInstance(ItemsMessage.class, DEFAULT_INSTANCE);
   }
}
