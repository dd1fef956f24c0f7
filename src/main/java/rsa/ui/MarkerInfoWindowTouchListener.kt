package rsa.ui

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.tortavex.acvgooglemapskit.OnInfoWindowElemTouchListener
import com.tortavex.acvgooglemapskit.model.MarkerModel

/**
 * Closes the marker info window when its button is clicked.
 * Mode 0 is used by [RsaCaseFragment], any other mode by [RsaCaseStatusFragment].
 */
class MarkerInfoWindowTouchListener(val fragment:Fragment, button: AppCompatButton?,val mode:Int) : OnInfoWindowElemTouchListener(button) {


    /**
     * The cast depends on mode, so mode 0 with a fragment other than RsaCaseFragment throws
     * ClassCastException; a null binding skips closing.
     */
    override fun onClickConfirmed(v: View, marker: MarkerModel) {
        if(mode == 0) (fragment as RsaCaseFragment).binding?.routeMapView?.closeInfoWindow(marker)
        else (fragment as RsaCaseStatusFragment).binding?.mapView?.closeInfoWindow(marker)
    }

}
