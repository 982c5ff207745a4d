package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;

public final class ContextualRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ContextualRequest DEFAULT_INSTANCE;
   public InnertubeContext$InnerTubeContext c;
   public int b;
   public String d;
   public ProtobufList e;
   public IntList g;
   public String h;
   public int f;
   public int i;
   private byte memoizedIsInitialized;

   private ContextualRequest() {
      this.memoizedIsInitialized = 2;
      this.d = "";
      this.e = emptyProtobufList();
      this.g = emptyIntList();
      this.h = "";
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
         Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g", "h", "i"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\t\u0007\u0000\u0002\u0001\u0001\u1409\u0000\u0002\u1008\u0001\u0005\u001a\u0006\u1004\u0003\u0007'\b\u1008\u0004\t\u1004\u0005", objects);
      case 3:
         return new ContextualRequest();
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
      ContextualRequest defaultInstance = new ContextualRequest();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(ContextualRequest.class, defaultInstance);
   }
}
