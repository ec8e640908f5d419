/*
 * ViewModel factory that ignores CreationExtras: the KClass overload converts through a67.u to a
 * Class, and each overload ends in JvmViewModelProviders.createViewModel.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;

public class gy6 implements ViewModelProvider.Factory {
    public static gy6 a;

    @Override
    public ViewModel create(Class modelClass) {
        return androidx.lifecycle.viewmodel.internal.JvmViewModelProviders.INSTANCE.createViewModel(modelClass);
    }

    @Override
    public ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        // Extras are dropped here, so the two-argument overloads behave like the one-argument one.
        return create(modelClass);
    }

    @Override
    public final ViewModel create(KClass kClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return create(a67.u(kClass), extras);
    }
}
