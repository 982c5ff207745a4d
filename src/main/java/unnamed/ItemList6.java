package unnamed;

public final class ItemList6 extends aior implements aipw {
   private int b;
   private EnumDefaultsMessage c;
   public static final ItemList6 DEFAULT_INSTANCE = new ItemList6(0);

   private ItemList6() {
   }

   public ItemList6(int unused) {
   }

   @Override
   protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
      case 1:
      default:
         return null;
      case 2:
         Object[] objs = new Object[]{"b", "c"};
         String info = "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
         return newMessageInfo(DEFAULT_INSTANCE, info, objs);
      case 3:
         return new ItemList6(0);
      case 4:
         return new aioj(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return getParserForClass(ItemList6.class);
      }
   }

   static {
      registerDefaultInstance(ItemList6.class, DEFAULT_INSTANCE);
   }
}
