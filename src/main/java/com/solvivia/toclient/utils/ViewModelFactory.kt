package com.solvivia.toclient.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Hands the provider the ready-made view model it was built with, whatever class is asked for.
 */
class ViewModelFactory(private val viewModel: ViewModel) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: asking for a class the instance is not an instance of fails later,
     * with ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
