/*
 * Handles a tap on one list row. In two-pane layouts it swaps a new WebsiteDetailFragment into the
 * activity's detail container. Otherwise it starts WebsiteDetailActivity. Either way the selected
 * quote's number is passed as item_id.
 */
package com.obvarex.perpetualcalendarjapan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.fortune.WebsiteDetailFragment;

public final class WebsiteItemClickListener implements View.OnClickListener {

    public final WebsiteListActivity.WebsiteAdapter adapter;
    public final WebsiteListActivity.WebsiteAdapter.ViewHolder holder;

    public WebsiteItemClickListener(WebsiteListActivity.WebsiteAdapter adapter,
                             WebsiteListActivity.WebsiteAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // twoPane is set in onCreate only when the layout contains the detail container, so the
        // replace below always has a target.
        if (adapter.outer.twoPane) {
            Bundle arguments = new Bundle();
            arguments.putString("item_id", holder.item.number);
            Fragment fragment = new WebsiteDetailFragment();
            fragment.setArguments(arguments);
            FragmentManager fragmentManager = adapter.outer.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replaces the fragment in the container
            transaction.replace(R.id.wibsite_detail_container, fragment);
            transaction.commit();
        } else {
            Context context = view.getContext();
            // The view's context is the list activity, so the new screen opens in its task.
            Intent intent = new Intent(context, WebsiteDetailActivity.class);
            intent.putExtra("item_id", holder.item.number);

            context.startActivity(intent);
        }
    }
}
