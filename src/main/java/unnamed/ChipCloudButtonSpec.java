package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChipCloudButtonSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ChipCloudButtonSpec DEFAULT_INSTANCE;
   public int b;
   public CommandProto d;
   public CommandProto e;
   public int f;
   private byte memoizedIsInitialized;
   public String c = "";
   public String g = "";
   public String h = "";

   private ChipCloudButtonSpec() {
      this.memoizedIsInitialized = 2;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            byte value = arg0 == null ? (byte)0 : 1;
            this.memoizedIsInitialized = value;
            return null;
         case 2:
            Object[] fieldNames = new Object[]{"b", "c", "d", "e", "f", ButtonVerifiers.ENUM_VERIFIER, "g", "h"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\b\u0006\0\0\u0002\u0001\u1008\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u180c\u0003\u0007\u1008\u0007\b\u1008\t", fieldNames);
         case 3:
            return new ChipCloudButtonSpec();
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
      ChipCloudButtonSpec instance = new ChipCloudButtonSpec();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(ChipCloudButtonSpec.class, instance);
   }
}
