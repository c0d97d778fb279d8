/*
 * Checks the theatre tab against the drama catalogue. For each category tab after the first, it
 * selects the tab, reads the label from the tab's custom view, and finds the child page whose
 * "label" argument matches. That page's titles must equal, as a set and by count, the titles of
 * every catalogue drama whose type equals the label. It then opens the "热播" ranking, expects ten
 * dramas that are in the catalogue, and clicks the second one. The drama page must receive that
 * drama as JSON in its "item" argument.
 */
package com.android.white;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPDrama;
import com.dorvaria.quan.videowzproject.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 任务 7。 */
@RunWith(RobolectricTestRunner.class)
public class TheatreTest {

  @After
  public void close() {
    Tabs.close();
  }

  @Test
  public void theatreShowsEachCategoryAndTheRanking() {
    ActivityInterested a = Tabs.open();
    Map<String, DPDrama> all = Tabs.catalogue();
    Tabs.select(a, 1);
    // The theatre fragment is the first child of the second tab's page.
    Fragment theatre = Tabs.tab(a, 1).getChildFragmentManager().getFragments().get(0);
    TabLayout categories = theatre.requireView().findViewById(R.id.tl_title);
    assertEquals(8, categories.getTabCount());
    // Index 0 is skipped, so only tabs 1 to 7 are compared with catalogue types.
    for (int i = 1; i < categories.getTabCount(); i++) {
      categories.getTabAt(i).select();
      Screen.idle();
      String label = ((TextView) categories.getTabAt(i).getCustomView().findViewById(R.id.tv_label_title))
          .getText().toString();
      List<String> expected = new ArrayList<>();
      for (DPDrama d : all.values()) {
        if (d.type.equals(label)) {
          expected.add(d.title);
        }
      }
      Fragment page = null;
      for (Fragment f : theatre.getChildFragmentManager().getFragments()) {
        // If several child pages share the label, the last one is used; if none matches, page
        // stays null and page.requireView throws NullPointerException.
        if (label.equals(f.requireArguments().getString("label"))) {
          page = f;
        }
      }
      List<String> titles = new ArrayList<>();
      for (Object w : Tabs.items(page.requireView(), R.id.rv_drama_by_label)) {
        titles.add(((com.android.white.bean.DJXDramaWrapper) w).getDjxDrama().title);
      }
      // Requiring more than one expected title keeps the comparison from passing on an empty
      // category.
      assertTrue(label, expected.size() > 1);
      assertEquals(label, new HashSet<>(expected), new HashSet<>(titles));
      // The set comparison ignores duplicates, so the count catches a title listed twice: titles
      // [A, A, B] against expected [A, B] give equal sets but sizes 3 and 2.
      assertEquals(label, expected.size(), titles.size());
    }
    Screen.clickText(Tabs.tab(a, 1).requireView(), "热播");
    // The ranking page is the second child, read after the click on the "热播" text.
    Fragment ranking = Tabs.tab(a, 1).getChildFragmentManager().getFragments().get(1);
    List<?> ranked = Tabs.items(ranking.requireView(), R.id.rv);
    assertEquals(10, ranked.size());
    assertTrue(all.containsKey(((DPDrama) ranked.get(0)).title));
    Screen.clickItem(ranking.requireView().findViewById(R.id.rv), 1);
    // The drama page gets its drama as a Gson JSON string under "item", and decoding it back must
    // give the clicked title.
    assertEquals(((DPDrama) ranked.get(1)).title,
        ((DPDrama) new com.google.gson.Gson().fromJson(Tabs.shown(a, FragDramaShow.class).requireArguments()
            .getString("item"), DPDrama.class)).title);
  }
}
