package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetailBlock extends GeneratedMessageLite implements MessageLiteOrBuilder {

   public static final DetailBlock DEFAULT_INSTANCE = new DetailBlock();
   private int b;
   private HeaderElement c;
   private CommandProto d;
   private CommandProto e;
   private ElementAttributes f;
   private byte memoizedIsInitialized = 2;


   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      byte initialized = 1;
      switch(method.ordinal()) {
      case 0:
         return Byte.valueOf(this.memoizedIsInitialized);
      case 1:
         if(arg1 == null) {
            initialized = 0;
         }

         this.memoizedIsInitialized = (byte)initialized;
         return null;
      case 2:
         Object[] fieldNames = new Object[]{"b", "c", "d", "e", "f"};
         String info = "\u0004\u0004\u0000\u0001\u0003\u0016\u0004\u0000\u0000\u0004\u0003\u1409\u0003\u0005\u1409\u0007\u0010\u1409\t\u0016\u1409\r";
         return newMessageInfo(DEFAULT_INSTANCE, info, fieldNames);
      case 3:
         return new DetailBlock();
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
      GeneratedMessageLite.registerDefaultInstance(DetailBlock.class, DEFAULT_INSTANCE);
   }

   private DetailBlock() {
      emptyProtobufList();
   }
}
