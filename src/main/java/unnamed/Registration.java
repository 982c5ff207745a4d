/*
 * Holds one registered object in value; ProxyFactory casts it back to the type each case expects.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.JavaRuntime;

public final class Registration
    implements JavaRuntime.JavaRegistration
{

    public final Object value;

    public Registration(Object obj)
    {
        value = obj;
    }
}
