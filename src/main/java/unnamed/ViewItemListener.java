package unnamed;

import android.view.View;

/**
 * Receives a view with its RuleSet; a host gets it through setItemListener.
 */
public interface ViewItemListener {
    void onItem(View view, RuleSet ruleSet);
}
