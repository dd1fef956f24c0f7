/*
 * Abstract binding that gathers the gauge screen's views into final fields and leaves binding of a
 * FuelExpenseDetailViewModel to subclasses through setViewModel. The constructor only stores the
 * references, in the order given, and reserves nine observable local fields for subclass
 * observers.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ixmelin.viewmodel.FuelExpenseDetailViewModel;

import com.elsanix.brilator.ixmelin.widget.CircleSeekBar;

/**
 * Base for the gauge layout: two CircleSeekBar gauges, a record list, a group and seven text
 * views, bound to FuelExpenseDetailViewModel.
 */
public abstract class GaugeBindingBase extends ViewDataBinding{

  public final AppCompatTextView titleTextView;
  public final AppCompatTextView valueTextView;
  public final AppCompatTextView unitTextView;
  public final AppCompatTextView labelTextView;
  public final AppCompatTextView footerTextView;
  public final Group detailGroup;
  public final RecyclerView recordList;
  public final CircleSeekBar primaryGauge;
  public final CircleSeekBar secondaryGauge;
  public final AppCompatTextView captionTextView;
  public final AppCompatTextView hintTextView;

  /**
   * Public and not set by the constructor, so it stays null until a subclass or caller assigns it.
   */
  public FuelExpenseDetailViewModel viewModel;

  public GaugeBindingBase(final Object dataBind, final View view, AppCompatTextView titleTextView
      , AppCompatTextView valueTextView, AppCompatTextView unitTextView, AppCompatTextView labelTextView
      , AppCompatTextView footerTextView, Group detailGroup, RecyclerView recordList, CircleSeekBar primaryGauge
      , CircleSeekBar secondaryGauge, AppCompatTextView captionTextView, AppCompatTextView hintTextView) {
    // Reserves nine observer slots, so subclasses register with indices 0 to 8.
    super(dataBind,view,9);
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
    this.unitTextView = unitTextView;
    this.labelTextView = labelTextView;
    this.footerTextView = footerTextView;
    this.detailGroup = detailGroup;
    this.recordList = recordList;
    // Both gauges share the type CircleSeekBar, so swapping the two constructor arguments still
    // compiles but binds each gauge to the other's field.
    this.primaryGauge = primaryGauge;
    this.secondaryGauge = secondaryGauge;
    this.captionTextView = captionTextView;
    this.hintTextView = hintTextView;
  }

  public abstract void setViewModel(FuelExpenseDetailViewModel viewModel);
}
