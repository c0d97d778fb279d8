/*
 * Drives drama search from end to end inside the tab activity. It opens search from the first
 * tab's search button and checks the recommendation text and list. It then runs several keyword
 * searches and inspects the result list and the no-data view. Screen.idle follows each step that
 * changes the UI, so posted work finishes before the assertions run. The @After close tears the
 * activity down so the next test starts fresh.
 */
package com.android.white;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPDrama;
import com.dorvaria.quan.videowzproject.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 任务 5。 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

  @After
  public void close() {
    Tabs.close();
  }

  @Test
  public void searchListsMatchingTitlesOrTheNoDataView() {
    ActivityInterested a = Tabs.open();
    Tabs.tab(a, 0).requireView().findViewById(R.id.search).performClick();
    Screen.idle();
    View search = Tabs.shown(a, FragDramaSearch.class).requireView();
    String s = Screen.text();
    // The screen text must mention all three keywords, and that text is the failure message, so a
    // failure shows what was on screen.
    assertTrue(s, s.contains("赘婿") && s.contains("战神") && s.contains("神医"));
    assertTrue(Tabs.items(search, R.id.rv_search_recommend).size() > 1);

    // 服务报错（只有空格的关键词）后仍能再次搜索
    ((TextView) search.findViewById(R.id.et_search)).setText("  ");
    search.findViewById(R.id.tv_search).performClick();
    Screen.idle();
    // A keyword of only spaces still goes through the search button and must show the no-data
    // view; the next search then proves the screen still works after that.
    assertEquals(View.VISIBLE, search.findViewById(R.id.ll_no_data).getVisibility());

    ((TextView) search.findViewById(R.id.et_search)).setText("神");
    search.findViewById(R.id.tv_search).performClick();
    Screen.idle();
    List<?> found = Tabs.items(search, R.id.rv_drama_search_res);
    assertTrue(found.size() > 1);
    for (Object d : found) {
      // Each result is cast to DPDrama, so the adapter behind rv_drama_search_res must hold
      // DPDrama items, and every title must contain the keyword.
      assertTrue(((DPDrama) d).title.contains("神"));
    }
    assertEquals(View.GONE, search.findViewById(R.id.ll_no_data).getVisibility());

    // 清空搜索框后结果不再显示
    ((TextView) search.findViewById(R.id.et_search)).setText("");
    // No button is clicked here: clearing the text alone must hide the results once the main
    // looper is idle.
    Screen.idle();
    assertFalse(search.findViewById(R.id.rv_drama_search_res).isShown());

    ((TextView) search.findViewById(R.id.et_search)).setText("没有这部剧");
    search.findViewById(R.id.tv_search).performClick();
    Screen.idle();
    assertEquals(View.VISIBLE, search.findViewById(R.id.ll_no_data).getVisibility());

    search.findViewById(R.id.iv_back).performClick();
    Screen.idle();
    // Tabs.shown looks the search fragment up by its class-name tag, so null means the back button
    // removed it.
    assertNull(Tabs.shown(a, FragDramaSearch.class));
  }
}
