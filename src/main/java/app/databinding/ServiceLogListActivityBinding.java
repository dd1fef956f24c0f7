/*
 * Declares the binding for a service-log list screen, exposing its header, list, empty-state,
 * action and footer views and a CarSummaryViewModel field that a subclass fills through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel.CarSummaryViewModel;
import app.toolbar.ToolbarBinding;

public abstract class ServiceLogListActivityBinding extends ViewDataBinding {

  public final AppCompatImageView headerIcon;

  public final LinearLayout listContainer;

  public final AppCompatTextView emptyText;

  public final ToolbarBinding itemAdapter;

  public final AppCompatImageView actionIcon;

  public final AppCompatTextView actionText;

  public final RecyclerView itemList;

  public final AppCompatTextView footerText;

  /**
   * Null until setViewModel assigns a model.
   */
  public CarSummaryViewModel viewModel;

  public ServiceLogListActivityBinding(Object paramObject, View paramView, AppCompatImageView paramAppCompatImageView1, LinearLayout paramLinearLayout, AppCompatTextView paramAppCompatTextView1, ToolbarBinding paramToolbarBinding, AppCompatImageView paramAppCompatImageView2, AppCompatTextView paramAppCompatTextView2, RecyclerView paramRecyclerView, AppCompatTextView paramAppCompatTextView3) {
    // Reserves three observed-field slots for a subclass to register values in.
    super(paramObject, paramView, 3);
    // Each view is taken from the caller in parameter order, and the toolbar binding is kept in
    // itemAdapter.
    this.headerIcon = paramAppCompatImageView1;
    this.listContainer = paramLinearLayout;
    this.emptyText = paramAppCompatTextView1;
    this.itemAdapter = paramToolbarBinding;
    this.actionIcon = paramAppCompatImageView2;
    this.actionText = paramAppCompatTextView2;
    this.itemList = paramRecyclerView;
    this.footerText = paramAppCompatTextView3;
  }

  public abstract void setViewModel(CarSummaryViewModel paramCarSummaryViewModel);
}
