package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShelfHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ShelfHolder defaultInstance;
   // Field names are resolved by name from the message info below.
   private int b;
   private ShelfOrDetail c;
   private byte memoizedIsInitialized;
   
   static {
      defaultInstance = new ShelfHolder();
      registerDefaultInstance(ShelfHolder.class, ShelfHolder.defaultInstance);
   }
   
   private ShelfHolder() {
      super();
      this.memoizedIsInitialized = 2;
   }
   
   @Override
   protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
         case 0: {
            result = this.memoizedIsInitialized;
            return result;
         }
         case 1: {
            this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
            return null;
         }
         case 2: {
            result = newMessageInfo(ShelfHolder.defaultInstance, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", new Object[]{"b", "c"});
            return result;
         }
         case 3: {
            result = new ShelfHolder();
            return result;
         }
         case 4: {
            result = new GeneratedMessageLite.Builder(ShelfHolder.defaultInstance) {};
            return result;
         }
         case 5: {
            result = ShelfHolder.defaultInstance;
            return result;
         }
         case 6: {
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(ShelfHolder.defaultInstance);
            return result;
         }
         default: {
            return null;
         }
      }
   }
}
