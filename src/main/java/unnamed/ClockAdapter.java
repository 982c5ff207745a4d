package unnamed;

public final class ClockAdapter extends TickSource {
    final Clock5 clock;

    public ClockAdapter(Clock5 clock) {
        this.clock = clock;
    }

    @Override
    public final long getTicks() {
        // Ticks are the clock's nanosecond reading, so tick differences are nanoseconds.
        return clock.getNanos();
    }
}
