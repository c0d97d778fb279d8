/*
 * Binds English sayings to rows, each with an optional second line taken from subtitle.
 * onBindViewHolder builds one text per row, either the sentence alone or the sentence and subtitle
 * on two lines, and both the copy and share buttons use that text. share and
 * copyContentToClipboard are the same as the helpers in WhiteDetailActivity's adapter.
 */
package com.dorvaria.quan.videowzproject.white

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.android.white.yxs.XhBean
import com.dorvaria.quan.videowzproject.R

/**
 * 英语格言：英文原句、中文释义，可复制、分享
 */
class WhiteDetaliEnAdapter(val context: Context, var listBean: ArrayList<XhBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 定义 ViewHolder 类
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var content: TextView = itemView.findViewById(R.id.content_tx1)
        var translation: TextView = itemView.findViewById(R.id.content_tx2)
        var copy: View = itemView.findViewById(R.id.copy_ly)
        var share: View = itemView.findViewById(R.id.share_ly1)
    }

    override fun getItemCount(): Int {
        return listBean.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = listBean[position]
        holder as MyViewHolder
        holder.content.text = bean.content
        holder.translation.text = bean.subtitle
        // Shown or hidden on every bind, so a recycled row does not keep the previous row's
        // visibility.
        holder.translation.visibility = if (bean.subtitle.isEmpty()) View.GONE else View.VISIBLE
        // For content "Time flies" and subtitle "光阴似箭", the text is those two on separate lines.
        // With an empty subtitle it is just the content, with no trailing newline.
        val text = if (bean.subtitle.isEmpty()) bean.content else "${bean.content}\n${bean.subtitle}"
        holder.copy.setOnClickListener { copyContentToClipboard(text, context) }
        holder.share.setOnClickListener { share(text, context) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_xh_view3, parent, false)
        return MyViewHolder(view)
    }

    fun share(tx: String, context: Context) {
        val shareIntent = Intent()
        shareIntent.setAction(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "开心刷刷乐")
        shareIntent.putExtra(Intent.EXTRA_TEXT, tx)
        // Required when the held context is not an Activity, because the chooser is started from
        // that context.
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(Intent.createChooser(shareIntent, "分享列表"))
    }

    fun copyContentToClipboard(content: String?, context: Context) {
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Label", content)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_LONG).show()
    }
}
