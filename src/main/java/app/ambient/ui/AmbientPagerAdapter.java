/*
 * Supplies a two-page ViewPager with fragments, reusing any fragment the FragmentManager already
 * holds under a tag built from the container id and the page position. Page creation, removal and
 * primary-page changes all queue their work on one shared pending FragmentTransaction. Whichever
 * call needs that transaction first creates it, and finishUpdate commits it synchronously and
 * clears it. The pager calls startUpdate first, then instantiateItem, destroyItem or
 * setPrimaryItem, then finishUpdate. Only the current primary page has its menu shown and is
 * marked as visible to the user.
 */
package app.ambient.ui;

import ambient.picker.AmbientColorPickerFragment2;
import ambient.picker.FavoriteFragment;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;

import com.elsanix.brilator.application.NissanApplication;

public final class AmbientPagerAdapter extends PagerAdapter
{

    public final FragmentManager fragmentManager;
    /**
     * Set to 2 by the constructor; any value other than 1 makes the adapter signal visibility
     * through setUserVisibleHint instead of setMaxLifecycle.
     */
    public final int behavior;
    /**
     * Pending transaction shared by all page operations until finishUpdate runs; it is null when
     * nothing is queued.
     */
    public FragmentTransaction currentTransaction;
    /**
     * Fragment last made primary by setPrimaryItem, or null once that fragment is destroyed.
     */
    public Fragment currentPrimary;
    /**
     * Stops finishUpdate from starting a second commit if it is re-entered while a commit is
     * running.
     */
    public boolean transactionInProgress;

    public AmbientPagerAdapter(FragmentManager fm)
    {
        currentTransaction = null;
        currentPrimary = null;
        fragmentManager = fm;
        behavior = 2;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object _object)
    {
        Fragment fragment = (Fragment)_object;
        if (currentTransaction == null)
        {
            currentTransaction = fragmentManager.beginTransaction();
        }
        // Detaching keeps the fragment in the FragmentManager under its tag, so instantiateItem
        // can reattach it instead of building a new one.
        currentTransaction.detach(fragment);
        // Clearing the primary means a later setPrimaryItem for this page is not skipped as
        // unchanged.
        if (fragment.equals(currentPrimary))
        {
            currentPrimary = null;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup viewGroup)
    {
        if (currentTransaction != null)
        {
            if (!transactionInProgress)
            {
                try
                {
                    transactionInProgress = true;
                    // Run the pending transaction right away
                    currentTransaction.commitNowAllowingStateLoss();
                }
                finally
                {
                    transactionInProgress = false;
                }
            }
            // Cleared even when the commit was skipped, so the next update pass starts a fresh
            // transaction.
            currentTransaction = null;
        }
    }

    @Override
    public final int getCount()
    {
        return 2;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position)
    {
        if (currentTransaction == null)
        {
            currentTransaction = fragmentManager.beginTransaction();
        }
        long itemId = position;
        // The tag has the form android:switcher:<containerId>:<position>; container id 7 and
        // position 1 give android:switcher:7:1. A match means the fragment survived an earlier
        // pass and only needs reattaching.
        Fragment fragment = fragmentManager.findFragmentByTag((new StringBuilder()).append("android:switcher:").append(container.getId()).append(":").append(itemId).toString());
        if (fragment != null)
        {
            currentTransaction.attach(fragment);
        } else
        {
            // Analytics page views are sent only when a fragment is newly built, not when an
            // existing one is reattached.
            switch (position)
            {
            default:
                fragment = null;
                break;

            case 0:
                NissanApplication.getInstance().getAdobeTracker().trackPage("Ambient_Fav_Select", "AMBIENT LAMP");
                fragment = new FavoriteFragment();
                break;

            case 1:
                NissanApplication.getInstance().getAdobeTracker().trackPage("Ambient_QuickSetup_Select", "AMBIENT LAMP");
                NissanApplication.getInstance().getAdobeTracker().trackPage("Ambient_QuickSetup_AddFav", "AMBIENT LAMP");
                fragment = new AmbientColorPickerFragment2();
                break;
            }
            // Adding under the same tag lets a later instantiateItem find this fragment.
            currentTransaction.add(container.getId(), fragment, (new StringBuilder()).append("android:switcher:").append(container.getId()).append(":").append(itemId).toString());
        }
        // Any page that is not the current primary starts with its menu hidden and marked not
        // visible; setPrimaryItem reverses this for the chosen page.
        if (fragment != currentPrimary)
        {
            fragment.setMenuVisibility(false);
            if (behavior == 1)
            {
                currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            } else
            {
                fragment.setUserVisibleHint(false);
            }
        }
        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object _object)
    {
        return ((Fragment)_object).getView() == view;
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader)
    {
    }

    @Override
    public final Parcelable saveState()
    {
        // With no saved adapter state, fragments are found again by their tags, which is why
        // restoreState does nothing.
        return null;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object _object)
    {
        Fragment fragment = (Fragment)_object;
        // Acts only when the primary changes, so repeated calls for the same page do nothing.
        if (fragment != currentPrimary)
        {
            int behavior = this.behavior;
            if (currentPrimary != null)
            {
                // The old primary loses its menu and visibility before the new one gains them.
                currentPrimary.setMenuVisibility(false);
                if (behavior == 1)
                {
                    if (currentTransaction == null)
                    {
                        currentTransaction = fragmentManager.beginTransaction();
                    }
                    currentTransaction.setMaxLifecycle(currentPrimary, Lifecycle.State.STARTED);
                } else
                {
                    currentPrimary.setUserVisibleHint(false);
                }
            }
            fragment.setMenuVisibility(true);
            if (behavior == 1)
            {
                if (currentTransaction == null)
                {
                    currentTransaction = fragmentManager.beginTransaction();
                }
                currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else
            {
                fragment.setUserVisibleHint(true);
            }
            currentPrimary = fragment;
        }
    }

    @Override
    public final void startUpdate(ViewGroup container)
    {
        // The fragment tags embed the container id, so without an id they would
        // not identify the pager.
        if (container.getId() == View.NO_ID)
        {
            throw new IllegalStateException((new StringBuilder("ViewPager with adapter ")).append(this).append(" requires a view id").toString());
        } else
        {
            return;
        }
    }
}
