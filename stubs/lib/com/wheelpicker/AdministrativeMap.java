// Stand-in for the wheelpicker library (com.wheelpicker.AdministrativeMap): provinces, each with its
// cities, each with its areas. Each item's toString is its name, as the picker shows it.
package com.wheelpicker;

import java.util.ArrayList;
import java.util.List;

public class AdministrativeMap {
    public List<Province> provinces = new ArrayList<>();

    public static class Province {
        public String name;
        public List<City> city = new ArrayList<>();

        @Override
        public String toString() {
            return name;
        }
    }

    public static class City {
        public String name;
        public List<String> areas = new ArrayList<>();

        @Override
        public String toString() {
            return name;
        }
    }
}
