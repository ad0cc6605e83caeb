/*
 * Part of the stand-in for the app's servers (see backend.Backend): claims (ClaimsapplicationActivity,
 * SelectClaimActivity, AppClaimNoPolicyActivity, OnlineClaimsActivity, ClaimsRecordActivity,
 * ClaimDetailsActivity, SelfUploadActivity, ClaimsExampleActivity). A claim is a record of the
 * list "claims" on one of the user's paid policies, with the ids of its uploaded pictures and its
 * log; "claimCases" are the published claim stories.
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

/** Claim guides, claimable policies, claim forms, claims and their documents, claim stories. */
public class Claims {

    /** appOrder/getClaimDetail: the articles that explain claiming. */
    @Serves("appOrder/getClaimDetail")
    public static Object guides(Request request) {
        List<Map<String, Object>> guides = new ArrayList<>();
        for (Map<String, Object> article : request.store().list("articles")) {
            Map<String, Object> guide = new LinkedHashMap<>();
            guide.put("magazineId", article.get("id"));
            guide.put("magazineTitle", article.get("title"));
            guide.put("magazineImg", article.get("brandPic"));
            guides.add(guide);
        }
        return Reply.ok(guides);
    }

    /** The user's paid policies without a claim under way. */
    static List<Map<String, Object>> claimable(Store store, String userId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : Policies.ofUser(store, userId, "0")) {
            if ("paid".equals(order.get("state")) && open(store, order) == null) {
                Map<String, Object> item = new LinkedHashMap<>(order);
                item.put("goodsMemo", store.find("goods", "goodsId", order.get("goodsId")).get("goodsName"));
                item.put("claimTemplateId", "1");
                found.add(item);
            }
        }
        return found;
    }

    /** The claim under way on the order, or null. */
    static Map<String, Object> open(Store store, Map<String, Object> order) {
        for (Map<String, Object> claim : store.where("claims", "orderId", order.get("orderId"))) {
            if (!"3".equals(claim.get("status"))) {
                return claim;
            }
        }
        return null;
    }

    /** appOrder/getUCCP.action: the policies the user may claim on. */
    @Serves("appOrder/getUCCP.action")
    public static Object policies(Request request) {
        if (request.user() == null) {
            return Reply.fail("请先登录");
        }
        return Reply.ok(claimable(request.store(), request.get("userId")));
    }

    /** appOrder/getGoodsClaimDataCard.action: the papers a claim on the goods needs (its claim steps' lists). */
    @Serves("appOrder/getGoodsClaimDataCard.action")
    public static Object papers(Request request) {
        List<Object> papers = new ArrayList<>();
        for (Map<String, Object> step : request.store().where("claimSteps", "goodsId", request.get("goodsId"))) {
            if (step.get("list") instanceof List) {
                papers.addAll((List<?>) step.get("list"));
            }
        }
        return Reply.ok(papers);
    }

    /** appOrder/getClaimNoPolicy: claim stories shown to a user who has no policy to claim on. */
    @Serves("appOrder/getClaimNoPolicy")
    public static Object stories(Request request) {
        List<Map<String, Object>> stories = new ArrayList<>();
        for (Map<String, Object> story : request.store().list("claimCases")) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("userName", story.get("userName"));
            item.put("headImg", story.get("headImg"));
            item.put("claimDesc", story.get("claimSketch"));
            item.put("claimTimes", String.valueOf(request.store().where("claimCases", "goodsName", story.get("goodsName")).size()));
            item.put("goodsDesc", story.get("goodsName"));
            item.put("memo", story.get("goodsName"));
            stories.add(item);
        }
        return Reply.ok(stories);
    }

    /** appOrder/getPolicyByBzId.action: the policy a claim is made on. */
    @Serves("appOrder/getPolicyByBzId.action")
    public static Object policy(Request request) {
        Map<String, Object> order = PolicyPages.policy(request, request.get("bzId"));
        if (order == null || !"paid".equals(order.get("state"))) {
            return Reply.fail("保单不存在");
        }
        Map<String, Object> goods = request.store().find("goods", "goodsId", order.get("goodsId"));
        Map<String, Object> data = new LinkedHashMap<>(order);
        data.put("goodsMemo", goods.get("goodsName"));
        data.put("totalPrice", String.valueOf(Pay.fen(order.get("premium"))));
        data.put("policySecurity", goods.get("skuSecurity"));
        return Reply.ok(data);
    }

    /** ware/getClaimData: the choices of the claim form (who reports it, the cause). */
    @Serves("ware/getClaimData")
    public static Object choices(Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("reporterType", choices("1", "配偶", "2", "子女", "3", "父母"));
        data.put("claimCause", choices("1", "疾病", "2", "意外"));
        return Reply.ok(data);
    }

    private static List<Map<String, Object>> choices(String... pairs) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < pairs.length; i += 2) {
            Map<String, Object> choice = new LinkedHashMap<>();
            choice.put("enumCode", pairs[i]);
            choice.put("content", pairs[i + 1]);
            list.add(choice);
        }
        return list;
    }

    /**
     * appOrder/createClaim.action: a claim on the user's paid policy. The accident's time, place
     * and description are required; one claim at a time. A claim without uploaded pictures is
     * logged as lacking its papers ("资料不全"), which the user adds later (supplementClaimInfo).
     */
    @Serves("appOrder/createClaim.action")
    public static Object create(Request request) {
        Store store = request.store();
        Map<String, Object> order = PolicyPages.policy(request, request.get("policyBzId"));
        if (order == null || !"paid".equals(order.get("state"))) {
            return Reply.fail("保单不存在或未生效");
        }
        if (open(store, order) != null) {
            return Reply.fail("该保单已有理赔在处理中");
        }
        for (String field : new String[] {"accidentTime", "accidentAddress", "accidentReason"}) {
            if (request.get(field).trim().isEmpty()) {
                return Reply.fail("请填写完整的出险信息");
            }
        }
        String pictures = request.get("pictures").replaceAll(",+$", "");
        Map<String, Object> claim = new LinkedHashMap<>();
        claim.put("claimId", store.nextId());
        claim.put("userId", order.get("userId"));
        claim.put("orderId", order.get("orderId"));
        claim.put("policyId", order.get("policyId"));
        claim.put("policyBzId", order.get("bzId"));
        claim.put("goodsId", order.get("goodsId"));
        claim.put("goodsName", store.find("goods", "goodsId", order.get("goodsId")).get("goodsName"));
        claim.put("status", "1");
        claim.put("statusName", "审核中");
        claim.put("userName", order.get("name"));
        claim.put("idCard", order.get("idCard"));
        claim.put("mobile", request.get("mobile"));
        claim.put("accidentTime", request.get("accidentTime"));
        claim.put("accidentAddress", request.get("accidentAddress"));
        claim.put("accidentReason", request.get("accidentReason"));
        claim.put("pictures", pictures);
        claim.put("createTime", Dates.now());
        List<Map<String, Object>> log = new ArrayList<>();
        log.add(log(claim, "理赔申请已提交，等待审核"));
        if (pictures.isEmpty()) {
            Map<String, Object> missing = log(claim, "资料不全");
            missing.put("handelDesc", "请上传理赔材料的照片");
            log.add(missing);
        }
        claim.put("claimLogList", log);
        store.add("claims", claim);
        return Reply.ok(claim.get("claimId"));
    }

    private static Map<String, Object> log(Map<String, Object> claim, String memo) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("claimId", claim.get("claimId"));
        entry.put("claimStatus", claim.get("status"));
        entry.put("memo", memo);
        entry.put("createTime", Dates.now());
        return entry;
    }

    /** The signed-in user's claim of the request's claimId, or null. */
    static Map<String, Object> claim(Request request) {
        Map<String, Object> claim = request.store().find("claims", "claimId", request.get("claimId"));
        return claim != null && String.valueOf(claim.get("userId")).equals(request.get("userId")) ? claim : null;
    }

    /** appOrder/getMyClaim.action: the user's claims, newest first. */
    @Serves("appOrder/getMyClaim.action")
    public static Object mine(Request request) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> claim : request.store().where("claims", "userId", request.get("userId"))) {
            Map<String, Object> item = new LinkedHashMap<>(claim);
            item.put("goodsMemo", claim.get("goodsName"));
            item.put("value", claim.get("statusName"));
            found.add(0, item);
        }
        return Reply.ok(Goods.page(found, request.getInt("page", 1), request.getInt("size", 10)));
    }

    /** appOrder/getClaimById.action: one claim with its log. */
    @Serves("appOrder/getClaimById.action")
    public static Object one(Request request) {
        Map<String, Object> claim = claim(request);
        if (claim == null) {
            return Reply.fail("理赔不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>(claim);
        data.put("goodsMemo", claim.get("goodsName"));
        data.put("value", claim.get("statusName"));
        data.putIfAbsent("claimLogList", new ArrayList<>());
        return Reply.ok(data);
    }

    /** appOrder/supplementClaimInfo: more uploaded pictures for a claim under way. */
    @Serves("appOrder/supplementClaimInfo")
    @SuppressWarnings("unchecked")
    public static Object supplement(Request request) {
        Map<String, Object> claim = claim(request);
        if (claim == null || "3".equals(claim.get("status"))) {
            return Reply.fail("理赔不存在或已结案");
        }
        String pictures = request.get("pictures").replaceAll(",+$", "");
        if (pictures.isEmpty()) {
            return Reply.fail("请上传理赔材料");
        }
        String before = String.valueOf(claim.getOrDefault("pictures", ""));
        claim.put("pictures", before.isEmpty() ? pictures : before + "," + pictures);
        ((List<Map<String, Object>>) claim.computeIfAbsent("claimLogList", k -> new ArrayList<>()))
                .add(log(claim, "已补充理赔材料"));
        return Reply.ok();
    }

    /** yyClaimCase/query: a published claim story (bzId: its claimId). */
    @Serves("yyClaimCase/query")
    public static Object story(Request request) {
        Map<String, Object> story = request.store().find("claimCases", "claimId", request.get("bzId"));
        if (story == null) {
            return Reply.fail("案例不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bzId", story.get("claimId"));
        data.put("userName", story.get("userName"));
        data.put("age", story.get("age"));
        data.put("headImg", story.get("headImg"));
        data.put("headImgMax", story.get("headImg"));
        data.put("claimAccount", story.get("claimAccount"));
        data.put("claimDesc", story.get("claimSketch"));
        data.put("description", story.get("claimSketch"));
        data.put("configIdea", story.get("goodsName"));
        for (String key : new String[] {"monthPremium", "totalAmount", "claimTime"}) {
            data.put(key, story.get(key));
        }
        data.put("yyClaimCaseInfoList", story.getOrDefault("policies", new ArrayList<>()));
        return Reply.ok(data);
    }
}
