package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class KindRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final KindRecord DEFAULT_INSTANCE = new KindRecord();
   private int b;
   private ContentMessage d;
   private ContentMessage e;
   private CommandProto c;
   private ContentMessage f;
   private ContentMessage g;
   private byte memoizedIsInitialized;

   private KindRecord() {
      this.memoizedIsInitialized = 2;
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
            Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g"};
            String info = "\u0001\u0005\u0000\u0001\u0001\b\u0005\u0000\u0000\u0005\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\b\u1409\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case 3:
            return new KindRecord();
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
      GeneratedMessageLite.registerDefaultInstance(KindRecord.class, DEFAULT_INSTANCE);
   }
}
