/*
 * Base ViewModel for components, keeping the ComponentType passed at construction.
 */
package com.lorvivik.protect.components

import androidx.lifecycle.ViewModel
import com.lorvivik.protect.components.helper.ComponentType

abstract class AbstractComponentViewModel(val componentType: ComponentType) : ViewModel()
