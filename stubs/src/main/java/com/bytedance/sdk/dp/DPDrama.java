/* Stand-in for the ByteDance drama SDK (one drama of the catalogue, plain fields so Gson can copy it): not the vendor's code. */
package com.bytedance.sdk.dp;

public class DPDrama {
    public long id;
    public String title;
    public String coverImage;
    public String desc;
    public String type;
    public int total;
    public int index;

    public DPDrama() {
    }
}
