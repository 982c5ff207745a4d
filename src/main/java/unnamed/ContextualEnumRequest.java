package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ContextualEnumRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ContextualEnumRequest DEFAULT_INSTANCE;
   public InnertubeContext$InnerTubeContext c;
   public int b;
   public String d;
   public ByteString f;
   public String g;
   public int e;
   private byte memoizedIsInitialized;

   private ContextualEnumRequest() {
      this.memoizedIsInitialized = 2;
      this.d = "";
      this.f = ByteString.EMPTY;
      this.g = "";
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Runtime hooks of the message, selected by the ordinal of the requested operation.
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         byte isInitialized;
         if (arg0 == null) {
            isInitialized = 0;
         } else {
            isInitialized = 1;
         }

         this.memoizedIsInitialized = (byte)isInitialized;
         return null;
      case 2:
         Object[] objects = new Object[]{"b", "c", "d", "e", RequestKind.VERIFIER_3, "f", "g"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1008\u0001\u0003\u180c\u0002\u0004\u100a\u0003\u0005\u1008\u0004", objects);
      case 3:
         return new ContextualEnumRequest();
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
      ContextualEnumRequest defaultInstance = new ContextualEnumRequest();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(ContextualEnumRequest.class, defaultInstance);
   }
}
