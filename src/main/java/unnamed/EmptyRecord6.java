package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptyRecord6 extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
   public static final EmptyRecord6 DEFAULT_INSTANCE;
   private byte memoizedInitialized = 2;

   private EmptyRecord6() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result;
      label36: {
         int ordinal = method.ordinal();
         result = null;
         switch(ordinal) {
         case 0:
            result = this.memoizedInitialized;
            break label36;
         case 1:
            if (arg0 == null) {
               ordinal = 0;
            } else {
               ordinal = 1;
            }

            this.memoizedInitialized = (byte)ordinal;
            break label36;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", (Object[])null);
         case 3:
            return new EmptyRecord6();
         case 4:
            return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         }
      }

      return result;
   }

   static {
      EmptyRecord6 instance = new EmptyRecord6();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(EmptyRecord6.class, instance);
   }
}
