package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessagePair extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final MessagePair DEFAULT_INSTANCE = new MessagePair(0);
   public int b;
   public EmbeddedMessage c;
   public EmbeddedMessage d;

   private MessagePair() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
          return (byte) 1;
      case 1:
         return null;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1009\u0001", new Object[]{"b", "c", "d"});
      case 3:
         return new MessagePair(0);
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

   public MessagePair(int i) {
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(MessagePair.class, DEFAULT_INSTANCE);
   }
}
