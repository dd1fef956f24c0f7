/*
 * Abstract base binding that keeps typed references to a layout's seek bar, its start and end
 * value labels and the containers around them. It also offers an inflate helper that builds the
 * binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView endValueText;

    public static final int NO_ID = 0;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ConstraintLayout seekBarContainer;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final AppCompatTextView startValueText;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Parameters arrive in a different order from the field declarations, and container becomes
     * seekBarContainer.
     */
    public SeekBarBinding(

            Object _bindingComponent,


            View _root,

            LinearLayout rootLayoutParam,

            AppCompatTextView startValueTextParam,

            AppCompatTextView endValueTextParam,

            ConstraintLayout container,

            AppCompatSeekBar seekBarParam,

            LinearLayout footerLayoutParam) {



        // 0 tells ViewDataBinding that this binding observes no fields.
        super(_bindingComponent, _root, 0);

        this.rootLayout = rootLayoutParam;

        this.startValueText = startValueTextParam;

        this.endValueText = endValueTextParam;

        this.seekBarContainer = container;

        this.seekBar = seekBarParam;

        this.footerLayout = footerLayoutParam;

    }

    /**
     * The concrete binding type comes from the layout resource passed to DataBindingUtil.inflate,
     * and attachToRoot decides whether the new view is added to root.
     */
    public static SeekBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.triggered_survey_rating_question_fragment, root, attachToRoot);
    }
}
