/* Stand-in for the ByteDance drama SDK (a widget handed to the app as a Fragment): not the vendor's code. */
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void refresh();

    void setCurrentPage(int page);

    void setCurrentDramaIndex(int index);
}
