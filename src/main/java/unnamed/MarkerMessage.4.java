package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MarkerMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final MarkerMessage defaultInstance;
   
   static {
      defaultInstance = new MarkerMessage(0);
      registerDefaultInstance(MarkerMessage.class, MarkerMessage.defaultInstance);
   }
   
   private MarkerMessage() {
      super();
   }
   
   @Override
   protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
         case 0: {
            result = null;
            return result;
         }
         case 1: {
            return null;
         }
         case 2: {
            result = newMessageInfo(MarkerMessage.defaultInstance, "\u0001\0", null);
            return result;
         }
         case 3: {
            result = new MarkerMessage(0);
            return result;
         }
         case 4: {
            result = new GeneratedMessageLite.Builder(MarkerMessage.defaultInstance) {};
            return result;
         }
         case 5: {
            result = MarkerMessage.defaultInstance;
            return result;
         }
         case 6: {
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(MarkerMessage.defaultInstance);
            return result;
         }
         default: {
            return null;
         }
      }
   }
   
   public MarkerMessage(int i) {
   }
}
