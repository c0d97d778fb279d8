/* Stand-in for the ByteDance drama SDK (answers catalogue queries from dp_catalogue.json): not the vendor's code. */
package com.bytedance.sdk.dp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class DramaService implements IDPWidgetFactory {
    static final int ERROR_BAD_ARGS = -1;
    static final int ERROR_UNKNOWN_ID = -2;

    private final List<DPDrama> catalogue;

    DramaService(List<DPDrama> catalogue) {
        this.catalogue = catalogue;
    }

    /**
     * This stub reads the catalogue from a JSON resource bundled on the classpath, whereas the
     * real SDK fetches its dramas from ByteDance's servers.
     */
    static List<DPDrama> loadCatalogue() throws IOException, JSONException {
        InputStream in = DramaService.class.getResourceAsStream("dp_catalogue.json");
        if (in == null) {
            throw new IOException("dp_catalogue.json is not on the classpath");
        }
        JSONArray array = new JSONArray(readUtf8(in));
        List<DPDrama> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            DPDrama d = new DPDrama();
            d.id = o.getLong("id");
            d.title = o.getString("title");
            d.coverImage = o.optString("coverImage", "");
            d.desc = o.optString("desc", "");
            d.type = o.optString("type", "");
            d.total = o.optInt("total", 1);
            d.index = o.optInt("index", 1);
            list.add(d);
        }
        return list;
    }

    static String readUtf8(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = input.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    // 每次回答都给副本，调用方可随意改动或打乱
    static DPDrama copy(DPDrama d) {
        DPDrama c = new DPDrama();
        c.id = d.id;
        c.title = d.title;
        c.coverImage = d.coverImage;
        c.desc = d.desc;
        c.type = d.type;
        c.total = d.total;
        c.index = d.index;
        return c;
    }

    private List<DPDrama> all() {
        List<DPDrama> list = new ArrayList<>();
        for (DPDrama d : catalogue) {
            list.add(copy(d));
        }
        return list;
    }

    @Override
    public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
        return DPWidgetFragment.home(all(), params == null ? DPWidgetDramaHomeParams.obtain() : params);
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return DPWidgetFragment.draw(all(), params == null ? DPWidgetDrawParams.obtain() : params);
    }

    @Override
    public IDPWidget createDoubleFeed(DPWidgetGridParams params) {
        return DPWidgetFragment.grid(all(), params == null ? DPWidgetGridParams.obtain() : params);
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        return DPWidgetFragment.detail(params == null ? DPWidgetDramaDetailParams.obtain() : params);
    }

    @Override
    public void requestDrama(List<Long> ids, DramaCallback callback) {
        if (callback == null) {
            return;
        }
        if (ids == null) {
            callback.onError(ERROR_BAD_ARGS, "no drama ids");
            return;
        }
        List<DPDrama> found = new ArrayList<>();
        for (Long id : ids) {
            DPDrama hit = null;
            for (DPDrama d : catalogue) {
                if (id != null && d.id == id) {
                    hit = d;
                    break;
                }
            }
            if (hit == null) {
                callback.onError(ERROR_UNKNOWN_ID, "unknown drama id " + id);
                return;
            }
            found.add(copy(hit));
        }
        Map<String, Object> extras = new HashMap<>();
        extras.put("total", found.size());
        callback.onSuccess(found, extras);
    }

    @Override
    public void requestDramaByCategory(String category, int page, int count, DramaCallback callback) {
        List<DPDrama> matches = new ArrayList<>();
        for (DPDrama d : catalogue) {
            if (d.type != null && d.type.equals(category)) {
                matches.add(d);
            }
        }
        answerPage(matches, page, count, callback);
    }

    @Override
    public void requestAllDrama(int page, int count, DramaCallback callback) {
        answerPage(catalogue, page, count, callback);
    }

    @Override
    public void searchDrama(String query, boolean isFuzzy, int page, int count, DramaCallback callback) {
        if (query == null || query.trim().isEmpty()) {
            if (callback != null) {
                callback.onError(ERROR_BAD_ARGS, "empty query");
            }
            return;
        }
        String q = query.trim();
        List<DPDrama> matches = new ArrayList<>();
        for (DPDrama d : catalogue) {
            if (d.title != null && (isFuzzy ? d.title.contains(q) : d.title.equals(q))) {
                matches.add(d);
            }
        }
        answerPage(matches, page, count, callback);
    }

    // 页码从 1 开始；越过末尾的页是空列表
    private static void answerPage(List<DPDrama> matches, int page, int count, DramaCallback callback) {
        if (callback == null) {
            return;
        }
        if (page < 1 || count < 1) {
            callback.onError(ERROR_BAD_ARGS, "bad page " + page + " or count " + count);
            return;
        }
        int size = matches.size();
        int from = (int) Math.min((long) (page - 1) * count, size);
        int to = (int) Math.min((long) from + count, size);
        List<DPDrama> out = new ArrayList<>();
        for (int i = from; i < to; i++) {
            out.add(copy(matches.get(i)));
        }
        Map<String, Object> extras = new HashMap<>();
        extras.put("page", page);
        extras.put("total", size);
        extras.put("has_more", to < size);
        callback.onSuccess(out, extras);
    }
}
