/*
 * Rewrites chat messages using the tracker's override map. A message whose id has an override is
 * replaced by the result of applyOverride. Any other message passes unchanged, and when logMissing
 * is set, a third-party log-monitoring event recording the message id and type is reported. That
 * report goes through a legacy pending-action path or is wrapped in a client error event,
 * depending on the reporter.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class LoggingMessageFilter implements MessageFilter {
    public final ChatMessageTracker controller;
    public final boolean logMissing;

    public LoggingMessageFilter(ChatMessageTracker controller, boolean logMissing) {
        this.controller = controller;
        this.logMissing = logMissing;
    }

    @Override
    public final ChatMessage filter(ChatMessage message) {
        if (message == null) {
            return null;
        } else {
            ChatMessageTracker tracker = this.controller;
            // ensureLoaded runs first so that the override lookup below reads the tracker's loaded
            // map.
            tracker.ensureLoaded();
            MessageOverride override = (MessageOverride)tracker.overrides.get(message.id);
            ChatMessage result;
            if (override != null) {
                result = tracker.applyOverride(message, override);
            } else {
                boolean logMissing = this.logMissing;
                result = message;
                if (logMissing) {
                    EventLogReporter reporter = (EventLogReporter)tracker.loggerProvider.get();
                    GeneratedMessageLite.Builder eventBuilder = ThirdPartyLogMonitoringEvent.DEFAULT_INSTANCE.newBuilderForType();
                    GeneratedMessageLite.Builder entryBuilder = LogMonitoringEntry.DEFAULT_INSTANCE.newBuilderForType();
                    String id = message.id;
                    // Lite builders are copied before mutation, after which fields are written
                    // directly on the builder's instance. bitField0_ bits mark which fields are
                    // set: 4 for the key here and 1 for the type below.
                    BuilderAccess.copyOnWrite(entryBuilder);
                    LogMonitoringEntry entry = (LogMonitoringEntry)BuilderAccess.instance(entryBuilder);
                    // getClass throws if the message id is null, before the id is stored as the
                    // key.
                    id.getClass();
                    entry.bitField0_ |= 4;
                    entry.key_ = id;
                    int type = message.getType();
                    BuilderAccess.copyOnWrite(entryBuilder);
                    LogMonitoringEntry typedEntry = (LogMonitoringEntry)BuilderAccess.instance(entryBuilder);
                    int bits = typedEntry.bitField0_ | 1;
                    typedEntry.bitField0_ = bits;
                    typedEntry.type_ = type;
                    BuilderAccess.copyOnWrite(eventBuilder);
                    ThirdPartyLogMonitoringEvent event = (ThirdPartyLogMonitoringEvent)BuilderAccess.instance(eventBuilder);
                    // The finished entry is embedded in the event, and bit 1 marks the entry as
                    // present.
                    LogMonitoringEntry builtEntry = (LogMonitoringEntry)entryBuilder.build();
                    builtEntry.getClass();
                    event.entry_ = builtEntry;
                    event.bitField0_ |= 1;
                    // On the legacy path, a PendingAction takes its start time from the dispatcher
                    // handle and registers as that handle's listener. On the other path, the event
                    // payload is wrapped in a ClientErrorEvent with code 336 and logged directly.
                    if (reporter.legacyEnabled) {
                        PendingAction action = reporter.createEvent(eventBuilder, EventKind.THIRD_PARTY_LOG_MONITORING_EVENT);
                        DelayedEventHandle handle = action.policy.dispatcher;
                        action.startTime = handle.getCreatedTime();
                        handle.addListener(action);
                    } else {
                        ClientErrorEventBuilder errorBuilder = (ClientErrorEventBuilder)ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(errorBuilder);
                        ClientErrorEvent errorEvent = (ClientErrorEvent)BuilderAccess.instance(errorBuilder);
                        ThirdPartyLogMonitoringEvent payload = (ThirdPartyLogMonitoringEvent)eventBuilder.build();
                        payload.getClass();
                        errorEvent.d = payload;
                        errorEvent.c = 336;
                        ClientErrorEvent builtEvent = (ClientErrorEvent)errorBuilder.build();
                        reporter.logEvent(builtEvent);
                        // On every path the original message is returned, so logging never alters
                        // or drops it.
                        result = message;
                    }
                }
            }

            return result;
        }
    }
}
