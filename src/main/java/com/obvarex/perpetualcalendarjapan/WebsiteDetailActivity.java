/*
 * Hosts a WebsiteDetailFragment for one item in single-pane layouts. The fragment is given the
 * item_id taken from the launching intent. The toolbar's home button navigates back up to
 * WebsiteListActivity. The floating button opens NavDrawerActivity with no extras and closes this
 * screen.
 */
package com.obvarex.perpetualcalendarjapan;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.fortune.WebsiteDetailFragment;

public class WebsiteDetailActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_website_detail);

        Toolbar toolbar = (Toolbar) findViewById(R.id.detail_toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent editUser = new Intent(WebsiteDetailActivity.this, NavDrawerActivity.class);
                startActivity(editUser);
                finish();
            }
        });

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The bundle is null only on first creation. After a recreation the fragment manager
        // restores the fragment itself, and adding another would stack a duplicate in the
        // container.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            // Passed through unchanged. If the intent has no item_id, the fragment receives null
            // under that key.
            arguments.putString("item_id",
                     getIntent().getStringExtra("item_id"));
            Fragment fragment = new WebsiteDetailFragment();
            fragment.setArguments(arguments);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // adds the fragment to the container
            transaction.add(R.id.wibsite_detail_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // navigateUpTo returns to the list activity, finishing this one. Returning true marks
            // the home event as handled.
            navigateUpTo(new Intent(this, WebsiteListActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
