/*
 * Adds client settings to an InnerTubeContext only when a buffered flag and the enabled switch are
 * both on. decorate, decorateAsync through BufferedRangeUtil, and decorateBuilderForService all
 * reach decorateBuilder. enabled starts false and is public. The constructor subscribes a handler
 * bound to this provider to the host's power-save receiver. Both store getters name the
 * experimental signals context.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.EnumSet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SignalsContextProvider implements RequestContextDecorator {
   private final FlagBufferStore flags;
   public final AtomicBoolean enabled;
   /**
    * Holds the power-save subscription made in the constructor.
    */
   private final CompositeSubscription subscriptions = new CompositeSubscription(0);

   public SignalsContextProvider(ComponentHost host, FlagBufferStore flags) {
      this.flags = flags;
      this.enabled = new AtomicBoolean(false);
      // The first PlayerStateConsumer handles values through a MultiCaseFunction2 bound to this
      // provider. The second routes errors through RethrowErrorsFunction13.
      this.subscriptions.add(host.registerPowerSaveReceiver().an(new PlayerStateConsumer(new MultiCaseFunction2(this, 4), 15), new PlayerStateConsumer(RethrowErrorsFunction13.INSTANCE, 16)));
   }

   @Override
   public RequestContextType getPrimaryStore() {
      return RequestContextType.EXPERIMENTAL_SIGNALS_REQUEST_CONTEXT;
   }

   @Override
   public RequestContextType getSecondaryStore() {
      return RequestContextType.EXPERIMENTAL_SIGNALS_REQUEST_CONTEXT;
   }

   @Override
   public ListenableFuture decorateAsync(RequestContextKey key, Executor executor) {
      return BufferedRangeUtil.submitContextTask(this, key, executor);
   }

   @Override
   public InnertubeContext$InnerTubeContext decorate(RequestContextKey key) {
      GeneratedMessageLite.Builder builder = InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.newBuilderForType();
      // Starts from an empty context. When the conditions fail, the built context carries no added
      // fields.
      this.decorateBuilder(builder);
      GeneratedMessageLite message = builder.build();
      return (InnertubeContext$InnerTubeContext)message;
   }

   @Override
   public EnumSet getEnabledFlags() {
      EnumSet set = EnumSet.of(ExecutorKind.BINDER);
      return set;
   }

   @Override
   public boolean isActive() {
      return true;
   }

   @Override
   public void decorateBuilder(GeneratedMessageLite.Builder builder) {
      int baseValue = FeatureFlags6.baseValue;
      // Both the buffered flag and enabled must be true; otherwise the builder is left unchanged.
      if (this.flags.getBoolean(1073829118) && this.enabled.get()) {
         GeneratedMessageLite.Builder clientInfoBuilder = InnertubeContext$ClientInfo.DEFAULT_INSTANCE.newBuilderForType();
         // The settings are built inside out: first a ClientSettings with enabled set, then a
         // ClientInfo holding it, and finally that ClientInfo is placed on the caller's context.
         // Each instance goes through copyOnWrite before its fields and bits are assigned
         // directly.
         GeneratedMessageLite.Builder settingsBuilder = ClientSettings.defaultInstance.newBuilderForType();
         BuilderAccess.copyOnWrite(settingsBuilder);
         ClientSettings settings = (ClientSettings)BuilderAccess.instance(settingsBuilder);
         settings.bitField0 |= 1;
         settings.enabled = true;
         GeneratedMessageLite message = settingsBuilder.build();
         ClientSettings clientSettings = (ClientSettings)message;
         BuilderAccess.copyOnWrite(clientInfoBuilder);
         InnertubeContext$ClientInfo clientInfoInstance = (InnertubeContext$ClientInfo)BuilderAccess.instance(clientInfoBuilder);
         clientInfoInstance.clientSettings = clientSettings;
         clientInfoInstance.b |= 1 << 28;
         GeneratedMessageLite clientInfoMessage = clientInfoBuilder.build();
         InnertubeContext$ClientInfo clientInfo = (InnertubeContext$ClientInfo)clientInfoMessage;
         // The caller's builder is modified only here, after both inner messages are complete.
         BuilderAccess.copyOnWrite(builder);
         InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext)BuilderAccess.instance(builder);
         context.c = clientInfo;
         context.b |= 1;
      }
   }

   @Override
   public void decorateBuilderForService(GeneratedMessageLite.Builder builder, String serviceName) {
      // serviceName is not used, so every service gets the same decoration.
      this.decorateBuilder(builder);
   }
}
