package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimedActions extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final TimedActions defaultInstance;
   // Field names are resolved by name from the message info below.
   private int b;
   private ActionSet c;
   private ActionHolder d;
   private byte memoizedIsInitialized;
   
   static {
      defaultInstance = new TimedActions();
      registerDefaultInstance(TimedActions.class, TimedActions.defaultInstance);
   }
   
   private TimedActions() {
      super();
      this.memoizedIsInitialized = 2;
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
            result = newMessageInfo(TimedActions.defaultInstance, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001", new Object[]{"b", "c", "d"});
            return result;
         }
         case 3: {
            result = new TimedActions();
            return result;
         }
         case 4: {
            result = new GeneratedMessageLite.Builder(TimedActions.defaultInstance) {};
            return result;
         }
         case 5: {
            result = TimedActions.defaultInstance;
            return result;
         }
         case 6: {
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(TimedActions.defaultInstance);
            return result;
         }
         default: {
            return null;
         }
      }
   }
}
