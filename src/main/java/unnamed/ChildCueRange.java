package unnamed;

final class ChildCueRange extends CueRange {
    public final String cpn;
    public final String contentCpn;
    private final PlaybackTiming scheduleInfo;
    final ChildPlaybackSkipperImpl skipper;

    public ChildCueRange(ChildPlaybackSkipperImpl skipper, String cpn, PlaybackTiming schedule, String contentCpn) {
        super(schedule.getEndTimeMs(), schedule.getStartTimeMs(), 2, 3, cpn);
        this.skipper = skipper;
        this.cpn = cpn;
        this.scheduleInfo = schedule;
        this.contentCpn = contentCpn;
    }

    @Override
    protected final void dispatchEnter(boolean z, boolean z2, boolean z6, long toPlaybackTimeMs) {
        if (z2 && toPlaybackTimeMs > this.scheduleInfo.getEndTimeMs()) {
            ChildPlaybackSkipperImpl skipper = this.skipper;
            Object playerObject = skipper.playerRef.get();
            playerObject.getClass();
            String cpn = this.cpn;
            Object scheduleObject = ((SharedHolder) playerObject).findHandler(cpn);
            if (!(scheduleObject instanceof PlaybackTiming)) {
                ChildPlaybackSkipperImpl.logError$default(skipper, "Could not find TimeBasedScheduleInfo for cpn in onEnter: ".concat(String.valueOf(cpn)), null, null, 6);
            } else {
                PlaybackTiming scheduleInfo = (PlaybackTiming) scheduleObject;
                long elapsedTime = toPlaybackTimeMs - scheduleInfo.getTriggerTimeMs();

                skipper.executor.execute(RunnableWrapper.wrap(new SkipClipTask(skipper, this, toPlaybackTimeMs, elapsedTime)));
            }
        }
    }
}
