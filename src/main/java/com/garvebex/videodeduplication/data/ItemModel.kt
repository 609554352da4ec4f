package com.garvebex.videodeduplication.data

/**
 * 信息项数据模型
 * @param id 项目ID
 * @param mainText 主文本
 * @param subText 副文本
 * @param fullText 完整文本
 */
data class ItemModel(
    val id: Int,
    val mainText: String,     // 主文本
    val subText: String,      // 副文本
    val fullText: String      // 完整文本
)
