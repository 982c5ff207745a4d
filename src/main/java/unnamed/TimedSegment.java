package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimedSegment extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final TimedSegment defaultInstance;
   // Field names are resolved by name from the message info below.
   private int b;
   private CommandProto c;
   private ItemList d;
   private ItemList e;
   private byte memoizedIsInitialized;
   
   static {
      defaultInstance = new TimedSegment();
      registerDefaultInstance(TimedSegment.class, TimedSegment.defaultInstance);
   }
   
   private TimedSegment() {
      super();
      this.memoizedIsInitialized = 2;
      ByteString emptyBytes = ByteString.EMPTY;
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
            result = newMessageInfo(TimedSegment.defaultInstance, "\u0001\u0003\0\u0001\u0003\u0013\u0003\0\0\u0003\u0003\u1409\u0002\u000e\u1409\u000b\u0013\u1409\u0012", new Object[]{"b", "c", "d", "e"});
            return result;
         }
         case 3: {
            result = new TimedSegment();
            return result;
         }
         case 4: {
            result = new GeneratedMessageLite.Builder(TimedSegment.defaultInstance) {};
            return result;
         }
         case 5: {
            result = TimedSegment.defaultInstance;
            return result;
         }
         case 6: {
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(TimedSegment.defaultInstance);
            return result;
         }
         default: {
            return null;
         }
      }
   }
}
