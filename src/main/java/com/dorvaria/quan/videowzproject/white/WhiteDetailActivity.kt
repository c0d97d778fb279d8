/*
 * Lists the entries of one ApiEnum category, themed with that category's colour and title. start
 * puts the enum's name in the intent, the lazy apiEnum maps it back, and onCreate derives the
 * colour, fills the title bar and hands the list to WhiteDetailAdapter. The adapter uses the
 * layout with an answer toggle only for API_NJJZW. Each row's copy and share buttons act on the
 * same text.
 */
package com.dorvaria.quan.videowzproject.white

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.WhiteDetailBinding
import com.android.white.yxs.XhBean
import com.dorvaria.quan.videowzproject.R

/**
 * 文案详情：某一类（ApiEnum）的全部条目，顶部用该类的标题和颜色
 */
class WhiteDetailActivity : ActivityWhiteBase<WhiteDetailBinding>() {

    companion object {
        private const val KEY_API = "api_enum"

        fun start(context: Context, apiEnum: ApiEnum) {
            val intent = Intent(context, WhiteDetailActivity::class.java)
            intent.putExtra(KEY_API, apiEnum.name)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, because there is no existing task to join.
            if (context !is android.app.Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private val apiEnum: ApiEnum by lazy {
        val name = intent?.getStringExtra(KEY_API)
        // A missing extra, a null extra or an unknown name falls back to API_JDTC, where
        // ApiEnum.valueOf would throw instead.
        ApiEnum.values().firstOrNull { it.name == name } ?: ApiEnum.API_JDTC
    }

    override fun createBinding(): WhiteDetailBinding = WhiteDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val color = parseColor(apiEnum.color)
        setStatusBarColor(color)
        bind.root.findViewById<View>(R.id.rl_title)?.setBackgroundColor(color)
        // Newlines are removed from the title. If that leaves an empty string, the category's
        // content text is shown instead.
        bind.titleTx.text = apiEnum.title.replace("\n", "").ifEmpty { apiEnum.content }
        bind.backBlackDe.setOnClickListener { finish() }

        val list = DataUtlis.getData(this, apiEnum, 50, false)
        bind.rvXh.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        bind.rvXh.adapter = WhiteDetailAdapter(this, list, apiEnum, color)
    }

    private fun parseColor(value: String): Int =
        try {
            Color.parseColor(value)
        } catch (e: RuntimeException) { // "" 抛 StringIndexOutOfBounds
            Color.parseColor("#FFFF4A6A")
        }

    /**
     * 条目：脑筋急转弯带答案（item_xh_view2），其余为普通文案（item_xh_view）
     */
    private class WhiteDetailAdapter(
        val context: Context,
        val listBean: List<XhBean>,
        val apiEnum: ApiEnum,
        val color: Int
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val colorTx: TextView = itemView.findViewById(R.id.color_tx)
            val content: TextView = itemView.findViewById(R.id.content_tx)
            val copy: View = itemView.findViewById(R.id.copy_ly)
            val share: View = itemView.findViewById(R.id.share_ly1)
            /**
             * These four views are nullable because the two item layouts do not contain the same
             * views. The bind code skips whichever ones are missing.
             */
            val title: TextView? = itemView.findViewById(R.id.tv_title)
            val author: TextView? = itemView.findViewById(R.id.author_tx)
            val answer: TextView? = itemView.findViewById(R.id.answer_tx)
            val answerTip: TextView? = itemView.findViewById(R.id.answer_tip_tx)
        }

        /**
         * Computed once per adapter, so every row uses the same layout and the adapter has a
         * single view type.
         */
        private val hasAnswer = apiEnum == ApiEnum.API_NJJZW

        override fun getItemCount(): Int = listBean.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layout = if (hasAnswer) R.layout.item_xh_view2 else R.layout.item_xh_view
            val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
            return MyViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bean = listBean[position]
            holder as MyViewHolder
            holder.colorTx.text = apiEnum.content
            holder.colorTx.background = GradientDrawable().apply {
                setColor(color)
                // Converts 8dp to pixels; at a density of 3.0 the radius is 24px.
                cornerRadius = 8f * context.resources.displayMetrics.density
            }
            holder.content.text = bean.content

            holder.title?.let {
                it.text = bean.title
                // Rows are recycled, so visibility is set in both directions rather than only
                // hidden when the title is empty.
                it.visibility = if (bean.title.isEmpty()) View.GONE else View.VISIBLE
            }
            holder.author?.let {
                // The source is preferred over the author. If both are empty, the row is hidden
                // rather than showing a bare dash.
                val from = bean.source.ifEmpty { bean.author }
                it.text = "—— $from"
                it.visibility = if (from.isEmpty()) View.GONE else View.VISIBLE
            }
            val answer = holder.answer
            val tip = holder.answerTip
            if (answer != null && tip != null) {
                answer.text = "答案：${bean.answer}"
                // Each bind hides the answer and resets the tip text, so a recycled row never
                // keeps another entry's revealed answer.
                answer.visibility = View.GONE
                tip.text = "查看答案"
                tip.setOnClickListener {
                    // The answer's current visibility serves as the toggle state, so no per-item
                    // flag is kept.
                    val showing = answer.visibility == View.VISIBLE
                    answer.visibility = if (showing) View.GONE else View.VISIBLE
                    tip.text = if (showing) "查看答案" else "收起答案"
                }
            }

            // Copy and share use the same text: the title line if there is one, then the content,
            // then an answer line only for the riddle category. For example, title A, content B
            // and answer C give A, B and 答案：C on three lines.
            val text = buildString {
                if (bean.title.isNotEmpty()) append(bean.title).append("\n")
                append(bean.content)
                if (hasAnswer && bean.answer.isNotEmpty()) append("\n答案：").append(bean.answer)
            }
            holder.copy.setOnClickListener { copyContentToClipboard(text, context) }
            holder.share.setOnClickListener { share(text, context) }
        }

        fun share(tx: String, context: Context) {
            val shareIntent = Intent()
            shareIntent.setAction(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "开心刷刷乐")
            shareIntent.putExtra(Intent.EXTRA_TEXT, tx)
            // NEW_TASK lets the chooser start even when the adapter's context is not an Activity.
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
}
