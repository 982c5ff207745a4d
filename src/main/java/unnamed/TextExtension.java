package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class TextExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final TextExtension DEFAULT_INSTANCE = new TextExtension();
   public static final GeneratedExtension namedExtension;
   public int f;
   private int g;
   public String c = "";
   public String d = "";
   public String e = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(TextExtension.class, DEFAULT_INSTANCE);
      namedExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 1446, FieldType.MESSAGE, TextExtension.class);
   }

   private TextExtension() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
          return (byte) 1;
      case 1:
         return null;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1004\u0003", new Object[]{"g", "c", "d", "e", "f"});
      case 3:
         return new TextExtension();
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
