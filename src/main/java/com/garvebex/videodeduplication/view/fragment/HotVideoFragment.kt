/*
 * Shows hot topics grouped by category: a horizontal category list and a vertical topic list are
 * both filled from a JSON object stored in MMKVUtils.hotPredict, where each key is a category name
 * mapped to an array of topic strings. Tapping a category swaps the topic list to that category's
 * topics. Users without any VIP flag see the topics blurred on API 31 and above, behind a prompt
 * and background that open VipActivity. VIP state is rechecked in onResume and on every
 * hotTabSelected emission, and the view binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.garvebex.videodeduplication.view.fragment

import android.content.Intent
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.appViewModel
import com.garvebex.videodeduplication.databinding.FragmentHotVideoBinding
import com.garvebex.videodeduplication.utils.MMKVUtils
import com.garvebex.videodeduplication.view.activity.VipActivity
import com.garvebex.videodeduplication.view.activity.ZhangFActivity

import org.json.JSONObject

class HotVideoFragment : Fragment() {

    private var _binding: FragmentHotVideoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every binding access must
     * happen while the view exists.
     */
    private val binding get() = _binding!!

    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var topicAdapter: TopicAdapter

    /**
     * Topics are stored by category name, and categoryNames keeps the keys in the order they were
     * read, so an adapter position maps to a name and then to its topic list.
     */
    private val categoryData = mutableMapOf<String, List<String>>()
    private val categoryNames = mutableListOf<String>()
    private var currentSelectedIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHotVideoBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        loadData()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // the callback never touches a null binding.
        appViewModel.hotTabSelected.observe(viewLifecycleOwner){
            updateVipStatus()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecks VIP state whenever the fragment comes back into view, so a change made on
        // another screen takes effect here.
        updateVipStatus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initViews() {
        // 初始化分类列表
        categoryAdapter = CategoryAdapter { position ->
            if (position != currentSelectedIndex) {
                currentSelectedIndex = position
                categoryAdapter.selectPosition(position)
                // 更新显示的话题列表
                topicAdapter.submitList(categoryData[categoryNames[position]] ?: emptyList())
                // Scrolls back to the top so the new category starts at its first topic rather
                // than at the old scroll offset.
                binding.rvTopics.scrollToPosition(0)
            }
        }
        binding.rvCategories.apply {
            adapter = categoryAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }

        // 初始化话题列表
        topicAdapter = TopicAdapter()
        binding.rvTopics.apply {
            adapter = topicAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }


        binding.maskTopicsContainer.setOnClickListener {
            navigateToVip()
        }

        // 点击VIP提示区域也跳转
        binding.layoutVipPrompt.setOnClickListener {
            navigateToVip()
        }

        // 点击按钮跳转VIP页面
        binding.btnOpenVip.setOnClickListener {
            navigateToVip()
        }

        // When the openShowHotTime flag is set, the title comes from the stored showHotText;
        // otherwise a fixed string is used.
        if (MMKVUtils.openShowHotTime){
            binding.tvTitle.text = MMKVUtils.showHotText
        }else{
            binding.tvTitle.text = StringFog.decrypt("", "")
        }

        binding.btnOpenZhangF.setOnClickListener {
            startActivity(Intent(requireActivity(), ZhangFActivity::class.java))
        }

    }

    private fun loadData() {
        try {
            // Any parse failure jumps to the catch below, for example malformed JSON or a value
            // that is not an array. Examples are getJSONArray on a non-array value or a bad
            // string.
            val jsonObject = JSONObject(MMKVUtils.hotPredict)
            categoryNames.clear()

            // 遍历JSON对象的所有key
            jsonObject.keys().forEach { key ->
                val topicArray = jsonObject.getJSONArray(key)
                val topics = mutableListOf<String>()
                for (i in 0 until topicArray.length()) {
                    topics.add(topicArray.getString(i))
                }
                // 将数据存入对应的分类
                categoryData[key] = topics
                categoryNames.add(key)
            }

            // 更新分类列表和初始显示的话题
            if (categoryNames.isNotEmpty()) {
                categoryAdapter.submitList(categoryNames)
                categoryAdapter.selectPosition(0)  // 默认选中第一个分类
                topicAdapter.submitList(categoryData[categoryNames[0]] ?: emptyList())
            }

        } catch (e: Exception) {
            // 处理错误情况
            binding.tvTitle.text = StringFog.decrypt("", "")
        }
    }

    private fun updateVipStatus() {
        // Any one of the three flags is enough to unlock the topics.
        val isVip =  MMKVUtils.getIsVip() || MMKVUtils.getIsSSVip() || MMKVUtils.needVip
        if (isVip) {
            // setWillNotDraw(true) makes the view skip its own drawing, so the mask is not painted
            // over the topics for VIP users.
            binding.maskTopicsContainer.setWillNotDraw(true)
            binding.layoutVipPrompt.visibility = View.GONE
            binding.flBackgorund.visibility = View.GONE
            // RenderEffect exists only from API 31 (S). On older devices, locked content is
            // covered only by the prompt and background views.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){
                binding.rvTopics.setRenderEffect(null)
            }
        } else {
            binding.maskTopicsContainer.setWillNotDraw(false)
            binding.layoutVipPrompt.visibility = View.VISIBLE
            binding.flBackgorund.visibility = View.VISIBLE
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){
                // Blurs the topic list with a 25-pixel radius on both axes. CLAMP repeats the edge
                // pixels so the blur does not fade at the borders.
                binding.rvTopics.setRenderEffect(RenderEffect.createBlurEffect(25f, 25f, Shader.TileMode.CLAMP))
            }
        }
    }

    private fun navigateToVip() {
        startActivity(Intent(requireContext(), VipActivity::class.java))
    }
}
