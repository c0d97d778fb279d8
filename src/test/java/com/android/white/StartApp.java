/*
 * Launches whichever activity the manifest marks as the launcher, the way a home screen would,
 * runs the main looper until idle and prints all the text on screen. It asserts nothing and only
 * shows the first screen the app reaches.
 */
package com.android.white;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 在 Robolectric 里启动应用：打开清单里的启动页，跑完主线程，打印屏幕上的文字。
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  @SuppressWarnings("unchecked")
  public void start() throws ClassNotFoundException {
    Context app = RuntimeEnvironment.getApplication();
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(app.getPackageName());
    // The first resolved launcher activity is used; an empty result makes get(0) throw
    // IndexOutOfBoundsException, ending the run.
    ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
    Class<? extends Activity> start =
        (Class<? extends Activity>) Class.forName(info.activityInfo.name);
    // setup takes the activity through create, start, resume and visible, and passing the launcher
    // intent makes getIntent return it as on a real launch.
    Robolectric.buildActivity(start, launcher).setup();
    Screen.idle();
    System.out.println("---- screen ----");
    System.out.println(Screen.text());
  }
}
