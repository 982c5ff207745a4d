package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class NamedListProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final NamedListProto defaultInstance = new NamedListProto();
   private byte memoizedInitialized = 2;
   private int d;
   private CommandProto e;
   public String b = "";
   public ProtobufList c = emptyProtobufList();

   static {
      GeneratedMessageLite.registerDefaultInstance(NamedListProto.class, defaultInstance);
   }

   private NamedListProto() {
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
         Object[] fieldNames = {"d", "b", "c", ItemListProto2.class, "e"};
         result = newMessageInfo(defaultInstance, "\u0004\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0001\u0002\u0001\u1008\u0000\u0002\u041b\u0004\u1409\u0002", fieldNames);
         break;
      case 3:
         result = new NamedListProto();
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
