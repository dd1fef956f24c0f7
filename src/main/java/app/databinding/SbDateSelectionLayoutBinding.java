/*
 * Holds eight view references and a mutable viewModel for the date selection layout. The static
 * inflate builds it through DataBindingUtil from the sb_date_selection_layout resource. The Impl
 * subclass keeps the model live by observing two of its fields.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tortavex.uicomponents.calendarview.MaterialCalendarView;

import app.service.ServiceBookingViewModel2;

/**
 * Base for calendar layouts. It holds the view references and the view model field, and subclasses
 * supply the binding logic and setViewModel.
 */
public abstract class SbDateSelectionLayoutBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  public final MaterialCalendarView calendarView;
  
  public final ConstraintLayout contentLayout;
  
  public final LinearLayout container;
  
  public final AppCompatTextView endLabel;
  
  public final AppCompatTextView headerTextView;
  
  public final AppCompatTextView startLabel;
  
  public final HorizontalScrollView scrollView;
  
  public final MaterialButton toggleButton;
  
  /**
   * Not final and not set by the constructor, so it stays null until setViewModel or a direct
   * write assigns it.
   */
  public ServiceBookingViewModel2 viewModel;
  
  /**
   * Views are stored exactly as passed, but the parameter order differs from the field order:
   * toggle button, container, header, scroll view, content layout, calendar, start label, end
   * label.
   */
  public SbDateSelectionLayoutBinding(Object bindingComponent, View root, MaterialButton toggleButton, LinearLayout container, AppCompatTextView headerTextView, HorizontalScrollView scrollView, ConstraintLayout contentLayout, MaterialCalendarView calendarView, AppCompatTextView startLabel, AppCompatTextView endLabel) {
    // 2 is the number of observed fields, so local field ids 0 and 1 are reserved for this
    // layout's observers.
    super(bindingComponent, root, 2);
    this.toggleButton = toggleButton;
    this.container = container;
    this.headerTextView = headerTextView;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.calendarView = calendarView;
    this.startLabel = startLabel;
    this.endLabel = endLabel;
  }
  
  /**
   * The Impl assigns viewModel, ORs in dirty bit 0x4, notifies property id 2 and then requests a
   * rebind.
   */
  public abstract void setViewModel(ServiceBookingViewModel2 viewModel);

    /**
     * The returned type is inferred from the generic DataBindingUtil.inflate, so a layout bound to
     * another class fails at this cast.
     */
    public static SbDateSelectionLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.sb_date_selection_layout, root, attachToRoot);
    }
}
