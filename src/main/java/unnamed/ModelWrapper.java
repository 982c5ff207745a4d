/*
 * Hands out the DelegatingAdapter it was built with; bindClass ignores its argument, so get
 * returns that same adapter every time.
 */
package unnamed;

public final class ModelWrapper implements ComponentRegistry
{
    public final DelegatingAdapter model;

    public ModelWrapper(DelegatingAdapter model)
    {
        this.model = model;
    }

    @Override
    public final void bindClass(Class clazz)
    {
    }

    @Override
    public final Object get()
    {
        return model;
    }
}
