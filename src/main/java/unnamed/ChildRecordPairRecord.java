package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChildRecordPairRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ChildRecordPairRecord DEFAULT_INSTANCE;
   public int b;
   public ChildRecord c;
   public ChildRecord d;
   private byte memoizedInitialized = 2;

   private ChildRecordPairRecord() {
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
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001", new Object[]{"b", "c", "d"});
         case 3:
            return new ChildRecordPairRecord();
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
      ChildRecordPairRecord instance = new ChildRecordPairRecord();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ChildRecordPairRecord.class, instance);
   }
}
