/* Stand-in for XBanner (one inflated view per item in a row; the app binds and handles taps): not the vendor's code. */
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Every item is visible at once and nothing swipes, loops or auto-plays. The real XBanner shows
 * the items one page at a time in a sliding carousel.
 */
public class XBanner extends FrameLayout {
    private final LinearLayout row;
    private final List<Object> models = new ArrayList<>();
    private XBannerAdapter adapter;
    private OnItemClickListener clickListener;

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerData(int layoutResId, List<? extends BaseBannerInfo> data) {
        row.removeAllViews();
        models.clear();
        if (data == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < data.size(); i++) {
            View item = inflater.inflate(layoutResId, row, false);
            row.addView(item, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            models.add(data.get(i));
            int position = i;
            item.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemClick(this, models.get(position), v, position);
                }
            });
        }
        bindAll();
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        bindAll();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    private void bindAll() {
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < row.getChildCount(); i++) {
            adapter.loadBanner(this, models.get(i), row.getChildAt(i), i);
        }
    }
}
