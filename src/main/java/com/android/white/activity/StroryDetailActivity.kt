/*
 * Shows a story's title and body text on a screen whose back button closes it. Callers open it
 * through start, which packs both strings into the launching intent, and onCreate reads them back.
 */
package com.android.white.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.android.white.base.ActivityBase
import app.binding.StoryDetailBinding

class StroryDetailActivity : ActivityBase<StoryDetailBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, title: String, content: String) {
            // The extra keys set here must match the ones read in onCreate, or the screen shows
            // empty text.
            context.startActivity(Intent(context, StroryDetailActivity::class.java).apply {
                putExtra("title", title)
                putExtra("content", content)
            })
        }
    }

    override fun createBinding(): StoryDetailBinding = StoryDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind.navBack.setOnClickListener { finish() }
        bind.title.text = intent?.getStringExtra("title")
        bind.content.text = intent?.getStringExtra("content")
    }
}
