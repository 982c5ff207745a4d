package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ItemListProto2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ItemListProto2 defaultInstance = new ItemListProto2();
   private byte memoizedInitialized = 2;
   public ProtobufList b = emptyProtobufList();

   static {
      GeneratedMessageLite.registerDefaultInstance(ItemListProto2.class, defaultInstance);
   }

   private ItemListProto2() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      Object result = null;
      switch(method.ordinal()) {
      case 0:
         return (byte)this.memoizedInitialized;
      case 1:
         this.memoizedInitialized = arg1 == null ? (byte)0 : (byte)1;
         break;
      case 2:
         Object[] fieldNames = {"b", ItemProto2.class};
         result = newMessageInfo(defaultInstance, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", fieldNames);
         break;
      case 3:
         result = new ItemListProto2();
         break;
      case 4:
         result = new GeneratedMessageLite.Builder(defaultInstance) {};
         break;
      case 5:
         result = defaultInstance;
         break;
      case 6:
         result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      }

      return result;
   }
}
