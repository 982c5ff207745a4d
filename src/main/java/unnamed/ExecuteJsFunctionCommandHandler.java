/*
 * Turns ExecuteJSFunctionCommand messages into lazy Completables that run a JavaScript function
 * through the environment's controller. createCommand picks the context to send and then wraps an
 * ExecuteJsFunctionTask in Completable.create, so nothing runs until the Completable is
 * subscribed. That context is either the caller's own or a rebuilt copy whose listener drops its
 * pass-through listener. The fields kept here are read later by the task: configProvider for the
 * byte store, resolverProvider for the command converter, and config for the resolver's
 * weak-reference choice. getInitialResult reports execution mode 2 or 0, depending on
 * useAsyncCall.
 */
package unnamed;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Completable;
import java.util.Optional;

import com.google.android.libraries.elements.interfaces.JSController;
import com.google.android.libraries.elements.interfaces.JSEnvironment;
import com.google.protos.youtube.elements.ExecuteJsFunctionCommand$ExecuteJSFunctionCommand;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import dagger.Lazy;

/** Command factory for executing JavaScript functions. */
public final class ExecuteJsFunctionCommandHandler implements ElementConverter {
   private final JSEnvironment environment;
   /**
    * Supplies an Optional holding a ByteStore; ExecuteJsFunctionTask fails its Completable when
    * the Optional is empty.
    */
   public final Provider configProvider;
   public final Lazy resolverProvider;
   private final boolean useAsyncCall;
   private final boolean copyContext;
   /**
    * Passed on to JsCommandResolverImpl, which reads it as an Optional Boolean; true makes that
    * resolver hold its converter through a weak reference, and empty counts as false.
    */
   public final Optional config;
   
   @Override
   public GeneratedMessageLite.GeneratedExtension getExtension() {
      return ExecuteJsFunctionCommand$ExecuteJSFunctionCommand.b;
   }
   
   @Override
   public Completable parse(UpbMessageWrapper command, CommandContext parentContext) {
      return CommandParsing.parseCommandResult(this, command, parentContext);
   }

   @Override
   public Completable createCommand(Object commandInstance, CommandContext context) {
      // Throws ClassCastException if the caller passes any other message type.
      ExecuteJsFunctionCommand$ExecuteJSFunctionCommand command = (ExecuteJsFunctionCommand$ExecuteJSFunctionCommand) commandInstance;
      // The controller is fetched when the Completable is created, not when it is subscribed, so
      // every subscription of this Completable uses this same controller, even if it is null.
      JSController controller = this.environment.getController();
      CommandContext dispatchContext;
      if (this.copyContext) {
         // Copy the context, dropping the listener that would otherwise be passed along.
         int commandFlags = context.commandFlags;
         CommandContextBuilder builder = CommandContext.builder();
         builder.commandFlags = commandFlags;
         builder.elementContext = context.elementContext;
         builder.senderState = context.senderState;
         builder.componentData = context.componentData;
         builder.componentState = context.componentState;
         builder.setSourceMetadata(context.sourceMetadata);
         builder.setLoggingMetadata(context.loggingMetadata);
         builder.interactionLogger = context.interactionLogger;
         builder.clientData = context.clientData;
         // The copy keeps the original context's parent; it does not make the original context its
         // parent.
         builder.parentContext = context.parentContext;
         CommandListener2 listener = context.listener;
         if (listener != null) {
            // The listener is rebuilt rather than shared, so that its pass-through listener can be
            // cleared without touching the caller's listener.
            Builder listenerBuilder = new Builder(listener);
            listenerBuilder.listenerToPass = null;
            CommandListener2 copiedListener = listenerBuilder.build();
            builder.setCommandListener(copiedListener);
         }

         // Entity data is copied only when present, leaving the builder's default otherwise.
         if (context.getEntityData() != null) {
            builder.setEntityData(context.getEntityData());
         }

         dispatchContext = builder.build();
      } else {
         dispatchContext = context;
      }

      // Read from dispatchContext, so both branches take the sender state from the same source.
      SenderStateOuterClass$SenderState senderState = dispatchContext.senderState;
      CompletableOnSubscribe task = new ExecuteJsFunctionTask(this, controller, dispatchContext, command, senderState);
      // Completable.create runs the task once per subscription, so subscribing twice executes the
      // JavaScript function twice.
      Completable future = Completable.create(task);
      return future;
   }

   @Override
   public ExecutionResult getInitialResult() {
      ExecutionResult result;
      // The two branches differ only in executionMode, 2 when useAsyncCall is true and 0
      // otherwise; bit 1 of bitField0_ is set with it so the field counts as present even when its
      // value is 0.
      if (this.useAsyncCall) {
         GeneratedMessageLite.Builder builder = ExecutionResult.DEFAULT_INSTANCE.newBuilderForType();
         // A protobuf lite builder may share its instance with the default message; copyOnWrite
         // gives it a private instance before fields are written directly.
         BuilderAccess.copyOnWrite(builder);
         ((ExecutionResult)BuilderAccess.instance(builder)).executionMode = 2;
         ((ExecutionResult)BuilderAccess.instance(builder)).bitField0_ |= 1;
         result = (ExecutionResult)builder.build();
      } else {
         GeneratedMessageLite.Builder builder = ExecutionResult.DEFAULT_INSTANCE.newBuilderForType();
         BuilderAccess.copyOnWrite(builder);
         ((ExecutionResult)BuilderAccess.instance(builder)).executionMode = 0;
         ((ExecutionResult)BuilderAccess.instance(builder)).bitField0_ |= 1;
         result = (ExecutionResult)builder.build();
      }

      return result;
   }

   public ExecuteJsFunctionCommandHandler(JSEnvironment environment, Provider configProvider, Lazy resolverProvider, Optional useAsyncCallProvider, Optional copyContextProvider, Optional config) {
      super();
      this.environment = environment;
      this.configProvider = configProvider;
      this.resolverProvider = resolverProvider;
      Boolean defaultValue = Boolean.FALSE;
      // An empty Optional falls back to false; both flags are fixed for the lifetime of the
      // handler.
      this.useAsyncCall = (Boolean)useAsyncCallProvider.orElse(defaultValue);
      this.copyContext = (Boolean)copyContextProvider.orElse(defaultValue);
      this.config = config;
   }
}
