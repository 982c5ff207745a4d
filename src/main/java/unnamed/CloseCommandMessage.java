package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CloseCommandMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final CloseCommandMessage defaultInstance;
   // Field names are resolved by name from the message info below.
   public int b;
   public CloseCommandRenderer c;
   private byte memoizedIsInitialized;
   
   static {
      defaultInstance = new CloseCommandMessage();
      registerDefaultInstance(CloseCommandMessage.class, CloseCommandMessage.defaultInstance);
   }
   
   private CloseCommandMessage() {
      super();
      this.memoizedIsInitialized = 2;
      ByteString emptyBytes = ByteString.EMPTY;
      this.emptyProtobufList();
   }
   
   @Override
   protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
         case 0: {
            result = this.memoizedIsInitialized;
            return result;
         }
         case 1: {
            this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
            return null;
         }
         case 2: {
            result = newMessageInfo(CloseCommandMessage.defaultInstance, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", new Object[]{"b", "c"});
            return result;
         }
         case 3: {
            result = new CloseCommandMessage();
            return result;
         }
         case 4: {
            result = new GeneratedMessageLite.Builder(CloseCommandMessage.defaultInstance) {};
            return result;
         }
         case 5: {
            result = CloseCommandMessage.defaultInstance;
            return result;
         }
         case 6: {
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(CloseCommandMessage.defaultInstance);
            return result;
         }
         default: {
            return null;
         }
      }
   }
}
