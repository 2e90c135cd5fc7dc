package com.yy.a.fe.activity.record;

import static com.yy.a.fe.activity.community.CommunityScreens.findText;
import static com.yy.a.fe.activity.community.CommunityScreens.nextStarted;
import static com.yy.a.fe.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.VideoView;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.activity.community.CommunityScreens;
import com.yy.a.fe.activity.profile.ProfileActivity;
import com.yy.a.fe.activity.profile.RecordFavoritesActivity;
import com.yy.a.fe.activity.teacher.VideoActivity;
import com.yy.a.fe.activity.teacher.VideoActivityBase;
import com.yy.a.fe.activity.teacher.VideoMainActivity;
import com.yy.a.fe.server.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import unnamed.BaseModel;
import unnamed.VideoModel;

/**
 * Recorded videos (from the start, the live tab's records page, signed in as a user who uploaded two): a recommended
 * record picked from the list plays on the video screen; added there to the favourites (a second time refused) it
 * shows on the profile's favourites page; the profile's uploads page lists the user's uploads.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class RecordVideoTest {

    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        com.yy.a.fe.AccountScreens.freshApp();
        server = BackendStandIn.start();
        Start.pointAppAt(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** the records page among the live tab's pages */
    static RecordContainerFragment recordsOf(FragmentActivity main) {
        for (android.support.v4.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (android.support.v4.app.Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof RecordContainerFragment) {
                    return (RecordContainerFragment) page;
                }
            }
        }
        throw new AssertionError("no records page");
    }

    /** the view of the recommended tab's page */
    static View recommendedPage(RecordContainerFragment records) {
        java.util.List<android.support.v4.app.Fragment> pages = records.getChildFragmentManager().getFragments();
        for (int i = 0; pages != null && i < pages.size(); i++) {
            if (pages.get(i) instanceof RecordExpandableListFragment && RecordExpandableListFragment.getRecordType(
                    (RecordExpandableListFragment) pages.get(i)) == com.yy.a.sdk_module.model.record.RecordType.RECOMMEND) {
                return pages.get(i).getView();
            }
        }
        return null;
    }

    @Test
    public void recordPlaysThenShowsInFavourites() throws Exception {
        // signed in from the home page, the live tab's "公开课" segment: its recommended tab lists the recommended records
        Activity main = AccountScreens.startToMain();
        AccountScreens.loginFromHome(main, AccountScreens.USER, AccountScreens.PASSWORD);
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        Start.settle(1500);
        findText(main, "公开课").performClick();
        RecordContainerFragment records = recordsOf((FragmentActivity) main);
        waitFor("the recommended records", () -> recommendedPage(records) != null
                && findText(recommendedPage(records), "如何看懂K线") != null);
        CommunityScreens.layout(main);
        View page = recommendedPage(records);
        assertNotNull(findText(page, "银行股估值入门"));
        assertNotNull("the recommended courses", findText(page, "技术分析系列"));
        assertNull("a record not recommended", findText(page, "今日大盘解读"));

        // picked: the video screen plays it
        View row = CommunityScreens.ancestor(findText(page, "如何看懂K线"), com.yy.a.fe.widget.RecordView.class);
        row.performClick();
        Activity screen = nextStarted("video screen");
        assertTrue(screen instanceof VideoMainActivity);
        VideoActivityBase player = VideoMainActivity.getVideoActivity((VideoMainActivity) screen);
        assertTrue(player instanceof VideoActivity);
        assertEquals("如何看懂K线", ((TextView) player.findViewById(R.id.tv_video_title)).getText().toString());
        VideoView video = VideoActivity.getVideoView((VideoActivity) player);
        assertEquals("http://vod.videocloud.example/vod-601.mp4", shadowOf(video).getVideoURIString());
        assertTrue(VideoActivity.getIsPlaying((VideoActivity) player));
        assertEquals(601L, BaseModel.getModel(VideoModel.class).getPlayingVideoId());
        waitFor("the play counted", () -> server.getRequests().toString().contains("finance-embed.example/1.0/mobile/video/play -> 200"));

        // the player's favourite button adds it; the profile's favourites page shows it
        screen.findViewById(R.id.tv_collect).performClick();
        waitFor("added to the favourites", () -> screen.findViewById(R.id.tv_collect).isSelected());
        Activity profile = Start.start(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        profile.findViewById(R.id.item_profile_favorites).performClick();
        Activity favourites = nextStarted("favourites page");
        assertTrue(favourites instanceof RecordFavoritesActivity);
        waitFor("the favourite", () -> findText(favourites, "如何看懂K线") != null);
        assertNull(findText(favourites, "银行股估值入门"));

        // adding it twice is refused
        screen.findViewById(R.id.tv_collect).performClick();
        waitFor("refusal", () -> screen.getString(R.string.record_collect_failed).equals(ShadowToast.getTextOfLatestToast()));

        // the uploads page: the user's two uploads
        profile.findViewById(R.id.item_profile_uploads).performClick();
        Activity uploads = nextStarted("uploads page");
        waitFor("the uploads", () -> findText(uploads, "我的复盘笔记") != null && findText(uploads, "新上传的视频") != null);
    }
}
