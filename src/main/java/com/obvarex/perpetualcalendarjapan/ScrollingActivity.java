package com.obvarex.perpetualcalendarjapan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.TreeSet;

/**
 * The 사주풀이 result screen that ConsumePurchaseListener opens for flag "1". Its showReading is the
 * plain page of every result screen: the reading's name and the values it was handed.
 */
public class ScrollingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showReading(this, "사주풀이", null);
    }

    /**
     * Shows the reading's name and each extra of the launching intent. With a print client, the
     * fabPdfStorage button loads the same text into a WebView that hands it to that client.
     */
    public static void showReading(AppCompatActivity activity, String readingName, WebViewClient printClient) {
        activity.setContentView(R.layout.activity_reading_scrolling);
        StringBuilder values = new StringBuilder();
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            for (String key : new TreeSet<>(extras.keySet())) {
                values.append(key).append(" : ").append(extras.get(key)).append("\n");
            }
        }
        ((TextView) activity.findViewById(R.id.tvReadingName)).setText("< " + readingName + " >");
        ((TextView) activity.findViewById(R.id.tvReadingValues)).setText(values);
        if (printClient != null) {
            View fabPdfStorage = activity.findViewById(R.id.fabPdfStorage);
            fabPdfStorage.setVisibility(View.VISIBLE);
            fabPdfStorage.setOnClickListener(v -> {
                WebView webView = new WebView(activity);
                // Kept until the page has loaded and gone to the print service, as WebView printing needs.
                fabPdfStorage.setTag(webView);
                webView.setWebViewClient(printClient);
                webView.loadDataWithBaseURL(null, "<html><body><h1>" + readingName + "</h1><p>"
                        + TextUtils.htmlEncode(values.toString()).replace("\n", "<br>") + "</p></body></html>", "text/HTML", "UTF-8", null);
            });
        }
    }
}
