// Stand-in for cn.jpush.android.service.JCommonService (JPush push service, not served and not
// rebuilt).
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service the push SDK keeps its connection in; with no push service it does nothing. */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
