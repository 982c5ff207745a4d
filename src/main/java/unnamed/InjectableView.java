/*
 * Base view that creates its Hilt component manager lazily and, in the constructor, injects player
 * flags into the subclass from the generated component.
 */
package unnamed;

import android.content.Context;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;

abstract class InjectableView extends BaseView implements GeneratedComponentManagerHolder
{
    private boolean injected;
    private ViewComponentManager componentManager;

    public InjectableView(Context context)
    {
        super(context);
        // The injected guard limits injection to one run, and edit mode skips it because no
        // component is available there.
        if(!this.isInEditMode() && !this.injected)
        {
            this.injected = true;
            Object component = this.generatedComponent();
            ((InjectedView) this).flags = ((PlayerFlags) ((ScopedBindings) component).parent.playerFlagsProvider.get());
        }

    }

    @Override
    public final Object generatedComponent()
    {
        return this.componentManager().generatedComponent();
    }

    /**
     * Creates the manager on first use and returns the same one afterward.
     */
    @Override
    public final ViewComponentManager componentManager()
    {
        ViewComponentManager manager = this.componentManager;
        if(manager == null)
        {
            manager = new ViewComponentManager(this, false);
            this.componentManager = manager;
        }

        return manager;
    }
}
