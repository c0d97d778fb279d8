/*
 * Pins resource ids generated by aapt to fixed values, so regenerating resources cannot renumber
 * them. The ids cover R.id, layouts, mipmaps, strings, styles, xml, a second package's drawables
 * and styleable indexes. It also inflates the start layout through its view binding under the
 * White theme and checks the bound views.
 */
package com.dorvaria.quan.videowzproject;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import app.binding.StartActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** aapt 生成的 R 保持第一次提交的 R 表中的 id，布局可通过绑定类加载。 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

  @Test
  public void idsEqualTheFirstCommitsTables() {
    // Each id packs the package, type and entry as 0xPPTTEEEE: 0x7f080019 is package 0x7f, type
    // 0x08, entry 0x0019.
    assertEquals(0x7f080019, R.id.abl_drama);
    assertEquals(0x7f080115, R.id.fl_progress_container);
    assertEquals(0x7f080822, R.id.ys_wc_tx);
    assertEquals(0x7f0b0020, R.layout.activity_start);
    assertEquals(0x7f0b025c, R.layout.vp_item_dis);
    assertEquals(0x7f0c0000, R.mipmap.app_hongbao);
    assertEquals(0x7f0c0022, R.mipmap.xuanzhong_on);
    assertEquals(0x7f0f0094, R.string.protocol_content1);
    assertEquals(0x7f1001f7, R.style.Theme_White);
    assertEquals(0x7f1002fb, R.style.anim_popupWindow);
    assertEquals(0x7f120008, R.xml.network_security_config);
    assertEquals(0x7f07002b, com.priletec.tools.R.drawable.abc_ab_share_pack_mtrl_alpha);
    assertEquals(0x7f0704ba, com.priletec.tools.R.drawable.zhezhao);
    // 样式属性：下标与属性的条目号不变（aapt v1 要求 attr 为第一个类型，故类型号为 0x01）
    assertEquals(2, R.styleable.CustomToolBar_myBarTitleIcon);
    assertEquals(5, R.styleable.BeamTextView_textColor);
    // The styleable array lists attr ids in index order, so CustomToolBar_myBarTitleIcon, index 2,
    // picks 0x7f01031d.
    assertArrayEquals(new int[] {0x7f01031b, 0x7f01031c, 0x7f01031d, 0x7f01031e}, R.styleable.CustomToolBar);
  }

  @Test
  public void startLayoutInflatesThroughItsBinding() {
    Application app = RuntimeEnvironment.getApplication();
    // A ContextThemeWrapper with Theme_White lets theme attributes used by the layout resolve
    // during inflation.
    LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.Theme_White));
    StartActivityBinding binding = StartActivityBinding.inflate(inflater);
    assertNotNull(binding.progressContainer);
    assertEquals(R.id.fl_progress_container, binding.progressContainer.getId());
    assertNotNull(binding.logoImage);
    // The root view must be the contentLayout binding, so the layout's top-level view carries that
    // id.
    assertEquals(binding.getRoot(), binding.contentLayout);
  }
}
