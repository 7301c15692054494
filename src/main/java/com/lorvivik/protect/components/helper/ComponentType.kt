/*
 * Maps each recycler view cell kind to an integer view type and the layout resource inflated for
 * it. The integers run from 0 to 32 with no gaps or repeats, so get can turn a view type back into
 * its entry through a map built once from values(). An integer with no entry falls back to
 * EMPTY_IMAGE_TYPE instead of throwing.
 */
package com.lorvivik.protect.components.helper

import androidx.annotation.LayoutRes

import com.lorvivik.protect.components.R

/**
 * type must stay unique across entries, since associateBy keeps only the last entry for a repeated
 * key, which would hide the earlier one from get.
 */
enum class ComponentType(val type: Int, @LayoutRes val layout: Int) {
    EMPTY_IMAGE_TYPE(0, R.layout.recyclerview_empty_view),
    HEADER_IMAGE_TYPE(1, R.layout.recyclerview_header_image),
    ICON_TITLE_TYPE(2, R.layout.recyclerview_icon_title_cell),
    SIMPLE_IMAGE_TYPE(3, R.layout.recyclerview_simple_image),
    SIMPLE_TEXT_TYPE(4, R.layout.recyclerview_simple_text),
    INFORMATION_TEXT_TYPE(5, R.layout.recyclerview_information_text),
    PRIMARY_BUTTON_TYPE(6, R.layout.recyclerview_primary_button),
    SECONDARY_BUTTON_TYPE(7, R.layout.recyclerview_secondary_button),
    ILLUSTRATED_BUTTON_TYPE(8, R.layout.recyclerview_illustrated_button_cell),
    TITLE_TYPE(9, R.layout.recyclerview_title_cell),
    SECTION_HEADER_TYPE(10, R.layout.recyclerview_section_header_cell),
    FORM_TEXT_FIELD_TYPE(11, R.layout.recyclerview_form_text_field_cell),
    FORM_TEXT_PICKER_TYPE(12, R.layout.recyclerview_form_text_picker_cell),
    DESCRIPTION_TYPE(13, R.layout.recyclerview_description_cell),
    HIGHLIGHTED_TEXT_TYPE(14, R.layout.recyclerview_highlighted_text_cell),
    TITLE_LOADING_CELL(15, R.layout.recyclerview_title_loading_cell),
    TITLE_CONTENT(16, R.layout.recyclerview_title_content_cell),
    TITLE_CONTENT_BOLD_INFORMATION_CELL(17, R.layout.recyclerview_title_content_bold_information_cell),
    TITLE_PENDING_TYPE(18, R.layout.recyclerview_title_pending_cell),
    TITLE_SWITCH_CELL(19, R.layout.recyclerview_title_switch_cell),
    TITLE_SWITCH_DESCRIPTION_CELL(20, R.layout.recyclerview_title_switch_description_cell),
    SIMPLE_LINK_BUTTON_CELL(21, R.layout.recyclerview_simple_link_button_cell),
    CIRCULAR_LOADING_CELL(22, R.layout.recyclerview_circular_loading_cell),
    DELETE_BUTTON_TYPE(23, R.layout.recyclerview_delete_button),
    BUTTON_LINK_CELL_TYPE(24, R.layout.recyclerview_button_link_cell),
    PASSCODE_CELL_TYPE(25, R.layout.recyclerview_passcode_cell),
    KEYPAD_BUTTON_TYPE(26, R.layout.recyclerview_keypad_button),
    CIRCLE_IMAGE_TITLE_CELL(27, R.layout.recyclerview_template_circle_image_title_cell),
    ICON_TITLE_CARD_TYPE(28, R.layout.recyclerview_icon_title_card),
    ICON_TITLE_CHECKABLE_CARD_TYPE(29, R.layout.recyclerview_icon_title_checkable_card),
    ICON_TITLE_SWITCH_CARD_TYPE(30, R.layout.recyclerview_icon_title_switch_card),
    ICON_TITLE_STATE_CARD_TYPE(31, R.layout.recyclerview_icon_title_state_card),
    HEADER_CONTROL_CARD_TYPE(32, R.layout.recyclerview_header_control_card);

    companion object {
        /**
         * Built once when the companion is first used, so lookups are constant time instead of a
         * scan over values().
         */
        private val typesByValue = ComponentType.values().associateBy { it.type }

        /**
         * For example, get(16) gives TITLE_CONTENT, while get(-1) or get(33) give
         * EMPTY_IMAGE_TYPE.
         */
        fun get(value: Int): ComponentType = typesByValue[value] ?: EMPTY_IMAGE_TYPE
    }
}
