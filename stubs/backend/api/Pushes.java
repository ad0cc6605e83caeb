/*
 * Part of the stand-in for the app's servers (see backend.Backend): what the app reports when the
 * user opens a push (JpushBroadcastReceiverEventUtil): the opened message ("pushOpens") and the
 * mission it counts for ("missions": userId, missionType, time).
 */
package backend.api;

import backend.Reply;
import backend.Request;
import backend.Serves;

import java.util.LinkedHashMap;
import java.util.Map;

/** Opened pushes and the missions they count for. */
public class Pushes {

    /** pushApiAction/addOpenPushRecord: the user opened the push messageId. */
    @Serves("pushApiAction/addOpenPushRecord")
    public static Object opened(Request request) {
        Map<String, Object> open = new LinkedHashMap<>();
        open.put("userId", request.get("userId"));
        open.put("messageId", request.get("messageId"));
        open.put("title", request.get("title"));
        open.put("device", request.get("device"));
        open.put("time", Dates.now());
        request.store().add("pushOpens", open);
        return Reply.ok();
    }

    /** userMember/reward: a mission done (missionType 7: a push opened), counted for a signed-in user. */
    @Serves("userMember/reward")
    public static Object reward(Request request) {
        if (request.user() == null) {
            return Reply.fail("请先登录");
        }
        Map<String, Object> mission = new LinkedHashMap<>();
        mission.put("userId", request.get("userId"));
        mission.put("missionType", request.get("missionType"));
        mission.put("time", Dates.now());
        request.store().add("missions", mission);
        return Reply.ok();
    }
}
