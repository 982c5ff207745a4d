/*
 * A factory whose three create overloads each ignore the requested class and the extras and return
 * a new DefaultViewModel(true), so every request gets the same kind of model.
 */
package unnamed;
import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KClass;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModel;

final class DefaultFactory implements ViewModelProvider.Factory {

    public DefaultFactory()
    {
    }
    @Override
    public final ViewModel create(Class modelClass,CreationExtras extras)
    {
        DefaultViewModel bind = new DefaultViewModel ( true );
        return bind;


    }
    @Override
    public final ViewModel create(KClass modelClass,CreationExtras extras)
    {
        return new DefaultViewModel( true);



    }


    @Override
    public final  ViewModel create(Class modelClass)
    {

        return new DefaultViewModel(true);


    }
}
