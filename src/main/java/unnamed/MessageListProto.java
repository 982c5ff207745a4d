package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class MessageListProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final MessageListProto DEFAULT_INSTANCE;
   public ProtobufList b;
   private byte memoizedIsInitialized;

   private MessageListProto() {
      this.memoizedIsInitialized = 2;
      this.b = emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
      switch(methodToInvoke.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte)(obj == null?0:1);
         return null;
      case 2:
         Object[] fieldInfo = new Object[]{"b", ExtendableProto.class};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0003\u0003\u0001\0\u0001\u0001\u0003\u041b", fieldInfo);
      case 3:
         return new MessageListProto();
      case 4:
         return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
         return null;
      }
   }

   static {
      MessageListProto instance = new MessageListProto();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(MessageListProto.class, instance);
   }
}
