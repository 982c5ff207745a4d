package unnamed;

import android.content.Context;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Injected views; the constructor casts itself to InjectedView, so every concrete subclass must be
 * one.
 */
abstract class InjectableView extends BaseView implements GeneratedComponentManagerHolder
{
    private boolean injected;
    private ComponentManager2 componentManager;

    public InjectableView(Context context)
    {
        super(context);
        // Injects at most once per instance, and never in edit mode.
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

    @Override
    public final ComponentManager2 componentManager()
    {
        // Created on first use and reused afterwards.
        ComponentManager2 manager = this.componentManager;
        if(manager == null)
        {
            manager = new ComponentManager2(this);
            this.componentManager = manager;
        }

        return manager;
    }
}
