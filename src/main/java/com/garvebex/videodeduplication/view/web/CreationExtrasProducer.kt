/*
 * Supplies CreationExtras for creating a ViewModel. It uses the caller's producer when one is
 * given and otherwise falls back to the activity's defaults.
 */
package com.garvebex.videodeduplication.view.web

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras 的提供与优先级决策：
 * - 如传入 [extrasProducer]，返回其产出的 [CreationExtras]；
 * - 否则回退到 Activity 的 [ComponentActivity.getDefaultViewModelCreationExtras]。
 */
class CreationExtrasProducer(
    val extrasProducer: (() -> CreationExtras)?,
    val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback applies only when the producer itself is null, because its result type is
        // non-null.
        return extrasProducer?.invoke()
                ?: this.activity.defaultViewModelCreationExtras
    }
}
