/*
 * Implements the interaction logger by building event contexts, deciding which visual element is
 * current, and handing the sink work to the injected executor as small task objects. Many entry
 * points create an event context with an unknown automated source and wrap their arguments in a
 * Consumer or BiConsumer task. startTimedEvent instead builds a VisibilityState2 from the
 * command's protobuf extensions and commits it through commitElement. The current element is kept
 * in a volatile Optional that the calling thread writes before posting tasks, so
 * getCurrentInteraction sees it at once while the sink work runs later. A concurrent cache of
 * built visual element messages, keyed by object, type and index, lives until reset.
 */
package unnamed;

import android.text.TextUtils;

import com.google.protobuf.MessageLite;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import com.google.common.base.Supplier;
import com.google.common.flogger.GoogleLogger;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Suppliers;
import com.google.protobuf.ByteString;

public class InteractionLogger2 implements LayersInteractionLogger, SessionTracker {
   /**
    * Flogger logger with an injected class name; each warning below also passes an explicit log
    * site.
    */
   public static final GoogleLogger context = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/logging/interaction/DefaultInteractionLogger");
   /**
    * Read once from an experiment flag in the constructor; postConsumerSafely uses it to choose
    * between its two posting paths.
    */
   private final boolean immediateMode;
   /**
    * Memoized, so the flag behind it is computed on the first get and reused afterwards.
    */
   private final Supplier screenVisibilityEnabled;
   private final Supplier clientLogEnabled;
   protected final VisualElementTracker visualElementTracker;
   protected final ExperimentFlags clientIdentity;
   /**
    * Filled only through computeIfAbsent by createIndexedVisualElement and bindVisualElement, and
    * emptied by reset; ConcurrentHashMap lets callers on different threads share it.
    */
   private final Map computedCache;
   /**
    * Non-null only when logging is enabled and the experiment flag is set; it serves as the
    * session id while there is no current interaction.
    */
   private final String fallbackId;
   public final EventBuilder builder;
   protected final swz dispatcher;
   public final Queue pendingQueue;
   public final InteractionLogger3 eventSink;
   /**
    * Memoized over the provider, so every get returns the same EventContextBuilder, and
    * createSession overwrites its fields on each call.
    */
   private final Supplier eventBuilderProvider;
   public Optional optionalEvent;
   private final Provider interactionTrackerProvider;
   public final Executor executor;
   private final FlagBufferStore experimentFlags;
   protected final Provider visualElementRegistryProvider;
   /**
    * Volatile so that writes from storeCurrentElement, reset and close on the caller's thread are
    * seen by later getCurrentInteraction calls on any thread.
    */
   private volatile Optional currentElement;
   private final boolean loggingEnabled;
   /**
    * Copied from the serializeDumpsysState argument; when true, element changes also post a flush
    * task.
    */
   public final boolean flushOnChange;

   public InteractionLogger2(SharedHelper sharedHelper, RandomTokenGenerator backgroundPipeline, swz dispatcher, InteractionLogger3 eventSink, VisualElementTracker visualElementTracker, final ExperimentFlags clientIdentity, Provider interactionTrackerProvider, Executor executor, FlagBufferStore experimentFlags, final Provider visualElementRegistryProvider, boolean enabled, boolean serializeDumpsysState) {
      this.pendingQueue = new ArrayDeque();
      this.optionalEvent = Optional.empty();
      this.currentElement = Optional.empty();
      int flagsBase = FeatureFlags6.baseValue;
      this.immediateMode = experimentFlags.getBoolean(1073830416);
      this.loggingEnabled = enabled;
      // The getClass calls act as null checks: a null argument throws NullPointerException before
      // any later field is set.
      eventSink.getClass();
      this.eventSink = eventSink;
      sharedHelper.getClass();
      backgroundPipeline.getClass();
      dispatcher.getClass();
      this.dispatcher = dispatcher;
      this.builder = new EventBuilder(eventSink);
      this.visualElementTracker = visualElementTracker;
      this.computedCache = new ConcurrentHashMap();
      // Writes the shared static flag only when it is still zero or negative, so a positive value
      // that is already there is kept.
      if (VeTypeRegistry.enabledFlag.get() <= 0) {
         VeTypeRegistry.enabledFlag.set(2);
      }

      this.clientIdentity = clientIdentity;
      this.interactionTrackerProvider = interactionTrackerProvider;
      this.executor = executor;
      this.experimentFlags = experimentFlags;
      this.visualElementRegistryProvider = visualElementRegistryProvider;
      this.flushOnChange = serializeDumpsysState;
      clientIdentity.getClass();
      this.screenVisibilityEnabled = Suppliers.memoize(new PushTaskSupplier(clientIdentity, 19));
      this.clientLogEnabled = Suppliers.memoize(new PushTaskSupplier(clientIdentity, 20));
      // The enabled and disabled modes differ in the supplier that creates event context builders
      // and in whether a fallback id can exist.
      if (this.loggingEnabled) {
         this.eventBuilderProvider = Suppliers.memoize(new ClickOrSupplierTask(interactionTrackerProvider, 20));
         if (experimentFlags.getBoolean(1073830446)) {
            this.fallbackId = VisibilityState2.generateId(Optional.of(clientIdentity));
         } else {
            this.fallbackId = null;
         }
      } else {
         this.eventBuilderProvider = Suppliers.memoize(new ValueSupplier3(interactionTrackerProvider, 1));
         this.fallbackId = null;
      }

   }

   /**
    * Returns the current interaction for reuse only when the event is loggable and the type is not
    * the one excluded value; a null result tells the caller to build and commit a new element.
    */
   private final VisibilityState2 currentElementIfLoggable(EventContext event, int fallback) {
      return this.isLoggable(event) && fallback != 138480 ? this.getCurrentInteraction() : null;
   }

   private final EventContext createUnknownSourceEvent() {
      return this.createSession(LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN);
   }

   /**
    * DeliverOrQueueTask receives this logger and the consumer, and the executor runs it later, so
    * the consumer never runs on the caller's thread.
    */
   private final void postConsumer(Consumer consumer) {
      DeliverOrQueueTask runnable = new DeliverOrQueueTask(this, consumer);
      this.executor.execute(runnable);
   }

   /**
    * With immediateMode off this is the same as postConsumer; with it on, the consumer goes
    * through PendingOrDeliverTask instead.
    */
   private final void postConsumerSafely(Consumer consumer) {
      if (!this.immediateMode) {
         this.postConsumer(consumer);
      } else {
         this.executor.execute(new PendingOrDeliverTask(this, consumer));
      }
   }

   private final void postBiConsumer(BiConsumer consumer, EventContext event) {
      BiConsumerTask task = new BiConsumerTask(this, consumer, event);
      this.executor.execute(task);
   }

   /**
    * Uses the same HideTask class as close (13) and reset (15); only the int passed in differs.
    */
   private final void postFlush() {
      HideTask flushTask = new HideTask(this, 14);
      this.executor.execute(flushTask);
   }

   /**
    * Loggable means logging is enabled and the source is not PAGE_SYSTEM; when logging is
    * disabled, every source gives false.
    */
   private final boolean isLoggable(EventContext event) {
      if (this.loggingEnabled && event.automatedLogEventSource != LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_PAGE_SYSTEM) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * The order matters: normalize the name, capture the previous interaction, replace the current
    * element, then post the commit, the optional flush, the surface notice and the dispatcher
    * task.
    */
   private final void commitElement(VisibilityState2 element, SurfaceMode surface, SessionState prior, SessionState callback, Optional metadata, EventContext event) {
      String name = element.name;
      if (name != null) {
         // When the registry holds an element under this name whose uniqueId differs, the element
         // is renamed to that id before it is stored or committed.
         VisibilityState2 cached = ((EventCache)this.visualElementRegistryProvider.get()).findById(name);
         if (cached != null) {
            String cachedId = cached.uniqueId;
            if (!cachedId.equals(name)) {
               element.name = cachedId;
            }
         }
      }

      boolean clientLog = (Boolean)this.clientLogEnabled.get();
      boolean hasTag;
      if (clientLog && !TextUtils.isEmpty(element.tag)) {
         hasTag = true;
      } else {
         hasTag = false;
      }

      // The previous interaction is read only when client logging is on and the tag is non-empty,
      // and it must be read before storeCurrentElement replaces it; otherwise it would return the
      // new element.
      Optional previous;
      if (hasTag) {
         previous = Optional.ofNullable(this.getCurrentInteraction());
      } else {
         previous = Optional.empty();
      }

      // Passes false so that storeCurrentElement does not post its own flush; the flush is posted
      // below, after the commit task.
      this.storeCurrentElement(element, false);
      Executor runner = this.executor;
      CommitElementTask task = new CommitElementTask(this, element, prior, callback, metadata, event, previous);
      runner.execute(task);
      if (this.flushOnChange) {
         this.postFlush();
      }

      if (surface != null) {
         this.visualElementTracker.onSurfaceInteraction(surface, element);
      }

      // The dispatcher gets its FlushTask only after all executor posts for this commit.
      this.dispatcher.c(new FlushTask(this));
   }

   @Override
   public final void onSessionStart(ElementInfo container, SessionState callback) {
      // AttachTask with mode 1 carries only a container; createSinkPair uses mode 0 with a second
      // container.
      EventContext event = this.createUnknownSourceEvent();
      AttachTask runnable = new AttachTask(this, container, callback, event, 1);
      this.postConsumer(runnable);
   }

   @Override
   public void reset() {
      // The element and the cache are cleared on the caller's thread right away; only the HideTask
      // follows on the executor.
      this.currentElement = Optional.empty();
      this.computedCache.clear();
      HideTask resetTask = new HideTask(this, 15);
      this.executor.execute(resetTask);
   }

   @Override
   public void logInteraction(VisibilityState2 element) {
      this.storeCurrentElement(element, true);
   }

   @Override
   public final VisibilityState2 startInteraction(VeType veType, SurfaceMode surface, CommandProto command) {
      return this.createInteractionWithContext(veType, surface, command, (SessionState)null, (SessionState)null);
   }

   @Override
   public final EventContext createSession(LogEventSource source) {
      ClientEventContextFactory factory = (ClientEventContextFactory)this.interactionTrackerProvider.get();
      EventContextBuilder builder = (EventContextBuilder)this.eventBuilderProvider.get();
      long timestamp = factory.clock.getInstant().toEpochMilli();
      builder.setTimestamp(timestamp);
      builder.automatedLogEventSource = source;
      InteractionTracker tracker = (InteractionTracker)factory.timingProvider.get();
      long now = tracker.clock.getMillis();
      long lastTimestamp = tracker.lastTimestamp;
      long sinceLast;
      // The tracker uses -1 for no previous activity, and that value passes through unchanged; for
      // example, now 5000 and last 3200 give 1800.
      if (lastTimestamp != -1L) {
         sinceLast = now - lastTimestamp;
      } else {
         sinceLast = -1L;
      }

      builder.setLastActivityMs(sinceLast);
      return builder.build();
   }

   @Override
   public final EventContext createTimedSession(long timestamp, LogEventSource source) {
      return ((ClientEventContextFactory)this.interactionTrackerProvider.get()).buildEventContext((EventContextBuilder)this.eventBuilderProvider.get(), timestamp, source);
   }

   @Override
   public final void close() {
      this.currentElement = Optional.empty();
      HideTask closeTask = new HideTask(this, 13);
      this.executor.execute(closeTask);
   }

   @Override
   public final void startSession(LogEventSource source) {
      SpanUtils.startSession(this, source);
   }

   @Override
   public final void endSession(LogEventSource source) {
      SpanUtils.endSession(this, source);
   }

   @Override
   public final void pauseSession(LogEventSource source) {
      SpanUtils.pauseSession(this, source);
   }

   @Override
   public final void resumeSession(LogEventSource source) {
      SpanUtils.resumeSession(this, source);
   }

   @Override
   public final void addListener(EventContext event) {
      if (!this.isLoggable(event)) {
         EventSinkBiConsumer sinkCall = new EventSinkBiConsumer(this.eventSink, 9);
         this.postBiConsumer(sinkCall, event);
         this.visualElementTracker.onInteractionLogged(this.getCurrentInteraction());
      }

   }

   @Override
   public final void removeListener(EventContext event) {
      if (!this.isLoggable(event)) {
         EventSinkBiConsumer sinkCall = new EventSinkBiConsumer(this.eventSink, 10);
         this.postBiConsumer(sinkCall, event);
      }

   }

   @Override
   public final void attachObserver(EventContext event) {
      if (!this.isLoggable(event)) {
         if ((Boolean)this.screenVisibilityEnabled.get()) {
            EventSinkBiConsumer sinkCall = new EventSinkBiConsumer(this.eventSink, 12);
            this.postBiConsumer(sinkCall, event);
         } else {
            ((GoogleLogger.Api)((GoogleLogger.Api)context.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/logging/interaction/DefaultInteractionLogger", "logScreenHidden", 923, "DefaultInteractionLogger.java")).log("Screen visibility logging disabled.");
         }
      }

   }

   @Override
   public final void detachObserver(EventContext event) {
      if (!this.isLoggable(event)) {
         if ((Boolean)this.screenVisibilityEnabled.get()) {
            EventSinkBiConsumer sinkCall = new EventSinkBiConsumer(this.eventSink, 13);
            this.postBiConsumer(sinkCall, event);
         } else {
            ((GoogleLogger.Api)((GoogleLogger.Api)context.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/logging/interaction/DefaultInteractionLogger", "logScreenShown", 903, "DefaultInteractionLogger.java")).log("Screen visibility logging disabled.");
         }
      }

   }

   @Override
   public final void logEvent(VeType veType, SurfaceMode surface, CommandProto command, SessionState prior, SessionState callback, LogEventSource source) {
      SpanUtils.logEvent(this, veType, surface, command, prior, callback, source);
   }

   @Override
   public final void logNamedEvent(VeType veType, SurfaceMode surface, NestedSettingsMessage parent, String name, String tag, SessionState prior, SessionState callback, LogEventSource source) {
      SpanUtils.logNamedEvent(this, veType, surface, parent, name, tag, prior, callback, source);
   }

   @Override
   public final VisibilityState2 startTimedEvent(int featureType, SurfaceMode surface, CommandProto command, SessionState prior, SessionState callback, EventContext event) {
      VisibilityState2 element = this.currentElementIfLoggable(event, featureType);
      VisibilityState2 result;
      if (element != null) {
         result = element;
      } else {
         // Narrows the command to its ActionMetadataMessage extension: the Optional is empty when
         // the command is null or lacks the extension, and an unset field yields the extension's
         // default value.
         Optional session = Optional.ofNullable(command);
         boolean present = true == session.isPresent();
         if (present) {
            EmptyCommandMessage metadata = ((CommandProto)session.get()).metadata;
            if (metadata == null) {
               metadata = EmptyCommandMessage.DEFAULT_INSTANCE;
            }

            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ActionMetadataMessage.EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(metadata, extension);
            boolean hasExtension = true == ExtensionAccess.hasField(metadata, extension);
            if (!hasExtension) {
               session = Optional.empty();
            }
         }

         present = session.isPresent();
         if (present) {
            EmptyCommandMessage metadata = ((CommandProto)session.get()).metadata;
            if (metadata == null) {
               metadata = EmptyCommandMessage.DEFAULT_INSTANCE;
            }

            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ActionMetadataMessage.EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(metadata, extension);
            Object value = ExtensionAccess.getField(metadata, extension);
            if (value == null) {
               value = extension.getDefaultValue();
            } else {
               value = ExtensionAccess.fromFieldSetType(extension, value);
            }

            session = Optional.ofNullable((ActionMetadataMessage)value);
         }

         // The element type may be overridden by the command's action metadata.
         Optional typeOverride = session;
         if (true == session.isPresent()) {
            Metadata3 metadata = ((ActionMetadataMessage)session.get()).metadata;
            if (metadata == null) {
               metadata = Metadata3.DEFAULT_INSTANCE;
            }

            int flags = metadata.flags;
            boolean hasType;
            if ((flags & 1) == 0) {
               hasType = false;
            } else {
               hasType = true;
            }

            if (!hasType) {
               typeOverride = Optional.empty();
            }
         }

         if (true == typeOverride.isPresent()) {
            Metadata3 metadata = ((ActionMetadataMessage)typeOverride.get()).metadata;
            if (metadata == null) {
               metadata = Metadata3.DEFAULT_INSTANCE;
            }

            typeOverride = Optional.ofNullable(metadata.veType);
         }

         // Example: flags 1 with veType 42 gives type 42, while flags 0 falls back to featureType.
         int type = (Integer)typeOverride.orElse(featureType);
         ExperimentFlags identity = this.clientIdentity;
         LogEventSource source = event.automatedLogEventSource;
         Optional id = Optional.of(identity);
         String sid;
         // The fallback id is attached only when no current interaction exists.
         if (this.getCurrentInteraction() == null) {
            sid = this.fallbackId;
         } else {
            sid = null;
         }

         NestedSettingsMessage params;
         GeneratedMessageLite.Builder outer;
         // A loggable extension with a positive veType supplies the params, and break skips the
         // builder path. Otherwise the params hold at most the command's tracking params.
         resolveParams: {
            if (VisibilityState2.hasLoggableExtension(command)) {
               command.getClass();
               GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionMessage.extension);
               ExtensionAccess.verifyExtensionContainingType(command, extension);
               Object value = ExtensionAccess.getField(command, extension);
               if (value == null) {
                  value = extension.getDefaultValue();
               } else {
                  value = ExtensionAccess.fromFieldSetType(extension, value);
               }

               ExtensionMessage loggable = (ExtensionMessage)value;
               int veType = loggable.veType;
               boolean positive = VisibilityState2.isPositive(veType);
               if (positive) {
                  params = VisibilityState2.createVisualElement(veType, loggable.veData);
                  break resolveParams;
               }
            }

            // When command is null, or its bit 0 is clear, this builds the empty default message.
            outer = NestedSettingsMessage.DEFAULT_INSTANCE.newBuilderForType();
            if (command != null) {
               int commandFlags = command.bitField;
               if ((commandFlags & 1) != 0) {
                  ByteString payload = command.trackingParams;
                  BuilderAccess.copyOnWrite(outer);
                  NestedSettingsMessage nested = (NestedSettingsMessage)BuilderAccess.instance(outer);
                  // A set presence bit with a null payload is rejected, as protobuf setters do.
                  if (payload == null) {
                     throw new NullPointerException();
                  }

                  nested.position |= 1;
                  nested.payload = payload;
               }
            }

            params = (NestedSettingsMessage)outer.build();
         }

         String tag = null;
         // The tag is taken only when extension flag bit 1 is set; otherwise it stays null.
         if (VisibilityState2.hasLoggableExtension(command)) {
            command.getClass();
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionMessage.extension);
            ExtensionAccess.verifyExtensionContainingType(command, extension);
            Object value = ExtensionAccess.getField(command, extension);
            if (value == null) {
               value = extension.getDefaultValue();
            } else {
               value = ExtensionAccess.fromFieldSetType(extension, value);
            }

            ExtensionMessage loggable = (ExtensionMessage)value;
            boolean hasTag;
            if ((loggable.flags & 1) != 0) {
               hasTag = true;
            } else {
               hasTag = false;
            }

            if (hasTag) {
               tag = loggable.tag;
            }
         }

         String name = null;
         // The name is taken only when extension flag bit 32 is set.
         if (VisibilityState2.hasLoggableExtension(command)) {
            command.getClass();
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionMessage.extension);
            ExtensionAccess.verifyExtensionContainingType(command, extension);
            Object value = ExtensionAccess.getField(command, extension);
            if (value == null) {
               value = extension.getDefaultValue();
            } else {
               value = ExtensionAccess.fromFieldSetType(extension, value);
            }

            ExtensionMessage loggable = (ExtensionMessage)value;
            boolean hasName;
            if ((loggable.flags & 32) != 0) {
               hasName = true;
            } else {
               hasName = false;
            }

            if (hasName) {
               name = loggable.name;
            }
         }

         // The narrowed action metadata, possibly empty, is handed to commitElement as the
         // metadata argument.
         element = new VisibilityState2(type, params, tag, name, id, source, sid);
         this.commitElement(element, surface, prior, callback, session, event);
         result = element;
      }

      return result;
   }

   @Override
   public final void startNamedTimedEvent(int featureType, SurfaceMode surface, NestedSettingsMessage params, String tag, String name, SessionState prior, SessionState callback, EventContext event) {
      VisibilityState2 element = this.currentElementIfLoggable(event, featureType);
      if (element == null) {
         ExperimentFlags identity = this.clientIdentity;
         LogEventSource source = event.automatedLogEventSource;
         Optional id = Optional.of(identity);
         String sid;
         if (this.getCurrentInteraction() == null) {
            sid = this.fallbackId;
         } else {
            sid = null;
         }

         this.commitElement(new VisibilityState2(featureType, params, tag, name, id, source, sid), surface, prior, callback, Optional.ofNullable((ActionMetadataMessage)null), event);
      }

   }

   /**
    * The flag is checked on every call; when it is on, the registry copy with the same uniqueId is
    * used, and the given element is kept when none is found.
    */
   public final VisibilityState2 resolveElement(VisibilityState2 element) {
      VisibilityState2 resolved = element;
      int flagsBase = FeatureFlags6.baseValue;
      if (this.experimentFlags.getBoolean(1073828951)) {
         resolved = ((EventCache)this.visualElementRegistryProvider.get()).findById(element.uniqueId);
         if (resolved == null) {
            resolved = element;
         }
      }

      return resolved;
   }

   /**
    * Returns null without a current interaction. Otherwise it sets presence bits 2, 4 and 8 for
    * length, cached size and count.
    */
   protected NestedSettingsMessage createTrackingParams(int position, int cachedSize) {
      VisibilityState2 current = this.getCurrentInteraction();
      NestedSettingsMessage result;
      if (current == null) {
         result = null;
      } else {
         GeneratedMessageLite.Builder nested = NestedSettingsMessage.DEFAULT_INSTANCE.newBuilderForType();
         BuilderAccess.copyOnWrite(nested);
         NestedSettingsMessage prok = (NestedSettingsMessage)BuilderAccess.instance(nested);
         prok.position |= 2;
         prok.length = position;
         // Both branches set bit 4, so a zero or negative cachedSize, such as -1, is stored as 0.
         if (cachedSize > 0) {
            BuilderAccess.copyOnWrite(nested);
            prok = (NestedSettingsMessage)BuilderAccess.instance(nested);
            prok.position |= 4;
            prok.cachedSize = cachedSize;
         } else {
            BuilderAccess.copyOnWrite(nested);
            prok = (NestedSettingsMessage)BuilderAccess.instance(nested);
            prok.position |= 4;
            prok.cachedSize = 0;
         }

         // The current element allocates the count for this position, so the result depends on the
         // state that element keeps.
         int index = current.allocateIndex(position);
         BuilderAccess.copyOnWrite(nested);
         prok = (NestedSettingsMessage)BuilderAccess.instance(nested);
         prok.position |= 8;
         prok.count = index;
         result = (NestedSettingsMessage)nested.build();
      }

      return result;
   }

   public final void resolveAndConsume(VisibilityState2 element, Consumer consumer) {
      consumer.accept(this.resolveElement(element));
   }

   /**
    * The volatile write comes before the post, so readers see the new element before
    * TaskRunnable12 runs; a null element is stored as empty.
    */
   public void storeCurrentElement(VisibilityState2 element, boolean flushOnChange) {
      this.currentElement = Optional.ofNullable(element);
      TaskRunnable12 runnable = new TaskRunnable12(this, element, 10, null);
      this.executor.execute(runnable);
      // A flush needs both the instance setting and the caller's request.
      if (this.flushOnChange && flushOnChange) {
         this.postFlush();
      }

   }

   @Override
   public VisibilityState2 getCurrentInteraction() {
      Optional optional = this.currentElement;
      ResultMapper7 mapper = new ResultMapper7(this);
      if (true == optional.isPresent()) {
         VisibilityState2 element = (VisibilityState2)optional.get();
         optional = Optional.ofNullable(mapper.owner.resolveElement(element));
      }

      return (VisibilityState2)optional.orElse((Object)null);
   }

   @Override
   public final VisibilityState2 createInteraction(VeType veType, CommandProto command, SessionState callback) {
      return this.createInteractionWithContext(veType, (SurfaceMode)null, command, callback, (SessionState)null);
   }

   @Override
   public final VisibilityState2 createInteractionWithContext(VeType veType, SurfaceMode surface, CommandProto command, SessionState prior, SessionState callback) {
      EventContext event = this.createUnknownSourceEvent();
      int type = veType.veType;
      return this.startTimedEvent(type, surface, command, prior, callback, event);
   }

   @Override
   public final LoggingSink attachChild(ElementInfo container) {
      if (container == null) {
         ((GoogleLogger.Api)((GoogleLogger.Api)context.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/logging/interaction/DefaultInteractionLogger", "logAttachChild", 580, "DefaultInteractionLogger.java")).log("null VE container encountered in logAttachChild");
      } else {
         EventContext event = this.createUnknownSourceEvent();
         ChildTask runnable = new ChildTask(this, container, event, 1);
         this.postConsumer(runnable);
      }

      return this;
   }

   @Override
   public final LoggingSink createSinkPair(ElementInfo container, ElementInfo relative) {
      if (relative == null) {
         ((GoogleLogger.Api)((GoogleLogger.Api)context.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/logging/interaction/DefaultInteractionLogger", "logAttachChild", 600, "DefaultInteractionLogger.java")).log("null VE container encountered in logAttachChild");
      } else {
         EventContext event = this.createUnknownSourceEvent();
         AttachTask task = new AttachTask(this, container, relative, event, 0);
         this.postConsumer(task);
      }

      return this;
   }

   @Override
   public final CommandProto decorate(CommandProto command) {
      return SharedHelpers.attachInteraction(this.getCurrentInteraction(), command);
   }

   @Override
   public final NestedSettingsMessage createVisualElement(Object obj, VeType veType) {
      return this.createIndexedVisualElement(obj, veType, -1);
   }

   @Override
   public final NestedSettingsMessage createIndexedVisualElement(Object obj, VeType veType, int k) {
      NestedSettingsMessage result;
      if (this.getCurrentInteraction() == null) {
         result = null;
      } else {
         int type = veType.veType;
         result = (NestedSettingsMessage)this.computedCache.computeIfAbsent(new CompositeKey(obj, type, k), new ElementFactory(this, type, k));
      }

      return result;
   }

   @Override
   public String getSessionId() {
      VisibilityState2 currentElement = this.getCurrentInteraction();
      String id;
      if (currentElement != null) {
         id = currentElement.uniqueId;
      } else {
         id = this.fallbackId;
         if (id == null) {
            id = "";
         }
      }

      return id;
   }

   @Override
   public final void bindVisualElement(Object obj, VeType veType, int value) {
      int type = veType.veType;
      CompositeKey key = new CompositeKey(obj, type, -1);
      IndexedElementFactory factory = new IndexedElementFactory(type, value, 0);
      this.computedCache.computeIfAbsent(key, factory);
   }

   @Override
   public final void registerVisualElements(List containers) {
      EventContext btn = this.createUnknownSourceEvent();
      SessionConsumer consumer = new SessionConsumer((Object)this, (Object)containers, (Object)btn, 15, (byte[])null);
      this.postConsumer(consumer);
   }

   @Override
   public final void addVisualElementContainer(ElementInfo container) {
      if (container == null) {
         ((GoogleLogger.Api)((GoogleLogger.Api)context.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/logging/interaction/DefaultInteractionLogger", "logAttachVisibleChild", 629, "DefaultInteractionLogger.java")).log("null VE container encountered in logAttachVisibleChild");
      } else {
         EventContext btn = this.createUnknownSourceEvent();
         ChildTask task = new ChildTask(this, container, btn, 0);
         this.postConsumer(task);
      }

   }

   @Override
   public final void replaceVisualElementContainer(ElementInfo container, ElementInfo replacement) {
      if (container == null) {
         ((GoogleLogger.Api)((GoogleLogger.Api)context.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/logging/interaction/DefaultInteractionLogger", "logAttachVisibleChild", 647, "DefaultInteractionLogger.java")).log("null VE container encountered in logAttachVisibleChild");
      } else {
         EventContext btn = this.createUnknownSourceEvent();
         OfflinePlaylistConsumer consumer = new OfflinePlaylistConsumer((Object)this, (Object)container, (Object)replacement, (Object)btn, 7);
         this.postConsumer(consumer);
      }

   }

   @Override
   public final void unregisterVisualElements(List containers) {
      if (containers.isEmpty()) {
         ((GoogleLogger.Api)((GoogleLogger.Api)context.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/logging/interaction/DefaultInteractionLogger", "logAttachVisibleChildren", 673, "DefaultInteractionLogger.java")).log("empty VE container list encountered in logAttachVisibleChildren");
      } else {
         EventContext btn = this.createUnknownSourceEvent();
         SessionConsumer consumer = new SessionConsumer((Object)this, (Object)containers, (Object)btn, 14, (byte[])null);
         this.postConsumer(consumer);
      }

   }

   @Override
   public final void onEvent(InteractionLoggingGestureType payload, ElementInfo container, SessionState callback) {
      TraceHolder traceHolder = TraceHolder.SLOTS.SLOTS;
      EventContext event = this.createUnknownSourceEvent();
      LoggingConsumer consumer = new LoggingConsumer(this, payload, container, callback, event, 0);
      this.postConsumer(consumer);
   }

   @Override
   public final void onSessionEnd(ElementInfo container, SessionState callback) {
      this.onActionEvent(container, (ActionEventMessage)null, callback);
   }

   @Override
   public final void onActionEvent(ElementInfo container, ActionEventMessage payload, SessionState callback) {
      EventContext event = this.createUnknownSourceEvent();
      HideTaskRef task = new HideTaskRef(this, container, payload, callback, event, 2);
      this.postConsumer(task);
   }

   @Override
   public final void setSessionId(String sessionId) {
      EventContext btn = this.createUnknownSourceEvent();
      SessionConsumer consumer = new SessionConsumer((Object)this, (Object)sessionId, (Object)btn, 13, (byte[])null);
      this.postConsumerSafely(consumer);
   }

   @Override
   public final void setSessionIdFor(ElementInfo container, String sessionId) {
      EventContext event = this.createUnknownSourceEvent();
      postConsumerSafely(new OfflinePlaylistConsumer(this, container, sessionId, event, 8));
   }

   @Override
   public final void flushPending() {
      EventContext event = this.createUnknownSourceEvent();
      if (!this.isLoggable(event)) {
         EventSinkBiConsumer sinkCall = new EventSinkBiConsumer(this.eventSink, 11);
         this.postBiConsumer(sinkCall, event);
         this.visualElementTracker.onInteractionLogged(this.getCurrentInteraction());
      }

   }

   @Override
   public final void startTracking() {
      this.attachObserver(this.createUnknownSourceEvent());
   }

   @Override
   public final void stopTracking() {
      this.detachObserver(this.createUnknownSourceEvent());
   }

   @Override
   public final void onSessionPause(ElementInfo container, SessionState callback) {
      this.onActionLog(container, (ActionLogMessage)null, callback);
   }

   @Override
   public final void onActionLog(ElementInfo container, ActionLogMessage payload, SessionState callback) {
      EventContext event = this.createUnknownSourceEvent();
      LoggingConsumer consumer = new LoggingConsumer(this, container, payload, callback, event, 1);
      this.postConsumer(consumer);
   }

   @Override
   public final void logInteractionEvent(MessageLite visualElement, ByteString uiState, SessionState prior) {
      if (visualElement != null) {
         VisualElementMessage directable = LoggingDirectableUtil.extractDirectable(visualElement);
         if (directable != null) {
            uiState = directable.trackingData;
         }

         if (uiState != null) {
            VisualElementWrapper element = new VisualElementWrapper(uiState, directable);
            EventContext defaultContext = this.createUnknownSourceEvent();
            OfflinePlaylistConsumer consumer = new OfflinePlaylistConsumer(this, element, prior, defaultContext, 6);
            this.postConsumer(consumer);
         }
      }
   }

   @Override
   public final void visitInteractions(Consumer consumer) {
      EventContext eventContext = this.createUnknownSourceEvent();
      VisitTask task = new VisitTask(this, consumer, eventContext);
      this.postConsumer(task);
   }
}
