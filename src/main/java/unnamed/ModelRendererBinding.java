/*
 * Method annotation naming the model class and the renderer class that a generator binds together.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface ModelRendererBinding {
    Class modelClass();

    Class rendererClass();
}
