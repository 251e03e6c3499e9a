package com.obvarex.perpetualcalendarjapan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The 사주풀이 result screen that ConsumePurchaseListener opens for flag "1". Its showReading is the
 * plain page of every result screen: the reading's name and the saju it was handed.
 */
public class ScrollingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showReading(this, "사주풀이", null);
    }

    /**
     * Shows the reading's name and, laid out as the naming screens lay them out, the person and saju that
     * ResultProgressActivity.putCommonExtras hands on, then what the screen is handed beyond them: each branch's 신살
     * (with its content) and the day stem, day branch and month branch. With a print client, the fabPdfStorage button
     * loads the same text into a WebView that hands it to that client.
     */
    public static void showReading(AppCompatActivity activity, String readingName, WebViewClient printClient) {
        activity.setContentView(R.layout.activity_reading_scrolling);
        StringBuilder values = new StringBuilder();
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            boolean solar = "S".equals(extras.getString("qSolarLunarString"));
            String saju = extras.getString("qSajuString", "");
            values.append("* 이름 : ").append(extras.getString("qNameString")).append("M".equals(extras.getString("qMaleFemaleString")) ? " (남)" : " (여)")
                    .append("\n* ").append(extras.getString("qDateString")).append(solar ? " (양) " : " (음) ").append(extras.getString("qTimeString"))
                    .append("\n* ").append(extras.getString("qChangeDateString")).append(solar ? " (음)" : " (양)");
            if (saju.length() >= 8) {
                values.append("\n* 원국 : ").append(saju, 0, 2).append("년 ").append(saju, 3, 5).append("월 ").append(saju, 6, 8)
                        .append("일 ").append(saju.length() == 11 ? saju.substring(9, 11) : "?").append("시");
            }
            values.append("\n* 십이운성 : ").append(extras.getString("qYeonJuUnSeong")).append("(年), ").append(extras.getString("qWolJuUnSeong"))
                    .append("(月), ").append(extras.getString("qIlJuUnSeong")).append("(日), ").append(saju.length() == 11 ? extras.getString("qSiJuUnSeong") : "?")
                    .append("(時)\n* 본인별 : ").append(extras.getString("qMyOhHaengString")).append("星");
            String[][] sinsal = {{"년지", "qYeonjiSinsal"}, {"월지", "qWoljiSinsal"}, {"일지", "qIljiSinsal"}, {"시지", "qSijiSinsal"}};
            for (String[] branch : sinsal) {
                String content = extras.getString(branch[1] + "Content");
                if (!extras.getString(branch[1], "").isEmpty()) {
                    values.append("\n* ").append(branch[0]).append(" ").append(extras.getString(branch[1])).append(content == null ? "" : " : " + content);
                }
            }
            String[][] stems = {{"일간", "qDayGan"}, {"일지", "qDayJi"}, {"월지", "qWolJi"}};
            for (String[] stem : stems) {
                if (extras.containsKey(stem[1])) {
                    values.append("\n* ").append(stem[0]).append(" : ").append(extras.getString(stem[1]));
                }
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
