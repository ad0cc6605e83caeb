/*
 * Part of the stand-in for the app's servers (see backend.Backend): the pages around a goods
 * (ClauseActivity's claim steps, ExamplesActivity, QuestionsActivity, CountrySeletedActivity,
 * FocusGoodsActivity, AlphaGoodsDetialActivity, HealthNotificationActivity,
 * InsurancReegistActivity, HowToBuyInsuranceActivity). Data: the lists "claimSteps",
 * "claimExamples", "goodsQuestions", "alphaGoods", "countries", "diseases", "healthChecks",
 * "enrollments" and "guides" (the buying guide of a sub-category, by its bzId).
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
import java.util.TreeMap;

/**
 * Claim steps and cases, questions, countries, recommendations, alpha goods, pre-underwriting,
 * the buying guide.
 */
public class GoodsPages {

    /** ware/getGoodsClaim: how a claim of the goods goes, and whether it has claim cases. */
    @Serves("ware/getGoodsClaim")
    public static Object claimSteps(Request request) {
        Store store = request.store();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("claimProcessList", store.where("claimSteps", "goodsId", request.get("goodsId")));
        data.put("isHaveClaimExample", store.where("claimExamples", "goodsId", request.get("goodsId")).isEmpty() ? 0 : 1);
        return Reply.ok(data);
    }

    /** ware/getGoodsClaimExample: the goods' claim cases. */
    @Serves("ware/getGoodsClaimExample")
    public static Object claimExamples(Request request) {
        return Reply.ok(request.store().where("claimExamples", "goodsId", request.get("goodsId")));
    }

    /** app.do goodsQuestionList and alphaApi/getGoodsQuestionList: a page of the goods' questions. */
    @Serves({"app.do/goodsQuestionList", "alphaApi/getGoodsQuestionList"})
    public static Object questions(Request request) {
        return Reply.ok(Goods.page(request.store().where("goodsQuestions", "goodsId", request.get("goodsId")),
                request.getInt("pageNo", 1), request.getInt("pageSize", 5)));
    }

    /** ware/getMultiChoiceInfo: the countries a travel goods covers, grouped by initial. */
    @Serves("ware/getMultiChoiceInfo")
    public static Object countries(Request request) {
        Map<String, List<Map<String, Object>>> groups = new TreeMap<>();
        for (Map<String, Object> country : request.store().list("countries")) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("code", country.get("code"));
            item.put("name", country.get("name"));
            groups.computeIfAbsent(String.valueOf(country.get("initials")), k -> new ArrayList<>()).add(item);
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> group : groups.entrySet()) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("initials", group.getKey());
            entry.put("list", group.getValue());
            data.add(entry);
        }
        return Reply.ok(data);
    }

    /** appHomePage/newKnowYou341: a page of goods picked for the user, with how many there are. */
    @Serves("appHomePage/newKnowYou341")
    public static Object forYou(Request request) {
        List<Map<String, Object>> picked = new ArrayList<>();
        for (Map<String, Object> goods : request.store().list("goods")) {
            Map<String, Object> item = Goods.card(goods);
            item.put("skuSecurity", goods.get("skuSecurity"));
            picked.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("security", picked.size() + "款");
        data.put("knowYou", Goods.page(picked, request.getInt("pageNo", 1), 10));
        return Reply.ok(data);
    }

    /**
     * admin/guideBuyGoodsDetail: the buying guide, a tab per category (parentId) with a part per
     * sub-category (bzId): its article outline and the goods sold in it.
     */
    @Serves("admin/guideBuyGoodsDetail")
    @SuppressWarnings("unchecked")
    public static Object guide(Request request) {
        Store store = request.store();
        List<Map<String, Object>> tabs = new ArrayList<>();
        for (Map<String, Object> category : store.list("categories")) {
            List<Map<String, Object>> parts = new ArrayList<>();
            for (Map<String, Object> sub : (List<Map<String, Object>>) category.get("sub")) {
                Map<String, Object> part = new LinkedHashMap<>();
                part.put("bzId", sub.get("categoryId"));
                part.put("name", sub.get("categoryName"));
                part.put("title", sub.get("categoryName") + "怎么买");
                Map<String, Object> guide = store.find("guides", "bzId", sub.get("categoryId"));
                if (guide != null) {
                    part.putAll(guide);
                }
                List<Map<String, Object>> goods = new ArrayList<>();
                for (Map<String, Object> item : Goods.ofCategory(store, String.valueOf(category.get("categoryId")), String.valueOf(sub.get("categoryId")))) {
                    Map<String, Object> recommended = new LinkedHashMap<>();
                    recommended.put("goodsId", item.get("goodsId"));
                    recommended.put("templateId", item.get("templateId"));
                    recommended.put("img", item.get("appImgUrl"));
                    recommended.put("memo", item.get("goodsName"));
                    recommended.put("minPrice", (int) Double.parseDouble(String.valueOf(item.get("price"))));
                    recommended.put("priceUnit", item.get("priceUnit"));
                    goods.add(recommended);
                }
                part.put("recommendGoods", goods);
                parts.add(part);
            }
            Map<String, Object> tab = new LinkedHashMap<>();
            tab.put("parentId", category.get("categoryId"));
            tab.put("name", category.get("categoryName"));
            tab.put("sonGuide", parts);
            tabs.add(tab);
        }
        return Reply.ok(tabs);
    }

    /** alphaApi/getAlphaGoodsDesc: an alpha goods (sold on its insurer's pages) in full. */
    @Serves("alphaApi/getAlphaGoodsDesc")
    public static Object alphaGoods(Request request) {
        Map<String, Object> goods = request.store().find("alphaGoods", "goodsId", request.get("goodsId"));
        return goods == null ? Reply.fail("商品已下架") : Reply.ok(goods);
    }

    /** alphaUnderwriting/getAlphaDiseases: the illnesses whose name holds the text typed. */
    @Serves("alphaUnderwriting/getAlphaDiseases")
    public static Object diseases(Request request) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> disease : request.store().list("diseases")) {
            if (!request.get("text").isEmpty() && String.valueOf(disease.get("name")).contains(request.get("text"))) {
                found.add(disease);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("diseases", found);
        return Reply.ok(data);
    }

    /**
     * alphaUnderwriting/getAlphaRelationDiseases: the illness picked is checked against the goods:
     * the result page (its targetUrl) joins the user's results.
     */
    @Serves("alphaUnderwriting/getAlphaRelationDiseases")
    public static Object check(Request request) {
        if (request.user() == null) {
            return Reply.fail("请先登录");
        }
        Map<String, Object> disease = request.store().find("diseases", "id", request.get("diseaseId"));
        if (disease == null) {
            return Reply.fail("未找到该疾病");
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("recordId", Long.parseLong(request.store().nextId()));
        record.put("userId", request.get("userId"));
        record.put("disease", disease.get("name"));
        record.put("source", "智能核保");
        record.put("time", Dates.now().substring(0, 10).replace("-", "."));
        record.put("targetUrl", disease.get("targetUrl"));
        request.store().add("healthChecks", record);
        return Reply.ok();
    }

    /** alphaUnderwriting/getShareList: the user's results, newest first. */
    @Serves("alphaUnderwriting/getShareList")
    public static Object results(Request request) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : request.store().where("healthChecks", "userId", request.get("userId"))) {
            found.add(0, record);
        }
        return Reply.ok(found);
    }

    /** outerNetGoods/sendEnrollMsg and appOrder/sendOrderMsg.action: a code for the mobile. */
    @Serves({"outerNetGoods/sendEnrollMsg", "appOrder/sendOrderMsg.action"})
    public static Object sendCode(Request request) {
        if (!request.get("mobile").matches("1\\d{10}")) {
            return Reply.fail("手机号码格式不正确");
        }
        Users.sendCode(request.store(), request.get("mobile"));
        return Reply.ok();
    }

    /** outerNetGoods/enroll: the mobile, proved by its code, is put down for the goods. */
    @Serves("outerNetGoods/enroll")
    public static Object enroll(Request request) {
        if (!Users.useCode(request.store(), request.get("mobile"), request.get("verifyCode"))) {
            return Reply.fail("验证码错误，请重新输入");
        }
        Map<String, Object> enrollment = new LinkedHashMap<>();
        enrollment.put("mobile", request.get("mobile"));
        enrollment.put("goodsId", request.get("goodsId"));
        enrollment.put("createTime", Dates.now());
        request.store().add("enrollments", enrollment);
        Map<String, Object> reply = Reply.ok();
        reply.put("message", "报名成功，顾问会尽快与您联系");
        return reply;
    }
}
