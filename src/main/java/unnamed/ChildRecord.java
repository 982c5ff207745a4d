package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChildRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ChildRecord DEFAULT_INSTANCE;
   public int b;
   public GroupRecord c;
   private byte memoizedInitialized = 2;

   private ChildRecord() {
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
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", new Object[]{"b", "c"});
         case 3:
            return new ChildRecord();
         case 4:
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         }
      }

      return result;
   }

   static {
      ChildRecord instance = new ChildRecord();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ChildRecord.class, instance);
   }
}
