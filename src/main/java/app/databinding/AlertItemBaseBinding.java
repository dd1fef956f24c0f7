/*
 * Keeps typed references to eleven views of one layout, copied once by the constructor into final
 * fields. It passes zero observable slots to ViewDataBinding, so no data is observed, and
 * subclasses or callers set the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class AlertItemBaseBinding extends ViewDataBinding {
    public final AppCompatTextView alertNameTv;
    public final AppCompatTextView btn1;
    public final AppCompatTextView btn2;
    /**
     * These are ConstraintLayout Group objects. Setting visibility on a group applies it to every
     * view the group references, so each can show or hide its referenced views together.
     */
    public final Group btnGroup1;
    public final Group btnGroup2;
    public final AppCompatImageView btnImg1;
    public final AppCompatImageView btnImg2;
    public final AppCompatImageView imgAlert;
    public final FrameLayout rootLayout;
    public final AppCompatImageView showMoreIv;
    public final AppCompatTextView tvAlertDesc;

    /**
     * Parameters arrive in the same order as the fields and are stored one to one, so callers must
     * pass the views in this order.
     */
    public AlertItemBaseBinding(Object _bindingComponent, View _root, AppCompatTextView alertNameTv, AppCompatTextView btn1, AppCompatTextView btn2, Group btnGroup1, Group btnGroup2, AppCompatImageView btnImg1, AppCompatImageView btnImg2, AppCompatImageView imgAlert, FrameLayout rootLayout, AppCompatImageView showMoreIv, AppCompatTextView tvAlertDesc) {
        super(_bindingComponent, _root, 0);
        this.alertNameTv = alertNameTv;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btnGroup1 = btnGroup1;
        this.btnGroup2 = btnGroup2;
        this.btnImg1 = btnImg1;
        this.btnImg2 = btnImg2;
        this.imgAlert = imgAlert;
        this.rootLayout = rootLayout;
        this.showMoreIv = showMoreIv;
        this.tvAlertDesc = tvAlertDesc;
    }
}
