/*
 * Lists the quotes from QuoteCatalog in a RecyclerView. Tapping a row goes through
 * WebsiteItemClickListener, which opens the detail view in the same window or in
 * WebsiteDetailActivity. Profile strings from the intent are copied into static fields by
 * WebsiteInfoLoader on a background thread. The floating button forwards those fields to
 * NavDrawerActivity.
 */
package com.obvarex.perpetualcalendarjapan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.quotes.QuoteCatalog;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class WebsiteListActivity extends AppCompatActivity {
    /**
     * Static and shared by every instance of the activity. These keep their empty defaults, or the
     * values from an earlier launch, until WebsiteInfoLoader overwrites them.
     */
    public static String userName = "";
    public static String birthDate = "";
    public static String birthTime = "";
    public static String blackWhite = "";
    public static String solarLunar = "";
    public static String maleFemale = "";
    public static String yundal = "";
    public static String nameHanja = "";

    /**
     * True only when the layout includes the detail container, which makes the list show details
     * in the same window.
     */
    public boolean twoPane;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_website_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getTitle());

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the current static values. It then finishes the list so that Back does not
                // return to it.
                Intent editUser = new Intent(WebsiteListActivity.this.getApplicationContext(), NavDrawerActivity.class);
                editUser.putExtra("qNameString", userName);
                editUser.putExtra("qDateString", birthDate);
                editUser.putExtra("qTimeString", birthTime);
                editUser.putExtra("qSolarLunarString", solarLunar);
                editUser.putExtra("qMaleFemaleString", maleFemale);
                editUser.putExtra("qYundalString", yundal);
                editUser.putExtra("qNameHanjaString", nameHanja);
                editUser.putExtra("qBlackWhite", blackWhite);

                startActivity(editUser);
                finish();
            }
        });

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.wibsite_list);
        recyclerView.setAdapter(new WebsiteAdapter(QuoteCatalog.quotes));

        // Checked after setContentView, since only the inflated layout tells whether the detail
        // pane exists.
        if (findViewById(R.id.wibsite_detail_container) != null) {
            twoPane = true;
        }

        Bundle extras = getIntent().getExtras();

        // With no extras the static fields keep whatever values they already hold.
        if (extras == null) {
            return;
        }

        Runnable r = new WebsiteInfoLoader(extras);
        new Thread(r).start();
    }

    /**
     * Binds each quote to a row. It keeps a reference to its activity so the click listener can
     * read twoPane and reach the fragment manager.
     */
    public final class WebsiteAdapter
            extends RecyclerView.Adapter<WebsiteAdapter.ViewHolder> {

        // the activity this adapter belongs to
        final WebsiteListActivity outer = WebsiteListActivity.this;

        public final List<QuoteCatalog.Quote> items;

        public WebsiteAdapter(List<QuoteCatalog.Quote> items) {
            this.items = items;
        }

        @Override
        public final ViewHolder onCreateViewHolder(ViewGroup p, int viewType) {
            View p2 = LayoutInflater.from(p.getContext())
                    .inflate(R.layout.website_list_content, p, false);
            return new ViewHolder(p2);
        }

        @Override
        public final void onBindViewHolder(final ViewHolder holder, int position) {
            // The quote is stored on the holder so the click listener can read its number at tap
            // time. Recycled holders get the new item on each bind.
            holder.item = items.get(position);
            holder.idText.setText(items.get(position).number);
            holder.contentText.setText(items.get(position).text);

            // A new listener is attached on every bind, so a recycled row never keeps the listener
            // of the item it showed before.
            holder.rootView.setOnClickListener(new WebsiteItemClickListener(this, holder));
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        /**
         * Caches the row's two text views, found once when the row is inflated, and the quote now
         * bound to it.
         */
        public final class ViewHolder extends RecyclerView.ViewHolder {
            public final View rootView;
            public final TextView idText;
            public final TextView contentText;
            public QuoteCatalog.Quote item;

            public ViewHolder(View view) {
                super(view);
                rootView = view;
                idText = (TextView) view.findViewById(R.id.id);
                contentText = (TextView) view.findViewById(R.id.content);
            }

            /**
             * Appends the content text to the default string, so log output shows which quote the
             * holder displays.
             */
            @Override
            public final String toString() {
                return super.toString() + " '" + contentText.getText() + "'";
            }
        }
    }
}
