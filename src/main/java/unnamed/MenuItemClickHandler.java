/*
 * Calls a named public method on a target object by reflection when a menu item is clicked. The
 * method, which takes one MenuItem, is resolved once in the constructor; failure there becomes an
 * InflateException carrying the cause. A handler returning primitive boolean supplies the click
 * result, any other return type counts as handled, and reflective failures are rethrown as
 * RuntimeException.
 */
package unnamed;

import android.view.InflateException;
import android.view.MenuItem;

import java.lang.reflect.Method;

final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    private static final Class[] NO_ARGS_TYPES = new Class[]{MenuItem.class};
    private final Object target;
    private Method handlerMethod;

    public MenuItemClickHandler(Object target, String handlerName) {
        this.target = target;
        Class<?> c = target.getClass();
        try {
            this.handlerMethod = c.getMethod(handlerName, NO_ARGS_TYPES);
        } catch (Exception e) {
            InflateException ie = new InflateException("Couldn't resolve menu item onClick handler " + handlerName + " in class " + c.getName());
            ie.initCause(e);
            throw ie;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        try {
            if (this.handlerMethod.getReturnType() == Boolean.TYPE) {
                return (Boolean)this.handlerMethod.invoke(this.target, item);
            }
            this.handlerMethod.invoke(this.target, item);
            return true;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
