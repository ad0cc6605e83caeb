/*
 * Part of the stand-in for the app's servers (see backend.Backend): the free micro-illness cover
 * a user collects week by week (PaymentInsuranceActivity, CoverageRecordActivity; RaiseInsuredActivity
 * and ReceiverecordsActivity, which read the sums in fen). Each user's cover is a record of the list
 * "freeCovers": its sums (yuan), this week's draw, the tasks and other ways ("raiseWays") that
 * raise it and the goods shown beside it; "coverRecords" lists what raised it.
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

/** The cover, this week's draw, tasks that raise it, weekly reminders and its history. */
public class Cover {

    static Map<String, Object> cover(Request request) {
        return request.store().find("freeCovers", "userId", request.get("userId"));
    }

    static long sum(Map<String, Object> cover, String key) {
        return Long.parseLong(String.valueOf(cover.get(key)).replaceAll("\\.0$", ""));
    }

    /** Adds amount (yuan) to the cover and writes the reason into its history. */
    static void raise(Store store, Map<String, Object> cover, long amount, String title) {
        cover.put("myTotalSum", String.valueOf(sum(cover, "myTotalSum") + amount));
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("userId", cover.get("userId"));
        record.put("title", title);
        record.put("createTime", Dates.now().substring(0, 10).replace("-", "."));
        record.put("approval", "+" + amount);
        record.put("increaseValue", "提额" + amount + "元");
        store.add("coverRecords", record);
    }

    /** coverage/getCoverageDetailV411: the user's cover with its tasks and goods. */
    @Serves("coverage/getCoverageDetailV411")
    public static Object detail(Request request) {
        Map<String, Object> cover = cover(request);
        if (cover == null) {
            return Reply.fail("您还没有领取免费保障");
        }
        Map<String, Object> data = new LinkedHashMap<>(cover);
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> each : request.store().where("goods", "recommend", true)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("goodsId", each.get("goodsId"));
            item.put("templateId", each.get("templateId"));
            item.put("name", each.get("goodsName"));
            item.put("describe", each.get("introduction"));
            item.put("price", each.get("price"));
            item.put("unit", each.get("priceUnit"));
            goods.add(item);
        }
        data.put("recommendList", goods);
        return Reply.ok(data);
    }

    /** coverage/getDrawCoverage: this week's draw is taken: its sum joins the cover. */
    @Serves("coverage/getDrawCoverage")
    public static Object draw(Request request) {
        Map<String, Object> cover = cover(request);
        if (cover == null || !"0".equals(cover.get("status"))
                || !String.valueOf(cover.get("coverageId")).replaceAll("\\.0$", "").equals(request.get("coverageId"))) {
            return Reply.fail("本周已领取");
        }
        raise(request.store(), cover, sum(cover, "drawCoverage"), "每周领取保额");
        cover.put("status", "4");
        return Reply.ok();
    }

    /** appOrder/addUserMicroIllnessInsuranceeInsuredAmount: a task done (type) raises the cover once. */
    @Serves("appOrder/addUserMicroIllnessInsuranceeInsuredAmount")
    @SuppressWarnings("unchecked")
    public static Object task(Request request) {
        Map<String, Object> cover = cover(request);
        if (cover == null) {
            return Reply.fail("您还没有领取免费保障");
        }
        List<Map<String, Object>> tasks = new ArrayList<>((List<Map<String, Object>>) cover.get("taskList"));
        tasks.addAll((List<Map<String, Object>>) cover.getOrDefault("raiseWays", new ArrayList<>()));
        for (Map<String, Object> task : tasks) {
            if (String.valueOf(task.get("type")).replaceAll("\\.0$", "").equals(request.get("type"))) {
                if (sum(task, "isIncrease") == 1) {
                    return Reply.fail("已提额");
                }
                task.put("isIncrease", 1);
                raise(request.store(), cover, sum(task, "amount"), String.valueOf(task.get("title")));
                return Reply.ok();
            }
        }
        return Reply.fail("任务不存在");
    }

    /** coverage/updateCoverageWeekByEnablePush and ...ByClosePush: the weekly reminder on or off. */
    @Serves({"coverage/updateCoverageWeekByEnablePush", "coverage/updateCoverageWeekByClosePush"})
    public static Object reminder(Request request) {
        Map<String, Object> cover = cover(request);
        if (cover == null) {
            return Reply.fail("您还没有领取免费保障");
        }
        cover.put("ifPush", request.route().endsWith("EnablePush") ? 1 : 0);
        return Reply.ok();
    }

    /** coverage/getCoverageRecord: the cover's sums and a page of what raised it, newest first. */
    @Serves("coverage/getCoverageRecord")
    public static Object records(Request request) {
        Map<String, Object> cover = cover(request);
        if (cover == null) {
            return Reply.fail("您还没有领取免费保障");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("myTotalSum", sum(cover, "myTotalSum"));
        data.put("totalCoverage", sum(cover, "totalCoverage"));
        data.put("approvalSum", sum(cover, "approvalSum"));
        data.put("currentSum", sum(cover, "myTotalSum"));
        data.put("records", Goods.page(history(request), request.getInt("pageNo", 1), request.getInt("pageSize", 10)));
        return Reply.ok(data);
    }

    /** appOrder/getInsuredAmountIncreaseList: the cover and the ways to raise it; one done is spent. */
    @Serves("appOrder/getInsuredAmountIncreaseList")
    @SuppressWarnings("unchecked")
    public static Object ways(Request request) {
        Map<String, Object> cover = cover(request);
        if (cover == null) {
            return Reply.fail("您还没有领取免费保障");
        }
        List<Map<String, Object>> ways = new ArrayList<>();
        for (Map<String, Object> way : (List<Map<String, Object>>) cover.getOrDefault("raiseWays", new ArrayList<>())) {
            Map<String, Object> item = new LinkedHashMap<>(way);
            item.put("increaseValue", Pay.fen(way.get("amount")));
            item.put("status", sum(way, "isIncrease") == 1 ? 2 : 0);
            ways.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("insuredAmount", Pay.fen(cover.get("myTotalSum")));
        data.put("totalInsuredAmount", Pay.fen(cover.get("totalCoverage")));
        data.put("increaseList", ways);
        return Reply.ok(data);
    }

    /** appOrder/getUserInsuredAmountIncreaseRecord: the cover and a page of what raised it, newest first. */
    @Serves("appOrder/getUserInsuredAmountIncreaseRecord")
    public static Object raises(Request request) {
        Map<String, Object> cover = cover(request);
        if (cover == null) {
            return Reply.fail("您还没有领取免费保障");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> record : history(request)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("increaseTitle", record.get("title"));
            row.put("increaseValue", String.valueOf(Pay.fen(record.get("approval"))));
            row.put("createTime", record.get("createTime"));
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalSum", String.valueOf(Pay.fen(cover.get("myTotalSum"))));
        data.put("recordList", Goods.page(rows, request.getInt("pageNo", 1), request.getInt("pageSize", 10)));
        return Reply.ok(data);
    }

    /** What raised the user's cover, newest first. */
    private static List<Map<String, Object>> history(Request request) {
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> record : request.store().where("coverRecords", "userId", request.get("userId"))) {
            records.add(0, record);
        }
        return records;
    }
}
