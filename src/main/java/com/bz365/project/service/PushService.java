/*
 * Empty subclass of JPush's JCommonService; all behavior comes from the SDK.
 */
package com.bz365.project.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
