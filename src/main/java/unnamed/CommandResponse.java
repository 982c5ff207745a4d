package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CommandResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final CommandResponse defaultInstance = new CommandResponse();
   public int b;
   public ResponseContext c;
   public CommandPayload d;
   public CommandProto e;
   private ResponseExtras g;
   private byte initialized = 2;
   public ByteString f;

   private CommandResponse() {
      emptyProtobufList();
      this.f = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object fieldValue1, Object fieldValue2) {
      Object result;
      switch (method.ordinal()) {
         case 0:
            result = this.initialized;
            break;
         case 1:
            this.initialized = (byte) (fieldValue1 == null ? 0 : 1);
            result = null;
            break;
         case 2:
            // Field names referenced by the message info string
            Object[] fields = new Object[]{"b", "c", "d", "f", "e", "g"};
            String info = "\u0004\u0005\u0000\u0001\u0001\u0309\u0005\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0004\u100a\u0004\u0007\u1409\u0002\u0309\u1409\u0005";
            result = newMessageInfo(defaultInstance, info, fields);
            break;
         case 3:
            result = new CommandResponse();
            break;
         case 4:
            result = new GeneratedMessageLite.Builder(defaultInstance) {};
            break;
         case 5:
            result = defaultInstance;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            break;
         default:
            result = null;
      }

      return result;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(CommandResponse.class, defaultInstance);
   }
}
