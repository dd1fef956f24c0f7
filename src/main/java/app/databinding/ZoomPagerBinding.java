/*
 * Holds a ZoomageView and a VerticalViewPager for a subclass to fill in; the 0 passed to the
 * parent means no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsanix.brilator.utils.pdfview.VerticalViewPager;
import com.elsanix.brilator.utils.zoomage.ZoomageView;

public abstract class ZoomPagerBinding extends ViewDataBinding {

  public final ZoomageView zoomImage;

  public final VerticalViewPager pager;

  public ZoomPagerBinding(Object _bindingComponent, View _root,
                             ZoomageView zoomImage, VerticalViewPager pager) {
    super(_bindingComponent, _root, 0);
    this.zoomImage = zoomImage;
    this.pager = pager;
  }
}
