// Stand-in for AMap's POI search, answered from the shipped places file (see LocalServer): keyword (every word
// in name, type, address or district), category, city (places in the asked city first, only those with cityLimit),
// an optional circle bound (sorted by distance if asked) and paging (pageNum 0 and 1 both mean the first page).
// The answer comes on the main looper with 1000.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalServer;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString, category, city;
        private int pageSize = 20, pageNum = 1;
        private boolean cityLimit;

        public Query(String query, String category, String city) {
            this.queryString = query == null ? "" : query;
            this.category = category == null ? "" : category;
            this.city = city == null ? "" : city;
        }

        public int getPageSize() { return pageSize; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
        public boolean isCityLimit() { return cityLimit; }
        public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.range = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) { this.query = query; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }
    public Query getQuery() { return query; }
    public void setQuery(Query query) { this.query = query; }
    public SearchBound getBound() { return bound; }
    public void setBound(SearchBound bound) { this.bound = bound; }

    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        final OnPoiSearchListener l = listener;
        final PoiResult result;
        final int code;
        if (q == null || (q.queryString.trim().isEmpty() && q.category.trim().isEmpty() && b == null)) {
            result = null;
            code = AMapException.CODE_AMAP_INVALID_USER_PARAMS;
        } else {
            result = search(q, b);
            code = AMapException.CODE_AMAP_SUCCESS;
        }
        if (l != null) LocalServer.deliver(() -> l.onPoiSearched(result, code));
    }

    private static PoiResult search(Query q, SearchBound b) {
        List<PoiItem> hits = new ArrayList<>(), elsewhere = new ArrayList<>();
        Set<String> otherCities = new LinkedHashSet<>();
        String[] words = q.queryString.trim().isEmpty() ? new String[0] : q.queryString.trim().split("\\s+");
        for (PoiItem p : LocalServer.places()) {
            if (LocalServer.isArea(p) || !matches(p, words, q.category)) continue;
            int d = b == null ? -1 : LocalServer.distance(b.center, p.getLatLonPoint());
            if (b != null && d > b.range) continue;
            if (LocalServer.inCity(p, q.city)) {
                hits.add(LocalServer.copy(p, d));
            } else {
                elsewhere.add(LocalServer.copy(p, d));
                otherCities.add(p.getCityName());
            }
        }
        boolean noneInCity = hits.isEmpty();
        if (!q.cityLimit) hits.addAll(elsewhere);
        if (b != null && b.distanceSort) hits.sort((x, y) -> Integer.compare(x.getDistance(), y.getDistance()));
        int size = q.pageSize > 0 ? q.pageSize : 20;
        int from = Math.min(hits.size(), (Math.max(q.pageNum, 1) - 1) * size);
        ArrayList<PoiItem> page = new ArrayList<>(hits.subList(from, Math.min(hits.size(), from + size)));
        List<SuggestionCity> suggestions = new ArrayList<>();
        // Each suggestion is built with the no-argument constructor and nothing is taken from c,
        // so only the count matches otherCities; AMap's SuggestionCity carries the city's name,
        // codes and match count.
        if (noneInCity) for (String c : otherCities) suggestions.add(new SuggestionCity());
        return new PoiResult(q, page, suggestions);
    }

    private static boolean matches(PoiItem p, String[] words, String category) {
        String text = p.getTitle() + " " + p.getTypeDes() + " " + p.getSnippet() + " " + p.getAdName();
        for (String w : words) if (!text.contains(w)) return false;
        if (category.trim().isEmpty()) return true;
        for (String c : category.split("\\|")) if (p.getTypeDes().contains(c.trim())) return true;
        return false;
    }
}
