/*
 * Shows short stories one at a time from a JSON asset. Once the view exists, a coroutine reads
 * data_story.json, parses it with Gson into a list of BeanStory and shows the first title and
 * content. The previous and next icons share curElementIndex and wrap around at both ends. The
 * back icon asks the hosting ActivityInterested to remove this fragment by its class name.
 */
package com.android.white

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.binding.StoryFragmentBinding
import com.android.white.bean.BeanStory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

/**
 * 小故事
 */
class FragStory: Fragment() {
    companion object {
        fun newInstance(): FragStory {
            val args = Bundle()
            val fragment = FragStory()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: StoryFragmentBinding
    private val gson = Gson()
    /**
     * Assigned only inside the coroutine below; the arrow listeners that read it are attached
     * after that assignment.
     */
    private lateinit var dataList: ArrayList<BeanStory>
    private var curElementIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StoryFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    private fun initElement(element: BeanStory) {
        binding.storyTitleText.text = element.title
        binding.storyContentText.text = element.content
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Util.assignViewStatueBarHeight(binding.statusHolder)
        binding.backIcon.setOnClickListener {
            (context as? ActivityInterested)?.removeFullScreenFrag(FragStory::class.java.name)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val dataAsSingleStr = Util.readContentFromAsset(requireContext(), "data_story.json")
            dataList = ArrayList(gson.fromJson<List<BeanStory>>(dataAsSingleStr, object : TypeToken<List<BeanStory>>() {}.type))
            // An empty list leaves the text views unset and the arrows without listeners.
            if (dataList.isNotEmpty()) {
                initElement(dataList[0])
                // 循环切换：到头后回到末尾，到尾后回到开头
                binding.previousIcon.setOnClickListener {
                    // Decrement first, then wrap: with 3 stories, index 0 becomes -1 and is reset
                    // to 2, the last story.
                    if (--curElementIndex == -1) {
                        curElementIndex = dataList.size - 1
                    }
                    initElement(dataList[curElementIndex])
                }
                binding.nextIcon.setOnClickListener {
                    // Increment first, then wrap: with 3 stories, index 2 becomes 3, which equals
                    // the size, and is reset to 0.
                    if (++curElementIndex == dataList.size) {
                        curElementIndex = 0
                    }
                    initElement(dataList[curElementIndex])
                }
            }
        }
    }
}
