/*
 * Part of the stand-in for the app's servers (see backend.Backend): the user's own consultant
 * (AppServiceLogActivity, AppAgentEvaluationActivity). "consultants" name each agent and the
 * users (userIds) the agent serves; "serviceLogs" are what an agent did for a user, by day;
 * "agentEvaluations" hold one rating per user and agent.
 */
package backend.api;

import backend.Reply;
import backend.Request;
import backend.Serves;
import backend.Store;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The consultant's service log and the user's rating of the consultant. */
public class Consultant {

    /** The consultant who serves the user, or null. */
    static Map<String, Object> of(Store store, String userId) {
        for (Map<String, Object> agent : store.list("consultants")) {
            if (((List<?>) agent.get("userIds")).contains(userId)) {
                return agent;
            }
        }
        return null;
    }

    /** appHomePage/getConsultantServiceLog: the consultant and what was done, by day, newest first. */
    @Serves("appHomePage/getConsultantServiceLog")
    public static Object log(Request request) {
        Map<String, Object> agent = of(request.store(), request.get("userId"));
        if (agent == null) {
            return Reply.fail("您还没有专属顾问");
        }
        Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
        for (Map<String, Object> entry : request.store().where("serviceLogs", "userId", request.get("userId"))) {
            if (agent.get("agentUserId").equals(entry.get("agentUserId"))) {
                days.computeIfAbsent(String.valueOf(entry.get("day")), k -> new ArrayList<>()).add(entry);
            }
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> day : days.entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("day", day.getKey());
            group.put("dayList", day.getValue());
            groups.add(group);
        }
        groups.sort((a, b) -> String.valueOf(b.get("day")).compareTo(String.valueOf(a.get("day"))));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("agentName", agent.get("agentName"));
        data.put("agentUserId", agent.get("agentUserId"));
        data.put("headImg", agent.get("headImg"));
        data.put("data", groups);
        return Reply.ok(data);
    }

    /** The user's rating of the agent, or null. */
    private static Map<String, Object> rating(Request request) {
        for (Map<String, Object> rating : request.store().where("agentEvaluations", "userId", request.get("userId"))) {
            if (request.get("agentUserId").equals(rating.get("agentUserId"))) {
                return rating;
            }
        }
        return null;
    }

    /** evaluateAgent/query: the user's earlier rating of the agent (empty when none). */
    @Serves("evaluateAgent/query")
    public static Object query(Request request) {
        Map<String, Object> rating = rating(request);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("evaluateLevel", rating == null ? 0 : rating.get("evaluateLevel"));
        data.put("evaluateContent", rating == null ? "" : rating.get("evaluateContent"));
        return Reply.ok(data);
    }

    /** evaluateAgent/edit: rates the user's own consultant, 1 to 5 stars with a comment. */
    @Serves("evaluateAgent/edit")
    public static Object edit(Request request) {
        Map<String, Object> agent = of(request.store(), request.get("userId"));
        if (agent == null || !agent.get("agentUserId").equals(request.get("agentUserId"))) {
            return Reply.fail("只能评价您的专属顾问");
        }
        int level = request.getInt("evaluateLevel", 0);
        if (level < 1 || level > 5) {
            return Reply.fail("请选择服务星级");
        }
        Map<String, Object> rating = rating(request);
        if (rating == null) {
            rating = new LinkedHashMap<>();
            rating.put("userId", request.get("userId"));
            rating.put("agentUserId", request.get("agentUserId"));
            request.store().add("agentEvaluations", rating);
        }
        rating.put("evaluateLevel", level);
        rating.put("evaluateContent", request.get("evaluateContent"));
        rating.put("updateTime", Dates.now());
        return Reply.ok();
    }
}
