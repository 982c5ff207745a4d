package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final NestedRecord DEFAULT_INSTANCE;
   private int d;
   public MeasureSample b;
   private CommandProto e;
   public CommandProto c;
   private byte memoizedIsInitialized;

   private NestedRecord() {
      this.memoizedIsInitialized = 2;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
         return null;
      case 2:
         Object[] objects = new Object[]{"d", "b", "c", "e"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0002\u0001\u1009\u0000\u0002\u1409\u0001\u0003\u1409\u0002", objects);
      case 3:
         return new NestedRecord();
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
      NestedRecord record = new NestedRecord();
      GeneratedMessageLite.registerDefaultInstance(NestedRecord.class, DEFAULT_INSTANCE = record);
   }
}
