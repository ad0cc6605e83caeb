/*
 * Part of the stand-in for the app's servers (see backend.Backend): audio courses
 * (AppCourseDetailActivity, AppSectionDetailActivity). "courses" hold each course with its
 * lessons (each naming its section and the goods it mentions); "courseLearning" holds a user's
 * state in a course: learnFlag (0 not begun, 1 learning, 2 done), the lesson heard last, the
 * lessons heard to the end and the user's useful/useless votes.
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

/** Course detail, the course to take next, goods a lesson mentions, the user's progress. */
public class Courses {

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> lessons(Map<String, Object> course) {
        return (List<Map<String, Object>>) course.get("lessons");
    }

    /** The user's state in the course (made when missing). */
    private static Map<String, Object> learning(Request request, Object courseId) {
        for (Map<String, Object> state : request.store().where("courseLearning", "userId", request.get("userId"))) {
            if (String.valueOf(courseId).equals(String.valueOf(state.get("courseId")))) {
                return state;
            }
        }
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("userId", request.get("userId"));
        state.put("courseId", String.valueOf(courseId));
        state.put("learnFlag", 0);
        state.put("lastLessonId", "");
        state.put("heard", new ArrayList<>());
        state.put("votes", new LinkedHashMap<>());
        return request.store().add("courseLearning", state);
    }

    /** Percent of the course's lessons heard to the end. */
    private static int progress(Map<String, Object> course, Map<String, Object> state) {
        return ((List<?>) state.get("heard")).size() * 100 / lessons(course).size();
    }

    /** How many users voted the lesson useful (1) or useless (2). */
    @SuppressWarnings("unchecked")
    private static int votes(Store store, Object lessonId, int vote) {
        int count = 0;
        for (Map<String, Object> state : store.list("courseLearning")) {
            Object given = ((Map<String, Object>) state.get("votes")).get(String.valueOf(lessonId));
            count += given != null && ((Number) given).intValue() == vote ? 1 : 0;
        }
        return count;
    }

    /** course/getCourseDetail: the course, its lessons by section and the user's place in it. */
    @Serves("course/getCourseDetail")
    @SuppressWarnings("unchecked")
    public static Object detail(Request request) {
        Store store = request.store();
        Map<String, Object> course = store.find("courses", "courseId", request.get("courseId"));
        if (course == null) {
            return Reply.fail("课程不存在");
        }
        Map<String, Object> state = learning(request, course.get("courseId"));
        Map<String, List<Map<String, Object>>> sections = new LinkedHashMap<>();
        for (Map<String, Object> lesson : lessons(course)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("lessonId", Integer.parseInt(String.valueOf(lesson.get("lessonId"))));
            item.put("courseId", Integer.parseInt(String.valueOf(course.get("courseId"))));
            item.put("courseTitle", course.get("title"));
            item.put("section", lesson.get("section"));
            item.put("lessonTitle", lesson.get("title"));
            item.put("teacher", course.get("teacher"));
            item.put("audioUrl", lesson.get("audioUrl"));
            item.put("audiotime", lesson.get("duration"));
            item.put("coverImg", course.get("cover"));
            item.put("headImg", course.get("cover"));
            item.put("content", lesson.get("content"));
            item.put("learnFlag", ((List<?>) state.get("heard")).contains(lesson.get("lessonId")) ? 2 : 0);
            item.put("lastLearn", lesson.get("lessonId").equals(state.get("lastLessonId")) ? "1" : "0");
            Object vote = ((Map<String, Object>) state.get("votes")).get(String.valueOf(lesson.get("lessonId")));
            item.put("isUseful", vote == null ? 0 : vote);
            item.put("useful", votes(store, lesson.get("lessonId"), 1));
            item.put("useless", votes(store, lesson.get("lessonId"), 2));
            sections.computeIfAbsent(String.valueOf(lesson.get("section")), k -> new ArrayList<>()).add(item);
        }
        List<Map<String, Object>> sectionList = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> section : sections.entrySet()) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("section", section.getKey());
            entry.put("lessonList", section.getValue());
            sectionList.add(entry);
        }
        int learners = 0;
        for (Map<String, Object> other : store.where("courseLearning", "courseId", course.get("courseId"))) {
            learners += ((Number) other.get("learnFlag")).intValue() > 0 ? 1 : 0;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("courseId", Integer.parseInt(String.valueOf(course.get("courseId"))));
        data.put("title", course.get("title"));
        data.put("subtitle", course.get("subtitle"));
        data.put("headImg", course.get("cover"));
        data.put("bannerImg", course.get("cover"));
        data.put("teacherImg", course.get("teacherImg"));
        data.put("teacherTitle", course.get("teacherTitle"));
        data.put("teacherIntro", course.get("teacherIntro"));
        data.put("learnGoals", course.get("learnGoals"));
        data.put("learnNum", learners);
        data.put("lessonNum", lessons(course).size());
        data.put("learnFlag", state.get("learnFlag"));
        data.put("learnProgress", progress(course, state));
        data.put("sectionList", sectionList);
        return Reply.ok(data);
    }

    /** course/getRecommendCourse: the course to take after this one. */
    @Serves("course/getRecommendCourse")
    public static Object next(Request request) {
        Map<String, Object> course = request.store().find("courses", "courseId", request.get("courseId"));
        if (course == null) {
            return Reply.fail("课程不存在");
        }
        Map<String, Object> next = request.store().find("courses", "courseId", course.get("recommendId"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", course.get("title"));
        data.put("recommendId", next == null ? "" : next.get("courseId"));
        data.put("recommendTitle", next == null ? "" : next.get("title"));
        return Reply.ok(data);
    }

    /** course/getReferGoods: the goods a lesson mentions. */
    @Serves("course/getReferGoods")
    public static Object goods(Request request) {
        Store store = request.store();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> course : store.list("courses")) {
            for (Map<String, Object> lesson : lessons(course)) {
                if (!String.valueOf(lesson.get("lessonId")).equals(request.get("lessonId"))) {
                    continue;
                }
                for (Object goodsId : (List<?>) lesson.get("goodsIds")) {
                    found.add(Goods.mention(store.find("goods", "goodsId", goodsId)));
                }
            }
        }
        return Reply.ok(found);
    }

    /**
     * course/updateUserCourseStatus: the user's progress: a lesson begun (lessonId), heard to the
     * end (finishFlag 1), voted useful or useless (userState 1/2), or the course begun anew
     * (learnFlag 3). Answers the course's progress in percent.
     */
    @Serves("course/updateUserCourseStatus")
    @SuppressWarnings("unchecked")
    public static Object status(Request request) {
        if (request.user() == null) {
            return Reply.fail("请先登录");
        }
        Map<String, Object> course = request.store().find("courses", "courseId", request.get("courseId"));
        if (course == null) {
            return Reply.fail("课程不存在");
        }
        Map<String, Object> state = learning(request, course.get("courseId"));
        List<Object> heard = (List<Object>) state.get("heard");
        String lessonId = request.get("lessonId");
        if (request.getInt("learnFlag", 0) == 3) {
            heard.clear();
            state.put("learnFlag", 1);
            state.put("lastLessonId", "");
        }
        if (!lessonId.isEmpty()) {
            state.put("lastLessonId", lessonId);
            state.put("learnFlag", Math.max(1, ((Number) state.get("learnFlag")).intValue()));
            int vote = request.getInt("userState", 0);
            if (vote == 1 || vote == 2) {
                ((Map<String, Object>) state.get("votes")).put(lessonId, vote);
            }
            if (request.getInt("finishFlag", 0) == 1 && !heard.contains(lessonId)) {
                heard.add(lessonId);
            }
        }
        if (heard.size() == lessons(course).size()) {
            state.put("learnFlag", 2);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("learnProgress", progress(course, state));
        return Reply.ok(data);
    }
}
