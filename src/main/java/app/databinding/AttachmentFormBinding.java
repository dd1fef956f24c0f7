/*
 * Holds final references to every view of an attachment form layout, plus the view model that
 * text-change callbacks write into. A subclass passes in the views through the constructor, which
 * stores each one once, and implements setViewModel. BindingTextWatcher reads the edit-text fields
 * and mViewModel from an instance whenever a bound field changes. It skips the write while
 * mViewModel is still null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.elsanix.brilator.ixmelin.widget.AttachmentCustomView;

import app.toolbar.ToolbarBinding;
import app.ixmelin.viewmodel.IxmeLinViewModel;

/**
 * Abstract because setViewModel is left to a subclass. Every view field is final and public, so
 * callers read the views directly and a field can never be pointed at another view after
 * construction.
 */
public abstract class AttachmentFormBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final AttachmentCustomView attachmentView;

  public final AppCompatTextView titleTextView;

  /**
   * BindingTextWatcher case 0 reads this field and passes its text to the holder returned by
   * getNotesInput.
   */
  public final TextInputEditText descEditText;

  public final TextInputEditText amountEditText;

  public final TabLayout tabLayout;

  public final AppCompatTextView subtitleTextView;

  public final ConstraintLayout contentLayout;

  /**
   * BindingTextWatcher case 1 reads this field and passes its text to the holder returned by
   * getDealerNameInput.
   */
  public final TextInputEditText dateEditText;

  public final TextInputEditText timeEditText;

  public final Group groupView;

  public final AppCompatImageView firstImageView;

  public final AppCompatImageView secondImageView;

  /**
   * This is a nested binding, not a view, so the toolbar's own views are reached through its
   * fields.
   */
  public final ToolbarBinding toolbar;

  /**
   * BindingTextWatcher case 2 reads this field and sends its text to the getInvoiceNumberInput
   * holder.
   */
  public final TextInputEditText nameEditText;

  public final AppCompatTextView hintTextView;

  public final TextInputEditText noteEditText;

  /**
   * BindingTextWatcher case 3 reads this field and sends its text to the getAddressInput holder.
   */
  public final TextInputEditText priceEditText;

  public final ConstraintLayout footerLayout;

  public final TextInputEditText kilometerEditText;

  public final ViewPager2 pager;

  public final ConstraintLayout actionLayout;

  /**
   * BindingTextWatcher reads this field for any case index other than 0 to 3 and sends its text to
   * getUnitPriceInput.
   */
  public final TextInputEditText searchEditText;

  public final AppCompatTextView headerTextView;

  public final AppCompatTextView infoTextView;

  public final AppCompatTextView valueTextView;

  /**
   * labelText1 to labelText13 are thirteen separate fields rather than an array, so each one is
   * filled by its own constructor argument in sequence.
   */
  public final AppCompatTextView labelText1;

  public final AppCompatTextView labelText2;

  public final AppCompatTextView labelText3;

  public final AppCompatTextView labelText4;

  public final AppCompatTextView labelText5;

  public final AppCompatTextView labelText6;

  public final AppCompatTextView labelText7;

  public final AppCompatTextView labelText8;

  public final AppCompatTextView labelText9;

  public final AppCompatTextView labelText10;

  public final AppCompatTextView labelText11;

  public final AppCompatTextView labelText12;

  public final AppCompatTextView labelText13;

  public final AppCompatImageView iconImageView;

  public final AppCompatTextView footerTextView;

  public final AppCompatTextView footerDescTextView;

  /**
   * Not final, and null until a model is assigned. BindingTextWatcher reads it on every change and
   * drops the text while it is null.
   */
  public IxmeLinViewModel mViewModel;

  /**
   * Each argument fills the field of the same name. Many arguments share a type, so swapping two
   * of them compiles without error and binds the wrong view.
   */
  public AttachmentFormBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, AttachmentCustomView attachmentView, AppCompatTextView titleTextView,
      TextInputEditText descEditText, TextInputEditText amountEditText, TabLayout tabLayout,
      AppCompatTextView subtitleTextView, ConstraintLayout contentLayout,
      TextInputEditText dateEditText, TextInputEditText timeEditText, Group groupView,
      AppCompatImageView firstImageView, AppCompatImageView secondImageView,
      ToolbarBinding toolbar, TextInputEditText nameEditText, AppCompatTextView hintTextView,
      TextInputEditText noteEditText, TextInputEditText priceEditText,
      ConstraintLayout footerLayout, TextInputEditText kilometerEditText, ViewPager2 pager,
      ConstraintLayout actionLayout, TextInputEditText searchEditText,
      AppCompatTextView headerTextView, AppCompatTextView infoTextView,
      AppCompatTextView valueTextView, AppCompatTextView labelText1, AppCompatTextView labelText2,
      AppCompatTextView labelText3, AppCompatTextView labelText4, AppCompatTextView labelText5,
      AppCompatTextView labelText6, AppCompatTextView labelText7, AppCompatTextView labelText8,
      AppCompatTextView labelText9, AppCompatTextView labelText10,
      AppCompatTextView labelText11, AppCompatTextView labelText12,
      AppCompatTextView labelText13, AppCompatImageView iconImageView,
      AppCompatTextView footerTextView, AppCompatTextView footerDescTextView) {
    // The third argument is the number of local field slots this binding can use for observed
    // values, here 26.
    super(_bindingComponent, _root, 26);
    this.appBar = appBar;
    this.attachmentView = attachmentView;
    this.titleTextView = titleTextView;
    this.descEditText = descEditText;
    this.amountEditText = amountEditText;
    this.tabLayout = tabLayout;
    this.subtitleTextView = subtitleTextView;
    this.contentLayout = contentLayout;
    this.dateEditText = dateEditText;
    this.timeEditText = timeEditText;
    this.groupView = groupView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.toolbar = toolbar;
    this.nameEditText = nameEditText;
    this.hintTextView = hintTextView;
    this.noteEditText = noteEditText;
    this.priceEditText = priceEditText;
    this.footerLayout = footerLayout;
    this.kilometerEditText = kilometerEditText;
    this.pager = pager;
    this.actionLayout = actionLayout;
    this.searchEditText = searchEditText;
    this.headerTextView = headerTextView;
    this.infoTextView = infoTextView;
    this.valueTextView = valueTextView;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.labelText8 = labelText8;
    this.labelText9 = labelText9;
    this.labelText10 = labelText10;
    this.labelText11 = labelText11;
    this.labelText12 = labelText12;
    this.labelText13 = labelText13;
    this.iconImageView = iconImageView;
    this.footerTextView = footerTextView;
    this.footerDescTextView = footerDescTextView;
  }

  /**
   * The subclass decides how the model is kept. The text callbacks shown only see it through
   * mViewModel.
   */
  public abstract void setViewModel(IxmeLinViewModel viewModel);
}
