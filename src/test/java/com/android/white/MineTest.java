/*
 * Checks the mine tab at index 4. The privacy and terms rows must start an activity carrying the
 * matching url extra, and ly3 must start ActivityFeedBack. Switching off sc_recommend must be
 * saved and still shown off on a newly opened tab activity.
 */
package com.android.white;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.android.white.yxs.ActivityFeedBack;
import com.dorvaria.quan.videowzproject.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 任务 10。 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

  @After
  public void close() {
    Tabs.close();
  }

  @Test
  public void mineOpensPrivacyTermsFeedbackAndKeepsTheSwitch() {
    ActivityInterested a = Tabs.open();
    Tabs.select(a, 4);
    View mine = Tabs.tab(a, 4).requireView();
    mine.findViewById(R.id.rl_privacy).performClick();
    // getNextStartedActivity takes started intents one at a time from Robolectric's queue, so each
    // check sees the intent of the click just before it.
    assertEquals(ConstantUrl.URL_PRIVACY, shadowOf(a).getNextStartedActivity().getStringExtra("url"));
    mine.findViewById(R.id.rl_usr_terms).performClick();
    assertEquals(ConstantUrl.URL_TERM_OF_USE, shadowOf(a).getNextStartedActivity().getStringExtra("url"));
    mine.findViewById(R.id.ly3).performClick();
    Intent feedback = shadowOf(a).getNextStartedActivity();
    assertEquals(ActivityFeedBack.class.getName(), feedback.getComponent().getClassName());

    android.widget.CompoundButton sw = mine.findViewById(R.id.sc_recommend);
    // The switch starts on, matching the personal-recommend default.
    assertTrue(sw.isChecked());
    sw.performClick();
    // Checked straight after the click, without idling the looper.
    assertFalse(CommonConfig.INSTANCE.getPersonalRecommend());
    // The new activity must build the switch from the stored value and show it off.
    a = Tabs.open();
    Tabs.select(a, 4);
    assertFalse(((android.widget.CompoundButton) Tabs.tab(a, 4).requireView()
        .findViewById(R.id.sc_recommend)).isChecked());
  }
}
