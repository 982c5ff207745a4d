package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShelfOrDetail extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ShelfOrDetail defaultInstance;
   // Field names are resolved by name from the message info below.
   public Object c;
   public int b;
   private byte memoizedIsInitialized;
   
   static {
      defaultInstance = new ShelfOrDetail();
      registerDefaultInstance(ShelfOrDetail.class, ShelfOrDetail.defaultInstance);
   }
   
   private ShelfOrDetail() {
      super();
      this.b = 0;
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
            result = newMessageInfo(ShelfOrDetail.defaultInstance, "\u0001\u0002\u0001\0\ue892\u32f6\uf492\u4933\u0002\0\0\u0002\ue892\u32f6\u043c\0\uf492\u4933\u043c\0", new Object[]{"c", "b", ShelfState.class, DetailContainer.class});
            return result;
         }
         case 3: {
            result = new ShelfOrDetail();
            return result;
         }
         case 4: {
            result = new GeneratedMessageLite.Builder(ShelfOrDetail.defaultInstance) {};
            return result;
         }
         case 5: {
            result = ShelfOrDetail.defaultInstance;
            return result;
         }
         case 6: {
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(ShelfOrDetail.defaultInstance);
            return result;
         }
         default: {
            return null;
         }
      }
   }
}
