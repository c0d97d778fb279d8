/*
 * Sorts an Integer list ascending in place: values are copied to an int array, insertion-sorted,
 * then written back.
 */
package util.sort;

import java.util.List;

public class IntegerListSorter {
    public static void sort(List<Integer> data) {
        // Null, empty and one-element lists are left unchanged.
        if (data != null && data.size() > 1) {
            int size = data.size();
            int[] arr = new int[size];
            for (int i = 0; i < size; i++) {
                // A null element makes this unboxing throw NullPointerException.
                arr[i] = data.get(i);
            }

            for (int i = 1; i < size; i++) {
                int key = arr[i];
                // The strict comparison below keeps equal values in their original order.
                int j = i - 1;

                // 将比 key 大的元素后移
                while (j >= 0 && arr[j] > key) {
                    arr[j + 1] = arr[j];
                    j--;
                }
                arr[j + 1] = key;
            }

            // 更新原始列表
            data.clear();
            for (int num : arr) {
                data.add(num);
            }
        }
    }
}
