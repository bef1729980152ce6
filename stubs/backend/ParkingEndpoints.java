// Stand-in for the app's own backend: car parks (near a point, search, detail, spaces), traffic
// restriction, favourites. The user's cars with their fees and the QR plate lookup are in
// ParkManagerEndpoints; the newest app version in UserEndpoints.
//
// /app/getNearParkList  {lat, lng, radius (m, default 2000), parktype?, page, limit (default 50)}
//                       -> page of MapPark within radius, nearest first
// /app/searchPark       {keyword, lat?, lng?, page, limit} -> page of MapPark whose name or address
//                       contains the keyword (all if empty); nearest first when lat/lng are given
// /app/getParkDetail    {parkid, userid?} -> ParkDetail
// /app/getParkSpaceList {parkid, page, limit} -> page of Plate
// /app/getTrafficControl {city} -> {city, date, restrictNo: [last digit]} for today ([] if none)
// /app/addCollect       {userid, parkid} -> true      /app/delCollect {userid, parkid} -> true
// /app/getCollectList   {userid, lat?, lng?, page, limit} -> page of MapPark
// /app/clearCollect     {userid} -> true
// MapPark = {parkid, parkname, address, lat, lng (strings), parktype, unuse, price (yuan/hour),
//            maxPriceOfDay, freeMinute, totalspace, total (= totalspace), paytypelist, areacode, mchid,
//            ischarge, isbook, bookPrice, dist (metres, string; only when lat/lng are given)}
// ParkDetail = MapPark + {isstore (a favourite of the user), carPortBOS: [Plate]}
// Plate = {parkid, parkname, zone, carportcode, status (0 free, 1 taken, 2 booked)}
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import backend.BackendServer.Refuse;
import backend.BackendServer.Req;

final class ParkingEndpoints {
    private ParkingEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("/app/getNearParkList", r -> {
            if (r.dec("lat") == null || r.dec("lng") == null) throw new Refuse("缺少位置信息");
            double radius = r.dbl("radius", 2000);
            int type = r.num("parktype", 0);
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : r.st.list(r.st.root, "parks")) {
                JsonObject p = e.getAsJsonObject();
                if ((type == 0 || State.i(p, "parktype") == type)
                        && State.distance(p, r.dbl("lat", 0), r.dbl("lng", 0)) <= radius) l.add(p);
            }
            return State.page(views(l, r), r.page(), r.limit(50));
        });
        s.on("/app/searchPark", r -> {
            String kw = r.str("keyword").toLowerCase();
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : r.st.list(r.st.root, "parks")) {
                JsonObject p = e.getAsJsonObject();
                if ((State.s(p, "parkname") + "\n" + State.s(p, "address")).toLowerCase().contains(kw)) l.add(p);
            }
            return State.page(views(l, r), r);
        });
        s.on("/app/getParkDetail", r -> {
            JsonObject p = r.st.needPark(r.need("parkid", "请选择停车场"));
            JsonObject d = view(p, r);
            JsonObject u = r.userOrNull();
            d.addProperty("isstore", u != null && r.st.list(u, "favourites").contains(p.get("parkid")));
            JsonArray plates = new JsonArray();
            plates(r.st, p).forEach(plates::add);
            d.add("carPortBOS", plates);
            return d;
        });
        s.on("/app/getParkSpaceList", r -> State.page(plates(r.st, r.st.needPark(r.str("parkid"))), r));
        s.on("/app/getTrafficControl", r -> {
            String city = r.str("city").replace("市", "");
            JsonObject o = new JsonObject();
            o.addProperty("city", r.str("city"));
            o.addProperty("date", State.today());
            JsonArray no = new JsonArray();
            for (Map.Entry<String, JsonElement> e : r.st.root.getAsJsonObject("traffic").entrySet()) {
                if (!city.isEmpty() && e.getKey().replace("市", "").equals(city)) {
                    no = e.getValue().getAsJsonArray().get(LocalDate.now().getDayOfWeek().getValue() - 1).getAsJsonArray();
                }
            }
            o.add("restrictNo", no);
            return o;
        });
        s.on("/app/addCollect", r -> {
            JsonArray fav = r.st.list(r.user(), "favourites");
            JsonElement id = r.st.needPark(r.str("parkid")).get("parkid");
            if (!fav.contains(id)) fav.add(id);
            r.message = "收藏成功";
            return true;
        });
        s.on("/app/delCollect", r -> {
            r.st.list(r.user(), "favourites").remove(new JsonPrimitive(r.str("parkid")));
            r.message = "已取消收藏";
            return true;
        });
        s.on("/app/getCollectList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement id : State.newestFirst(r.st.list(r.user(), "favourites"))) {
                JsonObject p = r.st.park(id.getAsString());
                if (p != null) l.add(p);
            }
            List<JsonElement> v = new ArrayList<>();
            for (JsonObject p : l) v.add(view(p, r));
            return State.page(v, r);
        });
        s.on("/app/clearCollect", r -> {
            r.user().add("favourites", new JsonArray());
            return true;
        });
    }

    /** A park as the app's MapPark, with dist when the request has lat/lng. */
    static JsonObject view(JsonObject park, Req r) {
        JsonObject v = park.deepCopy();
        v.remove("carports");
        v.remove("monthly");
        v.add("total", park.get("totalspace"));
        if (r.dec("lat") != null && r.dec("lng") != null) {
            v.addProperty("dist", String.valueOf(Math.round(State.distance(park, r.dbl("lat", 0), r.dbl("lng", 0)))));
        }
        return v;
    }

    /** Views of the parks, nearest first when the request has lat/lng. */
    static List<JsonElement> views(List<JsonObject> parks, Req r) {
        if (r.dec("lat") != null && r.dec("lng") != null) {
            parks.sort(Comparator.comparingDouble(p -> State.distance(p, r.dbl("lat", 0), r.dbl("lng", 0))));
        }
        List<JsonElement> l = new ArrayList<>();
        for (JsonObject p : parks) l.add(view(p, r));
        return l;
    }

    static List<JsonElement> plates(State st, JsonObject park) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : st.list(park, "carports")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.add("parkid", park.get("parkid"));
            c.add("parkname", park.get("parkname"));
            if (State.i(c, "status") == 0 && booked(st, State.s(park, "parkid"), State.s(c, "carportcode"))) {
                c.addProperty("status", 2);
            }
            l.add(c);
        }
        return l;
    }

    /** True when a booking of this space has not ended yet. */
    static boolean booked(State st, String parkid, String code) {
        for (JsonElement e : st.list(st.root, "bookings")) {
            JsonObject b = e.getAsJsonObject();
            LocalDateTime dep = State.parseTime(State.s(b, "depdate"));
            if (State.s(b, "parkid").equals(parkid) && State.s(b, "carport").equals(code)
                    && dep != null && dep.isAfter(LocalDateTime.now())) return true;
        }
        return false;
    }
}
