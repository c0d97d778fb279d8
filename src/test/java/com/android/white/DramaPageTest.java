/*
 * Checks that following a drama from its page is stored by the drama's id and survives closing the
 * page and opening the tabs again, and that it can be undone. The drama is the one whose title
 * sits in the first home slot. It is followed through iv_follow, and the page is closed by its
 * text button. Then it is reopened directly with newInstance on a new activity.
 */
package com.android.white;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.android.white.fragment.SPFTheaterFollow;
import com.bytedance.sdk.dp.DPDrama;
import com.dorvaria.quan.videowzproject.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 任务 6。 */
@RunWith(RobolectricTestRunner.class)
public class DramaPageTest {

  @After
  public void close() {
    Tabs.close();
  }

  @Test
  public void dramaPageFollowsAcrossRestartsAndCloses() {
    ActivityInterested a = Tabs.open();
    View home = Tabs.tab(a, 0).requireView();
    // The title shown in tx1 is the key into the catalogue map, giving the DPDrama whose id the
    // follow store uses.
    DPDrama drama = Tabs.catalogue().get(Tabs.text(home, R.id.tx1));
    home.findViewById(R.id.img1_ly).performClick();
    Screen.idle();
    View page = Tabs.shown(a, FragDramaShow.class).requireView();
    // Fresh state: the drama must start unfollowed, so the click below is what sets it.
    assertFalse(SPFTheaterFollow.INSTANCE.isDramaFollow(drama.id));
    page.findViewById(R.id.iv_follow).performClick();
    assertTrue(SPFTheaterFollow.INSTANCE.isDramaFollow(drama.id));
    Screen.clickText(page, "关闭");
    assertNull(Tabs.shown(a, FragDramaShow.class));

    a = Tabs.open();
    a.showFullScreenFrag(FragDramaShow.Companion.newInstance(drama));
    Screen.idle();
    page = Tabs.shown(a, FragDramaShow.class).requireView();
    // On the reopened page the follow icon must already be the theater_page0_img2 drawable, before
    // any click.
    assertEquals(R.drawable.theater_page0_img2,
        shadowOf(((android.widget.ImageView) page.findViewById(R.id.iv_follow)).getDrawable()).getCreatedFromResId());
    // A second click on a followed drama clears it in the store.
    page.findViewById(R.id.iv_follow).performClick();
    assertFalse(SPFTheaterFollow.INSTANCE.isDramaFollow(drama.id));
  }
}
