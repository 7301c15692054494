/*
 * Callback that receives the Item of a tapped row in the key fob user list.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

interface KeyfobUsersRecyclerView$OnClickListener
{
  void onClick(KeyfobUsersRecyclerView$Item item);
}
