package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContentCommandRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ContentCommandRecord DEFAULT_INSTANCE = new ContentCommandRecord();
   private int b;
   private ContentMessage c;
   private ContentMessage d;
   private CommandProto f;
   private CommandProto g;
   private ContentMessage e;
   private AuxiliaryMessage h;
   private AuxiliaryMessage i;
   private AuxiliaryMessage j;
   private byte memoizedIsInitialized;

   private ContentCommandRecord() {
      this.memoizedIsInitialized = 2;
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
            Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j"};
            String info = "\u0001\b\u0000\u0001\u0004\u0010\b\u0000\u0000\b\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\u000b\u1409\n\r\u1409\u000b\u000e\u1409\f\u0010\u1409\r";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case 3:
            return new ContentCommandRecord();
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
      GeneratedMessageLite.registerDefaultInstance(ContentCommandRecord.class, DEFAULT_INSTANCE);
   }
}
