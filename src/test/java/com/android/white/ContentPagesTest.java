package com.android.white;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.white.activity.StroryDetailActivity;
import com.android.white.bean.FragmentEnum;
import com.android.white.style1.FragTab1Detail;
import com.android.white.style1.FragTab2Detail;
import com.dorvaria.quan.videowzproject.R;
import com.dorvaria.quan.videowzproject.white.WhiteDetailActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * 任务 12/13 的内容页：显示 assets 里数据文件的条目，上一条/下一条，条目用完；列表页打开详情页。
 */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest extends OverTabs {
  private static String text(View page, int id) {
    return ((TextView) page.findViewById(id)).getText().toString();
  }

  /** 页面上这些视图显示的是文件里的哪一条（各视图对应条目的一个字段）。 */
  private static JSONObject entry(View page, List<JSONObject> file, int[] ids, String... keys) {
    for (JSONObject o : file) {
      boolean all = true;
      for (int i = 0; i < ids.length; i++) {
        all &= text(page, ids[i]).equals(o.optString(keys[i]));
      }
      if (all) {
        return o;
      }
    }
    throw new AssertionError("no entry of the file on:\n" + Screen.text(page));
  }

  /** 启动活动里记下的下一个活动，像系统那样把它建起来。 */
  private <T extends android.app.Activity> T started(Class<T> type) {
    // Each call takes the next recorded intent, so calls must follow their clicks in order. Idling
    // lets the new activity lay out its content.
    Intent next = shadowOf(tabs.get()).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(type.getName(), next.getComponent().getClassName());
    T activity = Robolectric.buildActivity(type, next).setup().get();
    Screen.idle();
    return activity;
  }

  /**
   * prev is 0 for pages without a previous button.
   */
  private record Reader(FragmentEnum page, String file, int prev, int next, int[] ids, String... keys) {}

  @Test
  public void readersStepThroughTheirFile() {
    Reader[] readers = {
        new Reader(FragmentEnum.RKL, "skl.json", R.id.last_btn, R.id.next_btn, new int[] {R.id.content_tx}, "content"),
        new Reader(FragmentEnum.HUA, "hy.json", 0, R.id.next,
            new int[] {R.id.huat1, R.id.huat2, R.id.huat3}, "enflower", "flowerlang", "flowerprov"),
        new Reader(FragmentEnum.CI, "sc.json", 0, R.id.next, new int[] {R.id.one, R.id.two}, "source", "content"),
        new Reader(FragmentEnum.HONG1, "chunlian.json", 0, R.id.next,
            new int[] {R.id.hpt, R.id.rtx, R.id.ltx}, "hp", "sl", "xl"),
        new Reader(FragmentEnum.SHUA_SHI, "data_story.json", 0, R.id.next,
            new int[] {R.id.title, R.id.content}, "title", "content")};
    for (Reader r : readers) {
      List<JSONObject> file = Data.asset(r.file);
      View page = open(r.page.getFragment());
      List<JSONObject> seen = new ArrayList<>();
      seen.add(entry(page, file, r.ids, r.keys));
      // The Chinese flower name is split one character per cell. tx3 is visible only when there is
      // a third character.
      if (r.page == FragmentEnum.HUA) { // 花名一字一格
        String name = seen.get(0).optString("cnflower");
        assertEquals(name, text(page, R.id.tx1) + text(page, R.id.tx2)
            + (page.findViewById(R.id.tx3).getVisibility() == View.VISIBLE ? text(page, R.id.tx3) : ""));
      }
      // On the first entry, the previous button only shows a toast.
      if (r.prev != 0) {
        Screen.click(page, r.prev);
        assertEquals("已经是第一个了", ShadowToast.getTextOfLatestToast());
      }
      // Cleared so the final toast check sees only toasts from stepping through the file.
      ShadowToast.reset();
      // size - 1 clicks must show every other entry exactly once, in any order and with no
      // repeats.
      for (int i = 1; i < file.size(); i++) {
        Screen.click(page, r.next);
        JSONObject e = entry(page, file, r.ids, r.keys);
        assertFalse(r.page + " repeats " + e, seen.contains(e));
        seen.add(e);
      }
      // Pages with a previous button stop silently. The others also show "明日再来".
      Screen.click(page, r.next); // 用完：停在最后一条
      assertEquals(seen.get(seen.size() - 1), entry(page, file, r.ids, r.keys));
      assertEquals(r.page + "", r.prev != 0 ? null : "明日再来", ShadowToast.getTextOfLatestToast());
      // Previous follows the order the entries were seen, not file order.
      if (r.prev != 0) { // 停在最后一条，上一条就回到倒数第二条
        Screen.click(page, r.prev);
        assertEquals(seen.get(seen.size() - 2), entry(page, file, r.ids, r.keys));
      }
    }

    // 默认首页的三张卡片：小故事（上一篇/下一篇循环）、猜诗词、新闻（点开网页）
    View tab0 = open(FragTab0.Companion.newInstance());
    List<JSONObject> stories = Data.asset("data_story.json");
    int[] story = {R.id.tv_story_title, R.id.tv_story_content};
    Screen.click(tab0, R.id.iv_story);
    View storyPage = top(FragStory.class);
    assertEquals(stories.get(0), entry(storyPage, stories, story, "title", "content"));
    // Next, then two steps back, go 0 → 1 → 0 → last, so the story page wraps around.
    Screen.click(storyPage, R.id.iv_next);
    assertEquals(stories.get(1), entry(storyPage, stories, story, "title", "content"));
    Screen.click(storyPage, R.id.iv_pre);
    Screen.click(storyPage, R.id.iv_pre);
    assertEquals(stories.get(stories.size() - 1), entry(storyPage, stories, story, "title", "content"));
    Screen.click(storyPage, R.id.iv_back);
    // iv_back removes the story fragment.
    assertNull(tabs.get().getSupportFragmentManager().findFragmentByTag(FragStory.class.getName()));
    Screen.click(tab0, R.id.iv_poetry);
    assertEquals(Data.asset("data_poetry.json").get(0).optString("question"),
        text(top(FragPoetry.class), R.id.tv_question));
    Screen.click(tab0, R.id.iv_3);
    View news = top(FragTab1.class);
    List<JSONObject> items = new ArrayList<>();
    // data_news.json is a list of pages, each with a newslist. Flattened in order, they must match
    // the list row for row.
    for (JSONObject page : Data.asset("data_news.json")) {
      for (int i = 0; i < page.optJSONArray("newslist").length(); i++) {
        items.add(page.optJSONArray("newslist").optJSONObject(i));
      }
    }
    RecyclerView newsList = news.findViewById(R.id.rv);
    List<String> listed = Screen.items(newsList);
    assertEquals(items.size(), listed.size());
    for (int i = 0; i < items.size(); i++) {
      assertTrue(listed.get(i), listed.get(i).contains(items.get(i).optString("title")));
    }
    // Row 1 opens ActivityWeb with that item's url.
    Screen.clickItem(newsList, 1);
    ActivityWeb web = started(ActivityWeb.class);
    assertTrue(Screen.text(web.getWindow().getDecorView()).contains("新闻详情"));
    assertEquals(items.get(1).optString("url"),
        shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
  }

  /** 列表正好列出文件的每一条（条目文字含该条的 key 字段），返回条目文字。 */
  private static List<String> listsFile(RecyclerView rv, List<JSONObject> file, String key) {
    List<String> listed = Screen.items(rv);
    // Each key value must appear in exactly one row, so a file with a repeated key value fails.
    assertEquals(listed.toString(), file.size(), listed.size());
    for (JSONObject o : file) {
      assertEquals(o.optString(key), 1, listed.stream().filter(t -> t.contains(o.optString(key))).count());
    }
    return listed;
  }

  /**
   * The last added fragment, which is the detail page just opened.
   */
  private static Fragment last(ActivityInterested a) {
    List<Fragment> all = a.getSupportFragmentManager().getFragments();
    return all.get(all.size() - 1);
  }

  @Test
  public void listsShowTheirFileAndOpenDetails() {
    // 童话故事：点一篇打开故事详情
    List<JSONObject> stories = Data.asset("data_story.json");
    RecyclerView storyList = open(FragmentEnum.STROY.getFragment()).findViewById(R.id.rv);
    String first = listsFile(storyList, stories, "title").get(0);
    Screen.clickItem(storyList, 0);
    StroryDetailActivity detail = started(StroryDetailActivity.class);
    JSONObject s = stories.stream().filter(o -> first.contains(o.optString("title"))).findFirst().get();
    assertEquals(s.optString("title"), text(detail.getWindow().getDecorView(), R.id.title));
    assertEquals(s.optString("content"), text(detail.getWindow().getDecorView(), R.id.content));

    // 开心刷刷乐白包首页：复制一句，进经典台词、脑筋急转弯（点开看答案）
    View home = open(FragmentEnum.HOME_STORY.getFragment());
    // Copy puts the text of tx1 on the clipboard.
    Screen.click(home, R.id.copy_tx);
    assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
    ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals(text(home, R.id.tx1), clip.getPrimaryClip().getItemAt(0).getText().toString());
    Screen.click(home, R.id.ly1);
    WhiteDetailActivity lines = started(WhiteDetailActivity.class);
    assertEquals("电影台词", text(lines.getWindow().getDecorView(), R.id.title_tx));
    listsFile(lines.findViewById(R.id.rv_xh), Data.asset("dialogue.json"), "content");
    Screen.click(home, R.id.ly5);
    WhiteDetailActivity riddles = started(WhiteDetailActivity.class);
    RecyclerView riddleList = riddles.findViewById(R.id.rv_xh);
    List<JSONObject> naowan = Data.asset("naowan.json");
    listsFile(riddleList, naowan, "content");
    // The answer stays hidden until "查看答案" is clicked.
    View item = Screen.item(riddleList, 0);
    assertFalse(Screen.text(item).contains("答案："));
    Screen.clickText(item, "查看答案");
    assertTrue(Screen.text(item).contains("答案：" + naowan.get(0).optString("answer")));

    // 刷语录：四类，点一类看列表
    View language = open(FragmentEnum.S_LANGUAGE.getFragment());
    Screen.click(language, R.id.white_language_two_ly);
    WhiteDetailActivity hot = started(WhiteDetailActivity.class);
    assertEquals("云音乐热评", text(hot.getWindow().getDecorView(), R.id.title_tx));
    listsFile(hot.findViewById(R.id.rv_xh), Data.asset("wyy.json"), "content");

    // 谚语、诗经、格言、台词：列出文件的每一条
    listsFile(open(FragmentEnum.YAN_YU.getFragment()).findViewById(R.id.rv), Data.asset("whyy.json"), "content");
    listsFile(open(FragmentEnum.SHI_JING.getFragment()).findViewById(R.id.rv), Data.asset("qs.json"), "author");
    listsFile(open(FragmentEnum.EN.getFragment()).findViewById(R.id.rv), Data.asset("yy.json"), "subtitle");
    listsFile(open(FragDialogue.Companion.newInstance()).findViewById(R.id.rv_dialogue),
        Data.asset("data_dialogue.json"), "dialogue");
    // 灯谜：点一条看谜底
    List<JSONObject> dm = Data.asset("dm.json");
    RecyclerView dengList = open(FragmentEnum.DENG_MI.getFragment()).findViewById(R.id.rv);
    String riddle = listsFile(dengList, dm, "riddle").get(0);
    Screen.clickItem(dengList, 0);
    JSONObject r = dm.stream().filter(o -> riddle.contains(o.optString("riddle"))).findFirst().get();
    assertEquals("谜底：" + r.optString("answer"), ShadowToast.getTextOfLatestToast());

    // 鸿运聚福：点一个福字弹出它的寓意
    View fu = open(FragmentEnum.HONG2.getFragment());
    Screen.click(fu, R.id.h21);
    PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertTrue(pop.isShowing());
    assertEquals("福星高照\n幸运和好运常常降临", Screen.text(pop.getContentView()));
    // 鸿运乐刷：三个标签，前两个是文章列表，第三个是图片
    View hong3 = open(FragmentEnum.HONG3.getFragment());
    TabLayout tl = hong3.findViewById(R.id.tl_title);
    listsFile(hong3.findViewById(R.id.rv1), Data.asset("conventions.json"), "title");
    tl.getTabAt(1).select();
    Screen.idle();
    listsFile(hong3.findViewById(R.id.rv1), Data.asset("anecdotes.json"), "content");
    tl.getTabAt(2).select();
    Screen.idle();
    RecyclerView pictures = hong3.findViewById(R.id.rv2);
    // Waits up to 100 × 20 ms = 2 s of real time, because Glide decodes off the main looper.
    assertEquals(5, pictures.getAdapter().getItemCount());
    ImageView img = Screen.item(pictures, 4).findViewById(R.id.img);
    for (int i = 0; i < 100 && img.getDrawable() == null; i++) {
      Screen.waitReal(20); // Glide 在后台线程解码
    }
    assertNotNull(img.getDrawable());
    open(FragmentEnum.HONG4.getFragment());

    // style1 剧集简介列表 -> 简介详情；剧照列表 -> 剧照翻页
    View intro = open(com.android.white.style1.FragTab1.Companion.newInstance());
    RecyclerView introList = intro.findViewById(R.id.rv_tab1);
    List<String> intros = Screen.items(introList);
    assertTrue(intros.toString(), intros.size() >= 2);
    Screen.clickItem(introList, 1);
    Fragment introDetail = last(tabs.get());
    assertTrue(introDetail instanceof FragTab1Detail);
    String title = text(introDetail.requireView(), R.id.tv_title);
    // The detail title must be non-empty and appear in the clicked row.
    assertTrue(intros.get(1), !title.isEmpty() && intros.get(1).contains(title));
    Screen.click(introDetail.requireView(), R.id.v_back_holder);
    assertFalse(introDetail.isAdded());
    RecyclerView photos = open(FragmentEnum.PICTURE.getFragment()).findViewById(R.id.rv_tab2);
    assertEquals(4, photos.getAdapter().getItemCount());
    Screen.clickItem(photos, 1);
    Fragment photoDetail = last(tabs.get());
    assertTrue(photoDetail instanceof FragTab2Detail);
    // Row 1 opens the pager on the first of three pages. Moving to index 2 must show 3/3.
    assertEquals("1/3", text(photoDetail.requireView(), R.id.tv_pager_num));
    ((ViewPager2) photoDetail.requireView().findViewById(R.id.vp2_tab2_detail)).setCurrentItem(2);
    Screen.idle();
    assertEquals("3/3", text(photoDetail.requireView(), R.id.tv_pager_num));
    Screen.click(photoDetail.requireView(), R.id.v_back_holder);
    assertFalse(photoDetail.isAdded());
  }
}
