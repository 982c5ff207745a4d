package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InnerTubeContextPayloadRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final InnerTubeContextPayloadRequest DEFAULT_INSTANCE = new InnerTubeContextPayloadRequest();
   public int b;
   public InnertubeContext$InnerTubeContext c;
   private byte memoizedIsInitialized = 2;

   private InnerTubeContextPayloadRequest() {
      this.emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      int initializedFlag = 0;
       Object result;
      switch(method.ordinal()) {
      case 0:
         Byte memoized = this.memoizedIsInitialized;
          result = memoized;
         return result;
      case 1:
         initializedFlag = 1;
         byte newValue;
         if(arg0 == null) {
             newValue = 0;
         } else {
             newValue = (byte)initializedFlag;
         }

         this.memoizedIsInitialized = newValue;
         break;
      case 2:
         Object[] objects = new Object[]{"b", "c"};
          result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", objects);
          return result;
      case 3:
          result = new InnerTubeContextPayloadRequest();
          return result;
      case 4:
         result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         return result;
      case 5:
          result = DEFAULT_INSTANCE;
         return result;
      case 6:
         result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         return result;
      default:
         result = null;
         return result;
      }

       result = null;
      return result;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(InnerTubeContextPayloadRequest.class, DEFAULT_INSTANCE);
   }
}
