/*
 * Fragment base class that holds a PresentContext delegate and a ContentItem presenter for its
 * subclasses.
 */
package unnamed;
import androidx.fragment.app.Fragment;

public class ComponentBase3 extends Fragment {

    protected PresentContext delegate;
    public ContentItem presenter;

    public void setup() {
        throw null;
    }
}
