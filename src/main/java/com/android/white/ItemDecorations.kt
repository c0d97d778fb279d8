/*
 * Adds spacing between RecyclerView items. The grid decoration splits the gap across columns, and
 * the list decoration adds space above each item after the first.
 */
package com.android.white

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距：headerCount 个头部不加间距，其余按列均分水平间距
 */
open class ItemDecorationGrid(
    private val spanCount: Int,
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val headerCount: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Header rows, and views with no adapter position, get a negative value here and receive
        // no offset.
        val position = parent.getChildAdapterPosition(view) - headerCount
        if (position < 0) return
        // Example: 3 columns and a space of 30 give left/right offsets of 0/20, 10/10 and 20/0.
        // Each cell gives up 20 in total, and every gap between cells is 30.
        val column = position % spanCount
        outRect.left = column * horizontalSpace / spanCount
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
        if (position >= spanCount) outRect.top = verticalSpace
    }
}

class ItemDecorationGridWithCard(spanCount: Int, horizontalSpace: Int, verticalSpace: Int) :
    ItemDecorationGrid(spanCount, horizontalSpace, verticalSpace)

class ItemDecorationDramaFollow(spanCount: Int, horizontalSpace: Int, verticalSpace: Int) :
    ItemDecorationGrid(spanCount, horizontalSpace, verticalSpace)

/**
 * 列表间距
 */
class ItemDecorationDramaNormal(private val verticalSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The first item, and views without a position, get no top offset.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = verticalSpace
    }
}
