/*
 * Feeds the key fob user list. loadItems reads the signed-in user and the current site, builds the
 * rows in a fixed order and replaces the items array. The RecyclerView callbacks then count, type
 * and bind rows from that array. Every row shares one layout, and the view type only picks the
 * label text and which separator shows. A tap on any row returns through onClick, which maps the
 * view to its position and hands that row to the listener given at construction.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import static com.galtalor.android.buzz.activity.installation.fob.pages.KeyfobUsersRecyclerView$Item.TYPE_USER_ADD;
import static com.galtalor.android.buzz.activity.installation.fob.pages.KeyfobUsersRecyclerView$Item.TYPE_USER_ME;
import static com.galtalor.android.buzz.activity.installation.fob.pages.KeyfobUsersRecyclerView$Item.TYPE_USER_NONE;
import static com.galtalor.android.buzz.activity.installation.fob.pages.KeyfobUsersRecyclerView$Item.TYPE_USER_OTHER;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.GaltalorProfiles;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;
import com.lorvivik.protect.sdk.model.LorvivikProtectUserBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

class KeyfobUsersRecyclerView$KeyfobUsersAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Starts empty, so the list shows nothing until loadItems succeeds. It is always replaced as a
     * whole, never edited in place.
     */
    private KeyfobUsersRecyclerView$Item[] items = new KeyfobUsersRecyclerView$Item[0];
    /**
     * Needed to turn a tapped row view back into its adapter position.
     */
    private RecyclerView rv;
    private KeyfobUsersRecyclerView$OnClickListener listener;

    KeyfobUsersRecyclerView$KeyfobUsersAdapter(RecyclerView recyclerView, KeyfobUsersRecyclerView$OnClickListener listener) {

        this.rv = recyclerView;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        return items.length;
    }

    @Override
    public int getItemViewType(int position) {

        return items[position].viewType;
    }

    @Override
    public void onClick(View v) {

        // Returns -1 (RecyclerView.NO_POSITION) when the view has no current position. The upper
        // bound check guards against a position beyond the current array.
        int childAdapterPosition = rv.getChildAdapterPosition(v);
        if (childAdapterPosition < 0 ||
                items.length <= childAdapterPosition) {
            return;
        }

        listener.onClick(items[childAdapterPosition]);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_keyfob_user_item, parent, false);
        // The adapter itself handles clicks for every row. viewType is not used here because all
        // types share one layout.
        view.setOnClickListener(this);

        return new KeyfobUsersRecyclerView$ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {

        KeyfobUsersRecyclerView$ItemViewHolder h = (KeyfobUsersRecyclerView$ItemViewHolder) holder;

        KeyfobUsersRecyclerView$Item item = items[position];
        switch (items[position].viewType) {
            case TYPE_USER_ME:
                h.label.setText(item.label);
                h.smallSeparator.setVisibility(View.GONE);
                h.bigSeparator.setVisibility(View.VISIBLE);
                break;
            case TYPE_USER_ADD:
                // The add row shows a fixed string, so its Item label is never displayed.
                h.label.setText(R.string.addUser_new);
                h.smallSeparator.setVisibility(View.VISIBLE);
                h.bigSeparator.setVisibility(View.GONE);
                break;
            case TYPE_USER_NONE:
                h.label.setText(R.string.addUser_keyfobInstall_noUser);
                h.smallSeparator.setVisibility(View.GONE);
                h.bigSeparator.setVisibility(View.GONE);
                break;
            case TYPE_USER_OTHER:
                h.label.setText(item.label);
                // Only the last other user gets the big separator, which ends that group. Earlier
                // users get the small one.
                if (item.isLast) {
                    h.smallSeparator.setVisibility(View.GONE);
                    h.bigSeparator.setVisibility(View.VISIBLE);
                } else {
                    h.smallSeparator.setVisibility(View.VISIBLE);
                    h.bigSeparator.setVisibility(View.GONE);
                }
                break;
        }
    }

    public void loadItems() {

        LorvivikProtectUserBase user = LorvivikProtect.getData().getUser();
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();

        // Without a signed-in user or a current site, the method returns early and the list keeps
        // its previous rows, which are empty on first load.
        if (user == null || site == null) {
            return;
        }

        ArrayList<KeyfobUsersRecyclerView$Item> items = new ArrayList<>();
        List<LorvivikProtectSiteUser> users = site.getUsers();
        ArrayList<LorvivikProtectSiteUser> enabledUsers = new ArrayList<>();
        // Sorts the site's user list in place by name ascending, so enabledUsers keeps that order.
        Collections.sort(users, LorvivikProtectSiteUser.COMPARATOR_NAME_ASC);
        Iterator<LorvivikProtectSiteUser> userIterator = users.iterator();
        while (userIterator.hasNext()) {

            LorvivikProtectSiteUser siteUser = userIterator.next();

            GaltalorProfiles profiles = siteUser.getProfiles();
            // A user is kept only if they hold at least one of these four profiles, are enabled,
            // and are not the signed-in user. The signed-in user already has their own row.
            boolean isCorrectProfile = profiles.has("owner") || profiles.has("admin") || profiles.has("kid") || profiles.has("guest");
            if (!siteUser.getUserId().equals(user.getUserId()) && siteUser.isEnabled() && isCorrectProfile) {
                enabledUsers.add(siteUser);
            }
        }
        // Rows go in a fixed order: own row, then the other users, then add, then none. With two
        // other users that makes five rows.
        items.add(new KeyfobUsersRecyclerView$Item());

        Iterator<LorvivikProtectSiteUser> enableUserIt = enabledUsers.iterator();
        int index = 1;
        while (enableUserIt.hasNext()) {

            LorvivikProtectSiteUser siteUser = enableUserIt.next();
            String userId = siteUser.getUserId();
            String userName = siteUser.getDisplayName();
            KeyfobUsersRecyclerView$Item item = new KeyfobUsersRecyclerView$Item();
            item.viewType = TYPE_USER_OTHER;
            item.label = userName;
            item.userId = userId;
            // index starts at 1 and is compared before it is incremented. With 3 users the checks
            // are 1==3, 2==3 and 3==3, so only the third row is marked last.
            item.isLast = index++ == enabledUsers.size();
            items.add(item);
        }

        KeyfobUsersRecyclerView$Item addItem = new KeyfobUsersRecyclerView$Item();
        addItem.viewType = TYPE_USER_ADD;
        items.add(addItem);
        KeyfobUsersRecyclerView$Item noneItem = new KeyfobUsersRecyclerView$Item();
        noneItem.viewType = TYPE_USER_NONE;
        items.add(noneItem);

        this.items = items.toArray(new KeyfobUsersRecyclerView$Item[items.size()]);

        // A full refresh, because the new array can differ from the old one in both length and
        // order.
        notifyDataSetChanged();
    }
}
