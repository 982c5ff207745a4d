package unnamed;

import android.view.View;

/**
 * Receives a view, two RuleSets and two float deltas per call.
 */
public interface ViewDragListener {
    void onDrag(View view, RuleSet ruleSet1, RuleSet ruleSet2, float dx, float dy);
}
