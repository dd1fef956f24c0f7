/*
 * Abstract binding for a tabbed screen. It holds a nested ToolbarBinding, a RecyclerView, a
 * TabLayout with a ViewPager2, and a MovableFAB, all stored as given by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.toolbar.ToolbarBinding;
import com.google.android.material.tabs.TabLayout;
import com.elsanix.brilator.components.MovableFAB;

public abstract class TabsBinding extends ViewDataBinding {
  /**
   * A public constant of 0, available for callers to read.
   */
  public static final int DEFAULT_POSITION = 0;

  /**
   * This is a nested binding for the toolbar, not a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbarHolder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MovableFAB movableFab;

  public TabsBinding(Object _bindingComponent, View _root,
      ToolbarBinding toolbarHolder, RecyclerView recyclerView, TabLayout tabLayout,
      ViewPager2 viewPager, MovableFAB movableFab) {
    // Passes 0 because this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.toolbarHolder = toolbarHolder;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.movableFab = movableFab;
  }
}
