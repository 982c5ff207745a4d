package unnamed;

public final class RecordItem extends aior implements aipw {
   public static final RecordItem DEFAULT_INSTANCE;
   public int b;
   public String c;
   public long d;
   public aipi e;
   public boolean f;
   public long g;
   public long h;

   private RecordItem() {
      this.c = "";
      this.e = emptyProtobufList();
      ainn defaultBytes = ainn.d;
   }

   @Override
   protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
       Object result;
      switch(method.ordinal()) {
      case 2:
         Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g", "h"};
          result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1002\u0001\u0003\u001a\u0004\u1007\u0002\u0005\u1002\u0003\u0006\u1002\u0004", objects);
         break;
      case 3:
          result = new RecordItem();
         break;
      case 4:
         result = new aioj(DEFAULT_INSTANCE);
         break;
      case 5:
          result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = getParserForClass(RecordItem.class);
         break;
      default:
         result = null;
      }

      return result;
   }

   static {
      aior.registerDefaultInstance(RecordItem.class, DEFAULT_INSTANCE = new RecordItem());
   }
}
