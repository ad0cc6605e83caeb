// Stand-in for SmartRefreshLayout 1.1.x (not served): written from this app's callers.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * The header a RefreshLayout shows above its content while pulled down and while refreshing.
 */
public interface RefreshHeader {

    View getView();
}
