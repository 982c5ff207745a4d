/*
 * Declares one method that hands callers a ViewGroup to use as container.
 */
package unnamed;

import android.view.ViewGroup;

public interface ContainerProvider2 {

    ViewGroup getContainerView();

}
