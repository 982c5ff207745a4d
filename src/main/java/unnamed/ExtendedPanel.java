package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.WireFormat.FieldType;

public final class ExtendedPanel extends GeneratedMessageLite implements MessageLiteOrBuilder {

   public static final ExtendedPanel DEFAULT_INSTANCE = new ExtendedPanel();
   public static final GeneratedExtension EXTENSION;
   private int d;
   private AttachmentMessage f;
   private PayloadMessage g;
   private StylingMessage h;
   public WrapperMessage11 c;
   private CommandStatus i;
   private int e;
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
         Object[] fieldNames = new Object[]{"d", "e", "g", "c", "h", "f", "i"};
         String info = "\u0004\u0005\u0000\u0002\u00022\u0005\u0000\u0000\u0003\u0002\u1409\u0002\u0006\u1409\u0003\u0016\u1009\u0013\u0017\u1009\u00012\u1409\"";
         return newMessageInfo(DEFAULT_INSTANCE, info, fieldNames);
      case 3:
         return new ExtendedPanel();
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
      GeneratedMessageLite.registerDefaultInstance(ExtendedPanel.class, DEFAULT_INSTANCE);
      EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(SentinelLiteMessage.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 400157044, FieldType.MESSAGE, ExtendedPanel.class);
   }

   private ExtendedPanel() {
      ByteString emptyBytes = ByteString.EMPTY;
   }
}
