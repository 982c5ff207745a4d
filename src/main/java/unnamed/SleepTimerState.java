package unnamed;

/**
 * Exactly one state holds at a time. INACTIVE is also the fallback when nothing is stored.
 */
public enum SleepTimerState {
    /**
     * Inactive state, no currently scheduled time.
     * 空闲
     */
    INACTIVE,

    /**
     * Timer is Active: waiting for an end-time to occur.
     * 时间模式
     */
    ACTIVE_TIMER,

    /**
     * Timer is active waiting for current track to be finished.
     * 播放完当前歌曲后停止
     */
    ACTIVE_END_OF_TRACK
}
