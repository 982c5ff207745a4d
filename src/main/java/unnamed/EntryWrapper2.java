package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryWrapper2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final EntryWrapper2 DEFAULT_INSTANCE;
   public EntryData b;
   private int c;
   private byte memoizedIsInitialized = 2;

   private EntryWrapper2() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      int initializedFlag = 0;
      Object result ;
      switch(method.ordinal()) {
      case 0:
         Byte memoized = Byte.valueOf(this.memoizedIsInitialized);
         result = memoized;
         return result;
      case 1:
         initializedFlag = 1;
         byte newValue;
         if(arg0 == null) {
             newValue = (byte)0;
         } else {
             newValue = (byte)initializedFlag;
         }

         this.memoizedIsInitialized = newValue;
         break;
      case 2:
         Object [] objects = new Object[]{"c", "b"};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\uf30f\u240b\uf30f\u240b\u0001\u0000\u0000\u0001\uf30f\u240b\u1409\u0000", objects);
         return result;
      case 3:
         result = new EntryWrapper2();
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

   static {
      GeneratedMessageLite.registerDefaultInstance(EntryWrapper2.class, DEFAULT_INSTANCE = new EntryWrapper2());
   }
}
