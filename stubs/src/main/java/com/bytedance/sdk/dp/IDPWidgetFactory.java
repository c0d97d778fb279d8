/* Stand-in for the ByteDance drama SDK (widget factory and catalogue queries): not the vendor's code. */
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {
    IDPWidget createDramaHome(DPWidgetDramaHomeParams params);

    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createDoubleFeed(DPWidgetGridParams params);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    void requestDrama(List<Long> ids, DramaCallback callback);

    // page 从 1 开始
    void requestDramaByCategory(String category, int page, int count, DramaCallback callback);

    void requestAllDrama(int page, int count, DramaCallback callback);

    void searchDrama(String query, boolean isFuzzy, int page, int count, DramaCallback callback);

    interface DramaCallback {
        void onSuccess(List<DPDrama> dramas, Map<String, Object> extras);

        void onError(int code, String msg);
    }
}
