/* Stand-in for the ByteDance drama SDK (draw feed callbacks: page change and quiz view): not the vendor's code. */
package com.bytedance.sdk.dp;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {
    public View onCreateQuizView(ViewGroup container) {
        return null;
    }

    public void onDPPageChange(int position, Map<String, Object> map) {
    }

    public void onQuizBindData(View view, List<String> options, int rightIndex, int quizIndex,
                               IDPQuizHandler handler, Map<String, Object> map) {
    }
}
