package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AnnotatedRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final AnnotatedRecord DEFAULT_INSTANCE = new AnnotatedRecord();
   private int b;
   private ContentMessage c;
   private ContentMessage d;
   private ContentMessage e;
   private CommandProto f;
   private byte memoizedIsInitialized = 2;

   private AnnotatedRecord() {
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
            Object[] objects = new Object[]{"b", "c", "d", "e", "f"};
            String info = "\u0001\u0004\u0000\u0001\u0002\b\u0004\u0000\u0000\u0004\u0002\u1409\u0002\u0006\u1409\u0004\u0007\u1409\u0005\b\u1409\u0006";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case 3:
            return new AnnotatedRecord();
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
      GeneratedMessageLite.registerDefaultInstance(AnnotatedRecord.class, DEFAULT_INSTANCE);
   }
}
