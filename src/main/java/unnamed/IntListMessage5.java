package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntListMessage5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final IntListMessage5 DEFAULT_INSTANCE;
   public int b;
   private int c;

   private IntListMessage5() {
      // Results discarded.
      emptyIntList();
      emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result;
      switch(method.ordinal()) {
         case 0:
             return (byte) 1;
         case 1:
         default:
            result = null;
            break;
         case 2:
            Object[] objects = new Object[]{"c", "b", ListEntryValidator.ENTRY_VERIFIER};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0006\u0006\u0001\0\0\0\u0006\u180c\u0003", objects);
            break;
         case 3:
            result = new IntListMessage5();
            break;
         case 4:
            result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }

      return result;
   }

   static {
      IntListMessage5 instance = new IntListMessage5();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(IntListMessage5.class, instance);
   }
}
