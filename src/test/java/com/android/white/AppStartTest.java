package com.android.white;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorvaria.quan.videowzproject.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 任务 1 与 2：首次启动的协议弹窗、拒绝提示、同意后进入五个标签页，再次启动不再弹窗。 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  @Test
  public void firstStartAsksForTheProtocolThenOpensTheTabs() {
    ActivityStart start = Robolectric.buildActivity(ActivityStart.class).setup().get();
    // Runs posted work such as the protocol dialog before the screen text is read.
    Screen.idle();
    assertTrue(Screen.text(), Screen.text().contains("《用户协议》和《隐私政策》"));

    // Refusing shows the exit prompt and leaves the agreement unset.
    Screen.click(R.id.tv_protocol_refuse);
    assertTrue(Screen.text(), Screen.text().contains("退出应用"));
    assertFalse(CommonConfig.INSTANCE.getAgreeProtocol());

    // tv_protocol_review goes from the refusal prompt back to the protocol, where agreeing works
    // again.
    Screen.click(R.id.tv_protocol_review);
    Screen.click(R.id.tv_protocol_agree);
    assertTrue(CommonConfig.INSTANCE.getAgreeProtocol());

    // Robolectric only records the started intent, so the tab activity is built from it by hand.
    Intent next = shadowOf(start).getNextStartedActivity();
    assertEquals(ActivityInterested.class.getName(), next.getComponent().getClassName());
    ActivityInterested tabs = Robolectric.buildActivity(ActivityInterested.class, next).setup().get();
    Screen.idle();
    TabLayout tabLayout = tabs.findViewById(R.id.tl_interested_home);
    List<String> names = new ArrayList<>();
    for (int i = 0; i < tabLayout.getTabCount(); i++) {
      TabLayout.Tab tab = tabLayout.getTabAt(i);
      assertNotNull(tab.getCustomView());
      names.add(((TextView) tab.getCustomView().findViewById(R.id.tv_tab_content))
          .getText().toString());
    }
    assertEquals(List.of("首页", "剧场", "看视频", "追剧", "我的"), names);

    // On the second start the agreement is kept in CommonConfig, so there is no dialog and the app
    // goes straight to ActivityInterested.
    ActivityStart again = Robolectric.buildActivity(ActivityStart.class).setup().get();
    Screen.idle();
    assertFalse(Screen.text().contains("不同意"));
    assertEquals(ActivityInterested.class.getName(),
        shadowOf(again).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void termsAndPrivacyOpenTheirPagesFromTheStartScreenAndTheProtocolText() {
    ActivityStart start = Robolectric.buildActivity(ActivityStart.class).setup().get();
    Screen.idle();
    // yh_wc_tx on the start screen opens the terms of use in ActivityWeb.
    Screen.click(R.id.yh_wc_tx);
    Intent terms = shadowOf(start).getNextStartedActivity();
    ActivityWeb web = Robolectric.buildActivity(ActivityWeb.class, terms).setup().get();
    assertEquals(ConstantUrl.URL_TERM_OF_USE, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    assertTrue(Screen.text().contains("用户协议"));

    TextView protocol = (TextView) Screen.find(R.id.tv_content);
    Spanned text = (Spanned) protocol.getText();
    // getSpans(at, at + 1) finds the span over the first character of 《隐私政策》. Index [0] fails if
    // no ClickableSpan covers it.
    int at = text.toString().indexOf("《隐私政策》");
    text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(protocol);
    assertEquals(ConstantUrl.URL_PRIVACY, shadowOf(start).getNextStartedActivity().getStringExtra("url"));
  }
}
