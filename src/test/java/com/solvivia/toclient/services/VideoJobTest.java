/*
 * Opens the training list and taps a category, which opens another VideoTrainActivity listing its
 * videos. From that list it opens two videos: one with description text, loaded into the web view
 * as data, and one with none. Both detail screens must play the same stream under
 * Constant.BASE_URL.
 */
package com.solvivia.toclient.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.common.Constant;
import com.solvivia.toclient.function.video.VideoDetailActivity;
import com.solvivia.toclient.function.video.VideoTrainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowVideoView;

/** A training category opens its videos, a video opens its detail with text and stream. */
public class VideoJobTest extends ServiceScreens {

    @Test
    public void categoryThenVideoOpensTheDetail() {
        VideoTrainActivity train = Robolectric.buildActivity(VideoTrainActivity.class).setup().get();
        row((RecyclerView) train.findViewById(R.id.recy), "日常使用").performClick();
        // The category list is a second instance of the same activity class.
        VideoTrainActivity category = next(VideoTrainActivity.class);
        row((RecyclerView) category.findViewById(R.id.recy), "开机与清洗").performClick();
        VideoDetailActivity detail = next(VideoDetailActivity.class);
        WebView text = detail.findViewById(R.id.webView);
        assertEquals("开机与清洗流程", shadowOf(text).getLastLoadDataWithBaseURL().data);
        ShadowVideoView video = shadowOf((android.widget.VideoView) detail.findViewById(R.id.video));
        // The stream is set on the VideoView as a URI, the path joined onto the base URL.
        assertEquals(Constant.BASE_URL + "img/v1.mp4", video.getVideoURIString());

        // A video with no description text still opens and plays.
        row((RecyclerView) category.findViewById(R.id.recy), "更换滤网").performClick();
        // The category list is tapped again after the first detail opened, and the second detail
        // is taken as the next screen started.
        VideoDetailActivity bare = next(VideoDetailActivity.class);
        assertEquals(Constant.BASE_URL + "img/v1.mp4", shadowOf((android.widget.VideoView) bare.findViewById(R.id.video)).getVideoURIString());
    }
}
