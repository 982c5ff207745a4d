/*
 * Abstract callback with a start hook and a result hook that receives an input object and a
 * callback context.
 */
package unnamed;

public abstract class Callback7 {
    public abstract void onStart();

    public abstract void onResult(Object input, CallbackContext context);
}
