package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PersonRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final PersonRecord DEFAULT_INSTANCE = new PersonRecord();
   private int b;
   private ContentMessage c;
   private ContentMessage d;
   private ContentMessage e;
   private ContentMessage f;
   private ContentMessage g;
   private ContentMessage h;
   private ExtendableContainer i;
   private CommandProto j;
   private byte memoizedIsInitialized = 2;

   private PersonRecord() {
      this.emptyProtobufList();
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
            Object[] objects = new Object[]{"b", "c", "d", "f", "j", "h", "g", "e", "i"};
            String info = "\u0001\b\u0000\u0001\u0001\u0011\b\u0000\u0000\b\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0003\u0004\u1409\u0007\u0006\u1409\u0005\u0007\u1409\u0004\r\u1409\u0002\u0011\u1409\u0006";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case 3:
            return new PersonRecord();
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
      GeneratedMessageLite.registerDefaultInstance(PersonRecord.class, DEFAULT_INSTANCE);
   }
}
