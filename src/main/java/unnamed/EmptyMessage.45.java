package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final EmptyMessage defaultInstance;
   
   static {
      defaultInstance = new EmptyMessage(0);
      registerDefaultInstance(EmptyMessage.class, EmptyMessage.defaultInstance);
   }
   
   private EmptyMessage() {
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
            result = newMessageInfo(EmptyMessage.defaultInstance, "\u0004\0", null);
            return result;
         }
         case 3: {
            result = new EmptyMessage(0);
            return result;
         }
         case 4: {
            result = new GeneratedMessageLite.Builder(EmptyMessage.defaultInstance) {};
            return result;
         }
         case 5: {
            result = EmptyMessage.defaultInstance;
            return result;
         }
         case 6: {
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyMessage.defaultInstance);
            return result;
         }
         default: {
            return null;
         }
      }
   }
   
   public EmptyMessage(int i) {
   }
}
