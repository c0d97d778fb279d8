/*
 * Starts from a group whose item list is null, then adds two records with a null between them. It
 * expects two items in insertion order, so the null is skipped and the list is created on the
 * first add.
 */
package com.bytedance.sdk.dp.proguard.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** addItem 按顺序加入记录，忽略 null。 */
public class RecordGroupTest {

  @Test
  public void addItemAddsItems() {
    RecordGroup group = new RecordGroup();
    assertNull(group.getItems());
    RecordItem first = new RecordItem();
    first.setName("a");
    RecordItem second = new RecordItem();
    second.setName("b");
    group.addItem(first);
    group.addItem(null);
    group.addItem(second);
    assertEquals(2, group.getItems().size());
    assertEquals("b", group.getItems().get(1).getName());
  }
}
