package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ServiceConfigRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ServiceConfigRecord DEFAULT_INSTANCE = new ServiceConfigRecord();
   private int b;
   private ContentMessage c;
   private ContentMessage d;
   private ContentMessage e;
   private ConfigMessage h;
   private CommandProto i;
   private ServiceRequest j;
   private ContentMessage f;
   private ContentMessage g;
   private ServiceRequest k;
   private CommandProto l;
   private ServiceRequest m;
   private ThreeFieldValueMessage n;
   private ServiceRequest o;
   private byte memoizedIsInitialized;

   private ServiceConfigRecord() {
      this.memoizedIsInitialized = 2;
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
            Object[] objects = new Object[]{"b", "c", "d", "e", "i", "j", "l", "k", "f", "g", "h", "o", "n", "m"};
            String info = "\u0001\r\u0000\u0001\u0003\u0017\r\u0000\u0000\r\u0003\u1409\u0004\u0004\u1409\u0005\u0005\u1409\u0006\u0006\u1409\n\f\u1409\f\r\u1409\u000e\u000e\u1409\r\u000f\u1409\u0007\u0010\u1409\b\u0011\u1409\t\u0014\u1409\u0012\u0015\u1409\u0010\u0017\u1409\u000f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case 3:
            return new ServiceConfigRecord();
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
      GeneratedMessageLite.registerDefaultInstance(ServiceConfigRecord.class, DEFAULT_INSTANCE);
   }
}
