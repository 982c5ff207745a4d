/*
 * Holds one public string constant, TAG, and nothing else.
 */
package unnamed;

public final class ElementsTag
{
    public static final String TAG = "oso";

}
