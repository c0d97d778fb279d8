/*
 * Tests the rules beneath the screens. It checks the view model's paging for the recommended list
 * and for one category, the follow store's add and remove, and saved settings in CommonConfig.
 * Each paging check loads a first page, asks once for more, and then checks the accumulated list
 * for repeated ids.
 */
package com.android.white;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.white.bean.PostDrama;
import com.android.white.fragment.SPFTheaterFollow;
import com.android.white.vm.VMDramaContent;
import com.bytedance.sdk.dp.DPDrama;

import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 任务所依赖的规则：分页与分类、追剧状态、保存的设置。 */
@RunWith(RobolectricTestRunner.class)
public class DramaRulesTest {

  @After
  public void close() {
    Tabs.close();
  }

  /**
   * A HashSet add returns false for an id already seen, so this fails naming the title of the
   * first repeated drama.
   */
  private static void assertDistinct(List<DPDrama> list) {
    HashSet<Long> ids = new HashSet<>();
    for (DPDrama d : list) {
      assertTrue("twice: " + d.title, ids.add(d.id));
    }
  }

  @Test
  public void pagingAndCategoriesLoadEachDramaOnce() {
    Tabs.open();
    int total = Tabs.catalogue().size();
    VMDramaContent vm = new VMDramaContent();
    vm.getDramaByRecommend();
    Screen.idle();
    // After the first load and one more page, the list must equal the whole catalogue, so the test
    // expects the catalogue to be covered in those two loads.
    vm.getDramaByMore("推荐");
    Screen.idle();
    List<DPDrama> all = vm.getDramaContentListLiveData().getValue();
    assertEquals(total, all.size());
    assertDistinct(all);

    vm.retrieveDramaByCategory("悬疑");
    Screen.idle();
    vm.getDramaByMore("悬疑");
    Screen.idle();
    PostDrama tagged = vm.getAllTagDrama().getValue();
    assertEquals("悬疑", tagged.getTag());
    // More than one result keeps the per-drama type check below from passing on a near-empty list.
    assertTrue(tagged.getDrama().size() > 1);
    assertDistinct(tagged.getDrama());
    for (DPDrama d : tagged.getDrama()) {
      assertEquals("悬疑", d.type);
    }
  }

  @Test
  public void followStateAndSettingsAreKept() {
    SPFTheaterFollow follow = SPFTheaterFollow.INSTANCE;
    follow.followDrama(7L);
    follow.followDrama(9L);
    // Following 7 and 9 and then unfollowing 7 leaves only 9. The stored set holds ids as strings,
    // here "9".
    follow.unFollowDrama(7L);
    assertFalse(follow.isDramaFollow(7L));
    assertTrue(follow.isDramaFollow(9L));
    assertEquals(new HashSet<>(List.of("9")), follow.getFollowList());

    CommonConfig config = CommonConfig.INSTANCE;
    // These expect defaults: protocol not agreed and personal recommendation on, which relies on
    // each Robolectric test starting with empty preferences.
    assertFalse(config.getAgreeProtocol());
    assertTrue(config.getPersonalRecommend());
    config.setAgreeProtocol(true);
    config.setPermissionHintTime(123L);
    config.setMyIcon(40);
    // Reads the raw "agreeProtocol" entry from getPreferences, so the value is checked where it is
    // stored and not only through the getter.
    assertTrue(config.getPreferences().getBoolean("agreeProtocol", false));
    assertEquals(123L, config.getPermissionHintTime());
    assertEquals(40, config.getMyIcon());
  }
}
