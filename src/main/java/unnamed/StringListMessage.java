package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final StringListMessage DEFAULT_INSTANCE;
   public Internal.ProtobufList b;

   static {
      DEFAULT_INSTANCE = new StringListMessage();
      GeneratedMessageLite.registerDefaultInstance(StringListMessage.class, DEFAULT_INSTANCE);
   }

   private StringListMessage() {
      Internal.ProtobufList emptyList = emptyProtobufList();
      this.b = emptyList;
   }

   @Override
   protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] fields = new Object[]{"b"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001a", fields);
      case 3:
         return new StringListMessage();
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
}
