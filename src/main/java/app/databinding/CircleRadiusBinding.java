/*
 * Base binding for a radius picker screen that holds a circle drawing map view, a text view for
 * the radius, a seek bar and an action bar binding, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.tortavex.acvgooglemapskit.ACVCircleDrawMapView;

public abstract class CircleRadiusBinding extends ViewDataBinding {

	public final ACVCircleDrawMapView circleMap;
	public final AppCompatTextView radiusText;
	public final SeekBar radiusSlider;
	public final AutoCompleteBindingBase actionBar;

	public CircleRadiusBinding(Object _bindingComponent, View _root, ACVCircleDrawMapView circleMap,
								  AppCompatTextView radiusText, SeekBar radiusSlider, AutoCompleteBindingBase actionBar) {
		// One locally observed field is reserved for subclasses to register.
		super(_bindingComponent, _root, 1);
		this.circleMap = circleMap;
		this.radiusText = radiusText;
		this.radiusSlider = radiusSlider;
		this.actionBar = actionBar;
	}

}
