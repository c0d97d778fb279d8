package com.android.white;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** 读屏幕：所有窗口（活动与弹窗）里可见的文字。 */
public final class Screen {
  private Screen() {}

  /** 让主线程消息队列跑完。 */
  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** 各窗口的根视图，最后打开的在最后。 */
  public static List<View> roots() {
    List<View> roots = new ArrayList<>();
    WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
    for (String name : wm.getViewRootNames()) {
      roots.add(wm.getRootView(name));
    }
    return roots;
  }

  public static List<String> texts() {
    List<String> out = new ArrayList<>();
    for (View root : roots()) {
      collect(root, out);
    }
    return out;
  }

  public static String text() {
    return String.join("\n", texts());
  }

  private static void collect(View v, List<String> out) {
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    if (v instanceof TextView) {
      CharSequence t = ((TextView) v).getText();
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
    for (int i = roots.size() - 1; i >= 0; i--) {
      View v = roots.get(i).findViewById(id);
      if (v != null && v.isShown()) {
        return v;
      }
    }
    return null;
  }

  /** 点击文字等于 text 的可见视图。 */
  public static void clickText(String text) {
    List<View> roots = roots();
    for (int i = roots.size() - 1; i >= 0; i--) {
      View v = findText(roots.get(i), text);
      if (v != null) {
        // 和手指点击一样，落到最近的可点击的视图上
        while (!v.isClickable() && v.getParent() instanceof View) {
          v = (View) v.getParent();
        }
        v.performClick();
        idle();
        return;
      }
    }
    throw new AssertionError("no visible \"" + text + "\" on:\n" + text());
  }

  private static View findText(View v, String text) {
    if (!v.isShown()) {
      return null;
    }
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
      return v;
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        View found = findText(g.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  public static void click(int id) {
    View v = find(id);
    if (v == null) {
      throw new AssertionError("no visible view with id " + id + " on:\n" + text());
    }
    v.performClick();
    idle();
  }
}
