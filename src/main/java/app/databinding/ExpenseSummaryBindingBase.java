/*
 * Abstract binding that keeps final references to the summary layout's title, amount, date and
 * total text views and their group, and leaves data assignment to setViewModel in subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.taltazo.viewmodel.TaltazoViewModel;

/**
 * Base for the summary layout bound to TaltazoViewModel; viewModel stays null until assigned, since
 * the constructor leaves it unset.
 */
public abstract class ExpenseSummaryBindingBase extends ViewDataBinding{

  public final AppCompatTextView titleTextView;
  public final Group summaryGroup;
  public final AppCompatTextView amountTextView;
  public final AppCompatTextView dateTextView;
  public final AppCompatTextView totalTextView;

  public TaltazoViewModel viewModel;

  public ExpenseSummaryBindingBase(final Object dataBind, final View view, AppCompatTextView titleTextView
      , Group summaryGroup, AppCompatTextView amountTextView, AppCompatTextView dateTextView
      , AppCompatTextView totalTextView) {
    // Declares five observable local fields to ViewDataBinding, the slots that subclasses register
    // their observers in.
    super(dataBind,view,5);
    this.titleTextView = titleTextView;
    this.summaryGroup = summaryGroup;
    this.amountTextView = amountTextView;
    this.dateTextView = dateTextView;
    this.totalTextView = totalTextView;
  }

  /**
   * The viewModel field is public, so setting it directly bypasses this method and whatever an
   * implementation does in it.
   */
  public abstract void setViewModel(TaltazoViewModel viewModel);
}
