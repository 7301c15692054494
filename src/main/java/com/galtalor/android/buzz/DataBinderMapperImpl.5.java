package com.galtalor.android.buzz;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtalor.android.buzz.databinding.FragmentSettingsSomfyaroundBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSigninBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSignupBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSurvSiteSettingsBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentTestPirErrTimeoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentTestPirStep2BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentUpsellTabBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentWaterAlarmOptionsBindingImpl;
import com.galtalor.android.buzz.databinding.LegalDocAcceptanceItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewBasicItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewBodyBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewCommunityHeaderItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewCommunitySwitchItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewCvrItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewDeviceAdviceItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewHeaderBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewHelpItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewInvoicesItemV2BindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewItemRoomBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewLegalDocItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewLoadingBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewMenuItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewMenuMyProfileItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewMultiAssistanceOptionItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewPresentationCellBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewRoomHeaderBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceContactsBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailHeaderBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailIloLinkBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailInfoBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailLinkBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailLoraBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailPriceBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailSimpleBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailWarningBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceIloEquipmentBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceMigrationDescriptionBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServicesItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewSiteEventsDateBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewSiteEventsEvtBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewTotalItemBindingImpl;
import com.galtalor.android.buzz.databinding.SettingsSectionItemBindingImpl;
import com.galtalor.android.buzz.databinding.SettingsSectionTitleBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout ids to generated binding classes for this module, and lists the mappers of its
 * dependencies so their layouts resolve as well. Each id in the switch is paired with exactly one
 * layout tag and one binding class; adding a layout means adding a case with a matching tag string
 * and constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 251..293, checking the view's tag first
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Only ids 251 through 293 are handled here. Any other id falls through to the null return at
    // the end, so an unknown id yields null rather than an exception.
    switch(layoutId) {
      case  251: {
        // The comparison is written as constant.equals(tag) so that a null tag evaluates to false
        // instead of throwing a NullPointerException. A view with no tag therefore reaches the
        // IllegalArgumentException below, and its message shows "null" as the received value.
        if ("layout/fragment_settings_somfyaround_0".equals(tag)) {
          return new FragmentSettingsSomfyaroundBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, separates two failures. A known layout id
        // with the wrong tag throws, while an id this method does not know returns null. Callers
        // that treat null as "try another mapper" will not get the null here, so a mismatched tag
        // cannot be passed on silently.
        throw new IllegalArgumentException("The tag for fragment_settings_somfyaround is invalid. Received: " + tag);
      }
      case  252: {
        // Every tag follows the same pattern: "layout/", then the layout name, then "_0". The case
        // bodies differ only in that name and in the binding class, so renaming a layout means
        // changing the tag string, the class and the message together.
        if ("layout/fragment_signin_0".equals(tag)) {
          return new FragmentSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/fragment_signup_0".equals(tag)) {
          return new FragmentSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/fragment_surv_site_settings_0".equals(tag)) {
          return new FragmentSurvSiteSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_surv_site_settings is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/fragment_test_pir_err_timeout_0".equals(tag)) {
          return new FragmentTestPirErrTimeoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_pir_err_timeout is invalid. Received: " + tag);
      }
      case  256: {
        // The "2" in "step2" belongs to the layout name. It is not a variant index; the trailing
        // "_0" is the only suffix added after the name.
        if ("layout/fragment_test_pir_step2_0".equals(tag)) {
          return new FragmentTestPirStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_pir_step2 is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/fragment_upsell_tab_0".equals(tag)) {
          return new FragmentUpsellTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upsell_tab is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/fragment_water_alarm_options_0".equals(tag)) {
          return new FragmentWaterAlarmOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_water_alarm_options is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/legal_doc_acceptance_item_0".equals(tag)) {
          return new LegalDocAcceptanceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for legal_doc_acceptance_item is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/recyclerview_basic_item_0".equals(tag)) {
          return new RecyclerviewBasicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_basic_item is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/recyclerview_body_block_0".equals(tag)) {
          return new RecyclerviewBodyBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_body_block is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/recyclerview_community_header_item_0".equals(tag)) {
          return new RecyclerviewCommunityHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_community_header_item is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/recyclerview_community_switch_item_0".equals(tag)) {
          return new RecyclerviewCommunitySwitchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_community_switch_item is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/recyclerview_cvr_item_0".equals(tag)) {
          return new RecyclerviewCvrItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_cvr_item is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/recyclerview_device_advice_item_0".equals(tag)) {
          return new RecyclerviewDeviceAdviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_device_advice_item is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/recyclerview_header_block_0".equals(tag)) {
          return new RecyclerviewHeaderBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_header_block is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/recyclerview_help_item_0".equals(tag)) {
          return new RecyclerviewHelpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_help_item is invalid. Received: " + tag);
      }
      case  268: {
        // The layout name carries a "_v2" suffix, and the tag keeps it before "_0". The tag here
        // must read "recyclerview_invoices_item_v2_0" exactly, or every inflation of this layout
        // throws.
        if ("layout/recyclerview_invoices_item_v2_0".equals(tag)) {
          return new RecyclerviewInvoicesItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_invoices_item_v2 is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/recyclerview_item_room_0".equals(tag)) {
          return new RecyclerviewItemRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_item_room is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/recyclerview_legal_doc_item_0".equals(tag)) {
          return new RecyclerviewLegalDocItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_legal_doc_item is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/recyclerview_loading_0".equals(tag)) {
          return new RecyclerviewLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_loading is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/recyclerview_menu_item_0".equals(tag)) {
          return new RecyclerviewMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_menu_item is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/recyclerview_menu_my_profile_item_0".equals(tag)) {
          return new RecyclerviewMenuMyProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_menu_my_profile_item is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/recyclerview_multi_assistance_option_item_0".equals(tag)) {
          return new RecyclerviewMultiAssistanceOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_multi_assistance_option_item is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/recyclerview_presentation_cell_0".equals(tag)) {
          return new RecyclerviewPresentationCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_presentation_cell is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/recyclerview_room_header_0".equals(tag)) {
          return new RecyclerviewRoomHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_room_header is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/recyclerview_service_contacts_0".equals(tag)) {
          return new RecyclerviewServiceContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_service_contacts is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/recyclerview_service_detail_header_0".equals(tag)) {
          return new RecyclerviewServiceDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_service_detail_header is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/recyclerview_service_detail_ilo_link_block_0".equals(tag)) {
          return new RecyclerviewServiceDetailIloLinkBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_service_detail_ilo_link_block is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/recyclerview_service_detail_info_block_0".equals(tag)) {
          return new RecyclerviewServiceDetailInfoBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_service_detail_info_block is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/recyclerview_service_detail_link_block_0".equals(tag)) {
          return new RecyclerviewServiceDetailLinkBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_service_detail_link_block is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/recyclerview_service_detail_lora_block_0".equals(tag)) {
          return new RecyclerviewServiceDetailLoraBlockBindingImpl(component, view);
        }
        // Ids run consecutively from 251 to 293, one per layout, in alphabetical order of layout
        // name. A new layout placed in the middle of that order would need the ids that follow it
        // shifted to keep the sequence.
        throw new IllegalArgumentException("The tag for recyclerview_service_detail_lora_block is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/recyclerview_service_detail_price_block_0".equals(tag)) {
          return new RecyclerviewServiceDetailPriceBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_service_detail_price_block is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/recyclerview_service_detail_simple_block_0".equals(tag)) {
          return new RecyclerviewServiceDetailSimpleBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_service_detail_simple_block is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/recyclerview_service_detail_warning_block_0".equals(tag)) {
          return new RecyclerviewServiceDetailWarningBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_service_detail_warning_block is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/recyclerview_service_ilo_equipment_0".equals(tag)) {
          return new RecyclerviewServiceIloEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_service_ilo_equipment is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/recyclerview_service_migration_description_0".equals(tag)) {
          return new RecyclerviewServiceMigrationDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_service_migration_description is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/recyclerview_services_item_0".equals(tag)) {
          return new RecyclerviewServicesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_services_item is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/recyclerview_site_events_date_0".equals(tag)) {
          return new RecyclerviewSiteEventsDateBindingImpl(component, view);
        }
        // This is the last id handled by this method. An id above 293 reaches the null return at
        // the end.
        throw new IllegalArgumentException("The tag for recyclerview_site_events_date is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/recyclerview_site_events_evt_0".equals(tag)) {
          return new RecyclerviewSiteEventsEvtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_site_events_evt is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/recyclerview_total_item_0".equals(tag)) {
          return new RecyclerviewTotalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_total_item is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/settings_section_item_0".equals(tag)) {
          return new SettingsSectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_section_item is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/settings_section_title_0".equals(tag)) {
          return new SettingsSectionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_section_title is invalid. Received: " + tag);
      }
    }
    // Null is returned only when layoutId matches no case. Every matched id either returns a new
    // binding or throws.
    return null;
  }

  /**
   * Returns the mappers of the modules this one depends on, so that bindings for layouts defined
   * in those modules can also be resolved.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added below. Adding a dependency still
    // works past that size, because the ArrayList grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper comes from the data binding library itself. It is listed first,
    // ahead of the two project module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A new instance of each dependency mapper is built on every call. The returned list is a
    // fresh ArrayList, so callers may change it without affecting later calls.
    result.add(new com.lorvivik.protect.components.DataBinderMapperImpl());
    result.add(new com.lorvivik.protect.templates.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding-resource id into its variable name by looking it up in InnerBrLookup.sKeys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // sKeys.get is called with the int id directly. No bounds check or null check is done here, so
    // whatever that lookup returns for an unknown id is passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned unchanged, including null if the lookup yields it.
    return tmpVal;
  }
}
