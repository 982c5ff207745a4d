package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Receives the raw Android MotionEvent together with the view and its RuleSet.
 */
public interface ViewMotionListener {
    void onMotion(View view, RuleSet ruleSet, MotionEvent motionEvent);
}
