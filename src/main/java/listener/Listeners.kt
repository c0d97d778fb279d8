package listener

import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

typealias ItemClickListener = OnItemClickListener

typealias ItemChildClickListener = OnItemChildClickListener
