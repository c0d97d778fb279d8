/*
 * Uses reflection to check whether a callback object's own class declares onRenderFail or
 * onRenderSuccess. Each answer is cached in a static map under a "className#method" key.
 */
package com.qq.e.comm.util;

import java.util.HashMap;
import java.util.Map;

public class RenderCallbackChecker {

  private static final Map<String, Boolean> methodCache = new HashMap<String, Boolean>();

  /**
   * Returns false for null. getDeclaredMethod ignores inherited methods, so a method declared only
   * on a superclass counts as absent.
   */
  public static boolean hasOnRenderFail(Object adCallback) {
    if (adCallback == null) {
      return false;
    }
    return hasMethod(adCallback.getClass(), "onRenderFail");
  }

  public static boolean hasOnRenderSuccess(Object adCallback) {
    if (adCallback == null) {
      return false;
    }
    return hasMethod(adCallback.getClass(), "onRenderSuccess");
  }

  @SuppressWarnings("rawtypes")
  private static boolean hasMethod(Class clazz, String methodName, Class... params) {
    String keyStr = "";
    if (clazz != null) {
      StringBuilder key = new StringBuilder();
      // Key example: class a.B with no params gives "a.B#onRenderFail". Each parameter type would
      // add "_typeName".
      key.append(clazz.getName()).append("#").append(methodName);
      for (Class param : params) {
        key.append("_").append(param.getName());
      }
      keyStr = key.toString();
    }
    Boolean exist = methodCache.get(keyStr);
    // On a first lookup the result is returned or cached directly. A cached false, or a miss that
    // falls through with exist still null, ends up false below.
    if (exist == null) {
      try {
        clazz.getDeclaredMethod(methodName, params);
        methodCache.put(keyStr, true);
        return true;
      } catch (NoSuchMethodException e) {
        methodCache.put(keyStr, false);
      }
    }
    return Boolean.TRUE.equals(exist);
  }
}
