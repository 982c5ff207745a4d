package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtendedCommandRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ExtendedCommandRecord DEFAULT_INSTANCE = new ExtendedCommandRecord();
   private int b;
   private ContentMessage c;
   private ContentMessage d;
   private ContentMessage e;
   private ContentMessage f;
   private ContentMessage g;
   private ExtendableContainer h;
   private ExtendableContainer i;
   private CommandProto j;
   private byte memoizedIsInitialized = 2;

   private ExtendedCommandRecord() {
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
            String info = "\u0001\b\u0000\u0001\u0001\t\b\u0000\u0000\b\u0001\u1409\u0000\u0002\u1409\u0001\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\b\u1409\u0007\t\u1409\b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case 3:
            return new ExtendedCommandRecord();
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
      GeneratedMessageLite.registerDefaultInstance(ExtendedCommandRecord.class, DEFAULT_INSTANCE);
   }
}
