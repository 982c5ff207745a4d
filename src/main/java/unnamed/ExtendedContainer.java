package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.WireFormat.FieldType;

public final class ExtendedContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {

   public static final ExtendedContainer DEFAULT_INSTANCE = new ExtendedContainer();
   public static final GeneratedExtension EXTENSION;
   private int d;
   private ExtrasMessage g;
   private PayloadMessage e;
   private AttachmentMessage f;
   public LayoutContainer c;
   private byte memoizedIsInitialized = 2;


   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      byte initialized = 1;
      switch(method.ordinal()) {
      case 0:
         return Byte.valueOf(this.memoizedIsInitialized);
      case 1:
         if(arg1 == null) {
            initialized = 0;
         }

         this.memoizedIsInitialized = (byte)initialized;
         return null;
      case 2:
         Object[] fieldNames = new Object[]{"d", "e", "g", "f", "c"};
         String info = "\u0004\u0004\u0000\u0001\u0003\u000e\u0004\u0000\u0000\u0003\u0003\u1409\u0002\b\u1409\t\r\u1009\u0005\u000e\u1409\u0000";
         return newMessageInfo(DEFAULT_INSTANCE, info, fieldNames);
      case 3:
         return new ExtendedContainer();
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
      GeneratedMessageLite.registerDefaultInstance(ExtendedContainer.class, DEFAULT_INSTANCE);
      EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(SentinelLiteMessage.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 373186255, FieldType.MESSAGE, ExtendedContainer.class);
   }

   private ExtendedContainer() {
      ByteString emptyBytes = ByteString.EMPTY;
   }
}
