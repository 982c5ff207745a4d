package unnamed;

final class ClockAdapter2 extends agna {
    final Clock5 mediaClock;

    public ClockAdapter2(Clock5 mediaClock) {
        this.mediaClock = mediaClock;
    }

    @Override
    public final long a() {
        return this.mediaClock.getNanos();
    }
}
