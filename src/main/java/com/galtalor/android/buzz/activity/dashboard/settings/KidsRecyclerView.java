/*
 * Shows a site's kids in a RecyclerView. The caller builds Item values and passes the whole array
 * to KidsAdapter.refresh, which redraws every row. Each row binds a name, a profile line coloured
 * as a warning or not, phone and key fob indicators, a photo loaded through Utils.loadPhoto, and
 * optionally a switch. Toggling a switch calls back through OnSwitchCheckedChangeListener with the
 * row's current Item and the switch view, so the caller decides what the change does.
 */
package com.galtalor.android.buzz.activity.dashboard.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.Utils;
import com.lorvivik.protect.components.common.QuietSwitchCompat;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;

/**
 * List of the site's kids, each with its phone and key fob indicators and an optional switch for
 * their arrival notification.
 */
public class KidsRecyclerView {

    /**
     * Receives the Item looked up at click time, the new checked state and the switch, so the
     * caller can revert or disable that switch.
     */
    protected interface OnSwitchCheckedChangeListener {
        void onCheckedChange(Item item, boolean isChecked, View view);
    }

    /**
     * Plain row data filled by the caller. Each indicator has a disp flag for whether it shows at
     * all and a highlight flag that picks the on or off icon. For example, keyfob disp true with
     * highlight false shows the fob-off icon, while disp false hides the icon whatever highlight
     * says.
     */
    static class Item {
        String user_id;
        String name;
        String profile;
        boolean isWarning;
        LorvivikProtectSiteUser user_for_pic;
        boolean phone_indicator_disp;
        boolean phone_indicator_highlight;
        boolean keyfob_indicator_disp;
        boolean keyfob_indicator_highlight;
        boolean switch_disp;
        boolean switch_on;
    }

    protected static class KidsAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        private final RecyclerView recyclerView;
        /**
         * Starts empty so getItemCount is 0 until the first refresh.
         */
        private Item[] items = new Item[0];
        private final OnSwitchCheckedChangeListener checkedChangeListener;

        KidsAdapter(@NonNull RecyclerView recyclerView, @NonNull OnSwitchCheckedChangeListener checkedChangeListener) {
            this.recyclerView = recyclerView;
            this.checkedChangeListener = checkedChangeListener;
        }

        @Override
        public int getItemCount() {
            return items.length;
        }

        /**
         * Replaces the array wholesale and rebinds every row. There is no per-row diff, so
         * switches are redrawn from switch_on.
         */
        public void refresh(Item[] newItems) {
            items = newItems;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            Item i = items[position];
            holder.name.setText(i.name);
            holder.profile.setText(i.profile);
            // The profile text turns to the warning colour only when isWarning is set, and every
            // other row gets text_secondary back. Both cases are set because holders are reused.
            holder.profile.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), i.isWarning ? R.color.warning : R.color.text_secondary));
            holder.pic_indicator_keyfob.setVisibility(i.keyfob_indicator_disp ? View.VISIBLE : View.GONE);
            holder.pic_indicator_phone.setVisibility(i.phone_indicator_disp ? View.VISIBLE : View.GONE);
            holder.pic_indicator_keyfob.setImageResource(i.keyfob_indicator_highlight ? R.drawable.ic_indicator_fob_on : R.drawable.ic_indicator_fob_off);
            holder.pic_indicator_phone.setImageResource(i.phone_indicator_highlight ? R.drawable.ic_indicator_phone_on : R.drawable.ic_indicator_phone_off);
            // Both branches set visibility, because a recycled holder may come from a row with the
            // opposite switch_disp.
            if (i.switch_disp) {
                holder.switch_activation.setVisibility(View.VISIBLE);
                holder.switch_activation.setCheckedSilent(i.switch_on);
                // The listener is replaced on every bind. It reads the position at click time and
                // indexes the current items, so after a refresh it reports the Item the row now
                // shows. A holder being removed has NO_POSITION and reports nothing.
                holder.switch_activation.setOnCheckedChangeListener((b, checked) -> {
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        checkedChangeListener.onCheckedChange(items[pos], checked, holder.switch_activation);
                    }
                });
            } else {
                holder.switch_activation.setVisibility(View.GONE);
            }
            // Uses the RecyclerView's context, not the row's, and runs for every row, whether or
            // not user_for_pic is set.
            Utils.loadPhoto(recyclerView.getContext(), holder.pic, i.user_for_pic);
        }

        @Override
        @NonNull
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself. The parent is
            // still passed so the item's layout params apply.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_users_item, parent, false);
            return new ItemViewHolder(v);
        }
    }

    /**
     * Looks up every row view once at creation, so onBindViewHolder only sets values.
     */
    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView profile;
        final ImageView pic_indicator_keyfob;
        final ImageView pic_indicator_phone;
        final ImageView pic;
        final QuietSwitchCompat switch_activation;

        ItemViewHolder(final View view) {
            super(view);
            name = view.findViewById(R.id.text_name);
            profile = view.findViewById(R.id.text_profile);
            pic_indicator_keyfob = view.findViewById(R.id.pic_indicator_keyfob);
            pic_indicator_phone = view.findViewById(R.id.pic_indicator_phone);
            pic = view.findViewById(R.id.pic_user);
            switch_activation = view.findViewById(R.id.switch_activation);
        }
    }
}
