/*
 * Empty DialogFragment subclass that InjectableSheetFragment builds on; it adds no behavior.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;

public class SheetFragmentBase extends DialogFragment {
}
