/*
 * Names a menu type that adds no members to Android's Menu.
 */
package unnamed;

import android.view.Menu;

public interface AppMenu extends Menu
{

}
