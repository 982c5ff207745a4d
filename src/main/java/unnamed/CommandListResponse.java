package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class CommandListResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final CommandListResponse defaultInstance = new CommandListResponse();
   public int b;
   public ResponseContext c;
   public CommandProto d;
   private ItemData f;
   private byte initialized = 2;
   public ProtobufList e = emptyProtobufList();

   private CommandListResponse() {
      emptyProtobufList();
      emptyProtobufList();
      emptyProtobufList();
      ByteString emptyBytes = ByteString.EMPTY;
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
            Object[] fields = new Object[]{"b", "c", "d", "e", CommandProto.class, "f"};
            String info = "\u0004\u0004\u0000\u0001\u0001\t\u0004\u0000\u0001\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0004\u041b\t\u1409\u0004";
            result = newMessageInfo(defaultInstance, info, fields);
            break;
         case 3:
            result = new CommandListResponse();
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
      GeneratedMessageLite.registerDefaultInstance(CommandListResponse.class, defaultInstance);
   }
}
