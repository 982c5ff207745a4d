package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class StringIntCommandExtensionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final StringIntCommandExtensionMessage DEFAULT_INSTANCE;
   public static final GeneratedExtension EXTENSION;
   public int d;
   private int e;
   public String c = "";

   static {
      DEFAULT_INSTANCE = new StringIntCommandExtensionMessage();
      GeneratedMessageLite.registerDefaultInstance(StringIntCommandExtensionMessage.class, DEFAULT_INSTANCE);
      EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 1825, FieldType.MESSAGE, StringIntCommandExtensionMessage.class);
   }

   private StringIntCommandExtensionMessage() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] fields = new Object[]{"e", "c", "d"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0003\u1004\u0002", fields);
      case 3:
         return new StringIntCommandExtensionMessage();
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
