// Stand-in for cn.jpush.android.api.CmdMessage (JPush push service, not served and not rebuilt).
package cn.jpush.android.api;

/** The result of a command sent to the push service. */
public class CmdMessage {
}
