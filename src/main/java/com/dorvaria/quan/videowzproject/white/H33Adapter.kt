/*
 * Shows XhBean items as images in a RecyclerView, inflating item_h32_view per row and loading
 * bean.drawable into its img view with Glide. Because getItemViewType returns the position, every
 * row has its own view type, so a holder is never reused for another position. Helpers also share
 * text through the system chooser and copy text to the clipboard with a toast.
 */
package com.dorvaria.quan.videowzproject.white

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.android.white.yxs.XhBean
import com.bumptech.glide.Glide
import com.dorvaria.quan.videowzproject.R

/**
 * Reassigning listBean does not refresh the list; RecyclerView only picks up the change after a
 * notify call.
 */
class H33Adapter(val context: Context, var listBean: List<XhBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 定义 ViewHolder 类
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img: ImageView = itemView.findViewById(R.id.img)
    }

    override fun getItemCount(): Int {
        return listBean.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = listBean[position]
        // The cast holds because onCreateViewHolder always returns MyViewHolder, whatever the view
        // type.
        holder as MyViewHolder
        Glide.with(context).load(bean.drawable).into(holder.img) // Hong3 以 drawable 传图
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_h32_view, parent, false)
        return MyViewHolder(view)
    }

    fun share(tx: String, context: Context) {
        val shareIntent = Intent()
        shareIntent.setAction(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "开心刷刷乐")
        shareIntent.putExtra(Intent.EXTRA_TEXT, tx)
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(Intent.createChooser(shareIntent, "分享列表"))
    }

    private fun getApiEnum(value: String): ApiEnum {
        // valueOf throws IllegalArgumentException when value matches no ApiEnum constant name
        // exactly.
        return ApiEnum.valueOf(value)
    }

    fun copyContentToClipboard(content: String?, context: Context) {
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Label", content)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_LONG).show()
    }

}
