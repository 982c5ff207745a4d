package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ContentCommandsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ContentCommandsMessage DEFAULT_INSTANCE;
   private int b;
   private ContentMessage c;
   private CommandProto d;
   private CommandProto e;
   private CommandProto f;
   private byte memoizedIsInitialized = 2;

   static {
      DEFAULT_INSTANCE = new ContentCommandsMessage();
      GeneratedMessageLite.registerDefaultInstance(ContentCommandsMessage.class, DEFAULT_INSTANCE);
   }

   private ContentCommandsMessage() {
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
         Object[] fields = new Object[]{"b", "c", "d", "e", "f"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0002\t\u0004\u0000\u0000\u0004\u0002\u1409\u0000\u0006\u1409\u0002\b\u1409\u0003\t\u1409\u0004", fields);
      case 3:
         return new ContentCommandsMessage();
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
