/*
 * Shows one channel's Markdown content. newInstance stores an Int in the fragment's arguments.
 * onViewCreated reads that Int back, uses it as an index into ChannelData.channels and renders
 * that channel's content into a TextView with Markwon.
 */
package com.garvebex.videodeduplication.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.data.ChannelData
import io.noties.markwon.Markwon

class ContentFragment : Fragment() {
    companion object {
        private val ARG_PLATFORM_NAME = StringFog.decrypt(
            "AWJgTSgf4bVwR2OlfS03zGtHbVE=",
            "KEsvOUNAnJA="
        )

        /**
         * The Int argument is used later as a position in ChannelData.channels.
         */
        fun newInstance(platformName: Int): ContentFragment {
            val fragment = ContentFragment()
            val args = Bundle().apply {
                putInt(StringFog.decrypt("vCA18hA=", "w0ldxWNKofU="), platformName)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give 0, and getInt also returns 0 when the key is absent, so either
        // case shows the first channel.
        val platformName = arguments?.getInt(ARG_PLATFORM_NAME) ?: 0
        // An index outside the bounds of channels throws IndexOutOfBoundsException here.
        val content = ChannelData.channels[platformName].content

        // The view with this id receives the rendered Markdown content.
        val tv = view.findViewById<TextView>(R.id.tv_platform_name)

        // 创建 Markwon 实例
        val markwon = Markwon.builder(requireContext()).build()

        // 渲染 Markdown
        markwon.setMarkdown(tv, content)
    }
}
