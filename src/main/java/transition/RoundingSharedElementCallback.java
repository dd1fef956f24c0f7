/*
 * Shared element transition callback that drives the corner rounding of TransitionImageView shared
 * elements. At the start of a transition each one is set to full rounding, and at the end it is
 * put back to none. Other views are left untouched.
 */
package transition;

import android.app.SharedElementCallback;
import android.view.View;

import com.elsanix.brilator.utils.imageTransition.TransitionImageView;

import java.util.Iterator;
import java.util.List;

public final class RoundingSharedElementCallback extends SharedElementCallback
{
    public final void onSharedElementEnd(final List<String> sharedElementNames, final List<View> sharedElements, final List<View> sharedElementSnapshots) {
        super.onSharedElementEnd((List)sharedElementNames, (List)sharedElements, (List)sharedElementSnapshots);
        for (final View next : sharedElements) {
            if (next instanceof TransitionImageView) {
                final TransitionImageView transitionImageView = (TransitionImageView)next;
                // Only views still at exactly 1.0 are reset to 0; a view whose rounding progress
                // changed during the transition keeps that value.
                if (transitionImageView.getRoundingProgress() != 1.0f) {
                    continue;
                }
                transitionImageView.setRoundingProgress(0.0f);
            }
        }
    }
    
    public final void onSharedElementStart(final List<String> sharedElementNames, final List<View> sharedElements, final List<View> sharedElementSnapshots) {
        super.onSharedElementStart((List)sharedElementNames, (List)sharedElements, (List)sharedElementSnapshots);
        final Iterator<View> iterator = sharedElements.iterator();
        while (iterator.hasNext()) {
            final View next = iterator.next();
            if (!(next instanceof TransitionImageView)) {
                continue;
            }
            ((TransitionImageView)next).setRoundingProgress(1.0f);
        }
    }
}
