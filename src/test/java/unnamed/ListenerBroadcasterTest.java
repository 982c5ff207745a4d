/*
 * Registers ByteCounter instances and ad-hoc listeners on a ListenerBroadcaster and calls its
 * onBytesLoaded directly, then checks the total each counter holds. The tests cover summing and
 * reset, duplicate registration, removal, and a listener that removes itself while an event is
 * being sent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * PlaybackSession registers its ByteCounter on the player's ListenerBroadcaster: loaded bytes fan
 * out to the counter, which the session reads on a time update and clears on a new video.
 */
public class ListenerBroadcasterTest {
    @Test
    public void loadedBytesAddUpInTheRegisteredCounterUntilReset() {
        ListenerBroadcaster broadcaster = new ListenerBroadcaster();
        ByteCounter counter = new ByteCounter();
        broadcaster.addListener(counter);

        broadcaster.onBytesLoaded(100);
        broadcaster.onBytesLoaded(28);
        // The two loads add up to 100 + 28 = 128.
        assertEquals(128, counter.getTotalBytes());

        counter.reset();
        // After reset the total starts again from zero, so the next 5 bytes give 5.
        assertEquals(0, counter.getTotalBytes());
        broadcaster.onBytesLoaded(5);
        assertEquals(5, counter.getTotalBytes());
    }

    @Test
    public void listenerAddedTwiceHearsOnceAndNothingAfterRemoval() {
        ListenerBroadcaster broadcaster = new ListenerBroadcaster();
        ByteCounter counter = new ByteCounter();
        broadcaster.addListener(counter);
        // The same counter is added twice, yet 10 bytes add only 10, so it is registered once.
        broadcaster.addListener(counter);

        broadcaster.onBytesLoaded(10);
        assertEquals(10, counter.getTotalBytes());

        broadcaster.removeListener(counter);
        broadcaster.onBytesLoaded(10);
        // The total is still 10 because the removed counter heard nothing.
        assertEquals(10, counter.getTotalBytes());
    }

    @Test
    public void listenerRemovingItselfDuringDispatchLeavesTheOthersServed() {
        ListenerBroadcaster broadcaster = new ListenerBroadcaster();
        ByteCounter first = new ByteCounter();
        ByteCounter last = new ByteCounter();
        broadcaster.addListener(first);
        // Only the bytes callback does anything: it removes this listener while the broadcaster is
        // iterating.
        broadcaster.addListener(new LoadEventListener() {
            @Override public void onError(Exception e) {}
            @Override public void onRetry(int retryCount) {}
            @Override public void onProgress(long bytesLoaded, long bytesLeft) {}
            @Override public void onEnded(TrackFormat format) {}
            @Override public void onStarted(TrackFormat format) {}
            @Override public void onBytesLoaded(long bytesLoaded) {
                broadcaster.removeListener(this);
            }
        });
        broadcaster.addListener(last);

        broadcaster.onBytesLoaded(7);
        broadcaster.onBytesLoaded(7);

        // Both counters got both events, 7 + 7 = 14, so removing a listener during the first
        // dispatch skipped neither of its neighbours.
        assertEquals(14, first.getTotalBytes());
        assertEquals(14, last.getTotalBytes());
        // Two listeners remain, since the self-removing one is gone.
        assertEquals(2, broadcaster.listeners.size());
    }
}
