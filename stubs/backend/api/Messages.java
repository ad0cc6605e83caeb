/*
 * Part of the stand-in for the app's servers (see backend.Backend): the message centre
 * (MessageListActivity) and the messages of a category (ActivitiesPageActivity).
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

/**
 * The user's messages ("messages": userId, msgId, categoryId, title, summary, content, targetUrl,
 * jumpFlag, createTime, read) grouped by the categories of "messageCategories". Above the cards
 * stand the birthday greeting (the newest message of the category whose "top" is "birthday") and
 * the renewal reminders (jumpFlag 10), each of which the user can delete.
 */
public class Messages {

    /**
     * userApi/getUserMessagePoolV442: a card per category with its unread count and last message,
     * under the birthday greeting and the renewal reminders.
     */
    @Serves("userApi/getUserMessagePoolV442")
    public static Object pool(Request request) {
        if (request.user() == null) {
            return Reply.fail("请先登录");
        }
        Store store = request.store();
        Map<String, Object> data = new LinkedHashMap<>();
        List<Map<String, Object>> cards = new ArrayList<>();
        int unread = 0;
        for (Map<String, Object> category : store.list("messageCategories")) {
            List<Map<String, Object>> messages = ofCategory(request, String.valueOf(category.get("categoryId")));
            if (messages.isEmpty()) {
                continue;
            }
            Map<String, Object> last = messages.get(0);
            if ("birthday".equals(category.get("top"))) {
                data.put("birthdayTop", top(last));
                continue;
            }
            int count = 0;
            for (Map<String, Object> message : messages) {
                count += Boolean.TRUE.equals(message.get("read")) ? 0 : 1;
            }
            Map<String, Object> card = new LinkedHashMap<>(category);
            card.put("userId", request.get("userId"));
            card.put("unread", count);
            card.put("summary", last.get("title"));
            card.put("lastTime", last.get("createTime"));
            card.put("msgId", String.valueOf(last.get("msgId")));
            cards.add(card);
            unread += count;
        }
        List<Map<String, Object>> renewals = new ArrayList<>();
        for (Map<String, Object> message : store.where("messages", "userId", request.get("userId"))) {
            if ("10".equals(String.valueOf(message.get("jumpFlag")))) {
                renewals.add(top(message));
            }
        }
        data.put("unread", unread);
        data.put("renewalTop", renewals);
        data.put("messagePoolList", cards);
        return Reply.ok(data);
    }

    /** A card above the categories (MessageBean): the message, deleted by its category and msgId. */
    private static Map<String, Object> top(Map<String, Object> message) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("categoryId", message.get("categoryId"));
        card.put("categoryTitle", message.get("title"));
        card.put("summary", message.get("summary"));
        card.put("msgId", String.valueOf(message.get("msgId")));
        card.put("targetUrl", message.get("targetUrl"));
        card.put("targetFlag", String.valueOf(message.get("jumpFlag")));
        return card;
    }

    /** userApi/getUserMessageDetail: one page of a category's messages, newest first. */
    @Serves("userApi/getUserMessageDetail")
    public static Object detail(Request request) {
        if (request.user() == null) {
            return Reply.fail("请先登录");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> message : ofCategory(request, request.get("categoryId"))) {
            Map<String, Object> row = new LinkedHashMap<>(message);
            row.remove("read");
            row.put("isread", Boolean.TRUE.equals(message.get("read")) ? "1" : "0");
            rows.add(row);
        }
        return Reply.ok(Goods.page(rows, request.getInt("pageNo", 1), request.getInt("pageSize", 20)));
    }

    /** userApi/updateMessageRead: marks one message read. */
    @Serves("userApi/updateMessageRead")
    public static Object read(Request request) {
        for (Map<String, Object> message : ofCategory(request, request.get("categoryId"))) {
            if (String.valueOf(message.get("msgId")).equals(request.get("msgId"))) {
                message.put("read", true);
            }
        }
        return Reply.ok();
    }

    /** userApi/updateAllMessageRead: marks all the user's messages read. */
    @Serves("userApi/updateAllMessageRead")
    public static Object readAll(Request request) {
        for (Map<String, Object> message : request.store().where("messages", "userId", request.get("userId"))) {
            message.put("read", true);
        }
        return Reply.ok();
    }

    /** userApi/delUserMessage: removes the message msgId, or the whole category without one. */
    @Serves("userApi/delUserMessage")
    public static Object delete(Request request) {
        String msgId = request.get("msgId");
        for (Map<String, Object> message : ofCategory(request, request.get("categoryId"))) {
            if (msgId.isEmpty() || String.valueOf(message.get("msgId")).equals(msgId)) {
                request.store().list("messages").remove(message);
            }
        }
        return Reply.ok();
    }

    /** The user's messages of a category, newest first. */
    private static List<Map<String, Object>> ofCategory(Request request, String categoryId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> message : request.store().where("messages", "userId", request.get("userId"))) {
            if (String.valueOf(message.get("categoryId")).equals(categoryId)) {
                found.add(message);
            }
        }
        found.sort((a, b) -> String.valueOf(b.get("createTime")).compareTo(String.valueOf(a.get("createTime"))));
        return found;
    }
}
