/*
 * Base binding for a search screen holding an app bar, an included toolbar binding, and search,
 * sort and filter panels. It also holds icon views, a query input, a header, empty-state text, and
 * three recycler views for suggestions, recent entries and results. The DiagnosticsViewModel it
 * binds is kept in viewModel and set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import diagnostics.DiagnosticsViewModel;
import app.toolbar.ToolbarBinding;

public abstract class SearchScreenBinding extends ViewDataBinding {

	public final AppBarLayout appBar;
	public final ConstraintLayout searchPanel;
	public final AppCompatImageView backIcon;
	public final AppCompatImageView clearIcon;
	public final AppCompatImageView micIcon;
	public final AppCompatImageView filterIcon;
	public final ToolbarBinding searchBar;
	public final ConstraintLayout sortPanel;
	public final ConstraintLayout filterPanel;
	public final RecyclerView suggestionList;
	public final RecyclerView recentList;
	public final RecyclerView resultList;
	public final AppCompatTextView emptyText;
	public final AppCompatEditText queryInput;
	public final AppCompatTextView headerText;

	/**
	 * Public and left null until a subclass's setViewModel stores a value.
	 */
	public DiagnosticsViewModel viewModel;

	public SearchScreenBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
								  ConstraintLayout searchPanel, AppCompatImageView backIcon, AppCompatImageView clearIcon,
								  AppCompatImageView micIcon, AppCompatImageView filterIcon, ToolbarBinding searchBar,
								  ConstraintLayout sortPanel, ConstraintLayout filterPanel, RecyclerView suggestionList,
								  RecyclerView recentList, RecyclerView resultList, AppCompatTextView emptyText,
								  AppCompatEditText queryInput, AppCompatTextView headerText) {
		// Eight locally observed fields are reserved for the subclass to register.
		super(_bindingComponent, _root, 8);
		this.appBar = appBar;
		this.searchPanel = searchPanel;
		this.backIcon = backIcon;
		this.clearIcon = clearIcon;
		this.micIcon = micIcon;
		this.filterIcon = filterIcon;
		this.searchBar = searchBar;
		this.sortPanel = sortPanel;
		this.filterPanel = filterPanel;
		this.suggestionList = suggestionList;
		this.recentList = recentList;
		this.resultList = resultList;
		this.emptyText = emptyText;
		this.queryInput = queryInput;
		this.headerText = headerText;
	}

	/**
	 * Subclasses decide how a new view model is stored and which views it refreshes; the base only
	 * holds the field.
	 */
	public abstract void setViewModel(DiagnosticsViewModel viewModel);

}
