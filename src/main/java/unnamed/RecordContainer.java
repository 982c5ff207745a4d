package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final RecordContainer DEFAULT_INSTANCE;
   public int b;
   public HeaderRecord c;
   public Internal.ProtobufList d = emptyProtobufList();

   private RecordContainer() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1009\0\u0002\u001b", new Object[]{"b", "c", "d", NamedDataRecord.class});
      case 3:
         return new RecordContainer();
      case 4:
         return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
         return result;
      }
   }

   static {
      RecordContainer instance = new RecordContainer();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(RecordContainer.class, instance);
   }
}
