/*
 * Part of the stand-in for the app's servers (see backend.Backend): the home feed (HomeFragment,
 * HomeTabFragment, RecommendCardFragment), built from the store's banners, goods, categories,
 * claim cases and the user's policies and messages.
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

/** appHomePage/appHomePageV511 and appHomePage/appMessageAndFriendV44. */
public class Home {

    /** The home page: banners, the user's policy counts, recommended goods per category... */
    @Serves("appHomePage/appHomePageV511")
    public static Object homePage(Request request) {
        Store store = request.store();
        Map<String, Object> data = new LinkedHashMap<>(store.object("homeAreas"));
        data.put("scroll", store.list("banners"));
        data.put("topAreas", topAreas(request));
        data.put("recommendCard", cards(store));
        data.put("claimCase", store.list("claimCases"));
        data.put("guideBuy", guides(store));
        data.put("recommendGoods", tabs(store));
        return Reply.ok(data);
    }

    /** The signed-in user's policies in force and unpaid orders. */
    private static List<Map<String, Object>> topAreas(Request request) {
        List<Map<String, Object>> areas = new ArrayList<>();
        if (request.user() != null) {
            areas.add(area("有效保单", Policies.ofUser(request.store(), request.get("userId"), "1").size(), "1"));
            areas.add(area("待支付", Policies.ofUser(request.store(), request.get("userId"), "2").size(), "2"));
        }
        return areas;
    }

    private static Map<String, Object> area(String title, int count, String type) {
        Map<String, Object> area = new LinkedHashMap<>();
        area.put("title", title);
        area.put("num", String.valueOf(count));
        area.put("numDesc", "份");
        // HomeTopPolicyView takes taps only while it shows a desc.
        area.put("desc", "查看");
        area.put("type", type);
        area.put("policyType", type);
        return area;
    }

    /** A card per recommended goods. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> cards(Store store) {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map<String, Object> goods : store.where("goods", "recommend", true)) {
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("goodsId", goods.get("goodsId"));
            card.put("templateId", goods.get("templateId"));
            card.put("templateType", "2");
            card.put("priceTitle", "保费低至");
            card.put("title", goods.get("goodsName"));
            card.put("desc1", goods.get("introduction"));
            card.put("desc2", goods.get("insuredAges"));
            card.put("realValue", goods.get("price"));
            card.put("originalValue", goods.get("price"));
            card.put("unit", goods.get("priceUnit"));
            card.put("tag", ((Map<String, Object>) goods.get("goodsTag")).get("opTag"));
            card.put("bgImgUrl", goods.get("appImgUrl"));
            card.put("button", "立即投保");
            card.put("styleType", 1);
            card.put("buyData", new ArrayList<>());
            cards.add(card);
        }
        return cards;
    }

    /** The buying guide: categories and their sub-categories. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> guides(Store store) {
        List<Map<String, Object>> guides = new ArrayList<>();
        for (Map<String, Object> category : store.list("categories")) {
            List<Map<String, Object>> sons = new ArrayList<>();
            for (Map<String, Object> sub : (List<Map<String, Object>>) category.get("sub")) {
                Map<String, Object> son = new LinkedHashMap<>();
                son.put("name", sub.get("categoryName"));
                son.put("bzId", sub.get("categoryId"));
                son.put("levelImg", "");
                sons.add(son);
            }
            Map<String, Object> guide = new LinkedHashMap<>();
            guide.put("parentId", category.get("categoryId"));
            guide.put("name", category.get("categoryName"));
            guide.put("isChecked", guides.isEmpty());
            guide.put("sonGuide", sons);
            guides.add(guide);
        }
        return guides;
    }

    /** A goods card of a tab: the goods' name, introduction and price, opening the goods. */
    private static Map<String, Object> tabCard(Map<String, Object> goods) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("goodsId", goods.get("goodsId"));
        card.put("templateId", goods.get("templateId"));
        card.put("goodsName", goods.get("goodsName"));
        card.put("targetGoods", goods.get("goodsId"));
        card.put("title", goods.get("goodsName"));
        card.put("description", goods.get("introduction"));
        card.put("priceCopy", goods.get("price") + String.valueOf(goods.get("priceUnit")));
        card.put("btnCopy", "去看看");
        card.put("categoryCopy", goods.get("merchantName"));
        return card;
    }

    /** A tab per category with its goods and its first two goods as cards. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> tabs(Store store) {
        List<Map<String, Object>> tabs = new ArrayList<>();
        for (Map<String, Object> category : store.list("categories")) {
            List<Map<String, Object>> goodsList = new ArrayList<>();
            List<Map<String, Object>> cards = new ArrayList<>();
            for (Map<String, Object> goods : store.where("goods", "categoryId", category.get("categoryId"))) {
                if (cards.size() < 2) {
                    cards.add(tabCard(goods));
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("goodsId", goods.get("goodsId"));
                item.put("templateId", goods.get("templateId"));
                item.put("price", goods.get("price"));
                item.put("minPrice", Pay.fen(goods.get("price")));
                item.put("priceUnit", goods.get("priceUnit"));
                item.put("memo", goods.get("goodsName"));
                item.put("tags", ((Map<String, Object>) goods.get("goodsTag")).get("descTag"));
                item.put("policyPic", goods.get("appImgUrl"));
                goodsList.add(item);
            }
            Map<String, Object> tab = new LinkedHashMap<>();
            tab.put("categoryId", category.get("categoryId"));
            tab.put("bzId", Long.parseLong(String.valueOf(category.get("categoryId"))));
            tab.put("templateId", 1);
            tab.put("recommendTitle", category.get("categoryName"));
            tab.put("guideTitle", category.get("categoryName"));
            tab.put("goodsCards", cards);
            tab.put("recommendGoods", goodsList);
            tabs.add(tab);
        }
        return tabs;
    }

    /** The message badge and the search hints of the home page's top bar, and its changing areas. */
    @Serves("appHomePage/appMessageAndFriendV44")
    @SuppressWarnings("unchecked")
    public static Object messages(Request request) {
        int unread = 0;
        for (Map<String, Object> message : request.store().where("messages", "userId", request.get("userId"))) {
            unread += Boolean.TRUE.equals(message.get("read")) ? 0 : 1;
        }
        List<Object> keys = (List<Object>) request.store().settings().getOrDefault("searchKeys", new ArrayList<>());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isHaveMessage", unread > 0 ? 1 : 0);
        data.put("unread", unread);
        data.put("isDrawFree", 0);
        data.put("searchKey1", keys.isEmpty() ? "" : keys.get(0));
        data.put("searchKey2", keys.size() < 2 ? "" : keys.get(1));
        // The home page redraws its icons, welfare row and policy counts from these.
        Map<String, Object> areas = request.store().object("homeAreas");
        data.put("functionalAreas", areas.get("functionalAreas"));
        data.put("welfareAreas", areas.get("welfareAreas"));
        data.put("topAreas", topAreas(request));
        return Reply.ok(data);
    }
}
