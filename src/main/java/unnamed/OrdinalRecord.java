package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OrdinalRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final OrdinalRecord DEFAULT_INSTANCE = new OrdinalRecord();
   private int b;
   private ContentMessage c;
   private ContentMessage d;
   private ContentMessage e;
   private ContentMessage f;
   private ExtendableContainer g;
   private ExtendableContainer h;
   private ContentMessage i;
   private ExtendableContainer j;
   private ContentMessage k;
   private byte memoizedIsInitialized;

   private OrdinalRecord() {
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
            Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j", "k"};
            String info = "\u0001\t\u0000\u0001\u0001\u000b\t\u0000\u0000\t\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\b\u1409\u0007\u000b\u1409\b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case 3:
            return new OrdinalRecord();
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
      GeneratedMessageLite.registerDefaultInstance(OrdinalRecord.class, DEFAULT_INSTANCE);
   }
}
