package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScheduleRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ScheduleRecord DEFAULT_INSTANCE = new ScheduleRecord();
   private int b;
   private ContentMessage c;
   private ContentMessage d;
   private ContentMessage e;
   private CommandProto j;
   private CommandProto k;
   private AuxiliaryMessage f;
   private AuxiliaryMessage g;
   private AuxiliaryMessage h;
   private AuxiliaryMessage i;
   private byte memoizedIsInitialized = 2;

   private ScheduleRecord() {
      this.emptyProtobufList();
      ByteString defaultBytes = ByteString.EMPTY;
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
            Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g", "k", "h", "j", "i"};
            String info = "\u0001\t\u0000\u0001\u0001\u000e\t\u0000\u0000\t\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0005\u1409\u0005\u0006\u1409\u0006\u0007\u1409\u000b\u000b\u1409\u0007\r\u1409\t\u000e\u1409\b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case 3:
            return new ScheduleRecord();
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
      GeneratedMessageLite.registerDefaultInstance(ScheduleRecord.class, DEFAULT_INSTANCE);
   }
}
