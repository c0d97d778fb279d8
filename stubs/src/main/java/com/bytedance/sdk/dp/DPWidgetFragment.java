/* Stand-in for the ByteDance drama SDK (the widgets' page: dramas shown as text, taps handed to the app): not the vendor's code. */
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This widget page shows each drama only as text rows and tappable labels and plays no video,
 * whereas the drama SDK's widgets play the episodes.
 */
public class DPWidgetFragment extends Fragment implements IDPWidget {
    private static final int DETAIL = 0, DRAW = 1, HOME = 2, GRID = 3;

    private int kind = DETAIL;
    private List<DPDrama> dramas = new ArrayList<>();
    private DPDramaDetailConfig detailConfig;
    private DPWidgetDrawParams drawParams;
    private DPWidgetDramaHomeParams homeParams;
    private DPWidgetGridParams gridParams;
    private DPWidgetDramaDetailParams detailParams;
    private int page;
    private int episode = 1;
    private DPDrama opened; // 列表里点开而没有代理时，就地显示的剧
    private LinearLayout root;

    public DPWidgetFragment() {
    }

    static DPWidgetFragment draw(List<DPDrama> all, DPWidgetDrawParams params) {
        DPWidgetFragment f = new DPWidgetFragment();
        f.kind = DRAW;
        f.dramas = all;
        f.drawParams = params;
        f.detailConfig = params.mDramaDetailConfig;
        return f;
    }

    static DPWidgetFragment home(List<DPDrama> all, DPWidgetDramaHomeParams params) {
        DPWidgetFragment f = new DPWidgetFragment();
        f.kind = HOME;
        f.dramas = all;
        f.homeParams = params;
        f.detailConfig = params.detailConfig;
        return f;
    }

    static DPWidgetFragment grid(List<DPDrama> all, DPWidgetGridParams params) {
        DPWidgetFragment f = new DPWidgetFragment();
        f.kind = GRID;
        f.dramas = all;
        f.gridParams = params;
        return f;
    }

    static DPWidgetFragment detail(DPWidgetDramaDetailParams params) {
        DPWidgetFragment f = new DPWidgetFragment();
        f.detailParams = params;
        if (params.drama != null) {
            f.episode = Math.max(1, params.drama.index);
        }
        return f;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void refresh() {
        opened = null;
        render();
    }

    @Override
    public void setCurrentPage(int position) {
        if (dramas.isEmpty()) {
            return;
        }
        int n = dramas.size();
        int next = ((position % n) + n) % n; // 信息流首尾相接
        boolean changed = next != page;
        page = next;
        render();
        if (changed && kind == DRAW && drawParams.listener != null) {
            drawParams.listener.onDPPageChange(page, pageMap(dramas.get(page)));
        }
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        DPDrama d = opened != null ? opened : (detailParams != null ? detailParams.drama : null);
        int last = d != null && d.total > 0 ? d.total : Integer.MAX_VALUE;
        episode = Math.max(1, Math.min(index, last));
        render();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = inflater.getContext();
        ScrollView scroll = new ScrollView(ctx);
        root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        render();
        return scroll;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (kind == GRID && gridParams.listener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("count", dramas.size());
            gridParams.listener.onDPClientShow(map);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        root = null;
    }

    private void render() {
        if (root == null) {
            return;
        }
        root.removeAllViews();
        if (opened != null) {
            renderDetail(opened, "返回", v -> {
                opened = null;
                render();
            });
        } else if (kind == DRAW) {
            renderDraw();
        } else if (kind == HOME) {
            renderHome();
        } else if (kind == GRID) {
            for (DPDrama d : dramas) {
                button(d.title + "\n" + d.desc, v -> enter(d));
            }
        } else {
            View.OnClickListener close = detailParams == null ? null : detailParams.mCloseListener;
            renderDetail(detailParams == null ? null : detailParams.drama, "关闭", close);
        }
    }

    private void renderDetail(DPDrama d, String closeLabel, View.OnClickListener close) {
        if (close != null) {
            button(closeLabel, close);
        }
        if (d == null) {
            text("暂无剧集", 16);
            return;
        }
        text(d.title, 20);
        text(d.type + " · 共" + d.total + "集", 14);
        text(d.desc, 14);
        text("正在播放：第" + episode + "集", 16);
        button("下一集", v -> setCurrentDramaIndex(episode + 1));
    }

    private void renderDraw() {
        DPWidgetDrawParams p = drawParams;
        if (!p.hideClose) {
            button("关闭", v -> {
                if (p.closeListener != null) {
                    p.closeListener.onClick(v);
                }
            });
        }
        if (dramas.isEmpty()) {
            text("暂无内容", 16);
            return;
        }
        DPDrama d = dramas.get(page);
        TextView title = button(d.title, v -> enter(d));
        title.setTextSize(20);
        title.setPadding(dp(8), dp(4 + p.mTitleTopMargin), dp(8), dp(4));
        text(d.desc, 14);
        text("第" + Math.max(1, d.index) + "集 / 共" + d.total + "集", 14);
        if (p.quizMode != 0 && p.listener != null) {
            bindQuiz(p.listener, d);
        }
        button("下一部", v -> setCurrentPage(page + 1));
    }

    // 题目：这部剧属于哪一类？正确项轮流放在第 0、1 位
    private void bindQuiz(IDPDrawListener listener, DPDrama d) {
        TextView question = text("这部剧属于哪一类？", 14);
        FrameLayout box = new FrameLayout(root.getContext());
        root.addView(box);
        View quiz = listener.onCreateQuizView(box);
        if (quiz == null) {
            root.removeView(question);
            root.removeView(box);
            return;
        }
        box.addView(quiz);
        String wrong = "其他";
        for (DPDrama other : dramas) {
            if (other.type != null && !other.type.equals(d.type)) {
                wrong = other.type;
                break;
            }
        }
        int right = page % 2;
        List<String> options = right == 0 ? Arrays.asList(d.type, wrong) : Arrays.asList(wrong, d.type);
        int shownPage = page;
        IDPQuizHandler handler = index -> {
            if (page == shownPage) {
                question.setText(index == right ? "回答正确：" + d.type : "回答错误，应为：" + d.type);
            }
        };
        listener.onQuizBindData(quiz, new ArrayList<>(options), right, page, handler, pageMap(d));
    }

    private void renderHome() {
        if (homeParams.showBackBtn) {
            button("返回", v -> {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
            });
        }
        text("全部短剧（" + dramas.size() + "部）", 20);
        Map<String, List<DPDrama>> byType = new LinkedHashMap<>();
        for (DPDrama d : dramas) {
            List<DPDrama> list = byType.get(d.type);
            if (list == null) {
                list = new ArrayList<>();
                byType.put(d.type, list);
            }
            list.add(d);
        }
        for (Map.Entry<String, List<DPDrama>> e : byType.entrySet()) {
            text(e.getKey(), 18);
            for (DPDrama d : e.getValue()) {
                button(d.title + " · 共" + d.total + "集", v -> enter(d));
            }
        }
    }

    private void enter(DPDrama d) {
        IDramaDetailEnterDelegate delegate = detailConfig == null ? null : detailConfig.enterDelegate;
        if (delegate != null) {
            delegate.onEnter(requireContext(), DramaService.copy(d), Math.max(1, d.index));
        } else {
            opened = DramaService.copy(d);
            episode = Math.max(1, d.index);
            render();
        }
    }

    private Map<String, Object> pageMap(DPDrama d) {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", d.id);
        map.put("title", d.title);
        map.put("index", Math.max(1, d.index));
        map.put("position", page);
        return map;
    }

    private TextView text(CharSequence s, float sp) {
        TextView t = new TextView(root.getContext());
        t.setText(s == null ? "" : s);
        t.setTextSize(sp);
        t.setPadding(dp(8), dp(4), dp(8), dp(4));
        root.addView(t);
        return t;
    }

    private TextView button(CharSequence s, View.OnClickListener listener) {
        TextView t = text(s, 16);
        t.setOnClickListener(listener);
        return t;
    }

    private int dp(int v) {
        return Math.round(v * root.getResources().getDisplayMetrics().density);
    }
}
