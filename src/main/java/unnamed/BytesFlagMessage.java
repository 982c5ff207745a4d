package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class BytesFlagMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final BytesFlagMessage DEFAULT_INSTANCE;
   public int b;
   public boolean d;
   public ByteString c;

   static {
      DEFAULT_INSTANCE = new BytesFlagMessage();
      GeneratedMessageLite.registerDefaultInstance(BytesFlagMessage.class, DEFAULT_INSTANCE);
   }

   private BytesFlagMessage() {
      ByteString emptyBytes = ByteString.EMPTY;
      this.c = emptyBytes;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] fields = new Object[]{"b", "c", "d"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100a\u0000\u0002\u1007\u0001", fields);
      case 3:
         return new BytesFlagMessage();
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
