/*
 * Test helpers over Robolectric. idle and later drain the main looper, and launchTabs, open and
 * close manage the tab activity and its pages. The text, find and click helpers read or act on
 * views across every window WindowManagerGlobal tracks, so dialogs count too. Tree walks are
 * depth-first and drop any view that is not VISIBLE together with its children.
 */
package com.android.white;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** 读屏幕：所有窗口（活动与弹窗）里可见的文字。 */
public final class Screen {
  private Screen() {}

  /** 让主线程消息队列跑完。 */
  public static void idle() {
    // Runs tasks that are already due without moving the paused looper's clock; delayed posts need
    // later.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** 各窗口的根视图，最后打开的在最后。 */
  public static List<View> roots() {
    List<View> roots = new ArrayList<>();
    // Each root name maps to one attached window's root view, so dialogs appear beside activities.
    WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
    for (String name : wm.getViewRootNames()) {
      roots.add(wm.getRootView(name));
    }
    return roots;
  }

  /** 让时钟走过 ms 毫秒（弹窗的延时关闭等），并跑完到期的消息。 */
  public static void later(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  /** 等后台线程 ms 毫秒（真实时间），再跑完主线程。 */
  public static void waitReal(long ms) {
    try {
      // A real sleep lets other threads progress, which looper idling alone does not; an interrupt
      // is re-flagged and idle still runs.
      Thread.sleep(ms);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    idle();
  }

  /** 启动标签页活动（onCreate 里初始化短剧 SDK），跑完主线程。 */
  public static ActivityController<ActivityInterested> launchTabs() {
    // setup drives the activity through create, start, postCreate, resume and visible; idle then
    // drains what those steps posted.
    ActivityController<ActivityInterested> c =
        Robolectric.buildActivity(ActivityInterested.class).setup();
    idle();
    return c;
  }

  /** 关掉活动（其页面随之移除）。 */
  public static void close(ActivityController<?> c) {
    // A null or already destroyed controller is skipped, so calling close twice or before any
    // launch does nothing.
    if (c != null && !c.get().isDestroyed()) {
      c.pause().stop().destroy();
      idle();
    }
  }

  /** 像应用那样把页面全屏盖在标签页上，返回页面的根视图。 */
  public static View open(ActivityInterested activity, Fragment page) {
    activity.showFullScreenFrag(page);
    idle();
    // requireView throws if the page has no view after idling, failing the test at this call.
    return page.requireView();
  }

  public static List<String> texts() {
    List<String> out = new ArrayList<>();
    for (View root : roots()) {
      collect(root, out);
    }
    return out;
  }

  public static String text() {
    // Texts are joined with newlines in tree order, with roots in window order.
    return String.join("\n", texts());
  }

  /** 某个视图里可见的文字。 */
  public static String text(View in) {
    List<String> out = new ArrayList<>();
    collect(in, out);
    return String.join("\n", out);
  }

  private static void collect(View v, List<String> out) {
    // A hidden or gone view drops its whole subtree; ancestors above the starting view are not
    // checked.
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    if (v instanceof TextView) {
      CharSequence t = ((TextView) v).getText();
      // Empty texts are left out, so blank labels add no empty lines.
      if (t != null && t.length() > 0) {
        out.add(t.toString());
      }
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        collect(g.getChildAt(i), out);
      }
    }
  }

  /** 在所有窗口里找第一个带该 id 的可见视图。 */
  public static View find(int id) {
    List<View> roots = roots();
    // Walks roots from the last, so the newest window wins; isShown also requires every ancestor
    // to be visible.
    for (int i = roots.size() - 1; i >= 0; i--) {
      View v = roots.get(i).findViewById(id);
      if (v != null && v.isShown()) {
        return v;
      }
    }
    return null;
  }

  /** 点 in 里带该 id 的视图。 */
  public static void click(View in, int id) {
    View v = in.findViewById(id);
    if (v == null) {
      throw new AssertionError("no view with id " + id + " on:\n" + text(in));
    }
    v.performClick();
    idle();
  }

  /** 把列表从头滑到尾，每个条目的文字（条目高过屏幕时一次只见一条）。 */
  public static List<String> items(RecyclerView rv) {
    List<String> out = new ArrayList<>();
    for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
      out.add(text(item(rv, i)));
    }
    return out;
  }

  /** 滑到第 i 个条目并点它。 */
  public static void clickItem(RecyclerView rv, int i) {
    item(rv, i).performClick();
    idle();
  }

  /** 滑到第 i 个条目，返回它的视图。 */
  public static View item(RecyclerView rv, int i) {
    // After scrollToPosition, idle lets layout run; findViewByPosition is null if the item is not
    // laid out, which fails.
    rv.scrollToPosition(i);
    idle();
    View v = rv.getLayoutManager().findViewByPosition(i);
    if (v == null) {
      throw new AssertionError("no item " + i);
    }
    return v;
  }

  /** 点 in 里第一个文字含 s 的可见视图（或接收点击的上层，如列表的条目）。 */
  public static void clickText(View in, String s) {
    TextView t = findText(in, s);
    if (t == null) {
      throw new AssertionError("no \"" + s + "\" on:\n" + text(in));
    }
    View v = t;
    // Climbs from the matched TextView to the nearest ancestor with a click listener, stopping at
    // in or at a non-View parent. If none has a listener, the last view reached is clicked. For
    // example, a title inside a list row clicks the row.
    while (!v.hasOnClickListeners() && v.getParent() instanceof View && v != in) {
      v = (View) v.getParent();
    }
    v.performClick();
    idle();
  }

  private static TextView findText(View v, String s) {
    if (v.getVisibility() != View.VISIBLE) {
      return null;
    }
    // The match is a substring test and the first hit in depth-first order wins, so a short s can
    // hit an earlier, longer label.
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(s)) {
      return (TextView) v;
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        TextView t = findText(g.getChildAt(i), s);
        if (t != null) {
          return t;
        }
      }
    }
    return null;
  }

  public static void click(int id) {
    // Unlike click(View, int), this searches every window and needs the view shown, not just
    // present.
    View v = find(id);
    if (v == null) {
      throw new AssertionError("no visible view with id " + id + " on:\n" + text());
    }
    v.performClick();
    idle();
  }
}
