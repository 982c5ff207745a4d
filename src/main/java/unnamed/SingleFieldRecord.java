package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SingleFieldRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final SingleFieldRecord DEFAULT_INSTANCE = new SingleFieldRecord();
   private int b;
   private ContentMessage c;
   private byte memoizedIsInitialized = 2;

   private SingleFieldRecord() {
      this.emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
            return null;
         case 2:
            Object[] objects = new Object[]{"b", "c"};
            String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case 3:
            return new SingleFieldRecord();
         case 4:
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(SingleFieldRecord.class, DEFAULT_INSTANCE);
   }
}
