/*
 * Base fragment that runs doLazyBusiness exactly once, the first time it is reported visible to
 * the user. Later visibility reports, visible or not, do nothing.
 */
package com.bz365.project.fragment;

import android.util.Log;

import com.bz365.bzbase.BZBaseFragment;

public abstract class BaseLazyFragment extends BZBaseFragment {

    /**
     * Never reset, so a reused instance will not run the lazy work again.
     */
    private boolean isDataLoaded = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        Log.d("href","setUserVisibleHint: " + isVisibleToUser);

        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {

            if (!isDataLoaded) {

                doLazyBusiness();
                // Set only after doLazyBusiness returns, so an exception there leaves the flag
                // false.
                isDataLoaded = true;

            }


        }

    }

    public abstract void doLazyBusiness();
}
