package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class NamedStringsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final NamedStringsMessage DEFAULT_INSTANCE = new NamedStringsMessage();
   public static final GeneratedMessageLite.GeneratedExtension NAMED_STRINGS_EXTENSION;
     public int c;
     public EmptyMessage f;
     public String d = "";
     public String e = "";

    private NamedStringsMessage() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] objects = new Object[]{"c", "d", "e", "f"};
         String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1009\u0002";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
         return new NamedStringsMessage();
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
      GeneratedMessageLite.registerDefaultInstance(NamedStringsMessage.class, DEFAULT_INSTANCE);
      NAMED_STRINGS_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(EmptyMessage38.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 525000015, WireFormat.FieldType.MESSAGE, NamedStringsMessage.class);
   }
}
