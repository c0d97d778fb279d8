/*
 * Binds DPDrama items to rows showing a cover, a title and an episode count. Tapping a row opens a
 * full-screen drama page. Covers load through Glide, with a placeholder shown until the image
 * arrives. The tap only acts when the adapter's context is an ActivityInterested; with any other
 * context the click does nothing.
 */
package com.dorvaria.quan.videowzproject.white

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.white.ActivityInterested
import com.android.white.FragDramaShow
import com.bumptech.glide.Glide
import com.bytedance.sdk.dp.DPDrama
import com.dorvaria.quan.videowzproject.R

/**
 * 追剧列表：封面、剧名、集数，点击进入短剧页
 */
class HjZ1Adapter(val context: Context, var listBean: MutableList<DPDrama>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 定义 ViewHolder 类
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img: ImageView = itemView.findViewById(R.id.iv_thumb)
        var title: TextView = itemView.findViewById(R.id.tv_title)
        var desc: TextView = itemView.findViewById(R.id.tv_desc)
    }

    override fun getItemCount(): Int {
        return listBean.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = listBean[position]
        // The cast is needed because the declared type is RecyclerView.ViewHolder. It holds
        // because onCreateViewHolder only ever returns MyViewHolder.
        holder as MyViewHolder
        Glide.with(context).load(bean.coverImage)
            .placeholder(R.drawable.holder_drama_detail)
            .centerCrop()
            .into(holder.img)
        holder.title.text = bean.title
        // For example, a total of 80 is shown as 共80集.
        holder.desc.text = "共${bean.total}集"
        holder.itemView.setOnClickListener {
            (context as? ActivityInterested)?.showFullScreenFrag(FragDramaShow.newInstance(bean))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_hj_view, parent, false)
        return MyViewHolder(view)
    }
}
