/*
 * Contract for a logging session: create sinks for one or two elements, decorate commands, read
 * and set the session id, and a deprecated flush of pending work.
 */
package unnamed;

public interface LoggingSessionProvider {
    LoggingSink createSink(ElementInfo elementInfo);

    LoggingSink createSinkPair(ElementInfo elementInfo, ElementInfo elementInfo2);

    CommandProto decorate(CommandProto command);

    String getSessionId();

    @Deprecated
    void flushPending();

    void setSessionId(String str);

    void setSessionIdFor(ElementInfo elementInfo, String str);
}
