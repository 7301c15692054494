/*
 * RecyclerView that lists a user's sites in up to three labelled groups through a SitesAdapter
 * created at construction. refresh turns a user into a flat item list: first own sites, then
 * accepted community sites, then pending community invitations, each group sorted by site label
 * and preceded by a section header. The list is handed to the adapter in one call, and click
 * listeners are forwarded to the same adapter.
 */
package com.galtalor.android.buzz.activity.dashboard.sites;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SitesRecyclerView extends RecyclerView {

    /**
     * The singleton comparator is used only to sort each group by site label.
     */
    public static final Comparator<SitesAdapterImpl.ItemSite> ITEMSITE_COMPARATOR = ItemSiteComparator.INSTANCE;

    private SitesAdapterImpl adapter;

    public SitesRecyclerView(Context context) {
        super(context);
        init();
    }

    public SitesRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SitesRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so the adapter exists before any refresh or listener setter is
     * used.
     */
    private void init(){
        adapter = new SitesAdapter();
        setLayoutManager(new LinearLayoutManager(getContext()));

        setHasFixedSize(true);
        setAdapter(adapter);
    }
    /**
     * Example: two own sites B and A plus one pending community site C give [my-sites header, A,
     * B, pending header, C], with no watched header.
     */
    public void refresh(@NonNull LorvivikProtectUser user) {
        SitesAdapterImpl imp = adapter;
        List<SitesAdapterImpl.Item> itemList = new ArrayList<>();
        List<SitesAdapterImpl.ItemSite> sites = new ArrayList<>();
        List<SitesAdapterImpl.ItemSite> pendingInvitations = new ArrayList<>();
        for (LorvivikProtectSite site : user.getSites()) {
          // First pass keeps only non-community sites that have an invitation and a valid profile.
          if(site.hasInvitationAndValidProfile() && !site.getProfiles().isCommunity()){
              sites.add(new SitesAdapterImpl.ItemSite(site));
          }
      }
        // An empty group adds neither items nor a header.
        if(sites.size() > 0) {
            Collections.sort(sites, ITEMSITE_COMPARATOR);
            itemList.add(new SitesAdapterImpl.ItemSection(getContext().getString(R.string.BS_001_ttl_mysites)));
            itemList.addAll(sites);
        }
        // Both lists are emptied so the second pass can reuse them without carrying over
        // first-pass entries.
        sites.clear();
        pendingInvitations.clear();

        for (LorvivikProtectSite site : user.getSites()) {
            // Only community sites have their invitation status read. A null status matches
            // neither value.
            if(site.getProfiles().isCommunity()) {
                // The community check runs first, so a non-community site's invitation is never
                // read in this pass.
                String invitationStatus = site.getInvitation().getInvitationStatus();
                if ("accepted".equals(invitationStatus)) {
                    sites.add(new SitesAdapterImpl.ItemSite(site));
                } else if("pending".equals(invitationStatus)) {
                    pendingInvitations.add(new SitesAdapterImpl.ItemSite(site));
                }
            }
        }
        if(sites.size() > 0) {
            Collections.sort(sites, ITEMSITE_COMPARATOR);
            itemList.add(new SitesAdapterImpl.ItemSection(getContext().getString(R.string.BS_001_ttl_watched)));
            itemList.addAll(sites);
        }

        // Pending invitations always come after the watched group when both exist.
        if(pendingInvitations.size() > 0) {
            Collections.sort(pendingInvitations, ITEMSITE_COMPARATOR);
            itemList.add(new SitesAdapterImpl.ItemSection(getContext().getString(R.string.BS_001_ttl_pending)));
            itemList.addAll(pendingInvitations);
        }

        // The adapter gets the complete list in one call, after all three groups are built.
        imp.refresh(itemList);
    }

    public void setItemClickListener(@Nullable SitesAdapterImpl.OnItemClickListener itemClickListener) {
        adapter.setItemClickListener(itemClickListener);
    }

    public void setPendingInvitationClickListener(@Nullable SitesAdapterImpl.OnItemClickListener pendingInvitationClickListener) {
        adapter.setPendingInvitationClickListener(pendingInvitationClickListener);
    }
}
