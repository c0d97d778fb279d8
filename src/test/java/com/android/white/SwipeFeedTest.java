/*
 * Selects the third tab, looks for a line of its visible text that is a title in the drama
 * catalogue, and clicks it. The drama page fragment must then be shown. If several lines match,
 * the last one is used.
 */
package com.android.white;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.bytedance.sdk.dp.DPDrama;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 任务 8。 */
@RunWith(RobolectricTestRunner.class)
public class SwipeFeedTest {

  @After
  public void close() {
    Tabs.close();
  }

  @Test
  public void swipeFeedOpensTheDramaPage() {
    ActivityInterested a = Tabs.open();
    Tabs.select(a, 2);
    Map<String, DPDrama> all = Tabs.catalogue();
    View feed = Tabs.tab(a, 2).requireView();
    String title = null;
    for (String t : Screen.text(feed).split("\n")) {
      if (all.containsKey(t)) {
        title = t;
      }
    }
    // The feed's text is the failure message, so a missing title shows what the feed displayed.
    assertNotNull(Screen.text(feed), title);
    Screen.clickText(feed, title);
    assertNotNull(Tabs.shown(a, FragDramaShow.class));
  }
}
