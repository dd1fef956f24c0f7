/*
 * Abstract base for bindings with no view fields; it forwards the binding component, root view and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BannerBindingBase extends ViewDataBinding {

    public BannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
