// Backend replacement (stubs/server), not the app's real server: see BackendServer and the README.
package com.zalterix.fszl.server;

import static com.zalterix.fszl.server.BackendServer.obj;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalterix.fszl.server.BackendServer.ApiError;
import com.zalterix.fszl.server.BackendServer.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stations (branches) with cars, map markers by zoom level, cars and their charge modes. */
final class Stations {
    private final BackendServer s;
    final Map<String, JSONObject> stations = new LinkedHashMap<>();
    /** Seed cars; "branchUuid" is where the car stands, "orderUuid" is set while an order holds it. */
    final Map<String, JSONObject> cars = new LinkedHashMap<>();
    final Map<String, JSONObject> models = new LinkedHashMap<>();
    private final Map<String, JSONObject> modes = new LinkedHashMap<>();

    Stations(BackendServer s) {
        this.s = s;
        index(s.seed.getJSONArray("stations"), "uuid", stations);
        index(s.seed.getJSONArray("cars"), "uuid", cars);
        index(s.seed.getJSONArray("models"), "brandModelUuid", models);
        index(s.seed.getJSONArray("chargeModes"), "uuid", modes);
        s.on("branch/list", this::list);
        s.on("branch/getMarkerZoomLabel", this::markers);
        s.on("branch/detail", r -> json(station(r.need("branchUuid"))));
        s.on("vehicle/list", this::vehicles);
        s.on("chargeMode/list", r -> modes(car(r.need("vehicleId"))));
    }

    private static void index(JSONArray list, String key, Map<String, JSONObject> into) {
        for (Object o : list) into.put(((JSONObject) o).getString(key), (JSONObject) o);
    }

    JSONObject station(String uuid) {
        JSONObject st = stations.get(uuid);
        if (st == null) throw new ApiError(40401, "网点不存在");
        return st;
    }

    JSONObject car(String uuid) {
        JSONObject car = cars.get(uuid);
        if (car == null) throw new ApiError(40401, "车辆不存在");
        return car;
    }

    JSONObject model(JSONObject car) {
        return models.get(car.getString("modelUuid"));
    }

    boolean available(JSONObject car, String branchUuid) {
        return car.getString("orderUuid") == null && car.getString("branchUuid").equals(branchUuid);
    }

    private List<JSONObject> carsAt(String branchUuid, boolean onlyFree) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : cars.values()) {
            if (branchUuid.equals(c.getString("branchUuid")) && (!onlyFree || c.getString("orderUuid") == null)) list.add(c);
        }
        return list;
    }

    /** Free parking spaces: spaces less the cars standing there (held ones included). */
    int remainParking(JSONObject st) {
        return Math.max(0, st.getIntValue("parking") - carsAt(st.getString("uuid"), false).size());
    }

    /** Stations of the adcode's city (or province for a province code). */
    private List<JSONObject> inArea(String adcode) {
        if (adcode == null || adcode.length() < 4) adcode = s.seed.getJSONObject("config").getString("defaultAdcode");
        String prefix = adcode.endsWith("0000") ? adcode.substring(0, 2) : adcode.substring(0, 4);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject st : stations.values()) if (st.getString("adcode").startsWith(prefix)) list.add(st);
        return list;
    }

    JSONObject json(JSONObject st) {
        String uuid = st.getString("uuid");
        return obj("uuid", uuid, "name", st.get("name"), "branchName", st.get("name"), "lng", st.get("lng"),
                "lat", st.get("lat"), "adcode", st.get("adcode"), "address", st.get("address"), "mobile", st.get("mobile"),
                "businessHours", st.get("businessHours"), "parkNumber", carsAt(uuid, true).size(),
                "remainParking", remainParking(st), "chargingCount", st.get("chargingCount"), "imgList", st.get("imgList"));
    }

    private Object list(Req r) {
        String name = r.str("branchName");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject st : inArea(r.str("adcode"))) {
            if (name == null || st.getString("name").contains(name) || st.getString("address").contains(name)) list.add(json(st));
        }
        return list;
    }

    /** type 1: stations; 2: districts of the city; 3: cities of the province. parkNumber = free cars. */
    private Object markers(Req r) {
        int type = r.num("type", 1);
        String adcode = r.str("adcode");
        List<JSONObject> area = inArea(type == 3 && adcode != null && adcode.length() >= 2 ? adcode.substring(0, 2) + "0000" : adcode);
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        for (JSONObject st : area) {
            int free = carsAt(st.getString("uuid"), true).size();
            if (type != 2 && type != 3) {
                groups.put(st.getString("uuid"), obj("uuid", st.get("uuid"), "name", st.get("name"), "lng", st.get("lng"),
                        "lat", st.get("lat"), "adcode", st.get("adcode"), "address", st.get("address"),
                        "mobile", st.get("mobile"), "parkNumber", free));
                continue;
            }
            String code = type == 2 ? st.getString("adcode") : st.getString("adcode").substring(0, 4) + "00";
            JSONObject g = groups.get(code);
            if (g == null) {
                JSONObject place = s.seed.getJSONObject(type == 2 ? "districts" : "cities").getJSONObject(code);
                g = obj("uuid", code, "name", place.get("name"), "lng", place.get("lng"), "lat", place.get("lat"),
                        "adcode", code, "address", place.get("name"), "mobile", "", "parkNumber", 0);
                groups.put(code, g);
            }
            g.put("parkNumber", g.getIntValue("parkNumber") + free);
        }
        return obj("type", type == 2 || type == 3 ? type : 1, "list", new ArrayList<>(groups.values()));
    }

    JSONObject carJson(JSONObject c) {
        JSONObject m = model(c);
        JSONObject st = stations.get(c.getString("branchUuid"));
        return obj("uuid", c.get("uuid"), "adcode", Integer.parseInt(st.getString("adcode")), "vehicleNo", c.get("vehicleNo"),
                "seats", m.get("seats"), "brand", m.get("brand"), "model", m.get("model"), "brandPhoto", m.get("vehiclePicUrl"),
                "vehicleUnitPrice", m.get("vehicleUnitPrice"), "vehicleColor", c.get("vehicleColor"),
                "vehLvUuid", m.get("cashPledgeLevelId"), "vehicleEnabEndurance", c.get("vehicleEnabEndurance"),
                "vehicleEnergy", c.get("vehicleEnergy"), "vehicleAge", c.get("vehicleAge"),
                "vehiclehMaintenance", c.get("vehiclehMaintenance"), "couponMoney", m.get("couponMoney"), "price", m.get("price"));
    }

    private Object vehicles(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : carsAt(station(r.need("branchUuid")).getString("uuid"), true)) list.add(carJson(c));
        return obj("vehicleList", BackendServer.page(list, r.num("page", 1)));
    }

    /** Charge modes of the car's deposit level. */
    List<JSONObject> modes(JSONObject car) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : modes.values()) {
            if (m.getString("level").equals(model(car).getString("cashPledgeLevelId"))) {
                list.add(obj("uuid", m.get("uuid"), "name", m.get("name"), "price", m.get("price"), "unit", m.get("unit"),
                        "remark", m.get("remark")));
            }
        }
        return list;
    }

    JSONObject mode(JSONObject car, String uuid) {
        JSONObject m = modes.get(uuid);
        if (m == null || !m.getString("level").equals(model(car).getString("cashPledgeLevelId"))) {
            throw new ApiError(40001, "请选择计费方式");
        }
        return m;
    }

    /** Straight-line distance in km. */
    static double distance(JSONObject a, JSONObject b) {
        double lat1 = Math.toRadians(a.getDoubleValue("lat")), lat2 = Math.toRadians(b.getDoubleValue("lat"));
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.getDoubleValue("lng") - a.getDoubleValue("lng"));
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.asin(Math.sqrt(h));
    }
}
