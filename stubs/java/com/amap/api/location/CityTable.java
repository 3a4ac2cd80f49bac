// Stand-in for AMap location SDK (com.amap.api:location), a device and network service: (not in the SDK) the small city table that fixes and geocoding read addresses from.
package com.amap.api.location;

public final class CityTable {

    /** 区县编码、省、市、区、经度、纬度 */
    private static final String[][] ROWS = {
            {"350206", "福建省", "厦门市", "湖里区", "118.110221", "24.490474"},
            {"350102", "福建省", "福州市", "鼓楼区", "119.29647", "26.07421"},
            {"350503", "福建省", "泉州市", "丰泽区", "118.61328", "24.89112"},
            {"110101", "北京市", "北京市", "东城区", "116.41005", "39.93157"},
            {"310101", "上海市", "上海市", "黄浦区", "121.49295", "31.22337"},
            {"440106", "广东省", "广州市", "天河区", "113.36112", "23.12467"},
            {"440304", "广东省", "深圳市", "福田区", "114.05571", "22.52245"},
            {"330106", "浙江省", "杭州市", "西湖区", "120.13026", "30.25961"},
            {"320102", "江苏省", "南京市", "玄武区", "118.79788", "32.04866"},
            {"350602", "福建省", "漳州市", "芗城区", "117.65302", "24.51093"},
            {"510104", "四川省", "成都市", "锦江区", "104.08347", "30.65614"},
            {"420102", "湖北省", "武汉市", "江岸区", "114.30943", "30.59915"},
    };

    private CityTable() {
    }

    /** 离该点最近的城市一行 */
    public static String[] nearest(double longitude, double latitude) {
        String[] best = ROWS[0];
        double bestD = Double.MAX_VALUE;
        for (String[] r : ROWS) {
            double dx = (Double.parseDouble(r[4]) - longitude) * Math.cos(Math.toRadians(latitude));
            double dy = Double.parseDouble(r[5]) - latitude;
            double d = dx * dx + dy * dy;
            if (d < bestD) {
                bestD = d;
                best = r;
            }
        }
        return best;
    }

    /** 名称（省、市或区）匹配的第一行，没有则为 null */
    public static String[] byName(String name) {
        if (name == null) return null;
        String n = name.trim();
        for (String[] r : ROWS) {
            for (int i = 1; i <= 3; i++) {
                if (!n.isEmpty() && (r[i].equals(n) || r[i].startsWith(n) || n.startsWith(r[i]))) return r;
            }
        }
        return null;
    }

    /** 按该点与最近城市填写定位的地址 */
    static void fill(AMapLocation l) {
        // Any point, even far outside China, gets the address of the nearest of these twelve
        // districts, while the real SDK reverse-geocodes the actual address.
        String[] r = nearest(l.getLongitude(), l.getLatitude());
        l.setAdCode(r[0]);
        l.setProvince(r[1]);
        l.setCity(r[2]);
        l.setDistrict(r[3]);
        l.setAddress(r[1] + r[2] + r[3]);
    }
}
