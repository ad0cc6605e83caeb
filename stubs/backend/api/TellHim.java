/*
 * Part of the stand-in for the app's servers (see backend.Backend): the tell-him policy card
 * (TellOtherImageActivity).
 */
package backend.api;

import backend.Reply;
import backend.Request;
import backend.Serves;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The policies shown on the card and the mini-program code printed under them. */
public class TellHim {

    /** appOrder/getTellTaPolicyInfo: the policies of bzIds (comma-joined) with their coverage. */
    @Serves("appOrder/getTellTaPolicyInfo")
    @SuppressWarnings("unchecked")
    public static Object policies(Request request) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (String bzId : request.get("bzIds").split(",")) {
            Map<String, Object> order = request.store().find("orders", "bzId", bzId);
            if (order == null) {
                continue;
            }
            Map<String, Object> goods = request.store().find("goods", "goodsId", order.get("goodsId"));
            Map<String, Object> policy = new LinkedHashMap<>();
            for (String key : new String[] {"policyId", "policyPic", "bzId", "name", "goodsId", "fromTime", "toTime"}) {
                policy.put(key, order.get(key));
            }
            policy.put("goodsName", goods == null ? "" : goods.get("goodsName"));
            List<Map<String, Object>> security = new ArrayList<>();
            if (goods != null && goods.get("skuSecurity") != null) {
                for (Map<String, Object> line : (List<Map<String, Object>>) goods.get("skuSecurity")) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("title", line.get("title"));
                    item.put("amount", line.get("amount"));
                    item.put("bzId", bzId);
                    security.add(item);
                }
            }
            policy.put("policySecurity", security);
            data.add(policy);
        }
        return Reply.ok(data);
    }

    /** small/getQRCodeUrl: the address of the mini-program code for the path asked. */
    @Serves("small/getQRCodeUrl")
    public static Object qrCode(Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", "https://cdn.insurer.example/qrcode/" + Math.abs(request.get("path").hashCode()) + ".png");
        return Reply.ok(data);
    }
}
