/*
 * Part of the stand-in for the app's servers (see backend.Backend): the user's insured people
 * (frequent contacts) and the family protection plan with its risk questionnaire.
 */
package backend.api;

import backend.Backend;
import backend.Reply;
import backend.Request;
import backend.Serves;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Insured people live in "insurants"; questionnaires in "risks" (riskId, insurantId, answers). */
public class People {
    private static final String[] FIELDS = {"name", "mobile", "idCard", "identityType", "idCardStart",
        "idCardEnd", "email", "height", "weight", "address", "bankCard", "bankName", "relation"};

    /** userApi/addInsurant.action: a new contact of the signed-in user. */
    @Serves("userApi/addInsurant.action")
    public static Object add(Request request) {
        if (request.user() == null) {
            return Reply.fail("请先登录");
        }
        Map<String, Object> insurant = new LinkedHashMap<>();
        insurant.put("insurantId", request.store().nextId());
        insurant.put("userId", request.get("userId"));
        copy(request, insurant);
        request.store().list("insurants").add(insurant);
        return Reply.ok();
    }

    /** userApi/updateInsurant.action: InsureEditActivity sends the new ID card as idCardNew. */
    @Serves("userApi/updateInsurant.action")
    public static Object update(Request request) {
        Map<String, Object> insurant = own(request);
        if (insurant == null) {
            return Reply.fail("联系人不存在");
        }
        copy(request, insurant);
        if (!request.get("idCardNew").isEmpty()) {
            insurant.put("idCard", request.get("idCardNew"));
        }
        return Reply.ok();
    }

    @Serves("userApi/deleteInsurant")
    public static Object delete(Request request) {
        Map<String, Object> insurant = own(request);
        if (insurant == null) {
            return Reply.fail("联系人不存在");
        }
        request.store().list("insurants").remove(insurant);
        return Reply.ok();
    }

    /** userApi/getInsurantByInsurantId.action: the contact's questionnaire, if any. */
    @Serves("userApi/getInsurantByInsurantId.action")
    public static Object byId(Request request) {
        Map<String, Object> insurant = own(request);
        if (insurant == null) {
            return Reply.fail("联系人不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("insurantId", insurant.get("insurantId"));
        data.put("riskId", insurant.getOrDefault("riskId", ""));
        return Reply.ok(data);
    }

    /** userApi/getBankNameByCard: the bank whose card numbers start so ("banks": prefix, name). */
    @Serves("userApi/getBankNameByCard")
    public static Object bankName(Request request) {
        for (Map<String, Object> bank : request.store().list("banks")) {
            if (request.get("bankCard").startsWith(String.valueOf(bank.get("prefix")))) {
                return Reply.ok(bank.get("name"));
            }
        }
        return Reply.fail("未识别的银行卡");
    }

    /** riskEvaluate/getFamilyNoByInsurant: the member's head, sex, age and the roles to choose. */
    @Serves("riskEvaluate/getFamilyNoByInsurant")
    public static Object familyRoles(Request request) {
        Map<String, Object> insurant = own(request);
        Map<String, Object> data = new LinkedHashMap<>();
        String idCard = insurant == null ? "" : String.valueOf(insurant.get("idCard"));
        data.put("headImg", "https://cdn.insurer.example/family/head.png");
        // The ID card tells sex (17th digit) and year of birth.
        data.put("sex", idCard.length() == 18 ? ((idCard.charAt(16) - '0') % 2 == 1 ? "1" : "2") : "1");
        data.put("age", idCard.length() == 18 ? Integer.parseInt(Dates.now().substring(0, 4))
                - Integer.parseInt(idCard.substring(6, 10)) : 30);
        data.put("familyNoList", new ArrayList<>(request.store().list("familyRoles")));
        return Reply.ok(data);
    }

    /** riskEvaluate/saveUserRisk: keeps the answers; the member's plan is then worked out. */
    @Serves("riskEvaluate/saveUserRisk")
    public static Object saveRisk(Request request) {
        Map<String, Object> risk = new LinkedHashMap<>();
        String riskId = request.store().nextId();
        risk.put("riskId", riskId);
        risk.put("userId", request.get("userId"));
        risk.put("insurantId", request.get("insurantId"));
        risk.put("familyNo", request.getInt("familyNo", 1));
        risk.put("headImg", request.get("headImg"));
        risk.put("answerList", Backend.GSON.fromJson(request.get("answerList"), List.class));
        request.store().list("risks").add(risk);
        Map<String, Object> insurant = request.store().find("insurants", "insurantId", request.get("insurantId"));
        if (insurant != null) {
            insurant.put("riskId", riskId);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("familyNo", String.valueOf(risk.get("familyNo")));
        data.put("bzId", riskId);
        data.put("insurantId", request.getInt("insurantId", 0));
        return Reply.ok(data);
    }

    /** riskEvaluate/getRiskInfo: a saved questionnaire, to answer again. */
    @Serves("riskEvaluate/getRiskInfo")
    public static Object risk(Request request) {
        Map<String, Object> risk = request.store().find("risks", "riskId", request.get("riskId"));
        return risk == null ? Reply.fail("评测不存在") : Reply.ok(risk);
    }

    /**
     * riskEvaluate/getPlanDetail: the family's members; for the chosen one (insurantId, else the
     * first) the risk score, its analysis (from the answers) and the recommended cover when a
     * questionnaire exists.
     */
    @Serves("riskEvaluate/getPlanDetail")
    public static Object planDetail(Request request) {
        return Reply.ok(plan(request, request.get("insurantId")));
    }

    /** The family plan of the request's user: members, and the chosen member's score and cover. */
    static Map<String, Object> plan(Request request, String chosen) {
        List<Map<String, Object>> members = new ArrayList<>();
        Map<String, Object> choice = null;
        for (Map<String, Object> insurant : request.store().where("insurants", "userId", request.get("userId"))) {
            Map<String, Object> member = new LinkedHashMap<>();
            member.put("insurantId", insurant.get("insurantId"));
            member.put("name", insurant.get("name"));
            member.put("relation", insurant.get("relation"));
            member.put("headImg", "https://cdn.insurer.example/family/head.png");
            boolean isChosen = chosen.isEmpty() ? choice == null : chosen.equals(String.valueOf(insurant.get("insurantId")));
            member.put("isChoose", isChosen ? 1 : 0);
            if (isChosen) {
                choice = insurant;
            }
            members.add(member);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("memberList", members);
        data.put("isShowOld", 0);
        Map<String, Object> risk = choice == null ? null
                : request.store().find("risks", "riskId", choice.get("riskId"));
        List<Object> analysis = new ArrayList<>();
        List<Object> plans = new ArrayList<>();
        int score = 0;
        if (risk != null) {
            score = 60 + 5 * ((List<?>) risk.get("answerList")).size();
            data.put("bzId", Integer.parseInt(String.valueOf(risk.get("riskId"))));
            Map<String, String> answers = new HashMap<>();
            for (Object answer : (List<?>) risk.get("answerList")) {
                Map<?, ?> given = (Map<?, ?>) answer;
                answers.put(String.valueOf(given.get("questionNo")), String.valueOf(given.get("answerNo1")));
            }
            long income = Long.parseLong(answers.getOrDefault("3", "0"));
            analysis.add(analysis("医疗风险", "1".equals(answers.get("204")) ? "已有社保，可补充百万医疗" : "没有社保，医疗费用需全额自付"));
            analysis.add(analysis("收入风险", income > 0 ? "年收入" + income + "万，建议重疾保额" + income * 3 + "万"
                    : "没有收入，建议配置重疾与意外"));
            analysis.add(analysis("健康风险", "1".equals(answers.get("14")) ? "吸烟，重疾风险较高" : ""));
            for (Map<String, Object> goods : request.store().list("goods")) {
                if (Boolean.TRUE.equals(goods.get("recommend"))) {
                    plans.add(recommendation(goods));
                }
            }
        }
        data.put("riskScore", score);
        data.put("analysis", analysis);
        data.put("planList", plans);
        List<Object> config = new ArrayList<>();
        Map<String, Object> total = new LinkedHashMap<>();
        total.put("typeName", "已配置");
        total.put("total", plans.size());
        config.add(total);
        data.put("configerInfo", config);
        return data;
    }

    /** One line of the risk analysis; one without a value is not shown. */
    private static Map<String, Object> analysis(String name, String value) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("nameCn", name);
        item.put("iconUrl", "https://cdn.insurer.example/family/risk.png");
        item.put("value", value);
        return item;
    }

    private static Map<String, Object> recommendation(Map<String, Object> goods) {
        Map<String, Object> recommend = new LinkedHashMap<>();
        recommend.put("goodsId", goods.get("goodsId"));
        recommend.put("templateId", goods.get("templateId"));
        recommend.put("price", String.valueOf(Pay.fen(goods.get("price"))));
        recommend.put("priceUnit", goods.get("priceUnit"));
        recommend.put("memo", goods.get("goodsName"));
        recommend.put("policyPic", goods.get("appImgUrl"));
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("type", "1");
        plan.put("nameCn", goods.get("goodsName"));
        plan.put("desc", goods.get("introduction"));
        plan.put("headImg", "https://cdn.insurer.example/family/head.png");
        plan.put("totalCoverage", goods.get("insuredAmount"));
        // "300万": the amount and its unit.
        String[] coverage = String.valueOf(goods.get("insuredAmount")).split("(?<=\\d)(?=\\D)", 2);
        plan.put("minCoverage", coverage[0]);
        plan.put("coverageUnit", coverage.length > 1 ? coverage[1] : "");
        plan.put("priceTotal", goods.get("price"));
        plan.put("priceUtil", goods.get("priceUnit"));
        plan.put("recommendGoods", recommend);
        return plan;
    }

    /** The request's insurantId, when it is a contact of the request's user. */
    private static Map<String, Object> own(Request request) {
        Map<String, Object> insurant = request.store().find("insurants", "insurantId", request.get("insurantId"));
        return insurant != null && String.valueOf(insurant.get("userId")).equals(request.get("userId")) ? insurant : null;
    }

    private static void copy(Request request, Map<String, Object> insurant) {
        for (String field : FIELDS) {
            if (request.raw(field) != null) {
                insurant.put(field, request.get(field));
            }
        }
    }
}
