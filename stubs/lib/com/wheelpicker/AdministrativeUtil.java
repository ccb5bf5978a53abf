// Stand-in for the wheelpicker library (com.wheelpicker.AdministrativeUtil): loads the province /
// city / area data shipped beside this class (city.json) and cuts it into the picker's wheel data.
package com.wheelpicker;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AdministrativeUtil {
    private static final String CITY_FILE = "city.json";

    public static AdministrativeMap loadCity(Context context) {
        try (InputStream in = AdministrativeUtil.class.getResourceAsStream(CITY_FILE)) {
            if (in == null) {
                throw new IllegalStateException(CITY_FILE + " is missing from the class path");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            JSONArray provinces = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).getJSONArray("provinces");
            AdministrativeMap map = new AdministrativeMap();
            for (int i = 0; i < provinces.length(); i++) {
                JSONObject p = provinces.getJSONObject(i);
                AdministrativeMap.Province province = new AdministrativeMap.Province();
                province.name = p.getString("name");
                JSONArray cities = p.getJSONArray("city");
                for (int j = 0; j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    AdministrativeMap.City city = new AdministrativeMap.City();
                    city.name = c.getString("name");
                    JSONArray areas = c.getJSONArray("areas");
                    for (int k = 0; k < areas.length(); k++) {
                        city.areas.add(areas.getString(k));
                    }
                    province.city.add(city);
                }
                map.provinces.add(province);
            }
            return map;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read " + CITY_FILE, e);
        }
    }

    /**
     * The wheels for the given level (0: provinces; 1: and the cities; 2: and the areas), each
     * following the selection initIndex gives for the wheel before it (0 where it gives none).
     */
    public static List<List<?>> getPickData(AdministrativeMap map, List<Integer> initIndex, int level) {
        List<List<?>> data = new ArrayList<>();
        List<AdministrativeMap.Province> provinces = map.provinces;
        data.add(provinces);
        if (level >= 1) {
            AdministrativeMap.Province province = pick(provinces, initIndex, 0);
            List<AdministrativeMap.City> cities = province != null ? province.city : new ArrayList<AdministrativeMap.City>();
            data.add(cities);
            if (level >= 2) {
                AdministrativeMap.City city = pick(cities, initIndex, 1);
                data.add(city != null ? city.areas : new ArrayList<String>());
            }
        }
        return data;
    }

    private static <T> T pick(List<T> items, List<Integer> initIndex, int wheel) {
        if (items.isEmpty()) {
            return null;
        }
        int index = initIndex != null && initIndex.size() > wheel && initIndex.get(wheel) != null ? initIndex.get(wheel) : 0;
        return items.get(Math.max(0, Math.min(items.size() - 1, index)));
    }
}
