package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FontSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final FontSpec DEFAULT_INSTANCE;
   // Field names are resolved by name from the message info.
   private int c;
   public String b;

   private FontSpec() {
      this.b = "";
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      int ordinal = method.ordinal();
      switch (ordinal) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2:
            Object[] objects = new Object[]{"c", "b"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1008\u0000", objects);
         case 3:
            return new FontSpec();
         case 4:
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         case 7:
         default:
            return null;
      }
   }

   static {
      DEFAULT_INSTANCE = new FontSpec();
      registerDefaultInstance(FontSpec.class, DEFAULT_INSTANCE);
   }
}
