/*
 * Screen callbacks for skipping, retrying, showing results and filtering.
 */
package unnamed;

public interface TasteBuilderView
{
    void onSkip();
    
    void onRetry();
    
    void showResults();
    
    void onFilterChanged(final String query);
}
