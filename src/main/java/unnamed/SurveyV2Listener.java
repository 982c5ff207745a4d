/*
 * Defines an empty listener class installed by the survey trigger adapter.
 */
package unnamed;

final class SurveyV2Listener {
    public SurveyV2Listener() {
    }
}
