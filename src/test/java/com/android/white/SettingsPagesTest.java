/*
 * Checks a list of "mine" page fragments in one pass. Each page is opened, and its privacy and
 * terms rows must start the web activity with the matching URL. Its feedback row, when present,
 * must start the feedback activity. Its recommend switch, when present, must show CommonConfig's
 * stored value and flip it when clicked. Started intents are taken one at a time from the shadow
 * of the tab activity held by OverTabs, so every click must start exactly the activity checked
 * next. The D2 page, the last row, is then reused to check its follow count and its follow-list
 * link.
 */
package com.android.white;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.white.bean.FragmentEnum;
import com.android.white.fragment.js.J2Fra;
import com.android.white.yxs.ActivityFeedBack;
import com.dorvaria.quan.videowzproject.R;
import com.dorvaria.quan.videowzproject.white.MyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 任务 12/13 的“我的”页：隐私政策、用户协议、意见反馈，个性化推荐开关读写 CommonConfig。
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest extends OverTabs {
  /**
   * One row per page: the fragment, the view ids of its privacy, terms and feedback rows, and
   * whether it has the recommend switch; a feedback id of 0 means the page has no feedback row.
   */
  private record Page(Fragment page, int privacy, int terms, int feedback, boolean hasSwitch) {}

  private Intent next() {
    // getNextStartedActivity returns the oldest intent not yet read, so calls must match clicks in
    // order; null means the click started nothing.
    Intent i = shadowOf(tabs.get()).getNextStartedActivity();
    assertNotNull(i);
    return i;
  }

  @Test
  public void settingsPagesOpenTheDocumentsAndFeedbackAndKeepTheSwitch() {
    // Most pages use rl_privacy and rl_usr_terms, and the rows that differ list ly1 and ly2
    // instead.
    int rl = R.id.rl_privacy;
    int rt = R.id.rl_usr_terms;
    Page[] pages = {
        new Page(FragMine.Companion.newInstance(), rl, rt, 0, false),
        new Page(FragmentEnum.MIMEBlack.getFragment(), rl, rt, R.id.ly3, false),
        new Page(FragmentEnum.MIME.getFragment(), R.id.ly1, R.id.ly2, R.id.ly3, true),
        new Page(FragmentEnum.MIME2.getFragment(), rl, rt, R.id.ly3, true),
        new Page(FragmentEnum.J3.getFragment(), R.id.ly1, R.id.ly2, R.id.ly3, true),
        new Page(FragmentEnum.A4.getFragment(), rl, rt, R.id.ly3, true),
        new Page(FragmentEnum.Z2.getFragment(), R.id.ly1, R.id.ly2, R.id.ly3, true),
        new Page(FragmentEnum.K4M.getFragment(), rl, rt, R.id.ly3, true),
        new Page(FragmentEnum.S1.getFragment(), rl, rt, R.id.ly3, true),
        new Page(FragmentEnum.Y3.getFragment(), rl, rt, R.id.ly3, true),
        new Page(FragmentEnum.MY3.getFragment(), rl, rt, R.id.ly3, true),
        new Page(FragmentEnum.MY4.getFragment(), rl, rt, R.id.ly3, true),
        new Page(FragmentEnum.MY5.getFragment(), rl, rt, R.id.ly3, true),
        new Page(FragmentEnum.MY6.getFragment(), rl, rt, R.id.ly3, true),
        new Page(FragmentEnum.D2.getFragment(), R.id.ly1, R.id.ly2, R.id.ly3, true)};
    for (Page p : pages) {
      View page = open(p.page);
      String name = p.page.getClass().getSimpleName();
      if (p.page instanceof MyFragment) { // 白色“我的”显示看点
        assertEquals("我的看点：0", ((TextView) page.findViewById(R.id.kd)).getText().toString());
      }
      Screen.click(page, p.privacy);
      Intent web = next();
      assertEquals(name, ActivityWeb.class.getName(), web.getComponent().getClassName());
      // The page's simple class name is each assertion's message, so a failure names the page that
      // broke.
      assertEquals(name, ConstantUrl.URL_PRIVACY, web.getStringExtra("url"));
      Screen.click(page, p.terms);
      assertEquals(name, ConstantUrl.URL_TERM_OF_USE, next().getStringExtra("url"));
      // A feedback id of 0 skips the feedback click, and with it the next() call that would
      // otherwise fail on a missing intent.
      if (p.feedback != 0) {
        Screen.click(page, p.feedback);
        assertEquals(name, ActivityFeedBack.class.getName(), next().getComponent().getClassName());
      }
      if (p.hasSwitch) { // 开关显示存着的值，拨动后存下新值（逐页交替）
        // The stored value is not reset between pages, so each page starts from the value the
        // previous one left. The stored value is read first instead of assuming a default: if it
        // is false, the switch must be unchecked and a click must store true.
        boolean stored = CommonConfig.INSTANCE.getPersonalRecommend();
        CompoundButton sw = page.findViewById(R.id.sc_recommend);
        assertEquals(name, stored, sw.isChecked());
        Screen.click(page, R.id.sc_recommend);
        assertEquals(name, !stored, CommonConfig.INSTANCE.getPersonalRecommend());
      }
    }
    // D2：显示追剧数，“我的追剧”打开追剧页
    View d2 = pages[pages.length - 1].page.requireView();
    // The last row is the D2 page, and its view is read again after the loop to check its follow
    // count of "0".
    assertEquals("0", ((TextView) d2.findViewById(R.id.fnum)).getText().toString());
    Screen.click(d2, R.id.like_if);
    // The follow page is found in the activity's fragment manager by its class-name tag, so a
    // non-null result means the click added it.
    assertNotNull(tabs.get().getSupportFragmentManager().findFragmentByTag(J2Fra.class.getName()));
  }
}
