package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CompoundRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {

   public static final CompoundRecord DEFAULT_INSTANCE;
   public int b;
   public int c;
   public boolean d;
   public boolean e;
   public CommandProto f;
   public CommandProto g;
   public boolean h;
   private byte memoizedIsInitialized = 2;


   private CompoundRecord() {}

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         // A non-null argument marks the message as initialized
         this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
         return null;
      case 2:
         Object[] fields = new Object[]{"b", "c", EnumVerifiers.RECORD_TYPE_VERIFIER, "d", "e", "f", "g", "h"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0002\b\u0006\u0000\u0000\u0002\u0002\u180c\u0001\u0003\u1007\u0002\u0005\u1007\u0004\u0006\u1409\u0005\u0007\u1409\u0006\b\u1007\u0007", fields);
      case 3:
         return new CompoundRecord();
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
      CompoundRecord instance;
      DEFAULT_INSTANCE = instance = new CompoundRecord();
      GeneratedMessageLite.registerDefaultInstance(CompoundRecord.class, instance);
   }
}
