/*
 * Checks that IntegerListSorter.sort puts a list in ascending order in place, keeping duplicates
 * and negatives, and that a one-element list and null pass through unchanged and without error.
 */
package util.sort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** sort 就地排好多个整数（含重复与负数），null 与单个元素不动。 */
public class IntegerListSorterTest {

  @Test
  public void sortsInPlaceAndLeavesNullOrOneElementAlone() {
    List<Integer> data = new ArrayList<>(Arrays.asList(5, -3, 8, 0, 5, -10, 2));
    IntegerListSorter.sort(data);
    assertEquals(Arrays.asList(-10, -3, 0, 2, 5, 5, 8), data);
    List<Integer> one = new ArrayList<>(Arrays.asList(7));
    IntegerListSorter.sort(one);
    assertEquals(Arrays.asList(7), one);
    List<Integer> none = null;
    // Must not throw; the local stays null because Java passes the reference by value.
    IntegerListSorter.sort(none);
    assertNull(none);
  }
}
