package com.yy.a.fe.activity.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.stock.TradeScreens;
import com.yy.a.fe.server.BackendStandIn;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.ProxyConfigManager;

/** The teacher list fills from the service; a row opens the teacher's page; an unknown teacher's page closes. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@LooperMode(LooperMode.Mode.PAUSED)
public class TeacherListTest {

    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        com.yy.a.fe.AccountScreens.freshApp();
        server = BackendStandIn.start();
        System.setProperty(ProxyConfigManager.PROXY_PROPERTY, server.proxySetting());
    }

    @After
    public void tearDown() {
        System.clearProperty(ProxyConfigManager.PROXY_PROPERTY);
        server.stop();
    }

    @Test
    public void teacherListFilledAndTeacherPageOpened() throws Exception {
        TeacherListFragment list = TeacherScreens.teacherList(3);
        List<List<String>> rows = TeacherScreens.rows(list.getView());
        assertTrue(rows.toString(), rows.get(0).containsAll(java.util.Arrays.asList(
                "王老师", "证券执业资格证号：S0980612030001", "10001", "短线题材、龙头股")));
        assertTrue(rows.toString(), rows.get(1).contains("李分析师"));
        assertTrue(rows.toString(), rows.get(2).contains("赵金姐") && rows.get(2).contains("证券执业资格证号：暂无"));

        Intent page = TeacherScreens.tapRow(list.getView(), "李分析师");
        assertEquals(70002, page.getLongExtra(TeacherDetailActivity.UID, 0));
        TeacherDetailActivity detail = TeacherScreens.show(TeacherDetailActivity.class, page);
        List<String> shown = TradeScreens.texts(detail.findViewById(R.id.detail_item));
        assertTrue(shown.toString(), shown.contains("李分析师") && shown.contains("白马蓝筹、行业研究"));
        // not live now: no live button; signed out: the follow button
        assertTrue(!TeacherScreens.shown(detail.findViewById(R.id.btn_live)));
        assertTrue(TeacherScreens.shown(detail.findViewById(R.id.btn_subscri)));
    }

    @Test
    public void teacherVideoOpensOnVideoScreen() throws Exception {
        TeacherListFragment list = TeacherScreens.teacherList(3);
        TeacherDetailActivity detail = TeacherScreens.show(TeacherDetailActivity.class, TeacherScreens.tapRow(list.getView(), "王老师"));
        View videos = detail.findViewById(R.id.video_list_activity);
        TeacherScreens.rows(videos, 1);
        Intent play = TeacherScreens.tapRow(videos, "如何看懂K线");
        VideoMainActivity screen = TeacherScreens.show(VideoMainActivity.class, play);
        TextView title = (TextView) VideoMainActivity.getVideoActivity(screen).findViewById(R.id.tv_video_title);
        assertEquals("如何看懂K线", title.getText().toString());
    }

    @Test
    public void unknownTeacherPageCloses() throws Exception {
        TeacherScreens.teacherList(3);
        TeacherDetailActivity detail = Robolectric.buildActivity(TeacherDetailActivity.class,
                new Intent().putExtra(TeacherDetailActivity.UID, 79999L)).setup().get();
        assertTrue(detail.isFinishing());
    }
}
