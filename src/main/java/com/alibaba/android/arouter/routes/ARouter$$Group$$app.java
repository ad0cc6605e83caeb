/*
 * Fills a caller-owned map from route path to RouteMeta with five Activity targets of the "app"
 * group, so a router can turn a path string into a destination class. Each call to loadInto writes
 * the same five keys; Map.put replaces any entry already held under a key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bz365.project.activity.AppSectionDetailActivity;
import com.bz365.project.activity.NewMainActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.integral.IntegralTaskActivity;
import com.bz365.project.activity.operation.ConsultingServicesActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The atlas key keeps its mixed case while the path passed to RouteMeta is lower-cased. The
    // anonymous HashMap names the extras this route declares, here one entry.
    atlas.put("/app/AppSectionDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppSectionDetailActivity.class, "/app/appsectiondetailactivity", "app", new HashMap<String, Integer>() {{put("lessonBean", 9); }}, -1, -2147483648));
    // Both declared extras share the same integer code.
    atlas.put("/app/ConsultingServicesActivity", RouteMeta.build(RouteType.ACTIVITY, ConsultingServicesActivity.class, "/app/consultingservicesactivity", "app", new HashMap<String, Integer>() {{put("imgPath", 8); put("realPath", 8); }}, -1, -2147483648));
    // Passing null declares no extras; every route here ends with -1 and Integer.MIN_VALUE.
    atlas.put("/app/IntegralTaskActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralTaskActivity.class, "/app/integraltaskactivity", "app", null, -1, -2147483648));
    atlas.put("/app/NewMainActivity", RouteMeta.build(RouteType.ACTIVITY, NewMainActivity.class, "/app/newmainactivity", "app", null, -1, -2147483648));
    atlas.put("/app/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/app/webactivity", "app", null, -1, -2147483648));
  }
}
