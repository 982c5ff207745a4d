package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class NamedEntryProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public int b;
   public LongEntryProto f;
   public String c = "";
   public String d = "";
   public ProtobufList e = emptyProtobufList();
   public static final NamedEntryProto DEFAULT_INSTANCE;

   private NamedEntryProto() {
      ByteString emptyValue = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
      switch(methodToInvoke.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] fieldInfo = new Object[]{"b", "c", "d", "e", AttributeProto.class, "f"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0007\u0004\0\u0001\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u001b\u0007\u1009\u0005", fieldInfo);
      case 3:
         return new NamedEntryProto();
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
      NamedEntryProto instance = new NamedEntryProto();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(NamedEntryProto.class, instance);
   }
}
