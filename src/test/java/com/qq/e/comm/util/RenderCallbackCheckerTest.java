/*
 * Checks that RenderCallbackChecker finds public onRenderSuccess and onRenderFail methods on any
 * object by their shape, and that it answers false for an object without them or for null.
 */
package com.qq.e.comm.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** 有渲染回调方法的监听与没有的可以分开。 */
public class RenderCallbackCheckerTest {

  /**
   * Declares both no-argument callbacks without implementing any shared interface.
   */
  static class WithCallbacks {
    public void onRenderSuccess() {
    }

    public void onRenderFail() {
    }
  }

  @Test
  public void tellsListenerWithCallbackFromOneWithout() {
    assertTrue(RenderCallbackChecker.hasOnRenderSuccess(new WithCallbacks()));
    assertTrue(RenderCallbackChecker.hasOnRenderFail(new WithCallbacks()));
    assertFalse(RenderCallbackChecker.hasOnRenderSuccess(new Object()));
    assertFalse(RenderCallbackChecker.hasOnRenderFail(null));
  }
}
