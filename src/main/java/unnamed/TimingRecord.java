package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimingRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final TimingRecord defaultInstance = new TimingRecord(0);
   public int b;
   public long c;
   public long d;

   private TimingRecord() {
   }

   public TimingRecord(int i) {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result;
      switch(method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            Object[] fields = new Object[]{"b", "c", "d"};
            result = newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001", fields);
            break;
         case 3:
            result = new TimingRecord(0);
            break;
         case 4:
            result = new GeneratedMessageLite.Builder(defaultInstance) {};
            break;
         case 5:
            result = defaultInstance;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            break;
         default:
            result = null;
      }

      return result;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(TimingRecord.class, defaultInstance);
   }
}
