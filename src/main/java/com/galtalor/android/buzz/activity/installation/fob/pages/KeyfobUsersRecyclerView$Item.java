/*
 * Holds one row of the key fob user list: a view type, a user id, a label and whether the row
 * closes the run of other users. A new instance always starts as the signed-in user's own row.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectUserBase;

class KeyfobUsersRecyclerView$Item {

    // View types of the key fob user list
    static final int TYPE_USER_ME = 1;
    static final int TYPE_USER_ADD = 2;
    static final int TYPE_USER_NONE = 3;
    static final int TYPE_USER_OTHER = 4;

    int viewType;
    String userId;
    String label;
    boolean isLast = false;

    KeyfobUsersRecyclerView$Item() {

        userId = "";
        label = "";
        LorvivikProtectUserBase user = LorvivikProtect.getData().getUser();

        // The adapter overwrites viewType, label and userId for every row that is not the user's
        // own. userId stays "" when no user is signed in.
        viewType = TYPE_USER_ME;
        userId = user != null ? user.getUserId() : "";
        label = ApplicationBuzz.getContext().getResources().getString(R.string.addUser_me);
    }
}
