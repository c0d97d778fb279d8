/*
 * Checks the shell of the tab activity. Opening it must mark the drama SDK as initialised and
 * provide a widget factory. The tab bar has five tabs, and its background turns black on the third
 * tab and white on the fifth. A value set on the switchTab live data selects that tab, and
 * full-screen fragments can be added and removed by class name. A second test opens another tab
 * activity while the first is still open and checks that each gets its own five page fragments.
 */
package com.android.white;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.ColorDrawable;

import com.bytedance.sdk.dp.DPSdk;
import com.dorvaria.quan.videowzproject.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** 任务 3。 */
@RunWith(RobolectricTestRunner.class)
public class TabShellTest {

  @After
  public void close() {
    Tabs.close();
  }

  @Test
  public void tabShellInitsTheSdkAndSwitchesTabs() {
    ActivityInterested a = Tabs.open();
    assertEquals(Boolean.TRUE, AppBase.instance.getDramaInitLiveData().getValue());
    assertNotNull(DPSdk.factory());
    TabLayout tabs = a.findViewById(R.id.tl_interested_home);
    assertEquals(5, tabs.getTabCount());
    Tabs.select(a, 2);
    assertEquals(0xff000000, ((ColorDrawable) tabs.getBackground()).getColor());
    Tabs.select(a, 4);
    assertEquals(0xffffffff, ((ColorDrawable) tabs.getBackground()).getColor());
    // Setting switchTab to 1 must move the selection to the second tab; idle lets any posted work
    // finish before the position is read.
    AppBase.instance.getSwitchTab().setValue(1);
    Screen.idle();
    assertEquals(1, tabs.getSelectedTabPosition());
    a.showFullScreenFrag(FragDramaSearch.Companion.newInstance());
    Screen.idle();
    assertNotNull(Tabs.shown(a, FragDramaSearch.class));
    // Removal is keyed by the class name, the same string Tabs.shown uses as the fragment tag.
    a.removeFullScreenFrag(FragDramaSearch.class.getName());
    Screen.idle();
    assertNull(Tabs.shown(a, FragDramaSearch.class));
  }

  @Test
  public void aSecondTabActivityGetsPagesOfItsOwn() {
    ActivityInterested first = Tabs.open();
    ActivityController<ActivityInterested> second = Screen.launchTabs(); // 第一个还开着
    for (int i = 0; i < 5; i++) {
      assertNotNull(Tabs.tab(second.get(), i));
      // assertNotSame compares references, so the check fails only if both activities return the
      // very same fragment object.
      assertNotSame(Tabs.tab(first, i), Tabs.tab(second.get(), i));
    }
    // The second controller is closed here because Tabs.close only tracks the activity built by
    // Tabs.open.
    Screen.close(second);
  }
}
