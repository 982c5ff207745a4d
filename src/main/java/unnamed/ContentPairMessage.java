package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class ContentPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ContentPairMessage DEFAULT_INSTANCE;
   private int b;
   private ContentMessage c;
   private ContentMessage d;
   private byte memoizedIsInitialized;

   static {
      DEFAULT_INSTANCE = new ContentPairMessage();
      GeneratedMessageLite.registerDefaultInstance(ContentPairMessage.class, DEFAULT_INSTANCE);
   }

   private ContentPairMessage() {
      ProtobufList emptyList = emptyProtobufList();
      byte initialState = 2;
      this.memoizedIsInitialized = initialState;
      ByteString emptyBytes = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
         return null;
      case 2:
         Object[] fields = new Object[]{"b", "c", "d"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", fields);
      case 3:
         return new ContentPairMessage();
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
