/*
 * Carries a section header title as a SimpleStringFormats value, tagged with the section header
 * component type.
 */
package com.lorvivik.protect.components.cell.sectionheadercell

import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats

class SectionHeaderCellViewModel(
    val title: SimpleStringFormats
) : AbstractCellViewModel(ComponentType.SECTION_HEADER_TYPE)
