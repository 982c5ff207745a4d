/*
 * View contract the presenter drives: it takes a listener and enables or disables the next and
 * previous controls.
 */
package unnamed;

public interface PreviousNextView {
    void setListener(PreviousNextListener listener);

    void setNextEnabled(boolean enabled);

    void setPreviousEnabled(boolean enabled);
}
