package com.garvebex.videodeduplication.view.web

/**
 * 尝试推断资源大小与文件名，并通过共享 ViewModel 更新资源信息。
 */
internal suspend fun SearchActivity.probeAndPatch(url: String) {
    val (size, name) = probeSizeAndName(url)
    sharedVm.patchResource(
        url       = url, // 资源 URL
        sizeBytes = size, // 文件大小
        newTitle  = name, // 文件名
    )
}
