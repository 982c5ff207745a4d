/*
 * Parses command bytes sent from JavaScript into a CommandProto and runs them through a
 * CommandConverter2, returning a grpc Status. The sync entry points subscribe and read the outcome
 * right away, while the async ones subscribe with a PromiseResolverCallback that settles the
 * JavaScript promise later. The plain methods use the context given at construction; the WithData
 * methods take the context carried in a CommandEventData and return Status.d for any other event
 * data type.
 */
package unnamed;
import io.reactivex.Completable;
import java.util.Optional;

import com.google.android.libraries.elements.interfaces.JSCommandData;
import com.google.android.libraries.elements.interfaces.JSCommandResolver;
import com.google.android.libraries.elements.interfaces.JSPromiseResolver;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import io.grpc.Status;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Resolves serialized commands coming from JavaScript by parsing them and passing them to a
 * command resolver, which may be held through a weak reference.
 */
public final class JsCommandResolverImpl extends JSCommandResolver {
   private final CommandConverter2 commandResolver;
   private final WeakReference weakCommandResolver;
   private final CommandContext defaultContext;
   /**
    * Decided once in the constructor: when true only weakCommandResolver is set, and when false
    * only commandResolver is set.
    */
   boolean useWeakReference;
   
   public JsCommandResolverImpl(CommandConverter2 commandResolver, CommandContext defaultContext, Optional providerTreatFlag) {
      super();
      // An empty Optional counts as false, which keeps a strong reference.
      if ((boolean)providerTreatFlag.orElse(false)) {
         this.useWeakReference = true;
         this.commandResolver = null;
         this.weakCommandResolver = new WeakReference(commandResolver);
      } else {
         this.useWeakReference = false;
         this.commandResolver = commandResolver;
         this.weakCommandResolver = (WeakReference)null;
      }

      this.defaultContext = defaultContext;
   }

   @Override
   public Status resolve(byte[] command) {
      return this.resolveSync(command, this.defaultContext);
   }

   @Override
   public Status resolveAsync(byte[] command, JSPromiseResolver resolver) {
      return this.resolveAsyncInternal(command, this.defaultContext, resolver);
   }

   @Override
   public Status resolveAsyncWithData(byte[] command, JSCommandData eventData, JSPromiseResolver resolver) {
      // The resolver null check runs before the event data check, so a call that fails both
      // reports the null resolver.
      if (resolver == null) {
         return Status.d.withDescription("Failed to resolve command: resolver is null.");
      } else if (eventData instanceof CommandEventData) {
         return this.resolveAsyncInternal(command, ((CommandEventData)eventData).context, resolver);
      } else {
         Status status = Status.d;
         String description = "Failed to resolve command: invalid event data supplied.";
         return status.withDescription(description);
      }
   }

   @Override
   public Status resolveWithData(byte[] command, JSCommandData eventData) {
      if (eventData instanceof CommandEventData) {
         return this.resolveSync(command, ((CommandEventData)eventData).context);
      } else {
         Status status = Status.d;
         String description = "Failed to resolve command: invalid event data supplied.";
         return status.withDescription(description);
      }
   }

   private Status resolveSync(byte[] command, CommandContext localContext) {
      // Starts at OK and is read right after subscribing, so the result reflects only a completion
      // or error delivered during subscribe; a command that finishes later leaves OK in place.
      AtomicReference resultRef = new AtomicReference(Status.OK);
      Completable future = this.dispatchCommand(command, localContext);
      future.subscribe(new StatusResultCallback(resultRef));
      return (Status)resultRef.get();
   }

   private Status resolveAsyncInternal(byte[] command, CommandContext localContext, JSPromiseResolver resolver) {
      Status status;
      if (resolver == null) {
         status = Status.d.withDescription("Failed to resolve command: resolver is null.");
      } else {
         Completable future = this.dispatchCommand(command, localContext);
         future.subscribe(new PromiseResolverCallback(resolver));
         status = Status.OK;
      }

      return status;
   }

   private Completable dispatchCommand(byte[] command, CommandContext localContext) {
      CommandProto commandProto;
      try {
         ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
         // A parse failure is thrown as ElementsException2 rather than returned as an error
         // Completable, so it propagates out of resolve and resolveAsync to their caller instead
         // of becoming a Status.
         commandProto = (CommandProto)MessageAccess.parseFrom(CommandProto.DEFAULT_INSTANCE, command, registry);
      } catch (InvalidProtocolBufferException ex) {
         throw new ElementsException2("Failed to parse command.", ex);
      }

      WeakReference weakResolver;
      CommandConverter2 resolver;
      if (this.useWeakReference && (weakResolver = this.weakCommandResolver) != null) {
         // With a weak reference the converter may already have been collected, which yields null
         // here.
         resolver = (CommandConverter2)weakResolver.get();
      } else {
         resolver = this.commandResolver;
      }

      // A missing converter becomes an error Completable: resolveSync turns it into Status.j
      // through StatusResultCallback, and the async paths reject the promise with Status.c.
      return resolver == null
            ? Completable.error(new ElementsException2("CommandResolver is null."))
            : resolver.resolveCommand(commandProto, localContext, 1);
   }

   public JsCommandResolverImpl(CommandConverter2 commandResolver, Optional providerTreatFlag) {
      // Uses a freshly built CommandContext as the default context.
      this(commandResolver, CommandContext.builder().build(), providerTreatFlag);
   }
}
