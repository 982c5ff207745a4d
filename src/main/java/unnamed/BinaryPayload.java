package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class BinaryPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final BinaryPayload DEFAULT_INSTANCE;
   private int c;
   public ByteString b;

   private BinaryPayload() {
      this.b = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] objects = new Object[]{"c", "b"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100a\u0000", objects);
      case 3:
         return new BinaryPayload();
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
      BinaryPayload payload = new BinaryPayload();
      GeneratedMessageLite.registerDefaultInstance(BinaryPayload.class, DEFAULT_INSTANCE = payload);
   }
}
