package unnamed;

import android.content.res.Configuration;

/**
 * The voice search fragment's animation controller: the view states it shows (idle, listening,
 * processing, error, failure, disabled), its prompt texts and progress. RingAnimationStateView,
 * SearchFieldStateView and VoiceInputViewController implement it.
 */
public interface ButtonStateController {
    void reset();

    void setTitleRes(int resId);

    void setHint(CharSequence text);

    void onConfigurationChanged(Configuration configuration);

    void setProgress(int progress);

    void showListening();

    void showIdle();

    void showError();

    void disable();

    void showProcessing();

    void showFailure();

    int getState();
}
