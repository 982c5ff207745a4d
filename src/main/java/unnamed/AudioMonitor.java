/*
 * Contract for a source of audio device change events that also takes error reports.
 */
package unnamed;
import io.reactivex.Observable;

public interface AudioMonitor {
    Observable getAvailability();

    void onError(Throwable th);
}
