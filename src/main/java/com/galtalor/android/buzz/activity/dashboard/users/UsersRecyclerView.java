/*
 * Shows an array of UserItem objects in a RecyclerView as section headers and user rows. A caller
 * creates UsersAdapter with the RecyclerView and optional listeners, then supplies data through
 * refresh. getItemViewType picks the layout per item, onCreateViewHolder inflates it and
 * onBindViewHolder fills it. Row clicks reach the adapter's own onClick, which maps the view back
 * to its item for the click listener. Switch toggles go to the checked-change listener with the
 * item, the new state and the switch. setSwitchEnabled stores a flag read at the next bind, while
 * lockInterface also rebinds every row.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.Utils;
import com.lorvivik.protect.components.common.QuietSwitchCompat;

public class UsersRecyclerView {

    /**
     * Implemented by UsersAdapter. Passing true stores the lock and triggers a rebind of all rows.
     */
    interface OnInterfaceLockListener {
        void lockInterface(boolean lockInterface);
    }

    /**
     * Receives the UserItem of a tapped user row; section rows have no click handler.
     */
    protected interface OnClickListener {
        void onClick(UserItem object);
    }

    /**
     * Gets the item, the switch's checked state read when the callback runs, and the switch view
     * itself.
     */
    protected interface OnSwitchCheckedChangeListener {
        void onCheckedChange(UserItem object, boolean checked, View view);
    }

    protected static class UsersAdapter extends RecyclerView.Adapter<ItemViewHolder> implements View.OnClickListener, OnInterfaceLockListener {

        private RecyclerView recyclerView;
        /**
         * Starts empty so getItemCount returns 0 before the first refresh.
         */
        private UserItem[] items = new UserItem[0];
        private OnClickListener clickListener;
        private OnSwitchCheckedChangeListener checkedChangeListener;
        private Boolean switchEnabled = true;
        private boolean interfaceLocked = false;

        UsersAdapter(@NonNull final RecyclerView recyclerView, @Nullable OnClickListener listener, @Nullable OnSwitchCheckedChangeListener checkedChangeListener){
            this.recyclerView = recyclerView;
            this.clickListener = listener;
            this.checkedChangeListener = checkedChangeListener;
        }

        void setSwitchEnabled(Boolean switchEnabled) {
            this.switchEnabled = switchEnabled;
        }

        @Override
        public int getItemCount() {
            return items.length;
        }

        // view type 1: section header, view type 2: user row
        @Override
        public int getItemViewType(final int position) {
            return items[position].getIssection() ? 1 : 2;
        }

        @Override
        public void lockInterface(final boolean interfaceLocked) {
            this.interfaceLocked = interfaceLocked;
            // Rebinds every item so the new lock state reaches all bound switches.
            this.notifyDataSetChanged();
        }

        @Override
        public void onClick(final View v) {
            // The clicked view is the row root. Its adapter position is -1
            // (RecyclerView.NO_POSITION) while data is changing, and the range check drops such
            // clicks and any stale position.
            final int index = recyclerView.getChildAdapterPosition(v);
            if (index >= 0 && index < items.length) {
                clickListener.onClick(items[index]);
            }
        }

        /**
         * Keeps the caller's array itself rather than a copy, then redraws every row.
         */
        public void refresh(UserItem[] newUsers) {
            items = newUsers;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            UserItem i = items[position];
            // Section headers bind only the name, and their layout is inflated without a click
            // listener.
            if (this.getItemViewType(position)==1) {
                holder.name.setText(i.getName());
            } else {
                // Stops binding, before even the name, when any optional view is missing from the
                // row layout.
                if (holder.profile==null ||
                        holder.pic_indicator_keyfob==null ||
                        holder.pic_indicator_phone==null ||
                        holder.switch_activation==null) return;
                holder.name.setText(i.getName());
                holder.profile.setText(i.getProfile());
                // Visibility and highlight are independent. For example, a keyfob indicator that
                // is displayed but not highlighted shows ic_indicator_fob_off.
                holder.pic_indicator_keyfob.setVisibility(i.getKeyfob_indicator_disp() ? View.VISIBLE : View.GONE);
                holder.pic_indicator_phone.setVisibility(i.getPhone_indicator_disp() ? View.VISIBLE : View.GONE);
                holder.pic_indicator_keyfob.setImageResource(i.getKeyfob_indicator_highlight() ? R.drawable.ic_indicator_fob_on : R.drawable.ic_indicator_fob_off);
                // The tag holds a string resource that matches the chosen icon, so the on or off
                // state can be read back from the view.
                holder.pic_indicator_keyfob.setTag(holder.itemView.getContext().getString(i.getKeyfob_indicator_highlight() ? R.string.pic_indicator_keyfob_on :R.string.pic_indicator_keyfob_off));
                holder.pic_indicator_phone.setImageResource(i.getPhone_indicator_highlight() ? R.drawable.ic_indicator_phone_on : R.drawable.ic_indicator_phone_off);
                holder.pic_indicator_phone.setTag(holder.itemView.getContext().getString(i.getPhone_indicator_highlight() ? R.string.pic_indicator_phone_on :R.string.pic_indicator_phone_off));
                if (i.getSwitch_disp() && holder.switch_activation!=null) {
                    holder.switch_activation.setVisibility(View.VISIBLE);
                    holder.switch_activation.setCheckedSilent(i.getSwitch_on());
                    holder.switch_activation.setEnabled(switchEnabled);
                    if (holder.switch_activation!=null) {
                        // Set on each bind, replacing the listener left by an earlier bind of this
                        // recycled switch. The position is read when the toggle happens, not at
                        // bind time, so a row that has moved still reports its current item.
                        holder.switch_activation.setOnCheckedChangeListener((b,checked)->{
                            int pos = holder.getAdapterPosition();
                            // Drops the toggle when the holder has no adapter position (-1), when
                            // the position lies past the current array, or when no listener was
                            // given.
                            if (pos < 0 || pos >= items.length || checkedChangeListener == null) return;
                            checkedChangeListener.onCheckedChange(items[pos],holder.switch_activation.isChecked(),holder.switch_activation);
                        });
                    }
                    holder.switch_activation.setEnabled(!interfaceLocked);
                } else {
                    holder.switch_activation.setVisibility(View.GONE);
                }
                Utils.loadPhoto(recyclerView.getContext(), holder.pic, i.getUser_for_pic());
            }
        }

        @Override
        @NonNull
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only user rows (type 2) get the adapter as click listener. Every other type inflates
            // the section layout and is not clickable.
            if (viewType == 2) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_users_item, parent, false);
                v.setOnClickListener(this);
                return new ItemViewHolder(v);
            } else {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_users_section, parent, false);
                return new ItemViewHolder(v);
            }
        }

    }

    protected static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_name)
        TextView name;

        @BindView(R.id.text_profile)
        @Nullable
        TextView profile;

        @BindView(R.id.pic_indicator_keyfob)
        @Nullable
        ImageView pic_indicator_keyfob;

        @BindView(R.id.pic_indicator_phone)
        @Nullable
        ImageView pic_indicator_phone;

        @BindView(R.id.pic_user)
        @Nullable
        ImageView pic;

        @BindView(R.id.switch_activation)
        @Nullable
        QuietSwitchCompat switch_activation;

        public ItemViewHolder(final View view) {
            super(view);
            // Fills the annotated fields from the view through the generated binder.
            ButterKnife.bind(this, view);
        }

    }

}
