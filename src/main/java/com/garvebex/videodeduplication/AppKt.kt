package com.garvebex.videodeduplication

import com.garvebex.videodeduplication.vm.AppViewModel

val appViewModel: AppViewModel by lazy {
    App.viewModel
}
