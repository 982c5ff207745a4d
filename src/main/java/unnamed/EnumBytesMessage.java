package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class EnumBytesMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final EnumBytesMessage DEFAULT_INSTANCE;
   public int b;
   public int c;
   public int d;
   public ByteString e;

   static {
      DEFAULT_INSTANCE = new EnumBytesMessage();
      GeneratedMessageLite.registerDefaultInstance(EnumBytesMessage.class, DEFAULT_INSTANCE);
   }

   private EnumBytesMessage() {
      ByteString emptyBytes = ByteString.EMPTY;
      this.e = emptyBytes;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] fields = new Object[]{"b", "c", TypeVerifier.TYPE_17, "d", TypeVerifier.TYPE_18, "e"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u180c\u0001\u0003\u100a\u0002", fields);
      case 3:
         return new EnumBytesMessage();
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
