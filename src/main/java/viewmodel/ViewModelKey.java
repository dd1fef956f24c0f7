/*
 * Pairs a view model class with a provider function, which is always P_2.a whatever the class.
 */
package viewmodel;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.P_2;

public final class ViewModelKey {
    public final Class modelClass;
    public final Function1 provider;

    public ViewModelKey(Class vmClass) {
        Function1 initializer = P_2.a;
        this.modelClass = vmClass;
        this.provider = initializer;
    }
}
