/*
 * Shows the user's account screen. On each resume, and whenever the shared wxUserInfo or
 * vipStatusChange values emit, it reads login, VIP and free-use state from MMKVUtils and fills in
 * the name, the tip texts and the avatar. Click handlers on the rows open the login or logout,
 * VIP, about and agreement screens or dialogs; the feedback and VIP handlers first check for a
 * network. The binding exists only between onCreateView and onDestroyView, so every method that
 * touches it must run inside that window.
 */
package com.garvebex.videodeduplication.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garvebex.videodeduplication.App
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.appViewModel
import com.garvebex.videodeduplication.databinding.FragmentMineBinding
import com.garvebex.videodeduplication.utils.MMKVUtils
import com.garvebex.videodeduplication.utils.NetworkUtil
import com.garvebex.videodeduplication.view.activity.AboutsActivity
import com.garvebex.videodeduplication.view.activity.ServiceAgreementActivity
import com.garvebex.videodeduplication.view.activity.VipActivity
import com.garvebex.videodeduplication.view.activity.WxLoginActivity
import com.garvebex.videodeduplication.view.activity.WxLoginOutActivity
import com.garvebex.videodeduplication.view.dialog.DialogUtils
import com.garvebex.videodeduplication.view.dialog.PrivacyDialogUtils

/**
 * 描述:我的界面
 */
class MineFragment : Fragment() {

    /**
     * Holds the binding only while the view exists; it is cleared in onDestroyView so the fragment
     * does not keep the old view hierarchy.
     */
    private var _binding: FragmentMineBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView, so click
     * and observer code must only run while the view is alive.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI registers observers on viewLifecycleOwner, which is only available once the view
        // exists, so it runs here.
        setupUI()
        setOnClickListener()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the texts on every return to this screen, so changes made on the login or VIP
        // screens show without waiting for an observer to emit.
        initUserInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUI() {
        // Neither this nor initUserInfo makes the panel visible again, so once hidden it stays
        // hidden for this view.
        if (MMKVUtils.getIsSSVip()) {
            binding.clMineVip.visibility = View.GONE
        }
        // Both observers are tied to the view lifecycle, so they stop with the view and never
        // reach a null binding; the emitted values are ignored and the screen is rebuilt from
        // MMKVUtils.
        appViewModel.wxUserInfo.observe(viewLifecycleOwner) {
            initUserInfo()
        }

        App.appViewModelInstance.vipStatusChange.observe(viewLifecycleOwner) {
            initUserInfo()
        }

    }

    private fun setOnClickListener() {
        binding.clMineFeedback.setOnClickListener {
            // 判断是否有网络
            if (!NetworkUtil.isNetworkAvailable(App.instance)) {
                // Shows a toast and stops, so the feedback dialog opens only when a network is
                // available.
                ToastUtils.showLong(StringFog.decrypt("", ""))
                return@setOnClickListener
            }

            DialogUtils.showBottomDialog(requireActivity())
        }
        binding.clMineAbouts.setOnClickListener {

            startActivity(Intent(requireActivity(), AboutsActivity::class.java))
        }

        binding.clMineUserAgreement.setOnClickListener {
            startActivity(Intent(requireActivity(), ServiceAgreementActivity().javaClass))
        }

        binding.clMineMianze.setOnClickListener {
            PrivacyDialogUtils.startUserAgreeFragment(requireActivity(),StringFog.decrypt("", ""))

        }

       binding. clVideo.setOnClickListener {
            DialogUtils.dialogOperationVideo(requireActivity())
        }

        binding.tvOpenVip.setOnClickListener {
            // 判断是否有网络
            if (!NetworkUtil.isNetworkAvailable(App.instance)) {
                ToastUtils.showLong(StringFog.decrypt("", ""))
                return@setOnClickListener
            }

            // 打开会员页
            startActivity(Intent(requireContext(), VipActivity::class.java))

        }

        binding.clVipQuestion.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(StringFog.decrypt("", ""))
                .setPositiveButton(StringFog.decrypt("", "")) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }

        // 账号登录
        binding.clMineAccount.setOnClickListener {

            // Logged-in users go to the logout screen and everyone else goes to the login screen.
            if (MMKVUtils.psdLogin) {
                startActivity(
                    Intent(
                        requireActivity(),
                        WxLoginOutActivity::class.java
                    )
                )
            } else {
                startActivity(
                    Intent(
                        requireActivity(),
                        WxLoginActivity::class.java
                    )
                )
            }


        }

    }

    /**
     * Picks one of three states in order: SSVip, then logged in (VIP or not), then logged out.
     * SSVip wins even when psdLogin is false, and the avatar load below runs in every state.
     */
    private fun initUserInfo() {
        if (MMKVUtils.getIsSSVip()) {
            binding.tvLoginName.text = MMKVUtils.getNickname()
            binding.tvUseNumberTips.text = StringFog.decrypt("", "")
            binding.clMineVip.visibility = View.GONE
            binding.tvVipTips.text = StringFog.decrypt("", "")
        } else {
            // 获取视频使用次数和是否VIP会员
            if (MMKVUtils.psdLogin) {
                binding.tvLoginName.text = MMKVUtils.getNickname()
                // 判断是否是VIP
                if (MMKVUtils.getIsVip()) {
                    // For VIP users the tip line shows the stored vipDate string as is.
                    binding.tvVipTips.text =
                        MMKVUtils.vipDate
                    binding.tvUseNumberTips.text =
                        StringFog.decrypt("", "") + MMKVUtils.vipDate
                } else {
                    // Negative free counts are shown as 0; for example, a freeNumber of -2
                    // displays the use_number text followed by 0.
                    binding.tvUseNumberTips.text =
                        resources.getString(R.string.use_number) + (if (MMKVUtils.freeNumber >= 0) MMKVUtils.freeNumber else 0)
                    binding.tvVipTips.text = getString(R.string.open_vip_tips)
                }
            } else {
                binding.tvLoginName.text = StringFog.decrypt("", "")
                binding.tvUseNumberTips.text = StringFog.decrypt("", "")
                binding.tvVipTips.text = getString(R.string.open_vip_tips)
            }
        }

        // If the stored head image URL fails to load, the app logo is shown instead.
        Glide.with(binding.ivAvatar)
            .load(MMKVUtils.getHeadimgurl())
            .error(R.drawable.app_logo)
            .into(binding.ivAvatar)

    }
}
