package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BytesPayloadMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

   public static final BytesPayloadMessage DEFAULT_INSTANCE;
   public int b;
   public ByteString c;
   public String d;


   private BytesPayloadMessage() {
      this.c = ByteString.EMPTY;
      this.d = "";
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         Object[] fields = new Object[]{"b", "c", "d"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u100a\u0000\u0003\u1008\u0002", fields);
      case 3:
         return new BytesPayloadMessage();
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
      BytesPayloadMessage instance;
      DEFAULT_INSTANCE = instance = new BytesPayloadMessage();
      GeneratedMessageLite.registerDefaultInstance(BytesPayloadMessage.class, instance);
   }
}
