package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ContextualEndpoint extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ContextualEndpoint DEFAULT_INSTANCE;
   public InnertubeContext$InnerTubeContext c;
   public int b;
   public String d;
   public ProtobufList e;
   public String f;
   public String h;
   public String i;
   public int g;
   private byte memoizedIsInitialized;

   private ContextualEndpoint() {
      this.memoizedIsInitialized = 2;
      this.d = "";
      this.e = emptyProtobufList();
      this.f = "";
      this.h = "";
      this.i = "";
      emptyProtobufList();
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
         Object[] objects = new Object[]{"b", "c", "d", "e", "g", EndpointKind.VERIFIER, "h", "f", "i"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0001\u0001\u0001\u1409\u0000\u0002\u1008\u0002\u0003\u001a\u0004\u180c\u0004\u0005\u1008\u0005\u0006\u1008\u0003\u0007\u1008\u0006", objects);
      case 3:
         return new ContextualEndpoint();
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
      ContextualEndpoint defaultInstance = new ContextualEndpoint();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(ContextualEndpoint.class, defaultInstance);
   }
}
