/*
 * Sink for events, engine errors, stop notices and session reports, with optional report access.
 */
package unnamed;

import java.util.Optional;

public interface ReportSink {
    Optional getReport();

    void onEvent(final GroupsEvent arg1);

    void onFrame(final MediaEngineError arg1);

    void onStop();

    void onSessionReport(final SessionReport arg1);
}
