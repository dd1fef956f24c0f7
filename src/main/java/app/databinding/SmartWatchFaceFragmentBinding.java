/*
 * Holds the icon and label views of a smart-watch face fragment, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SmartWatchFaceFragmentBinding extends ViewDataBinding {

	public final AppCompatImageView iconImage;
	public final AppCompatTextView labelText;

	public SmartWatchFaceFragmentBinding(View _root, AppCompatImageView iconImage,
								AppCompatTextView labelText, Object _bindingComponent) {
		// The binding component is the last argument here but the first passed to the superclass.
		super(_bindingComponent,_root,0);
		this.iconImage = iconImage;
		this.labelText = labelText;
	}

}
