/*
 * Implements one RxJava Function whose apply branches on caseId, so each instance runs one of
 * eleven unrelated steps over three stored objects. The roles and types of those objects depend on
 * the case. Most branches cast them and the input, build a protobuf-lite message or command
 * context, and return whatever the converter, store, writer or signal combiner they call returns.
 * Cases 4 and 3 chain. Case 4 builds an entity mutation, emits it through
 * BinaryProvider.CONVERTER, and flatMaps each result into a new case-3 instance. That instance
 * runs the template processor and resolves the parsed command.
 */
package unnamed;
import io.reactivex.Completable;
import com.google.protobuf.InvalidProtocolBufferException;
import io.reactivex.Observable;
import com.google.common.flogger.MetadataKey;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import io.reactivex.functions.Function;
import com.google.common.flogger.GoogleLogger;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.api.innertube.AutocropConfigOuterClass$AutocropConfig;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.youtube.android.libraries.elements.templates.EkoProcessor;

import io.grpc.Status;

import java.util.Optional;

import java.io.IOException;
import java.util.List;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

public final class ActionFunction2 implements Function {
   /**
    * Selects the branch in apply; any value other than 0 through 9 runs the autocrop default
    * branch.
    */
   private final int caseId;
   /**
    * The roles of target, source and extra differ per case, and each branch casts them to the
    * types it needs, so a constructor call with mismatched objects fails with ClassCastException
    * only when apply runs.
    */
   public final Object target;
   public final Object source;
   public final Object extra;

   /**
    * The four constructors differ only in parameter order; each stores the same three objects plus
    * caseId.
    */
   public ActionFunction2(CommandGroupMessage target, CommandConverter2 source, CommandContext extra, int caseId) {
      this.caseId = caseId;
      this.target = target;
      this.source = source;
      this.extra = extra;
   }

   public ActionFunction2(Object source, Object extra, Object target, int caseId) {
      this.caseId = caseId;
      this.source = source;
      this.extra = extra;
      this.target = target;
   }

   public ActionFunction2(Object extra, LiteMessage source, Object target, int caseId) {
      this.caseId = caseId;
      this.extra = extra;
      this.source = source;
      this.target = target;
   }

   /**
    * Case 4 uses this constructor to build its case-3 follow-up and passes null for the byte[]
    * argument, which is not stored.
    */
   public ActionFunction2(Object extra, Object target, Object source, int caseId, byte[] marker) {
      this.caseId = caseId;
      this.extra = extra;
      this.target = target;
      this.source = source;
   }

   @Override
   public final Object apply(Object input) {
      switch (this.caseId) {
         case 0: {
            PersistentEntityStoreWriter writer = (PersistentEntityStoreWriter)input;
            GoogleLogger tag = OfflineTrackEntityController.TAG;
            Object target = this.target;
            Object extra = this.extra;
            // Builds a one-element step list holding a ServiceHelper over source, extra and
            // target, pairs it with a SwitchLambda over the same writer and source, and returns
            // the result of running both inside one writer transaction.
            List steps = CollectionsKt.listOf(new ServiceHelper(this.source, extra, target));
            SwitchLambda step = new SwitchLambda(writer, this.source, extra, 2);
            return writer.writeInTransaction(new MultiStepContinuation(writer, step, steps, null, 1));
         }
         case 1: {
            // Transforms each input entry with the target-bound function, then maps and filters
            // it, and collects the survivors into an immutable list.
            ImmutableEntryList entries = (ImmutableEntryList)StreamHelper.streamOf((ImmutableEntryCollection)input)
               .transform(new SwitchingBiFunction(this.target, 1))
               .map(new DispatchingFunction3(16))
               .filter(new PredicateFactory(15))
               .collect(EntryCollectors.TO_LIST);
            // With nothing left after filtering, completes at once and skips the download-quality
            // lookup for the identity.
            if (entries.isEmpty()) {
               return Completable.complete();
            }

            Identity identity = (Identity)this.source;
            // Otherwise looks up the identity's entries through the controller in extra and
            // flatMaps them together with the filtered list.
            return ((LegacyCascadeMusicPlaylistEntityController)this.extra).downloadQuality.entriesFor(identity).flatMap(new CaseValueMapper(entries, 2));
         }
         case 2: {
            // The input pair carries the details message first and the bridge whose commands will
            // be resolved second.
            Pair pair = (Pair)input;
            String logTag = Ids.LOG_TAG;
            DetailsMessage2 details = (DetailsMessage2)pair.first;
            MediaPlayerBridge bridge = (MediaPlayerBridge)pair.second;
            Object extra = this.extra;
            // The context always gets the view from extra, the target's interaction logger and
            // zero flags; sender state is added only when the view is an EditText.
            CommandContextBuilder builder = CommandContext.builder();
            View view = (View)extra;
            builder.setView(view);
            builder.interactionLogger = ((CommandListener2)this.target).interactionLogger;
            builder.flags = 0;
            if (extra instanceof EditText) {
               GeneratedMessageLite.ExtendableBuilder senderState = (GeneratedMessageLite.ExtendableBuilder)SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.newBuilderForType();
               GeneratedExtension extension = TextInputState.EXTENSION;
               GeneratedMessageLite.Builder stateBuilder = TextInputState.DEFAULT_INSTANCE.newBuilderForType();
               // Each write to the builder's message is preceded by copyOnWrite, so the builder
               // mutates its own instance rather than one already returned by build.
               BuilderAccess.copyOnWrite(stateBuilder);
               TextInputState state = (TextInputState)BuilderAccess.instance(stateBuilder);
               // getClass() throws NullPointerException on a null details message before it can be
               // stored in the state.
               details.getClass();
               state.details = details;
               state.id |= 32;
               boolean focused = view.isFocused();
               BuilderAccess.copyOnWrite(stateBuilder);
               TextInputState focusState = (TextInputState)BuilderAccess.instance(stateBuilder);
               focusState.id |= 8;
               focusState.active = focused;
               // The cursor's selection end goes into the field named timestamp; for example, a
               // cursor after the seventh character stores 7.
               int selectionEnd = ((EditText)extra).getSelectionEnd();
               BuilderAccess.copyOnWrite(stateBuilder);
               TextInputState selectionState = (TextInputState)BuilderAccess.instance(stateBuilder);
               selectionState.id |= 2;
               selectionState.timestamp = selectionEnd;
               senderState.setExtension(extension, (TextInputState)stateBuilder.build());
               builder.senderState = (SenderStateOuterClass$SenderState)senderState.build();
            }

            CommandContext context = builder.build();
            // Resolves all of the bridge's commands against the built context through the
            // converter held in source.
            return ((CommandConverter2)this.source).resolveAll(bridge.getCommands(), context);
         }
         case 3: {
            // Here extra is the CommandHandler4 whose extra field is a Lazy supplying the
            // converter, target is the DynamicEntitiesCommand and source is the CommandContext,
            // exactly as case 4 passes them.
            Object provider = ((CommandHandler4)this.extra).extra;
            BinaryProvider binaryProvider = (BinaryProvider)input;
            CommandConverter2 converter = (CommandConverter2)((Lazy)provider).get();
            TemplateDefaults template = ((DynamicEntitiesCommand)this.target).target;
            // A command without a template falls back to the default instance, so the processor
            // always receives serialized bytes.
            TemplateDefaults templateOrDefault = template == null ? TemplateDefaults.DEFAULT_INSTANCE : template;

            CommandProto command;
            try {
               if (false) {
                  throw (IOException)null;
               }

               // Runs the template bytes against the input's data; the returned status decides
               // whether the payload is parsed at all.
               UploadResult result = EkoProcessor.process(templateOrDefault.toByteArray(), EkoInputs.from(binaryProvider).data);
               Object status = result.status;
               if (!((Status)status).isOk()) {
                  // A non-OK status aborts with the status description appended to the message.
                  throw new ElementsException2("Eko processor error: " + ((Status)status).getDescription());
               }

               Object output = result.payload;
               output.getClass();
               ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
               // Parses the payload as a CommandProto using the generated extension registry, so
               // extension fields in the command can be read.
               command = (CommandProto)MessageAccess.parseFrom(CommandProto.DEFAULT_INSTANCE, (byte[])output, registry);
            } catch (IOException e) {
               // Parse failures surface as ElementsException2 with the IOException kept as the
               // cause.
               throw new ElementsException2("Invalid eko template in DynamicEntitiesCommandHandler", e);
            }

            // Resolves the parsed command with the context held in source.
            return converter.resolve(command, (CommandContext)this.source, 1);
         }
         case 4: {
            DynamicEntitiesCommand inputCommand = (DynamicEntitiesCommand)input;
            // Wraps the target's serialized template, or the default when unset, in a
            // SerializedTemplate extension on a new ModelPayload.
            GeneratedMessageLite.ExtendableBuilder payloadBuilder = (GeneratedMessageLite.ExtendableBuilder)ModelPayload.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedExtension templateExtension = SerializedTemplate.EXTENSION;
            GeneratedMessageLite.Builder templateBuilder = SerializedTemplate.DEFAULT_INSTANCE.newBuilderForType();
            Object target = this.target;
            DynamicEntitiesCommand targetCommand = (DynamicEntitiesCommand)target;
            TemplateDefaults template = targetCommand.target;
            ByteString templateBytes = (template == null ? TemplateDefaults.DEFAULT_INSTANCE : template).toByteString();
            BuilderAccess.copyOnWrite(templateBuilder);
            SerializedTemplate serializedTemplate = (SerializedTemplate)BuilderAccess.instance(templateBuilder);
            serializedTemplate.id |= 1;
            serializedTemplate.payload = templateBytes;
            payloadBuilder.setExtension(templateExtension, (SerializedTemplate)templateBuilder.build());
            ModelPayload payload = (ModelPayload)payloadBuilder.build();
            ExtendableMessage options = targetCommand.command;
            if (options == null) {
               options = CommandOptions.DEFAULT_INSTANCE;
            }

            // Reads the RepeatedRecordsMessage extension from the command options, falling back to
            // default options and then to the extension default when unset; only its fieldNumber
            // is used, to build the model bytes below.
            GeneratedMessageLite.GeneratedExtension recordsExtension = ExtensionAccess.checkIsLite(RepeatedRecordsMessage.EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(options, recordsExtension);
            Object storedRecords = ExtensionAccess.getField(options, recordsExtension);
            int fieldNumber = ((RepeatedRecordsMessage)(storedRecords == null ? recordsExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(recordsExtension, storedRecords))).fieldNumber;
            GeneratedMessageLite.Builder mutationBuilder = EntityMutation.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(mutationBuilder);
            EntityMutation mutation = (EntityMutation)BuilderAccess.instance(mutationBuilder);
            payload.getClass();
            mutation.payload = payload;
            mutation.flags |= 2;
            CommandOptions commandOptions = targetCommand.command;
            if (commandOptions == null) {
               commandOptions = CommandOptions.DEFAULT_INSTANCE;
            }

            BuilderAccess.copyOnWrite(mutationBuilder);
            EntityMutation optionsMutation = (EntityMutation)BuilderAccess.instance(mutationBuilder);
            commandOptions.getClass();
            optionsMutation.options = commandOptions;
            optionsMutation.flags |= 16;

            try {
               // An empty length-delimited field carrying the record's field number
               byte[] modelBytes = new byte[CodedOutputStream.computeTagSize(fieldNumber) + 1];
               CodedWriter writer = CodedWriter.newInstance(modelBytes);
               ((ArrayCodedWriter)writer).writeVarint(fieldNumber << 3 | 2);
               writer.writeVarint(0);
               writer.checkNoSpaceLeft();
               ElementsDataProto model;
               try {
                  if (false) {
                     throw (InvalidProtocolBufferException)null;
                  }

                  model = (ElementsDataProto)MessageAccess.parseFrom(ElementsDataProto.DEFAULT_INSTANCE, modelBytes);
               } catch (InvalidProtocolBufferException e) {
                  throw new ElementsException2("Invalid model in DynamicEntitiesCommandHandler", e);
               }

               BuilderAccess.copyOnWrite(mutationBuilder);
               EntityMutation modelMutation = (EntityMutation)BuilderAccess.instance(mutationBuilder);
               model.getClass();
               modelMutation.model = model;
               modelMutation.flags |= 8;
            } catch (IOException e) {
               // Errors while writing the bytes are reported with a message separate from the
               // parse error above.
               throw new ElementsException2("Invalid model creation in DynamicEntitiesCommandHandler", e);
            }

            Object source = this.source;
            Object extra = this.extra;
            EntityMutation builtMutation = (EntityMutation)mutationBuilder.build();
            Object executor = ((CommandHandler4)extra).owner;
            // Emits the built mutation with the handler's owner as executor, converts it through
            // BinaryProvider.CONVERTER, and hands each result to a case-3 instance that carries
            // the same extra, target and source.
            return Observable.just(new EntityMutationRequest(builtMutation, (MutationExecutor)executor))
               .map(BinaryProvider.CONVERTER)
               .flatMap(new ActionFunction2(extra, target, source, 3, null));
         }
         case 5: {
            ResultNotification notification = (ResultNotification)input;
            Object value = notification.value;
            Object target = this.target;
            Object source = this.source;
            Object extra = this.extra;
            // A null value resolves the group's third command only when (flags & 4) is nonzero;
            // otherwise the stream just completes.
            if (value == null) {
               CommandGroupMessage group = (CommandGroupMessage)target;
               if ((group.flags & 4) != 0) {
                  CommandProto third = group.third;
                  return ((CommandConverter2)source).resolve(third == null ? CommandProto.DEFAULT_INSTANCE : third, (CommandContext)extra, 1);
               }

               return Completable.complete();
            }

            CommandGroupMessage group = (CommandGroupMessage)target;
            // A non-null value resolves the fourth command only when (flags & 8) is nonzero;
            // without that bit nothing is resolved.
            if ((group.flags & 8) != 0) {
               CommandProto fourth = group.fourth;
               if (fourth == null) {
                  fourth = CommandProto.DEFAULT_INSTANCE;
               }

               // When the notification carries an error, the context is rebuilt with an ErrorState
               // extension on its sender state before the fourth command is resolved. An existing
               // sender state is extended rather than replaced.
               Throwable error = notification.getError();
               if (error != null) {
                  CommandContextBuilder builder = ((CommandContext)extra).toBuilder();
                  SenderStateOuterClass$SenderState currentState = builder.senderState;
                  GeneratedMessageLite.ExtendableBuilder senderState;
                  if (currentState != null) {
                     senderState = (GeneratedMessageLite.ExtendableBuilder)currentState.toBuilder();
                  } else {
                     senderState = (GeneratedMessageLite.ExtendableBuilder)SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.newBuilderForType();
                  }

                  boolean wrapped = error instanceof ExtensionCommandException;
                  GeneratedExtension errorExtension = ErrorState.EXTENSION;
                  Throwable cause = error.getCause();
                  // An ExtensionCommandException that has a cause reports the cause's class; any
                  // other error, or a wrapper without a cause, reports its own class.
                  Throwable reported = wrapped && cause != null ? cause : error;
                  GeneratedMessageLite.Builder errorBuilder = ErrorState.DEFAULT_INSTANCE.newBuilderForType();
                  errorBuilder.getClass();
                  // The stored value is the String hashCode of the fully qualified class name, so
                  // every error of one class yields the same number.
                  int hashCode = reported.getClass().getName().hashCode();
                  BuilderAccess.copyOnWrite(errorBuilder);
                  ErrorState errorState = (ErrorState)BuilderAccess.instance(errorBuilder);
                  errorState.flags |= 1;
                  errorState.errorHash = hashCode;
                  GeneratedMessageLite builtError = errorBuilder.build();
                  builtError.getClass();
                  senderState.setExtension(errorExtension, (ErrorState)builtError);
                  builder.senderState = (SenderStateOuterClass$SenderState)senderState.build();
                  extra = builder.build();
               }

               return ((CommandConverter2)source).resolve(fourth, (CommandContext)extra, 1);
            }

            return Completable.complete();
         }
         case 6: {
            Entity2 entity = (Entity2)input;
            String key = UploadRequest.KEY;
            Object extra = this.extra;
            Object target = this.target;
            Object source = this.source;
            EntityEditor editor = ((EntityStore5)extra).getEditor();
            // Stores the raw bytes from target under UploadRequest.KEY with the entity type from
            // source, then returns the result of saving the edit.
            editor.putRaw(UploadRequest.KEY, (EntityType)source, (byte[])target);
            return editor.saveAll();
         }
         case 7: {
            HandoffGateListener listener = (HandoffGateListener)input;
            Signal enabled = listener.enabledSignal;
            HandoffGateConfig config = (HandoffGateConfig)this.source;
            // With the enabled gate off, the enabled side is constant true. With it on, an empty
            // key makes it false, a key found in the resolver's settings makes it true, and
            // otherwise the listener's own enabled signal is used.
            if (!config.enabledGate) {
               enabled = Signal.just(Boolean.TRUE);
            } else {
               Object target = this.target;
               MetadataKey logTag = LogTags.TAG;
               String key = (String)target;
               if (key.isEmpty()) {
                  enabled = Signal.just(Boolean.FALSE);
               } else {
                  HandoffGateCommandResolver resolver = (HandoffGateCommandResolver)this.extra;
                  if (resolver.settings.find(key, resolver.context).isPresent()) {
                     enabled = Signal.just(Boolean.TRUE);
                  }
               }
            }

            Signal disabled = listener.disabledSignal;
            // The disabled side is constant true unless the disabled gate is on, in which case the
            // listener's disabled signal is combined instead.
            return Signal.combine(Observable.listOf(new SignalSource[]{enabled, !config.disabledGate ? Signal.just(Boolean.TRUE) : disabled}))
               .map(new SignalCombiner(19));
         }
         case 8: {
            // Copies the input's sessions into an immutable list and creates the session with the
            // config's enabled flag and the descriptor's device token.
            ImmutableEntryList sessions = ImmutableEntryList.copyOf(((SessionKey2)input).session);
            boolean enabled = ((MdxConfig)this.target).enabled;
            String token = ((SessionDescriptor)this.source).getDeviceToken().value;
            return ((MdxConnectCommandResolver)this.extra).sessionFactory.create(sessions, enabled, token);
         }
         case 9: {
            EntityWithMetadata item = (EntityWithMetadata)input;
            ImageEntity entity = (ImageEntity)item.entity;
            EntityMetadata metadata = item.metadata;
            String url = ((ImageReference)this.target).url;
            Set refs = AppSearchUtil.getLocalImageRefs(metadata);
            // If the image URL is already among the metadata's local image refs, returns the
            // entity without writing anything.
            if (refs.contains(url)) {
               return PrimaryRequest.just(entity);
            }

            Object extra = this.extra;
            Object source = this.source;
            // Otherwise adds the URL, stores metadata with the enlarged ref set under the entity's
            // key, and returns the entity once clearAll finishes on the holder's scheduler.
            refs.add(url);
            EntityEditor editor = ((EntityQueries)extra).getEditor();
            editor.put(entity.getKey(), AppSearchUtil.withLocalImageRefs(refs, metadata));
            return editor.clearAll().onScheduler(((SchedulerHolder)source).scheduler).thenReturn(PrimaryRequest.just(entity));
         }
         default: {
            // Walks playback, config holder and player config through Optional, so a null at any
            // level leaves the chain empty.
            Optional optional = Optional.ofNullable(((PlaybackHolder)input).playback);
            if (true == optional.isPresent()) {
               optional = Optional.ofNullable(((PlaybackData)optional.get()).getConfigHolder());
            }

            if (true == optional.isPresent()) {
               optional = Optional.ofNullable(((PlayerConfigHolder)optional.get()).config);
            }

            // A player config whose 0x80000000 flag bit is clear is treated as absent.
            if (true == optional.isPresent() && (((PlayerConfigProto)optional.get()).flags & 0x80000000) == 0) {
               optional = Optional.empty();
            }

            if (true == optional.isPresent()) {
               AutocropConfigOuterClass$AutocropConfig config = ((PlayerConfigProto)optional.get()).autocropConfig;
               optional = Optional.ofNullable(config == null ? AutocropConfigOuterClass$AutocropConfig.DEFAULT_INSTANCE : config);
            }

            // enabledOptional holds the autocrop enabled flag, and orElse turns an empty chain
            // into false.
            Optional enabledOptional = true != optional.isPresent()
               ? optional
               : Optional.ofNullable(Boolean.valueOf(((AutocropConfigOuterClass$AutocropConfig)optional.get()).enabled));
            Object extra = this.extra;
            boolean enabled = (Boolean)enabledOptional.orElse(Boolean.FALSE);
            // A present but disabled config stores the state from source as pendingState and is
            // returned as is, without dispatching an event.
            if (optional.isPresent()) {
               if (!enabled) {
                  AutocropState state = (AutocropState)this.source;
                  ((AutocropController)extra).pendingState = state;
                  return (AutocropConfigOuterClass$AutocropConfig)optional.get();
               }

               enabled = true;
            }

            // An absent config and an enabled one both clear pendingState, dispatch an event and
            // return the default config. A missing player config dispatches enabled=false, and an
            // enabled autocrop config dispatches enabled=true.
            Object target = this.target;
            ((AutocropController)extra).pendingState = null;
            AutocropEvent event = new AutocropEvent(null, enabled);
            ((EventDispatcher)target).dispatch(event);
            return AutocropConfigOuterClass$AutocropConfig.DEFAULT_INSTANCE;
         }
      }
   }
}
