/*
 * Checks the follow tab at index 3. While empty, it shows nodata, and its tozj button selects
 * position 0 of the home tab bar. Once two catalogue dramas are followed in the store and the tab
 * is selected again, it lists exactly those two and hides nodata.
 */
package com.android.white;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.white.fragment.SPFTheaterFollow;
import com.bytedance.sdk.dp.DPDrama;
import com.dorvaria.quan.videowzproject.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 任务 9。 */
@RunWith(RobolectricTestRunner.class)
public class FollowListTest {

  @After
  public void close() {
    Tabs.close();
  }

  @Test
  public void followListShowsTheFollowedOrSwitchesToHome() {
    ActivityInterested a = Tabs.open();
    Tabs.select(a, 3);
    View follow = Tabs.tab(a, 3).requireView();
    assertEquals(View.VISIBLE, follow.findViewById(R.id.nodata).getVisibility());
    follow.findViewById(R.id.tozj).performClick();
    Screen.idle();
    // The button acts on the same activity, whose tab bar must now be at position 0.
    assertEquals(0, ((TabLayout) a.findViewById(R.id.tl_interested_home)).getSelectedTabPosition());

    Map<String, DPDrama> all = Tabs.catalogue();
    // The first two values in the map's iteration order; any two catalogue dramas serve here.
    List<DPDrama> picked = new ArrayList<>(all.values()).subList(0, 2);
    for (DPDrama d : picked) {
      SPFTheaterFollow.INSTANCE.followDrama(d.id);
    }
    // Follows are written straight to the store, so the tab is selected again before its list is
    // read.
    Tabs.select(a, 3);
    RecyclerView list = follow.findViewById(R.id.rv1);
    assertEquals(2, list.getAdapter().getItemCount());
    // Screen.text reads every window, so the titles are found wherever the rows draw them.
    String s = Screen.text();
    assertTrue(s, s.contains(picked.get(0).title) && s.contains(picked.get(1).title));
    assertEquals(View.GONE, follow.findViewById(R.id.nodata).getVisibility());
  }
}
