/*
 * Contract for showing a dialog for a request object, given an interaction logger and a pair.
 */
package unnamed;

import android.util.Pair;

public interface ActionDialogHandler {

	public void showDialog(Object request, LayersInteractionLogger interactionLogger, Pair pair);

}
