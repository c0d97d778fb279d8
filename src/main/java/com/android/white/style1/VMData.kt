/*
 * Builds the fixed data for two tabs in memory and publishes each list through its own
 * MutableLiveData. Nothing is published until initTab1Data or initTab2Data is called, so observers
 * receive no value before then. Each call builds a new list and replaces the previous value. Both
 * methods assign value directly, which LiveData only allows on the main thread.
 */
package com.android.white.style1

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorvaria.quan.videowzproject.R

/**
 * style1 两个Tab的数据，全部来自本地资源
 */
class VMData : ViewModel() {

    /**
     * Tab1：短剧简介列表
     */
    val dataTab1LiveData: MutableLiveData<MutableList<BeanTab1Data>> = MutableLiveData()

    /**
     * Tab2：剧照列表
     */
    val dataTab2LiveData: MutableLiveData<MutableList<BeanTab2Data>> = MutableLiveData()

    /**
     * Builds six entries. Each one takes an image resource followed by three strings: a title, a
     * genre pair joined by a middle dot, and a short synopsis.
     */
    fun initTab1Data() {
        val list = mutableListOf<BeanTab1Data>()
        list.add(
            BeanTab1Data(
                R.mipmap.banner_one, "归乡", "都市 · 亲情",
                "在外打拼十年的林舟回到小镇，发现老屋即将拆迁，父亲却执意守着那间修车铺。父子二人从争吵到和解，一起把旧铺子改成了镇上最热闹的小店。"
            )
        )
        list.add(
            BeanTab1Data(
                R.mipmap.banner_two, "山海少年", "青春 · 成长",
                "海边渔村的少年阿远想去城里学画画，奶奶却希望他留下来接手渔船。一次台风过后，他用画笔记录下全村人重建家园的日子，也找到了自己的路。"
            )
        )
        list.add(
            BeanTab1Data(
                R.mipmap.banner_1, "灯火可亲", "生活 · 治愈",
                "一间深夜营业的小面馆，老板娘每晚都会多煮一碗面。来吃面的人各有心事：加班的程序员、赶考的学生、等末班车的夜班护士，一碗热汤面串起了他们的故事。"
            )
        )
        list.add(
            BeanTab1Data(
                R.mipmap.tab0_img1, "棋逢对手", "悬疑 · 推理",
                "年轻的刑警与退休的老侦探搭档，追查一桩尘封二十年的旧案。线索藏在一盘没下完的残局里，每走一步，真相便离他们更近一分。"
            )
        )
        list.add(
            BeanTab1Data(
                R.mipmap.tab0_img2, "长安小食记", "古装 · 美食",
                "长安城里开小食铺的姑娘苏小满，凭一手好厨艺结识了各路食客。从街头巷尾的烟火气里，她一步步把小铺子开成了城中有名的老字号。"
            )
        )
        list.add(
            BeanTab1Data(
                R.mipmap.tab0_img3, "星光不问", "励志 · 逐梦",
                "三个来自不同城市的年轻人在同一支乐队里相遇，没有名气也没有舞台。他们在地下通道里唱歌，在小酒馆里演出，终于等来了属于自己的那束光。"
            )
        )
        dataTab1LiveData.value = list
    }

    /**
     * Builds four entries. Each pairs one image resource with a list of three, and in every entry
     * that first image is also the first item of its list.
     */
    fun initTab2Data() {
        val list = mutableListOf<BeanTab2Data>()
        list.add(
            BeanTab2Data(
                R.mipmap.banner_one,
                mutableListOf(R.mipmap.banner_one, R.mipmap.banner_two, R.mipmap.banner_1)
            )
        )
        list.add(
            BeanTab2Data(
                R.mipmap.banner_kk,
                mutableListOf(R.mipmap.banner_kk, R.mipmap.banner_tt, R.mipmap.splash_bg2)
            )
        )
        list.add(
            BeanTab2Data(
                R.mipmap.tab0_img1,
                mutableListOf(R.mipmap.tab0_img1, R.mipmap.tab0_img2, R.mipmap.tab0_img3)
            )
        )
        list.add(
            BeanTab2Data(
                R.mipmap.wenan_v2,
                mutableListOf(R.mipmap.wenan_v2, R.mipmap.interested_story_content, R.mipmap.banner_two)
            )
        )
        dataTab2LiveData.value = list
    }
}
