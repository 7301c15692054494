/*
 * Drives a RecyclerView that shows a flat list of section headers and sites, and each site row
 * takes one of three forms: a plain site, a pending community invitation or a user invitation.
 * refresh stores a new list and redraws everything. getItemViewType asks each Item for its type,
 * onCreateViewHolder inflates the section or site layout and wraps it in the matching holder, and
 * onBindViewHolder fills that holder's cell. Taps on plain-site and user-invitation rows go to
 * itemClickListener, and taps on community-invitation rows go to pendingInvitationClickListener.
 * Both listeners are read at tap time, so one assigned after binding still receives clicks.
 */
package com.galtalor.android.buzz.activity.dashboard.sites

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

open class SitesAdapterImpl : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: Item)
    }

    /**
     * Row model for the adapter. getViewType must return one of the companion constants, because
     * onCreateViewHolder turns any other value into a section holder.
     */
    abstract class Item {
        abstract fun getViewType(): Int;
    }

    class ItemSite(
        var site: LorvivikProtectSite
    ) : Item() {
        // Pending community or user invitations get their own view type
        override fun getViewType(): Int {
            val profiles = site.profiles
            // A community site counts as an invitation only until it is accepted. A non-community
            // site counts as a user invitation only while SiteInvitationManager reports it unseen
            // and it has an inviter name. For example, an unseen non-community site with an empty
            // invitedByDisplayName falls through to ITEM_SITES_TYPE.
            if (profiles.isCommunity) {
                if (site.invitation.isAccepted.not()) {
                    return ITEM_SITES_INVITATION_COMMUNITY_TYPE
                }
            } else {
                if (!SiteInvitationManager.hasSeenSite(site.siteId) && site.invitedByDisplayName.isNullOrEmpty().not()) {
                    return ITEM_SITES_INVITATION_USER_TYPE
                }
            }
            return ITEM_SITES_TYPE
        }

    }

    class ItemSection(
        var label: String
    ): Item() {
        override fun getViewType(): Int {
            return ITEM_SITES_SECTION
        }
    }

    class ItemSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemTitleSection: SimpleTextCell? = itemView.findViewById(R.id.itemTitleSection)
    }

    class ItemSiteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var cell: IconTitleCell? = itemView.findViewById(R.id.cell)
    }

    class ItemCommunityInvitationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var cell: IconTitleCell? = itemView.findViewById(R.id.cell)
    }

    class ItemUserInvitationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var cell: IconTitleCell? = itemView.findViewById(R.id.cell)
    }

    /**
     * Replaced as a whole by refresh. It starts empty, so the list shows no rows until refresh is
     * called.
     */
    private var items: List<Item> = ArrayList()

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return item.getViewType()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Fetched once per bind, and used only by plain-site rows to mark the selected site.
        val currentSite = LorvivikProtect.getCurrentSite()
        val context = holder.itemView.context

        // Both the holder class and the item class are checked, and if they disagree nothing is
        // set on the row.
        when (holder) {
            is ItemSectionViewHolder -> {
                if (item is ItemSection) {
                    holder.itemTitleSection?.setViewModel(SimpleTextCellViewModel(
                        LabelStringFormats.StringSimple(item.label),
                        SimpleTextCell.Style.TITLE_SECTION
                    ))
                }
            }
            is ItemSiteViewHolder -> {
                if (item is ItemSite) {
                    // With no current site, no row is marked. TextUtils.equals also treats two
                    // null ids as equal.
                    val isCurrentSite = if (currentSite != null) {
                        TextUtils.equals(
                            currentSite.siteId,
                            item.site.siteId
                        )
                    } else {
                        false
                    }

                    setSiteCell(context, holder, item.site, isCurrentSite)
                    holder.itemView.setOnClickListener {
                        // The listener is read when the tap happens, not when the row is bound.
                        val listener = itemClickListener
                        if (listener != null) {
                            listener.onItemClick(item)
                        }
                    }
                }
            }
            is ItemUserInvitationViewHolder -> {
                if (item is ItemSite) {
                    holder.itemView.setOnClickListener {
                        itemClickListener?.onItemClick(item)
                    }

                    val cell = holder.cell

                    cell?.let { cell ->
                        val s = item.site

                        // Roles are checked in order: owner or admin, then guest, then kid. A site
                        // with none of these gets no description. Each text has its {{USER.NAME}}
                        // placeholder replaced by the inviter name, matched case-sensitively
                        // because ignoreCase is false.
                        var statusString: SimpleStringFormats.StringSimple? = null
                        if (s.profiles.isEnabled("owner") || s.profiles.isEnabled(
                                "admin"
                            )
                        ) {
                            statusString = SimpleStringFormats.StringSimple(
                                context.getString(R.string.invitation_user_owner_txt).replace(
                                    "{{USER.NAME}}",
                                    s.invitedByDisplayName,
                                    false
                                )
                            )
                        } else if (s.profiles.isEnabled("guest")) {
                            statusString = SimpleStringFormats.StringSimple(
                                context.getString(R.string.invitation_user_guest_txt).replace(
                                    "{{USER.NAME}}",
                                    s.invitedByDisplayName,
                                    false
                                )
                            )
                        } else if (s.profiles.isEnabled("kid")) {
                            statusString = SimpleStringFormats.StringSimple(
                                context.getString(R.string.invitation_user_kid_txt).replace(
                                    "{{USER.NAME}}",
                                    s.invitedByDisplayName,
                                    false
                                )
                            )
                        }


                        // A user invitation shows the site's security-level icon, unlike a
                        // community invitation.
                        cell.setViewModel(IconTitleCellViewModel(
                            IconFormats.DrawableSimple(
                                getSecurityImageResource(
                                    s.securityLevel
                                )
                            ),
                            LabelStringFormats.StringSimple(s.label),
                            R.color.text_slate_grey_pressed_primary,
                            description = statusString
                        ))

                    }
                }
            }
            is ItemCommunityInvitationViewHolder -> {
                if (item is ItemSite) {
                    holder.itemView.setOnClickListener {
                        // Community invitations go to a separate listener from the other rows, so
                        // the screen can handle acceptance differently.
                        pendingInvitationClickListener?.onItemClick(item)
                    }

                    val cell = holder.cell

                    cell?.let { cell ->
                        val s = item.site
                        // neighbor is checked before family. Any other profile leaves the
                        // description null.
                        val statusString: SimpleStringFormats.StringSimple? =
                            if (s.profiles.isEnabled("neighbor")) {
                                SimpleStringFormats.StringSimple(
                                    context.getString(R.string.invitation_community_neighbor_txt)
                                        .replace("{{USER.NAME}}", s.invitedByDisplayName, false)
                                )

                            } else if (s.profiles.isEnabled("family")) {
                                SimpleStringFormats.StringSimple(
                                    context.getString(R.string.invitation_community_friend_family_txt)
                                        .replace("{{USER.NAME}}", s.invitedByDisplayName, false)
                                )

                            } else null

                        // Uses a fixed community icon whatever the site's security level.
                        cell.setViewModel(IconTitleCellViewModel(
                            IconFormats.DrawableSimple(R.drawable.ic_menu_community),
                            LabelStringFormats.StringSimple(s.label),
                            R.color.text_slate_grey_pressed_primary,
                            description = statusString
                        ))

                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only section rows use the section layout. All three site kinds share
        // recyclerview_sites_item, which is why each of their holders looks up R.id.cell.
        val view = LayoutInflater.from(parent.context).inflate(
            when(viewType) {
                ITEM_SITES_SECTION -> R.layout.recyclerview_sites_section
                else -> R.layout.recyclerview_sites_item
            },
            parent, false
        )
        // An unknown view type falls back to a section holder.
        return when (viewType) {
            ITEM_SITES_TYPE -> ItemSiteViewHolder(view)
            ITEM_SITES_INVITATION_COMMUNITY_TYPE -> ItemCommunityInvitationViewHolder(view)
            ITEM_SITES_INVITATION_USER_TYPE -> ItemUserInvitationViewHolder(view)
            ITEM_SITES_SECTION -> ItemSectionViewHolder(view)
            else -> ItemSectionViewHolder(view)
        }
    }

    var itemClickListener: OnItemClickListener? = null
    var pendingInvitationClickListener: OnItemClickListener? = null

    fun refresh(items: List<Item>) {
        // The given list is stored as passed, not copied.
        this.items = items
        // Redraws every row with no diffing, so even a small change rebinds the whole list.
        notifyDataSetChanged()
    }

    /**
     * Open so a subclass can change how plain-site rows are drawn.
     */
    open fun setSiteCell(
        context: Context,
        holder: ItemSiteViewHolder,
        site: LorvivikProtectSite,
        isCurrentSite: Boolean
    ) {
        val currentSiteDrawableResource = R.color.primary

        // The check mark for the current site wins over the isIlo icon. A site that is neither
        // gets no end icon.
        val iconEndRes: Int? = if (isCurrentSite) {
            R.drawable.ic_check
        } else if (site.isIlo) {
            R.drawable.ilo_appicon_site_list
        } else {
            null
        }

        // Only the current-site check mark is tinted, using R.color.primary. The isIlo icon keeps
        // its own colours.
        val tintIconEnd = if (isCurrentSite) {
            currentSiteDrawableResource
        } else {
            null
        }

        val cell = holder.cell
        cell?.let { cell ->

            cell.setViewModel(IconTitleCellViewModel(
                IconFormats.DrawableSimple(
                    if (site.profiles.isCommunity) {
                        R.drawable.ic_menu_community_blue
                    } else {
                        getSecurityImageResource(
                            site.securityLevel
                        )
                    }
                ),
                LabelStringFormats.StringSimple(site.label),
                R.color.text_slate_grey_pressed_primary,
                iconRight = iconEndRes,
                iconRightTint = tintIconEnd
            ))
        }
    }

    companion object {
        /**
         * The view type constants are consecutive from 1001: community invitation is 1002, user
         * invitation 1003 and section 1004.
         */
        const val ITEM_SITES_TYPE = 1001
        const val ITEM_SITES_INVITATION_COMMUNITY_TYPE = ITEM_SITES_TYPE + 1
        const val ITEM_SITES_INVITATION_USER_TYPE = ITEM_SITES_TYPE + 2
        const val ITEM_SITES_SECTION = ITEM_SITES_TYPE + 3


        /**
         * Maps a security string to an icon resource. The comparison is exact and case-sensitive,
         * so "armed" gives ic_protect_full while "ARMED", null, an empty string or any other value
         * gives the platform's transparent colour.
         */
        fun getSecurityImageResource(security: String?): Int {
            var image = android.R.color.transparent
            if (security != null && security.isNotEmpty()) {
                if (security == "disarmed") {
                    image = R.drawable.ic_protect_off
                } else if (security == "armed") {
                    image = R.drawable.ic_protect_full
                } else if (security == "partial") {
                    image = R.drawable.ic_protect_partial
                }
            }
            return image
        }


    }
}
