/*
 * Adds the one "login" group route to the caller's atlas. It maps "/login/NewQuickLoginActivity"
 * to its Activity with a lower-cased path. Like the app routes, it declares no extras and ends
 * with -1 and Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bz365.project.activity.userInfo.NewQuickLoginActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/NewQuickLoginActivity", RouteMeta.build(RouteType.ACTIVITY, NewQuickLoginActivity.class, "/login/newquickloginactivity", "login", null, -1, -2147483648));
  }
}
