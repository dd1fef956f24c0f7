package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

public abstract class AlertDialogBindingBase2 extends ViewDataBinding {
    public final AppCompatTextView appCompatTextView;
    public final MaterialButton materialButton;
    public final AppCompatTextView appCompatTextView2;
    public final LinearLayout linearLayout;
    public final AppCompatImageView appCompatImageView;
    public final AppCompatImageView appCompatImageView2;
    public final LinearLayout linearLayout2;
    public final BannerViewModel bannerViewModel;
    public final AppCompatTextView appCompatTextView3;
    public final LinearLayout linearLayout3;
    public final RecyclerView recyclerView;
    public final AppCompatTextView appCompatTextView4;
    public final AppCompatTextView appCompatTextView5;

    public AlertDialogBindingBase2(Object _bindingComponent, View _root, AppCompatTextView appCompatTextView, MaterialButton materialButton, AppCompatTextView appCompatTextView2, LinearLayout linearLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout2, BannerViewModel bannerViewModel, AppCompatTextView appCompatTextView3, LinearLayout linearLayout3, RecyclerView recyclerView, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        super(_bindingComponent, _root, 0);
        this.appCompatTextView = appCompatTextView;
        this.materialButton = materialButton;
        this.appCompatTextView2 = appCompatTextView2;
        this.linearLayout = linearLayout;
        this.appCompatImageView = appCompatImageView;
        this.appCompatImageView2 = appCompatImageView2;
        this.linearLayout2 = linearLayout2;
        this.bannerViewModel = bannerViewModel;
        this.appCompatTextView3 = appCompatTextView3;
        this.linearLayout3 = linearLayout3;
        this.recyclerView = recyclerView;
        this.appCompatTextView4 = appCompatTextView4;
        this.appCompatTextView5 = appCompatTextView5;
    }
}
