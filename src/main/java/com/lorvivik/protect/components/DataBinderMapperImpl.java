/*
 * Resolves this module's RecyclerView cell layouts to their binding objects and translates between
 * layout tags, layout resource ids and binding variable names. getLayoutId turns a root view's tag
 * string into a layout resource id, and getDataBinder takes such an id with the view, maps it to a
 * local code from 1 to 33 through layoutCodes, and switches on that code to build the matching
 * binding after checking the tag again. The three tables (layoutCodes, the switch cases and
 * InnerLayoutIdLookup) must list the same layouts with the same tag strings. Layouts not listed
 * here yield null or 0, and collectDependencies names one further mapper from the data binding
 * library.
 */
package com.lorvivik.protect.components;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.helpers.strings.Concat;

import com.lorvivik.protect.components.databinding.RecyclerviewButtonLinkCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewCircularLoadingCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewDeleteButtonBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewDescriptionCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewEmptyViewBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewFormTextFieldCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewFormTextPickerCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewHeaderControlCardBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewHeaderImageBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewHighlightedTextCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewIconTitleCardBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewIconTitleCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewIconTitleCheckableCardBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewIconTitleStateCardBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewIconTitleSwitchCardBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewIllustratedButtonCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewInformationTextBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewKeypadButtonBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewPasscodeCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewPrimaryButtonBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewSecondaryButtonBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewSectionHeaderCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewSimpleImageBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewSimpleLinkButtonCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewSimpleTextBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewTemplateCircleImageTitleCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewTitleCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewTitleContentBoldInformationCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewTitleContentCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewTitleLoadingCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewTitlePendingCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewTitleSwitchCellBindingImpl;
import com.lorvivik.protect.components.databinding.RecyclerviewTitleSwitchDescriptionCellBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means adding it in three places that must agree: an unused code in layoutCodes,
 * a case for that code in the single-view getDataBinder with the exact tag string, and the same
 * tag string keyed to the resource id in InnerLayoutIdLookup. A layout missing from layoutCodes is
 * reported as unknown (a null binding), while one missing from InnerLayoutIdLookup makes
 * getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids, and values are local codes that select a switch case; 33 is
   * the entry count, and the array grows if more entries are put. Code 0 must never be used,
   * because SparseIntArray.get returns 0 for an absent key and both getDataBinder methods treat 0
   * as not found.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(33);

  static {
    // Codes run from 1 to 33 without gaps, one per layout; they only have to agree with the case
    // numbers below, not with the numeric values of the resource ids.
    layoutCodes.put(R.layout.recyclerview_button_link_cell, 1);
    layoutCodes.put(R.layout.recyclerview_circular_loading_cell, 2);
    layoutCodes.put(R.layout.recyclerview_delete_button, 3);
    layoutCodes.put(R.layout.recyclerview_description_cell, 4);
    layoutCodes.put(R.layout.recyclerview_empty_view, 5);
    layoutCodes.put(R.layout.recyclerview_form_text_field_cell, 6);
    layoutCodes.put(R.layout.recyclerview_form_text_picker_cell, 7);
    layoutCodes.put(R.layout.recyclerview_header_control_card, 8);
    layoutCodes.put(R.layout.recyclerview_header_image, 9);
    layoutCodes.put(R.layout.recyclerview_highlighted_text_cell, 10);
    layoutCodes.put(R.layout.recyclerview_icon_title_card, 11);
    layoutCodes.put(R.layout.recyclerview_icon_title_cell, 12);
    layoutCodes.put(R.layout.recyclerview_icon_title_checkable_card, 13);
    layoutCodes.put(R.layout.recyclerview_icon_title_state_card, 14);
    layoutCodes.put(R.layout.recyclerview_icon_title_switch_card, 15);
    layoutCodes.put(R.layout.recyclerview_illustrated_button_cell, 16);
    layoutCodes.put(R.layout.recyclerview_information_text, 17);
    layoutCodes.put(R.layout.recyclerview_keypad_button, 18);
    layoutCodes.put(R.layout.recyclerview_passcode_cell, 19);
    layoutCodes.put(R.layout.recyclerview_primary_button, 20);
    layoutCodes.put(R.layout.recyclerview_secondary_button, 21);
    layoutCodes.put(R.layout.recyclerview_section_header_cell, 22);
    layoutCodes.put(R.layout.recyclerview_simple_image, 23);
    layoutCodes.put(R.layout.recyclerview_simple_link_button_cell, 24);
    layoutCodes.put(R.layout.recyclerview_simple_text, 25);
    layoutCodes.put(R.layout.recyclerview_template_circle_image_title_cell, 26);
    layoutCodes.put(R.layout.recyclerview_title_cell, 27);
    layoutCodes.put(R.layout.recyclerview_title_content_bold_information_cell, 28);
    layoutCodes.put(R.layout.recyclerview_title_content_cell, 29);
    layoutCodes.put(R.layout.recyclerview_title_loading_cell, 30);
    layoutCodes.put(R.layout.recyclerview_title_pending_cell, 31);
    layoutCodes.put(R.layout.recyclerview_title_switch_cell, 32);
    layoutCodes.put(R.layout.recyclerview_title_switch_description_cell, 33);
  }

  /**
   * Returns a new one-element list on each call, holding a new instance of the data binding
   * library's base-adapters mapper; nothing is cached, so each call allocates both.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in the lazily loaded name table: 1 gives "viewModel", 0 gives "_all", and any
   * other id gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.brNames.get(id);
  }

  /**
   * Builds the binding for a single root view, with three outcomes. It returns a binding when the
   * layout is listed here and the view's tag matches its expected string. It throws when the
   * layout is listed but the tag is null or different. It returns null when the layout is not
   * listed, and in that case the tag is never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unlisted layoutId, including 0, maps to 0 here because that is SparseIntArray's default
    // for missing keys.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only for listed layouts, so a tagless view of a known layout fails with an
      // exception instead of returning null the way an unlisted layout does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with "layout/<layout name>_0" by calling equals on the literal,
      // which also returns false for a tag that is not a String; the binding constructor receives
      // the same component and view that were passed in.
      switch(localizedLayoutId) {
        // Example: a view tagged "layout/recyclerview_button_link_cell_0" with layoutId
        // R.layout.recyclerview_button_link_cell reaches code 1 and yields a
        // RecyclerviewButtonLinkCellBindingImpl; the same layoutId with the tag
        // "layout/recyclerview_title_cell_0" throws below, even though that tag is valid for code
        // 27.
        case  1: {
          if("layout/recyclerview_button_link_cell_0".equals(tag)) {
            return new RecyclerviewButtonLinkCellBindingImpl(component, view);
          }
          // A wrong tag throws rather than returning null, so a mismatched view can be told apart
          // from an unknown layout; Concat.strObject receives the fixed prefix and the received
          // tag to form the message.
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_button_link_cell is invalid. Received: ", tag));
        }
        case  2: {
          if("layout/recyclerview_circular_loading_cell_0".equals(tag)) {
            return new RecyclerviewCircularLoadingCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_circular_loading_cell is invalid. Received: ", tag));
        }
        case  3: {
          if("layout/recyclerview_delete_button_0".equals(tag)) {
            return new RecyclerviewDeleteButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_delete_button is invalid. Received: ", tag));
        }
        case  4: {
          if("layout/recyclerview_description_cell_0".equals(tag)) {
            return new RecyclerviewDescriptionCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_description_cell is invalid. Received: ", tag));
        }
        case  5: {
          if("layout/recyclerview_empty_view_0".equals(tag)) {
            return new RecyclerviewEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_empty_view is invalid. Received: ", tag));
        }
        case  6: {
          if("layout/recyclerview_form_text_field_cell_0".equals(tag)) {
            return new RecyclerviewFormTextFieldCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_form_text_field_cell is invalid. Received: ", tag));
        }
        case  7: {
          if("layout/recyclerview_form_text_picker_cell_0".equals(tag)) {
            return new RecyclerviewFormTextPickerCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_form_text_picker_cell is invalid. Received: ", tag));
        }
        case  8: {
          if("layout/recyclerview_header_control_card_0".equals(tag)) {
            return new RecyclerviewHeaderControlCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_header_control_card is invalid. Received: ", tag));
        }
        case  9: {
          if("layout/recyclerview_header_image_0".equals(tag)) {
            return new RecyclerviewHeaderImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_header_image is invalid. Received: ", tag));
        }
        // Codes 10 through 33 follow the same pattern; each literal tag must match both its layout
        // name and its key in InnerLayoutIdLookup, or getLayoutId and this method disagree.
        case  10: {
          if("layout/recyclerview_highlighted_text_cell_0".equals(tag)) {
            return new RecyclerviewHighlightedTextCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_highlighted_text_cell is invalid. Received: ", tag));
        }
        case  11: {
          if("layout/recyclerview_icon_title_card_0".equals(tag)) {
            return new RecyclerviewIconTitleCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_icon_title_card is invalid. Received: ", tag));
        }
        case  12: {
          if("layout/recyclerview_icon_title_cell_0".equals(tag)) {
            return new RecyclerviewIconTitleCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_icon_title_cell is invalid. Received: ", tag));
        }
        case  13: {
          if("layout/recyclerview_icon_title_checkable_card_0".equals(tag)) {
            return new RecyclerviewIconTitleCheckableCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_icon_title_checkable_card is invalid. Received: ", tag));
        }
        case  14: {
          if("layout/recyclerview_icon_title_state_card_0".equals(tag)) {
            return new RecyclerviewIconTitleStateCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_icon_title_state_card is invalid. Received: ", tag));
        }
        case  15: {
          if("layout/recyclerview_icon_title_switch_card_0".equals(tag)) {
            return new RecyclerviewIconTitleSwitchCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_icon_title_switch_card is invalid. Received: ", tag));
        }
        case  16: {
          if("layout/recyclerview_illustrated_button_cell_0".equals(tag)) {
            return new RecyclerviewIllustratedButtonCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_illustrated_button_cell is invalid. Received: ", tag));
        }
        case  17: {
          if("layout/recyclerview_information_text_0".equals(tag)) {
            return new RecyclerviewInformationTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_information_text is invalid. Received: ", tag));
        }
        case  18: {
          if("layout/recyclerview_keypad_button_0".equals(tag)) {
            return new RecyclerviewKeypadButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_keypad_button is invalid. Received: ", tag));
        }
        case  19: {
          if("layout/recyclerview_passcode_cell_0".equals(tag)) {
            return new RecyclerviewPasscodeCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_passcode_cell is invalid. Received: ", tag));
        }
        case  20: {
          if("layout/recyclerview_primary_button_0".equals(tag)) {
            return new RecyclerviewPrimaryButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_primary_button is invalid. Received: ", tag));
        }
        case  21: {
          if("layout/recyclerview_secondary_button_0".equals(tag)) {
            return new RecyclerviewSecondaryButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_secondary_button is invalid. Received: ", tag));
        }
        case  22: {
          if("layout/recyclerview_section_header_cell_0".equals(tag)) {
            return new RecyclerviewSectionHeaderCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_section_header_cell is invalid. Received: ", tag));
        }
        case  23: {
          if("layout/recyclerview_simple_image_0".equals(tag)) {
            return new RecyclerviewSimpleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_simple_image is invalid. Received: ", tag));
        }
        case  24: {
          if("layout/recyclerview_simple_link_button_cell_0".equals(tag)) {
            return new RecyclerviewSimpleLinkButtonCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_simple_link_button_cell is invalid. Received: ", tag));
        }
        case  25: {
          if("layout/recyclerview_simple_text_0".equals(tag)) {
            return new RecyclerviewSimpleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_simple_text is invalid. Received: ", tag));
        }
        case  26: {
          if("layout/recyclerview_template_circle_image_title_cell_0".equals(tag)) {
            return new RecyclerviewTemplateCircleImageTitleCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_template_circle_image_title_cell is invalid. Received: ", tag));
        }
        // Traced example: getLayoutId("layout/recyclerview_title_cell_0") returns
        // R.layout.recyclerview_title_cell, layoutCodes maps that id to 27, and this case rechecks
        // the same tag before constructing RecyclerviewTitleCellBindingImpl.
        case  27: {
          if("layout/recyclerview_title_cell_0".equals(tag)) {
            return new RecyclerviewTitleCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_title_cell is invalid. Received: ", tag));
        }
        case  28: {
          if("layout/recyclerview_title_content_bold_information_cell_0".equals(tag)) {
            return new RecyclerviewTitleContentBoldInformationCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_title_content_bold_information_cell is invalid. Received: ", tag));
        }
        case  29: {
          if("layout/recyclerview_title_content_cell_0".equals(tag)) {
            return new RecyclerviewTitleContentCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_title_content_cell is invalid. Received: ", tag));
        }
        case  30: {
          if("layout/recyclerview_title_loading_cell_0".equals(tag)) {
            return new RecyclerviewTitleLoadingCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_title_loading_cell is invalid. Received: ", tag));
        }
        case  31: {
          if("layout/recyclerview_title_pending_cell_0".equals(tag)) {
            return new RecyclerviewTitlePendingCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_title_pending_cell is invalid. Received: ", tag));
        }
        case  32: {
          if("layout/recyclerview_title_switch_cell_0".equals(tag)) {
            return new RecyclerviewTitleSwitchCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_title_switch_cell is invalid. Received: ", tag));
        }
        // Code 33 is the highest; a new layout would take code 34 in layoutCodes and a case after
        // this one.
        case  33: {
          if("layout/recyclerview_title_switch_description_cell_0".equals(tag)) {
            return new RecyclerviewTitleSwitchDescriptionCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Concat.strObject("The tag for recyclerview_title_switch_description_cell is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutCodes has no entry for layoutId; every listed code either returns or
    // throws inside its case.
    return null;
  }

  /**
   * Turns a view tag string into the R.layout id listed for it, or returns 0 when the tag is null
   * or not one of the 33 listed strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early keeps a null tag away from the map lookup and gives the same 0 result as an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its static block, so the 33-entry map is built
    // on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException; 0
    // serves as not found, matching the default of layoutCodes.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a binding that spans several root views, and only views[0] is inspected. For a listed
   * layout it still demands a non-null tag on the first view, but it returns null in every case,
   * so none of this module's layouts get a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before layoutCodes is consulted, so reading views[0]
    // below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A listed layout whose first view has no tag throws the same RuntimeException as the
        // single-view method; the tag's value is never compared.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both unlisted layouts and listed layouts with a tag end here.
    return null;
  }

  /**
   * The JVM initializes this holder class on first use, which only convertBrIdToString makes, so
   * the name table is built only if a name is asked for.
   */
  private static class InnerBrLookup {
    /**
     * Indexes must match the constants in BR, where _all is 0 and viewModel is 1; a capacity of 2
     * fits both entries.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(2);

    static {
      // If BR gains a variable, its id and name must be added here too, or convertBrIdToString
      // returns null for it.
      brNames.put(0, "_all");
      brNames.put(1, "viewModel");
    }
  }

  /**
   * A second holder class, initialized on first use by getLayoutId, maps each tag string to its
   * R.layout id, the reverse of the tag checks in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 33 equals the entry count; with HashMap's default load factor of
     * 0.75 the table is sized to 64 buckets (threshold 48), so the 33 puts cause no resize.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(33);

    static {
      // Keys follow "layout/" + layout name + "_0"; a key that differs from the literal in
      // getDataBinder would let getLayoutId succeed while getDataBinder throws for the same tag.
      layoutIds.put("layout/recyclerview_button_link_cell_0", R.layout.recyclerview_button_link_cell);
      layoutIds.put("layout/recyclerview_circular_loading_cell_0", R.layout.recyclerview_circular_loading_cell);
      layoutIds.put("layout/recyclerview_delete_button_0", R.layout.recyclerview_delete_button);
      layoutIds.put("layout/recyclerview_description_cell_0", R.layout.recyclerview_description_cell);
      layoutIds.put("layout/recyclerview_empty_view_0", R.layout.recyclerview_empty_view);
      layoutIds.put("layout/recyclerview_form_text_field_cell_0", R.layout.recyclerview_form_text_field_cell);
      layoutIds.put("layout/recyclerview_form_text_picker_cell_0", R.layout.recyclerview_form_text_picker_cell);
      layoutIds.put("layout/recyclerview_header_control_card_0", R.layout.recyclerview_header_control_card);
      layoutIds.put("layout/recyclerview_header_image_0", R.layout.recyclerview_header_image);
      layoutIds.put("layout/recyclerview_highlighted_text_cell_0", R.layout.recyclerview_highlighted_text_cell);
      layoutIds.put("layout/recyclerview_icon_title_card_0", R.layout.recyclerview_icon_title_card);
      layoutIds.put("layout/recyclerview_icon_title_cell_0", R.layout.recyclerview_icon_title_cell);
      layoutIds.put("layout/recyclerview_icon_title_checkable_card_0", R.layout.recyclerview_icon_title_checkable_card);
      layoutIds.put("layout/recyclerview_icon_title_state_card_0", R.layout.recyclerview_icon_title_state_card);
      layoutIds.put("layout/recyclerview_icon_title_switch_card_0", R.layout.recyclerview_icon_title_switch_card);
      layoutIds.put("layout/recyclerview_illustrated_button_cell_0", R.layout.recyclerview_illustrated_button_cell);
      layoutIds.put("layout/recyclerview_information_text_0", R.layout.recyclerview_information_text);
      layoutIds.put("layout/recyclerview_keypad_button_0", R.layout.recyclerview_keypad_button);
      layoutIds.put("layout/recyclerview_passcode_cell_0", R.layout.recyclerview_passcode_cell);
      layoutIds.put("layout/recyclerview_primary_button_0", R.layout.recyclerview_primary_button);
      layoutIds.put("layout/recyclerview_secondary_button_0", R.layout.recyclerview_secondary_button);
      layoutIds.put("layout/recyclerview_section_header_cell_0", R.layout.recyclerview_section_header_cell);
      layoutIds.put("layout/recyclerview_simple_image_0", R.layout.recyclerview_simple_image);
      layoutIds.put("layout/recyclerview_simple_link_button_cell_0", R.layout.recyclerview_simple_link_button_cell);
      layoutIds.put("layout/recyclerview_simple_text_0", R.layout.recyclerview_simple_text);
      layoutIds.put("layout/recyclerview_template_circle_image_title_cell_0", R.layout.recyclerview_template_circle_image_title_cell);
      layoutIds.put("layout/recyclerview_title_cell_0", R.layout.recyclerview_title_cell);
      layoutIds.put("layout/recyclerview_title_content_bold_information_cell_0", R.layout.recyclerview_title_content_bold_information_cell);
      layoutIds.put("layout/recyclerview_title_content_cell_0", R.layout.recyclerview_title_content_cell);
      layoutIds.put("layout/recyclerview_title_loading_cell_0", R.layout.recyclerview_title_loading_cell);
      layoutIds.put("layout/recyclerview_title_pending_cell_0", R.layout.recyclerview_title_pending_cell);
      layoutIds.put("layout/recyclerview_title_switch_cell_0", R.layout.recyclerview_title_switch_cell);
      // This is the last of the 33 entries, and its key must equal the tag checked in case 33
      // above.
      layoutIds.put("layout/recyclerview_title_switch_description_cell_0", R.layout.recyclerview_title_switch_description_cell);
    }
  }
}
