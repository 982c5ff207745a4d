/*
 * Sheet callback that logs one interaction when the sheet is created and resets its logger on
 * destroy; cancel does nothing. onStop starts from a builder of the supplied command, or of a
 * default command when none is given. It adds the logger id from the provider to the extension,
 * then logs against the screen visual element, which defaults to 123695.
 */
package unnamed;

import java.util.Optional;

import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class LoggingCallback implements SheetActionCallback {
   private final InteractionLogger2 logger;
   private final LayersInteractionLoggerProvider eventFactory;
   private final LoggerArgs args;
   private final ExperimentFlags flags;
   private final Optional optionalExtra = Optional.empty();

   @Override
   public final void onStart() {
   }

   @Override
   public final void onStop() {
      LoggerArgs args = this.args;
      Optional command = args.command;
      GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) (true == command.isPresent() ? Optional.ofNullable((GeneratedMessageLite.ExtendableBuilder) ((GeneratedMessageLite) command.get()).toBuilder()) : command)
            .orElse((GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType());
      GeneratedMessageLite.GeneratedExtension extension = ExtensionType.extension;
      // Bit 1 of bitField0 marks the logger id as set. The id is filled in only when that bit is
      // clear, so an id already present is kept.
      if ((((ExtensionMessage) builder.getExtension(extension)).bitField0 & 1) == 0) {
         GeneratedMessageLite.Builder extensionBuilder;
         if (builder.hasExtension(extension)) {
            extensionBuilder = ((ExtensionMessage) builder.getExtension(extension)).toBuilder();
         } else {
            extensionBuilder = ExtensionMessage.defaultInstance.newBuilderForType();
         }

         String loggerId = this.eventFactory.getLayersInteractionLogger().getId();
         // copyOnWrite gives the builder its own instance before the fields are changed directly.
         BuilderAccess.copyOnWrite(extensionBuilder);
         ExtensionMessage instance = (ExtensionMessage) BuilderAccess.instance(extensionBuilder);
         Objects.requireNonNull(loggerId);
         instance.bitField0 |= 1;
         instance.loggerId = loggerId;
         builder.setExtension(extension, (ExtensionMessage) extensionBuilder.build());
      }

      this.getLogger().createInteraction(StringResources.createDefaultVeType((Integer) args.screenVe.orElse(123695)), (CommandProto) builder.build(), null);
      // With this flag on, the command's tracking params are also added as a visual element, from
      // a second build of the same builder.
      if (this.flags.getBooleanFlagSafe(33, 45414861L, false)) {
         this.getLogger().addVisualElement(new VisualElementWrapper(((CommandProto) builder.build()).trackingParams, null));
      }

   }

   public final InteractionLogger2 getLogger() {
      this.optionalExtra.isPresent();
      return this.logger;
   }

   @Override
   public final void onReset() {
      InteractionLogger2 currentLogger = this.getLogger();
      currentLogger.reset();
   }

   public LoggingCallback(InteractionLogger2 logger, LayersInteractionLoggerProvider eventFactory, ExperimentFlags flags, LoggerArgs args) {
      this.logger = logger;
      this.eventFactory = eventFactory;
      this.args = args;
      this.flags = flags;
   }
}
