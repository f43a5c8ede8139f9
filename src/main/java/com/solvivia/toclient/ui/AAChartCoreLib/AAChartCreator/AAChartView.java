package com.solvivia.toclient.ui.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.solvivia.toclient.ui.AAChartCoreLib.AAOptionsModel.AAOptions;

/**
 * The chart view of the equipment screens, a WebView that is handed a chart's options.
 * No chart renderer is rebuilt here: the page it loads is a plain local stand-in that shows the
 * options JSON (categories, series, colours, tooltip) as text. The stand-in page has nothing to draw once it is handed over, so callBack hears
 * chartViewDidFinishLoad right after (posted to the view's queue, as a page load would be); it
 * sends no move-over events.
 */
public class AAChartView extends WebView {

    public interface AAChartViewCallBack {
        void chartViewDidFinishLoad(AAChartView aaChartView);

        void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel aaMoveOverEventMessageModel);
    }

    public AAChartViewCallBack callBack;

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws (or redraws) the chart of these options. */
    public void aa_drawChartWithChartOptions(AAOptions options) {
        // Gson leaves null fields out, so blocks the model never set do not appear on the page.
        String optionsJson = new Gson().toJson(options);
        // The JSON is HTML-escaped so quotes, angle brackets and ampersands in labels or the
        // formatter show as text instead of being read as markup.
        String page = "<html><head><meta charset=\"utf-8\"></head><body><pre>"
                + Html.escapeHtml(optionsJson) + "</pre></body></html>";
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
        // Posted so the callback runs after this method returns, on the view's thread.
        post(() -> {
            if (callBack != null) {
                callBack.chartViewDidFinishLoad(this);
            }
        });
    }
}
