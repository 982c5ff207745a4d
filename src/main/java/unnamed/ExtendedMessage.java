package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ExtendedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

   public static final ExtendedMessage DEFAULT_INSTANCE;
   public static final GeneratedMessageLite.GeneratedExtension EXTENSION;
   public CommandProto d;
   private int e;
   private byte memoizedIsInitialized = 2;
   public String c;


   private ExtendedMessage() {
      this.c = "";
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return memoizedIsInitialized;
      case 1:
         // A non-null argument marks the message as initialized
         memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
         return null;
      case 2:
         Object[] fields = new Object[]{"e", "c", "d"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0001\u0001\u1008\u0000\u0003\u1409\u0001", fields);
      case 3:
         return new ExtendedMessage();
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
      ExtendedMessage instance;
      DEFAULT_INSTANCE = instance = new ExtendedMessage();
      GeneratedMessageLite.registerDefaultInstance(ExtendedMessage.class, instance);
      EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, instance, instance, null, 322638812, FieldType.MESSAGE, ExtendedMessage.class);
   }
}
