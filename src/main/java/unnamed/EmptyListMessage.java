package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final EmptyListMessage DEFAULT_INSTANCE = new EmptyListMessage();

   private EmptyListMessage() {
      this.emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
      case 3:
         return new EmptyListMessage();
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
      registerDefaultInstance(EmptyListMessage.class, DEFAULT_INSTANCE);
   }
}
