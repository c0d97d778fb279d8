/*
 * Base for tests that show one page at a time over a fresh ActivityInterested. open closes the
 * previous activity, launches another and adds the page. close ends the last one after each test.
 * tabs stays null until the first open, which Screen.close skips.
 */
package com.android.white;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.robolectric.android.controller.ActivityController;

/** 把页面盖在标签页活动上的测试：每页一个新的标签页活动，测完关掉。 */
public abstract class OverTabs {
  protected ActivityController<ActivityInterested> tabs;

  @After
  public void close() {
    Screen.close(tabs);
  }

  /** 每页一个新的标签页活动，像应用那样把页面盖上去。 */
  protected View open(Fragment page) {
    Screen.close(tabs);
    tabs = Screen.launchTabs();
    return Screen.open(tabs.get(), page);
  }

  /** 以该类名为标签盖上去的页面的根视图。 */
  protected View top(Class<? extends Fragment> page) {
    Fragment f = tabs.get().getSupportFragmentManager().findFragmentByTag(page.getName());
    assertNotNull(page.getName(), f);
    return f.requireView();
  }
}
