/*
 * Part of the stand-in for the app's servers (see backend.Backend): the lists behind the region,
 * occupation, country and organization pickers.
 */
package backend.api;

import backend.Reply;
import backend.Request;
import backend.Serves;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Regions ("regions": id, name, parentId "0" for a province) as the pickers read them. */
public class Pickers {

    /** ware/getRegion and ware/getClaimRegion: provinces, their cities and districts (AddressActivity). */
    @Serves({"ware/getRegion", "ware/getClaimRegion"})
    public static Object provinces(Request request) {
        List<Object> provinces = new ArrayList<>();
        for (Map<String, Object> province : request.store().where("regions", "parentId", "0")) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("enumId", province.get("id"));
            item.put("parentId", province.get("id"));
            item.put("parentName", province.get("name"));
            item.put("list", tree(request, province.get("id"), 2));
            provinces.add(item);
        }
        return Reply.ok(provinces);
    }

    /** luckyDraw/getRegion: the same regions as a tree of id, name, list. */
    @Serves("luckyDraw/getRegion")
    public static Object regionTree(Request request) {
        return Reply.ok(tree(request, "0", 3));
    }

    /** ware/getCommonProfessionV34.action: occupation groups and their occupations ("professions"). */
    @Serves("ware/getCommonProfessionV34.action")
    public static Object professions(Request request) {
        return Reply.ok(request.store().list("professions"));
    }

    /** ware/getCountry: the destinations of travel cover ("countries": code, name) as CountryInfo. */
    @Serves("ware/getCountry")
    public static Object countries(Request request) {
        List<Object> countries = new ArrayList<>();
        for (Map<String, Object> country : request.store().list("countries")) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("countryId", countries.size() + 1);
            item.put("countryName", country.get("name"));
            item.put("enumId", country.get("code"));
            countries.add(item);
        }
        return Reply.ok(countries);
    }

    /**
     * ware/getXinhuaOrganization: the service organizations ("organizations": id, name, and the
     * list of those under it) that OrganizationActivity offers.
     */
    @Serves("ware/getXinhuaOrganization")
    public static Object organizations(Request request) {
        return Reply.ok(request.store().list("organizations"));
    }

    /** The regions under parentId, with their own children down to depth levels. */
    private static List<Object> tree(Request request, Object parentId, int depth) {
        List<Object> children = new ArrayList<>();
        if (depth == 0) {
            return children;
        }
        for (Map<String, Object> region : request.store().where("regions", "parentId", parentId)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", region.get("id"));
            item.put("enumId", region.get("id"));
            item.put("name", region.get("name"));
            List<Object> below = tree(request, region.get("id"), depth - 1);
            if (!below.isEmpty()) {
                item.put("list", below);
            }
            children.add(item);
        }
        return children;
    }
}
