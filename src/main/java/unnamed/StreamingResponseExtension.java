package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class StreamingResponseExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final StreamingResponseExtension DEFAULT_INSTANCE;
   public static final GeneratedExtension messageExtension;

   private StreamingResponseExtension() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
         case 0:
             return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
         case 3:
            return new StreamingResponseExtension(0);
         case 4:
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
   }

   public StreamingResponseExtension(int i) {
   }

   static {
      StreamingResponseExtension instance = new StreamingResponseExtension(0);
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(StreamingResponseExtension.class, instance);
      // Registers PlayerResponseProto as extension field 1 of ExtensionHostMessage.
      ExtensionHostMessage host = ExtensionHostMessage.DEFAULT_INSTANCE;
      PlayerResponseProto response = PlayerResponseProto.DEFAULT_INSTANCE;
      messageExtension = GeneratedMessageLite.newSingularGeneratedExtension(host, response, response, null, 1, FieldType.MESSAGE, PlayerResponseProto.class);
   }
}
