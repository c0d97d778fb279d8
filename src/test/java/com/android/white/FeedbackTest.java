/*
 * Checks that feedback with empty text is refused with a toast. With text, the screen must show
 * its progress bar, then, once two seconds of looper time pass, toast success and finish.
 */
package com.android.white;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.android.white.yxs.ActivityFeedBack;
import com.dorvaria.quan.videowzproject.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 任务 11：意见反馈。 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

  @Test
  public void emptyTextIsRefusedAndTextIsSent() {
    ActivityFeedBack page = Robolectric.buildActivity(ActivityFeedBack.class).setup().get();
    page.findViewById(R.id.submit_tx).performClick();
    assertEquals("请填写反馈信息", ShadowToast.getTextOfLatestToast());

    ((EditText) page.findViewById(R.id.feedback_content)).setText("播放时偶尔卡顿");
    page.findViewById(R.id.submit_tx).performClick();
    // The bar is visible right after the click, so the result is still pending at this point.
    assertEquals(View.VISIBLE, page.findViewById(R.id.feedback_progress_bar).getVisibility());
    // Advances the main looper's clock by two seconds so delayed posts run; the success toast and
    // finish must happen within that span.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    assertTrue(page.isFinishing());
  }
}
