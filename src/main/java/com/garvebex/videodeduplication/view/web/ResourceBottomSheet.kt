/*
 * Shows the resources detected by the activity-scoped SharedViewModel in a bottom sheet, lets the
 * user pick some, and passes the picks to DownloadManagerHelper to save under
 * Common.publicDirectory inside the public Downloads folder. ResourceAdapter renders the observed
 * list and tracks which items are selected. The add button checks MMKVUtils flags and counters
 * before starting downloads, and otherwise routes the user to one of several dialogs. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.garvebex.videodeduplication.view.web

import android.app.Dialog
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.data.DetectedResource
import com.garvebex.videodeduplication.databinding.BottomsheetResourcesBinding
import com.garvebex.videodeduplication.utils.MMKVUtils
import com.garvebex.videodeduplication.utils.UserEvaluationUtils
import com.garvebex.videodeduplication.view.dialog.CustomDialog
import com.garvebex.videodeduplication.view.dialog.DialogUtils
import java.io.File

class ResourceBottomSheet : BottomSheetDialogFragment() {
    private var _binding: BottomsheetResourcesBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: ResourceAdapter
    private val vm: SharedViewModel by activityViewModels()
    /**
     * Built from the same Downloads directory and Common.publicDirectory pair that startDownload
     * passes to DownloadManagerHelper, so the label set in onViewCreated shows where files are
     * written.
     */
    private val publicDirectory: String = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
        Common.publicDirectory
    ).path

    companion object {
        @JvmField
        val TAG = StringFog.decrypt("", "")


        fun newInstance() = ResourceBottomSheet()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomsheetResourcesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = ResourceAdapter()
        binding.rvResources.layoutManager = LinearLayoutManager(requireContext())
        binding.rvResources.adapter = adapter

        binding.tvML.text = StringFog.decrypt("", "")+publicDirectory

        binding.btnSelectAll.setOnClickListener {
            adapter.toggleSelectAll()
        }

        binding.btnAdd.setOnClickListener {
            val selectedList = adapter.getSelected()
            // An empty selection returns silently: no dialog appears and no counter changes.
            if(selectedList.isEmpty())return@setOnClickListener
            val context = requireActivity()
            // When any of these three flags is true, the download starts without consulting
            // freeNumber.
            if (MMKVUtils.getIsVip() || MMKVUtils.getIsSSVip()|| MMKVUtils.needVip) {
                startDownload(selectedList)
                dismissAllowingStateLoss()
                MMKVUtils.minusFreeNumber()
            } else {
                // Without psdLogin no download happens; the user only sees a confirm dialog wired
                // to FreeNumberOrVipClickListener.
                if (MMKVUtils.psdLogin){
                    if (MMKVUtils.freeNumber > 0) {
                        startDownload(selectedList)
                        dismissAllowingStateLoss()
                        MMKVUtils.minusFreeNumber()
                        MMKVUtils.minusFreeNumber()
                    }else {
                        // Once the user has evaluated, or when evaluation is switched off, the
                        // ads-or-VIP dialog appears; otherwise the evaluation prompt is shown
                        // first.
                        if (MMKVUtils.evaluate || !MMKVUtils.getIsOpenEvaluate()) {
                            DialogUtils.dialogAdsOrVip(
                                context,
                                StringFog.decrypt("", ""),
                                FreeNumberOrVipRunnable(context),
                            )
                        } else {
                            UserEvaluationUtils.dialogEvaluate(context).show()
                        }
                    }
                }else{
                     CustomDialog.Builder(context)
                        .setInfo(StringFog.decrypt("", ""))
                        .setButtonConfirm(StringFog.decrypt("", ""), FreeNumberOrVipClickListener(context))
                        .setCancelableDialog(true).create().show()
                }
            }
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and each
        // emission replaces the adapter's whole list.
        vm.detectedResources.observe(viewLifecycleOwner) { resources ->
            adapter.submitList(resources)
        }

    }

    /**
     * Maps each selected resource to a DownInfo. A null title becomes the current epoch
     * milliseconds plus a fixed suffix, and a null tag becomes a fixed default.
     */
    fun startDownload(data: List<DetectedResource>) {
        val infoList = mutableListOf<DownloadManagerHelper.DownInfo>()
        data.forEach {
            val fileName =
                it.title?: (System.currentTimeMillis().toString()+ StringFog.decrypt("",""))
            val tag = it.tag?: StringFog.decrypt("","")
            infoList.add(DownloadManagerHelper.DownInfo(it.url,fileName,tag))
        }
        // Returns the failed entries; only their count is shown to the user.
        val failures = DownloadManagerHelper.getInstance()
            .downloadFilesWithLiveData(
                infoList,
                Environment.DIRECTORY_DOWNLOADS,
                Common.publicDirectory
            )
        // Any failure opens a non-cancelable dialog that only its button can close; with no
        // failures a short toast is shown.
        if (failures.isNotEmpty()) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(StringFog.decrypt("",""))
                .setMessage(StringFog.decrypt("","") + failures.size + StringFog.decrypt("",""))
                .setCancelable(false)
                .setPositiveButton(StringFog.decrypt("","")) { dialog, _ -> dialog.dismiss() }
                .show()
        }else{
            Toast.makeText(context, StringFog.decrypt("",""), Toast.LENGTH_SHORT).show()
        }

    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep the destroyed view hierarchy alive
        // while the sheet itself persists.
        _binding = null
        super.onDestroyView()
    }
}
