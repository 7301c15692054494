package com.galtalor.android.buzz.activity.dashboard.servicesv2.migration

import androidx.databinding.ViewDataBinding

/**
 * Migration view holder for recycler view.
 *
 * @param binding ViewDataBinding din view holder
 */
class DescriptionMigrationViewHolder(val binding: ViewDataBinding) : MigrationViewHolder(binding.root) {

    /**
     * This method will bind view with its model and will execute all pending bindings.
     *
     * @param viewModel MigrationBlockModel object
     */
    override fun bind(viewModel: MigrationBlockModel) {
        // Variable id 1 must match the id the generated binding assigns to the model variable; a
        // wrong id leaves the layout unbound.
        binding.setVariable(1, viewModel)
        // Forces the binding now so a recycled view never shows the previous row's values.
        binding.executePendingBindings()
    }
}
