package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryData extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final EntryData DEFAULT_INSTANCE;
   public int b;
   public String c;
   public boolean d;
   public int e;
   public boolean f;
   public boolean g;
   private EntryAttachment h;
   private byte memoizedIsInitialized = 2;

   static {
    DEFAULT_INSTANCE = new EntryData();
       GeneratedMessageLite.registerDefaultInstance(EntryData.class, DEFAULT_INSTANCE );
   }

   private EntryData() {
      this.c = "";
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      int initializedFlag = 0;
       Object result;
      switch(method.ordinal()) {
      case 0:
         Byte memoized = Byte.valueOf(this.memoizedIsInitialized);
          result = memoized;
         return result;
      case 1:
         initializedFlag = 1;
         byte newValue;
         if(arg0 == null) {
            newValue = (byte)0 ;
         } else {
            newValue = (byte)initializedFlag;
         }

         this.memoizedIsInitialized = newValue;
         break;
      case 2:
         Object[] objects = new Object[]{"b", "c", "d", "h", "e", "f", "g"};
          result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0001\u0001\u1008\u0000\u0002\u1007\u0001\u0003\u1409\u0002\u0004\u100b\u0003\u0005\u1007\u0004\u0006\u1007\u0005", objects);
          return result;
      case 3:
          result = new EntryData();
          return result;
      case 4:
         result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         return result;
      case 5:
          result = DEFAULT_INSTANCE;
         return result;
      case 6:
         result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         return result;
      default:
         result = null;
         return result;
      }

       result = null;
      return result;
   }
}
