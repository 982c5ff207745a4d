package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaceholderMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final PlaceholderMessage defaultInstance;
   
   static {
      defaultInstance = new PlaceholderMessage(0);
      registerDefaultInstance(PlaceholderMessage.class, PlaceholderMessage.defaultInstance);
   }
   
   private PlaceholderMessage() {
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
            result = newMessageInfo(PlaceholderMessage.defaultInstance, "\u0004\0", null);
            return result;
         }
         case 3: {
            result = new PlaceholderMessage(0);
            return result;
         }
         case 4: {
            result = new GeneratedMessageLite.Builder(PlaceholderMessage.defaultInstance) {};
            return result;
         }
         case 5: {
            result = PlaceholderMessage.defaultInstance;
            return result;
         }
         case 6: {
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(PlaceholderMessage.defaultInstance);
            return result;
         }
         default: {
            return null;
         }
      }
   }
   
   public PlaceholderMessage(int i) {
   }
}
