/*
 * Checks the home tab. It must show three section headers and three different catalogue titles in
 * tx1, tx3 and tx5, and a refresh must change that set. Clicking the first slot must then open
 * FragDramaShow with the title it showed.
 */
package com.android.white;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bytedance.sdk.dp.DPDrama;
import com.dorvaria.quan.videowzproject.R;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 任务 4。 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

  @After
  public void close() {
    Tabs.close();
  }

  @Test
  public void homeShowsThreeDramasThatRedrawAndTwoPreviewRows() {
    ActivityInterested a = Tabs.open();
    Map<String, DPDrama> all = Tabs.catalogue();
    View home = Tabs.tab(a, 0).requireView();
    String s = Screen.text();
    assertTrue(s, s.contains("大家都在追") && s.contains("口碑好剧") && s.contains("热搜好剧"));
    Set<String> first = new HashSet<>(List.of(Tabs.text(home, R.id.tx1), Tabs.text(home, R.id.tx3), Tabs.text(home, R.id.tx5)));
    // A set of size 3 proves the three slots show different titles.
    assertEquals(3, first.size());
    assertTrue(all.keySet().containsAll(first));
    Set<String> now = first;
    // Refreshes up to ten times until the set differs, because one refresh may pick the same three
    // again; after ten equal draws the assertion below fails.
    for (int i = 0; i < 10 && now.equals(first); i++) {
      home.findViewById(R.id.update_click).performClick();
      Screen.idle();
      now = new HashSet<>(List.of(Tabs.text(home, R.id.tx1), Tabs.text(home, R.id.tx3), Tabs.text(home, R.id.tx5)));
    }
    assertFalse(now.equals(first));
    assertTrue(all.keySet().containsAll(now));

    // Read after the refreshes, so it matches what the click opens.
    String title = Tabs.text(home, R.id.tx1);
    home.findViewById(R.id.img1_ly).performClick();
    Screen.idle();
    assertNotNull(Tabs.shown(a, FragDramaShow.class));
    assertTrue(Screen.text().contains(title));
  }
}
