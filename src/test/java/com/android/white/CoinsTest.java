package com.android.white;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.white.bean.FragmentEnum;
import com.android.white.pop.IconStartTip;
import com.android.white.pop.IconStartTip2;
import com.android.white.pop.IconTip;
import com.android.white.pop.IconTip2;
import com.dorvaria.quan.videowzproject.R;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * 看点/剧币：答对一题加 100（答错、空答案、题目用完不加），看剧扣 100，不够时提示。
 */
@RunWith(RobolectricTestRunner.class)
public class CoinsTest extends OverTabs {
  /**
   * Order matters: after the first quiz item, the next drama shown must be CATALOGUE.get(1).
   */
  private static final List<JSONObject> CATALOGUE = Data.catalogue();

  private static String text(View page, int id) {
    return ((TextView) page.findViewById(id)).getText().toString();
  }

  private static void type(View page, int id, String s) {
    ((EditText) page.findViewById(id)).setText(s);
  }

  /** 文字等于 s 的那个选项。 */
  private static int option(View page, String s, int... ids) {
    // Fails with the page text, so a missing option shows what was offered.
    for (int id : ids) {
      if (text(page, id).equals(s)) {
        return id;
      }
    }
    throw new AssertionError("no option " + s + " on:\n" + Screen.text(page));
  }

  /**
   * This is the latest popup anywhere in the app, so each check reads what the preceding click
   * opened.
   */
  private static PopupWindow popup() {
    return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
  }

  private Fragment dramaPage() {
    // The player is found by its class name tag. null means no player was opened.
    return tabs.get().getSupportFragmentManager().findFragmentByTag(FragDramaShow.class.getName());
  }

  @Test
  public void rightAnswersEarnCoins() {
    // 看视频答题：这部剧属于哪一类
    View answer = open(FragmentEnum.ANSWER.getFragment());
    assertEquals("0个", text(answer, R.id.mycoin));
    // The drama's type is looked up from the first catalogue title visible on the page.
    String type = Data.find(CATALOGUE, "title", Data.shown(Screen.text(answer),
        Data.values(CATALOGUE, "title")).get(0)).optString("type");
    int right = option(answer, type, R.id.quiz_option0, R.id.quiz_option1);
    // Clicks the other option, which is wrong, so the count stays at 0.
    Screen.click(answer, right == R.id.quiz_option0 ? R.id.quiz_option1 : R.id.quiz_option0);
    assertEquals("0个", text(answer, R.id.mycoin));
    // Advances the clock 2000 ms so the result popup closes and the next drama loads.
    Screen.later(2000); // 弹窗关掉后换下一部
    String next = Data.shown(Screen.text(answer), Data.values(CATALOGUE, "title")).get(0);
    assertEquals(CATALOGUE.get(1).optString("title"), next);
    Screen.click(answer, option(answer, CATALOGUE.get(1).optString("type"), R.id.quiz_option0, R.id.quiz_option1));
    assertEquals("100个", text(answer, R.id.mycoin));
    assertTrue(Screen.text(answer), Screen.text(answer).contains("回答正确"));

    // 猜广告语：空答案、答错、答对，上一个，题目用完
    List<JSONObject> ads = Data.asset("ggy.json");
    View guess = open(FragmentEnum.GUESS_AD.getFragment());
    // On the first ad, last_btn only shows a toast.
    Screen.click(guess, R.id.last_btn);
    assertEquals("已经是第一个了", ShadowToast.getTextOfLatestToast());
    Screen.click(guess, R.id.submit_tx);
    assertEquals("请填入答案", ShadowToast.getTextOfLatestToast());
    String first = text(guess, R.id.guess_ad_title);
    type(guess, R.id.guess_answer_et, "不对");
    Screen.click(guess, R.id.submit_tx);
    // A wrong answer reveals the answer and earns nothing. The 100 earned on the quiz page carries
    // over, because the balance is shared.
    assertEquals(Data.find(ads, "content", first).optString("answer"), text(guess, R.id.answer_content_tx));
    assertEquals("100个", text(guess, R.id.mycoin));
    Screen.later(2000);
    String second = text(guess, R.id.guess_ad_title);
    assertNotEquals(first, second);
    // The answer of the new ad is masked again.
    assertEquals("*******", text(guess, R.id.answer_content_tx));
    type(guess, R.id.guess_answer_et, Data.find(ads, "content", second).optString("answer"));
    Screen.click(guess, R.id.submit_tx);
    assertEquals("200个", text(guess, R.id.mycoin));
    Screen.later(2000);
    // Steps back from the third ad to the second.
    Screen.click(guess, R.id.last_btn);
    assertEquals(second, text(guess, R.id.guess_ad_title));
    // From the second ad, size - 2 clicks reach the last one, and one more click runs out.
    for (int i = 1; i < ads.size(); i++) {
      Screen.click(guess, R.id.next_btn);
    }
    assertEquals("明日再来", ShadowToast.getTextOfLatestToast());

    // 赚剧币首页进三种题
    View home = open(FragmentEnum.CAI_HOME.getFragment());
    // 200 = 100 from the quiz page + 100 from the ads.
    assertEquals("我的剧币：200", text(home, R.id.icon));
    // 猜诗词：选项变色，答对加币，上一题从第一题回到最后一题
    List<JSONObject> poems = Data.asset("data_poetry.json");
    Screen.click(home, R.id.caihome1);
    View poetry = top(FragPoetry.class);
    int[] abc = {R.id.tv_option_a, R.id.tv_option_b, R.id.tv_option_c};
    JSONObject q = Data.find(poems, "question", text(poetry, R.id.tv_question));
    // Picks the option after the right one, wrapping around: answer "c" (2) gives a (0). Answers
    // must be a, b or c.
    int wrongId = abc[("abc".indexOf(q.optString("answer")) + 1) % 3];
    Screen.click(poetry, wrongId);
    assertEquals(R.drawable.interested_bg_poetry_wrong, drawable(poetry, wrongId));
    Screen.later(2000); // 弹窗关掉后下一题
    assertEquals(poems.get(1).optString("question"), text(poetry, R.id.tv_question));
    // The wrong option's background resets once the next question loads.
    assertEquals(R.drawable.interested_bg_poetry_normal, drawable(poetry, wrongId));
    int rightId = abc["abc".indexOf(poems.get(1).optString("answer"))];
    Screen.click(poetry, rightId);
    assertEquals(R.drawable.interested_bg_poetry_correct, drawable(poetry, rightId));
    assertEquals("300个", text(poetry, R.id.mycoin));
    Screen.later(2000);
    // The right answer moved the page to question 2 (0-based). Three steps back go 2 → 1 → 0, then
    // wrap to the last question.
    for (int i = 0; i < 3; i++) {
      Screen.click(poetry, R.id.iv_pre);
    }
    assertEquals(poems.get(poems.size() - 1).optString("question"), text(poetry, R.id.tv_question));
    Screen.click(poetry, R.id.iv_back);
    assertEquals("我的剧币：300", text(home, R.id.icon));

    // 猜作者：两个作者选一个
    List<JSONObject> poets = Data.asset("qs.json");
    Screen.click(home, R.id.caihome2);
    View author = top(com.android.white.fragment.story.CaiAuthorFragment.class);
    JSONObject p = Data.find(poets, "content", text(author, R.id.shi_title));
    assertEquals("作品名：" + p.optString("source"), text(author, R.id.author_tx));
    int rightAuthor = option(author, p.optString("author"), R.id.answer_tx, R.id.answer_tx2);
    // Picks the wrong author, so the balance stays at 300.
    Screen.click(author, rightAuthor == R.id.answer_tx ? R.id.answer_tx2 : R.id.answer_tx);
    assertEquals("我的剧币：300", text(home, R.id.icon));
    Screen.later(2000);
    // Read again, because the page has moved to the next poem.
    p = Data.find(poets, "content", text(author, R.id.shi_title));
    Screen.click(author, option(author, p.optString("author"), R.id.answer_tx, R.id.answer_tx2));
    assertEquals("我的剧币：400", text(home, R.id.icon));
    Screen.later(2000);
    // From index 2, size - 3 clicks reach the last poem, and one more runs out. That gives size -
    // 2 clicks in total.
    for (int i = 2; i < poets.size(); i++) {
      Screen.click(author, R.id.next);
    }
    assertEquals("明日再来", ShadowToast.getTextOfLatestToast());
    Screen.click(author, R.id.nav_back);

    // 猜灯谜：空答案、答错、答对，猜完以后
    List<JSONObject> riddles = Data.asset("dm.json");
    Screen.click(home, R.id.caihome3);
    View deng = top(com.android.white.fragment.story.CaiDengFragment.class);
    // answer_tx2 is the submit button here. An empty answer only shows a toast.
    Screen.click(deng, R.id.answer_tx2);
    assertEquals("请填入答案", ShadowToast.getTextOfLatestToast());
    JSONObject r = Data.find(riddles, "riddle", text(deng, R.id.shi_title));
    assertEquals(r.optString("type"), text(deng, R.id.author_tx));
    type(deng, R.id.guess_answer_et, "不对");
    Screen.click(deng, R.id.answer_tx2);
    assertEquals("我的剧币：400", text(home, R.id.icon));
    Screen.later(2000);
    r = Data.find(riddles, "riddle", text(deng, R.id.shi_title));
    type(deng, R.id.guess_answer_et, r.optString("answer"));
    Screen.click(deng, R.id.answer_tx2);
    assertEquals("我的剧币：500", text(home, R.id.icon));
    Screen.later(2000);
    // Same count as the author page: size - 2 clicks run past the last riddle.
    for (int i = 2; i < riddles.size(); i++) {
      Screen.click(deng, R.id.next);
    }
    assertEquals("明日再来", ShadowToast.getTextOfLatestToast());
    // After the riddles run out, a correct answer earns nothing.
    type(deng, R.id.guess_answer_et, r.optString("answer"));
    Screen.click(deng, R.id.answer_tx2);
    assertEquals("我的剧币：500", text(home, R.id.icon));
  }

  /**
   * Returns the resource id the background was created from, to compare with the normal, correct
   * and wrong drawables.
   */
  private static int drawable(View page, int id) {
    return shadowOf(page.findViewById(id).getBackground()).getCreatedFromResId();
  }

  @Test
  public void dramasCostCoins() {
    // 仿好剧百分百分类：每类三部，点一部要 100 看点；“更多”进分类详情（不扣）
    View fl = open(FragmentEnum.FL.getFragment());
    assertTrue(popup() instanceof IconStartTip2);
    String flText = Screen.text(fl);
    List<String> titles = Data.shown(flText, Data.values(CATALOGUE, "title"));
    assertTrue(flText, flText.contains("都市") && titles.size() >= 3);
    // With 0 coins the click shows IconTip2 and opens no player.
    Screen.click(fl, R.id.img1_ly);
    assertTrue(popup() instanceof IconTip2 && popup().isShowing());
    assertNull(dramaPage());
    // Exactly 100 is enough: 100 - 100 = 0.
    CommonConfig.INSTANCE.setMyIcon(100);
    Screen.click(fl, R.id.img1_ly);
    assertEquals("-100看点", ShadowToast.getTextOfLatestToast());
    assertEquals(0, CommonConfig.INSTANCE.getMyIcon());
    assertTrue(Screen.text(dramaPage().requireView()).contains(titles.get(0)));
    // more_click opens the detail of 都市. Every title listed there must have that type.
    Screen.click(fl, R.id.more_click);
    View detail = top(FragmentAssortDetail.class);
    List<String> city = Data.shown(Screen.text(detail), Data.values(CATALOGUE, "title"));
    assertEquals("都市", text(detail, R.id.tv_title));
    assertTrue(city.toString(), city.size() >= 2);
    for (String t : city) {
      assertEquals("都市", Data.find(CATALOGUE, "title", t).optString("type"));
    }
    Screen.clickText(detail, city.get(1));
    assertTrue(Screen.text(dramaPage().requireView()).contains(city.get(1)));

    // 仿好剧百分百剧场：看点显示在顶上
    View jc = open(FragmentEnum.JC.getFragment());
    assertTrue(popup() instanceof IconStartTip);
    assertEquals("0看点", text(jc, R.id.mycoin));
    String title = Data.shown(Screen.text(jc.findViewById(R.id.rv_drama_detail)),
        Data.values(CATALOGUE, "title")).get(0);
    Screen.clickText(jc.findViewById(R.id.rv_drama_detail), title);
    assertTrue(popup() instanceof IconTip && popup().isShowing());
    assertNull(dramaPage());
    // 150 - 100 = 50, and the counter at the top updates.
    CommonConfig.INSTANCE.setMyIcon(150);
    Screen.clickText(jc.findViewById(R.id.rv_drama_detail), title);
    assertEquals("-100看点", ShadowToast.getTextOfLatestToast());
    assertEquals("50看点", text(jc, R.id.mycoin));
    assertTrue(Screen.text(dramaPage().requireView()).contains(title));
  }
}
