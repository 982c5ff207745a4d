/*
 * Counts down a poll duration in 500 ms ticks and mirrors the remaining milliseconds into the
 * manager's timeRemaining. On finish it runs the callback, then zeroes that time and clears the
 * manager's timer reference.
 */
package unnamed;

import android.os.CountDownTimer;

public final class ChatPollCountdownTimer extends CountDownTimer
{
    final Runnable onFinishAction;
    final LiveChatPollManager manager;

    public ChatPollCountdownTimer(LiveChatPollManager manager, long millis, Runnable onFinish)
    {
        super(millis, 500L);
        this.onFinishAction = onFinish;
        this.manager = manager;
    }

    @Override
    public final void onFinish()
    {
        onFinishAction.run();
        LiveChatPollManager manager = this.manager;
        manager.timeRemaining = 0L;
        manager.countdownTimer = null;
    }

    @Override
    public final void onTick(long msUntilFinished)
    {
        manager.timeRemaining = msUntilFinished;
    }
}
