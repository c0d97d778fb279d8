/*
 * Opens each full-screen page over a fresh tab activity and checks that it lists catalogue dramas.
 * Clicking one must either play it inside the widget or open FragDramaShow on its first episode.
 * Visible text is matched against catalogue titles through Data.shown, and firstOfMany picks
 * whichever listed title comes first in the page text. The last test counts observers on the
 * drama-init LiveData by reflection. It requires that a page adds none that outlive its resume
 * cycle or its removal.
 */
package com.android.white;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.android.white.bean.FragmentEnum;
import com.android.white.fragment.js.J4Fra;
import com.dorvaria.quan.videowzproject.R;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 任务 12/13 的短剧页：列出目录里的短剧，点一部打开剧集页（FragDramaShow）。
 */
@RunWith(RobolectricTestRunner.class)
public class DramaScreensTest extends OverTabs {
  /**
   * Catalogue titles in file order; the one-at-a-time feeds must show get(0) first and get(1)
   * after one step.
   */
  private static final List<String> TITLES = Data.values(Data.catalogue(), "title");

  /** 页面上至少两部目录里的短剧，返回最先出现的一部。 */
  private static String firstOfMany(View page) {
    List<String> shown = Data.shown(Screen.text(page), TITLES);
    // Two or more titles means a list rather than a single card; the failure message is the whole
    // page text.
    assertTrue(Screen.text(page), shown.size() >= 2);
    return shown.get(0);
  }

  /** 最后打开的剧集页在播这部剧。 */
  private void assertDramaPage(String title) {
    // The page is looked up by its class name as tag; null here means the click opened no drama
    // page.
    Fragment show = tabs.get().getSupportFragmentManager()
        .findFragmentByTag(FragDramaShow.class.getName());
    assertNotNull("no drama page for " + title, show);
    String text = Screen.text(show.requireView());
    // Both the title and the first-episode line must appear, so the page is playing this drama
    // from episode 1.
    assertTrue(text, text.contains(title) && text.contains("正在播放：第1集"));
  }

  @Test
  public void sdkWidgetPagesListTheCatalogueAndPlayADrama() {
    // 入口页和宫格没有进入代理：在组件里就地播放
    for (FragmentEnum e : List.of(FragmentEnum.HOME, FragmentEnum.VIDEO_GRID, FragmentEnum.GIRD)) {
      // Each of these three pages must play the drama in place and add no FragDramaShow to the
      // activity.
      View page = open(e.getFragment());
      String title = firstOfMany(page);
      Screen.clickText(page, title);
      assertTrue(Screen.text(page), Screen.text(page).contains("正在播放：第1集"));
      assertNull(tabs.get().getSupportFragmentManager().findFragmentByTag(FragDramaShow.class.getName()));
    }
    // 带进入代理的剧库、banner 首页：打开剧集页
    for (FragmentEnum e : List.of(FragmentEnum.J1, FragmentEnum.ALL)) {
      // These pages must open FragDramaShow instead.
      View page = open(e.getFragment());
      String title = firstOfMany(page);
      Screen.clickText(page, title);
      assertDramaPage(title);
    }
    // 滑滑流一次一部，下一部换剧
    View feed = open(FragmentEnum.VIDEO_HHL.getFragment());
    // The feed shows exactly one catalogue title, the first; after the next button only the second
    // shows.
    assertEquals(List.of(TITLES.get(0)), Data.shown(Screen.text(feed), TITLES));
    Screen.clickText(feed, "下一部");
    assertEquals(List.of(TITLES.get(1)), Data.shown(Screen.text(feed), TITLES));
    Screen.clickText(feed, TITLES.get(1));
    assertDramaPage(TITLES.get(1));
  }

  @Test
  public void listPagesShowCatalogueDramasAndOpenTheDramaPage() {
    // 发现页一屏一部，上滑到下一部
    View discover = open(FragmentEnum.KXHH.getFragment());
    assertEquals(List.of(TITLES.get(0)), Data.shown(Screen.text(discover), TITLES));
    RecyclerView rv = discover.findViewById(R.id.rv);
    // Scrolling by one RecyclerView height moves a one-per-screen list to the next drama; idle
    // lets the layout settle before text is read.
    rv.scrollBy(0, rv.getHeight());
    Screen.idle();
    assertEquals(List.of(TITLES.get(1)), Data.shown(Screen.text(discover), TITLES));
    Screen.clickText(discover, TITLES.get(1));
    assertDramaPage(TITLES.get(1));
    // 开心刷刷乐首页：“推荐”宫格把目录列一遍
    View kx = open(FragmentEnum.KX.getFragment());
    // An adapter count equal to the catalogue size means the grid holds every catalogue entry.
    assertEquals(TITLES.size(),
        ((RecyclerView) kx.findViewById(R.id.rv_drama_detail)).getAdapter().getItemCount());
    String title = firstOfMany(kx);
    Screen.clickText(kx, title);
    assertDramaPage(title);
    // 选中没有分类的空格子，再滑到底：不再加载，也不崩
    Screen.click(kx, R.id.tv_category_10);
    // Only the absence of an exception is checked; item throws if no view is laid out at that last
    // position.
    Screen.item(kx.findViewById(R.id.rv_drama_detail), TITLES.size() - 1);
    // 分类页：选“悬疑”，那一页（ViewPager2 的第 7 页 f6）只列悬疑剧
    Fragment home = FragmentEnum.VIDEO_HOME.getFragment();
    ((TabLayout) open(home).findViewById(R.id.tl_title)).getTabAt(6).select();
    // Idle lets the pager attach the selected page before its fragment is looked up by tag.
    Screen.idle();
    View thrillers = home.getChildFragmentManager().findFragmentByTag("f6").requireView();
    List<String> shown = Data.shown(Screen.text(thrillers), TITLES);
    assertTrue(shown.toString(), shown.size() >= 2);
    for (String t : shown) {
      // Each shown title is traced back to its catalogue entry and must carry type 悬疑; find fails
      // if a title has no entry.
      assertEquals(t, "悬疑", Data.find(Data.catalogue(), "title", t).optString("type"));
    }
    Screen.clickText(thrillers, shown.get(0));
    assertDramaPage(shown.get(0));
    // 其余首页：banner、横排、按分类的宫格
    Fragment[] pages = {FragmentEnum.A1.getFragment(), FragmentEnum.Z1.getFragment(),
        FragmentEnum.K1.getFragment(), FragmentEnum.VIDEO_HOME2.getFragment(), FragmentEnum.D1.getFragment(),
        J4Fra.Companion.newInstance(), FragmentEnum.Y1.getFragment()};
    for (Fragment f : pages) {
      // Each page gets its own fresh activity through open, which closes the previous one.
      View page = open(f);
      title = firstOfMany(page);
      Screen.clickText(page, title);
      assertDramaPage(title);
    }
    // Y1 的“排行”页是 Y2：前三名，点第一名
    View y1 = pages[pages.length - 1].requireView();
    ((TabLayout) y1.findViewById(R.id.tl_title)).getTabAt(1).select();
    // Tab 1 of the last page in the array; after idle, title1 must hold a catalogue title, and
    // clicking top1 must open that same drama.
    Screen.idle();
    String top = ((TextView) y1.findViewById(R.id.title1)).getText().toString();
    assertTrue(top, TITLES.contains(top));
    Screen.click(y1, R.id.top1);
    assertDramaPage(top);
  }

  /** 挂在短剧 SDK 初始化结果上的观察者个数。 */
  private static int initObservers() throws ReflectiveOperationException {
    // LiveData keeps its observers in the private mObservers map, so its size is the count
    // registered on the init result at this moment.
    Field f = LiveData.class.getDeclaredField("mObservers");
    f.setAccessible(true);
    return ((SafeIterableMap<?, ?>) f.get(AppBase.instance.getDramaInitLiveData())).size();
  }

  @Test
  public void closedPagesLeaveNothingListening() throws ReflectiveOperationException {
    // Launched directly rather than through open, so one activity hosts every page in turn and the
    // baseline stays comparable.
    tabs = Screen.launchTabs();
    // Baseline taken before any page is shown.
    int listening = initObservers();
    List<Fragment> pages = new ArrayList<>();
    for (FragmentEnum e : FragmentEnum.values()) {
      pages.add(e.getFragment());
    }
    pages.add(J4Fra.Companion.newInstance());
    for (Fragment page : pages) {
      String name = page.getClass().getSimpleName();
      Screen.open(tabs.get(), page);
      // Count with the page up; it may exceed the baseline while the page lives.
      int shown = initObservers();
      tabs.pause().resume(); // 回到页面：J2Fra 每次 onResume 都取数
      Screen.idle();
      // A pause and resume must leave the count unchanged, so work redone on resume adds no
      // lasting observers.
      assertEquals(name, shown, initObservers());
      tabs.get().removeFullScreenFrag(page.getClass().getName());
      Screen.idle();
      // Removing the page by its class-name tag must bring the count back to the baseline.
      assertEquals(name, listening, initObservers());
    }
  }
}
