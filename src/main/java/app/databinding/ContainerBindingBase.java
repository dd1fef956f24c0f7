/*
 * Abstract data binding that keeps a final reference to one container ViewGroup and declares zero
 * observable local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBindingBase extends ViewDataBinding
{

  public final ViewGroup containerLayout;

  public ContainerBindingBase(final Object dataBind, final View view, ViewGroup containerLayout)
  {
    super(dataBind, view, 0);
    this.containerLayout = containerLayout;
  }

}
