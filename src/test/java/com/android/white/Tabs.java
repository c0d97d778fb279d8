/*
 * Holds the shared steps for the tab activity tests. A single ActivityController lives in a static
 * field, so open closes any previous activity before building a new one, and each test's @After
 * calls close. select taps a tab and waits. catalogue collects every drama from the DPSdk factory,
 * keyed by title. items, tab and shown read adapter data or look fragments up by tag.
 */
package com.android.white;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.white.bean.FragmentEnum;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvaria.quan.videowzproject.R;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** 标签页测试的共用步骤：打开、选标签、读替身服务的短剧目录、读列表。 */
final class Tabs {
  private Tabs() {}

  /**
   * Null while no tab activity is open; open sets it and close clears it.
   */
  private static ActivityController<ActivityInterested> running;

  /** 打开标签页（先关掉上一个，和重启应用一样）。 */
  static ActivityInterested open() {
    close();
    running = Robolectric.buildActivity(ActivityInterested.class).setup();
    Screen.idle();
    return running.get();
  }

  static void close() {
    if (running != null) {
      // Pause, stop and destroy run in lifecycle order for a resumed activity, and idle then runs
      // work posted during teardown before the field is cleared.
      running.pause().stop().destroy();
      Screen.idle();
      running = null;
    }
  }

  static void select(ActivityInterested a, int tab) {
    ((TabLayout) a.findViewById(R.id.tl_interested_home)).getTabAt(tab).select();
    Screen.idle();
  }

  /** 替身服务里的全部短剧，按标题。 */
  static Map<String, DPDrama> catalogue() {
    Map<String, DPDrama> all = new HashMap<>();
    // The map is filled inside the callback and returned right after the call, so it is complete
    // only if onSuccess runs before requestAllDrama returns; of two dramas sharing a title, the
    // later one stays.
    DPSdk.factory().requestAllDrama(1, 100, new IDPWidgetFactory.DramaCallback() {
      @Override public void onSuccess(List<DPDrama> list, Map<String, Object> map) {
        for (DPDrama d : list) {
          all.put(d.title, d);
        }
      }

      @Override public void onError(int code, String msg) {
        // An error from the factory fails the calling test with the factory's message.
        throw new AssertionError(msg);
      }
    });
    return all;
  }

  static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  static List<?> items(View root, int id) {
    // The RecyclerView's adapter is cast to BaseQuickAdapter, whose getData gives its list of
    // items.
    return ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter()).getData();
  }

  /** 第 i 个标签的页面（ViewPager2 以 "f" 加位置为标签加入）。 */
  static Fragment tab(ActivityInterested a, int i) {
    // Null if the page at that position has not been created yet.
    return a.getSupportFragmentManager().findFragmentByTag("f" + i);
  }

  static Fragment shown(ActivityInterested a, Class<?> type) {
    // Full-screen fragments are looked up by their class name as tag; null when none is present.
    return a.getSupportFragmentManager().findFragmentByTag(type.getName());
  }
}
