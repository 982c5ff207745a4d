package unnamed;
import androidx.fragment.app.Fragment;

/**
 * Adds nothing to Fragment; subclasses get its behaviour unchanged.
 */
public class ReelFragmentBase extends Fragment {}
