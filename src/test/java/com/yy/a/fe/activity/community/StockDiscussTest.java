package com.yy.a.fe.activity.community;

import static com.yy.a.fe.activity.community.CommunityScreens.ancestor;
import static com.yy.a.fe.activity.community.CommunityScreens.findText;
import static com.yy.a.fe.activity.community.CommunityScreens.layout;
import static com.yy.a.fe.activity.community.CommunityScreens.nextStarted;
import static com.yy.a.fe.activity.community.CommunityScreens.tapTitleRight;
import static com.yy.a.fe.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.activity.stock.AbsCommentEditActivity;
import com.yy.a.fe.activity.stock.DraftBoxActivity;
import com.yy.a.fe.activity.stock.StockDiscussFragment;
import com.yy.a.fe.activity.teacher.PersonalPageActivity;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.a.fe.widget.stock.StockDiscussItemView;
import com.yy.a.widget.dialog.Dialogs;
import com.yy.a.widget.emoticon.EmoticonFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A stock's discussions (the discussion tab the stock screen hosts, signed in): a discussion written in the editor
 * the tab's "discuss" button opens shows first in the list, and a reply to it shows on its page; an empty one is
 * refused and not kept as a draft; one kept as a draft is picked from the draft box, finished and published; an
 * author's name opens their personal page, whose discussions page lists theirs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StockDiscussTest {

    static final String CODE = "sh600036";
    static final String NAME = "招商银行";

    private BackendStandIn server;
    private FragmentActivity host;
    private StockDiscussFragment discussTab;

    @Before
    public void setUp() throws Exception {
        com.yy.a.fe.AccountScreens.freshApp();
        server = BackendStandIn.start();
        Start.pointAppAt(server);
        CommunityScreens.login();
        // the stock screen's discussion tab
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        discussTab = StockDiscussFragment.newInstance(CODE);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, discussTab).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        waitFor("the stock's discussions", () -> findText(host, "零售之王") != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** the editor the stock screen's "discuss" button opens (DiscussClickListener's extras) */
    private DiscussCommentEditActivity openDiscussEditor() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscussCommentEditActivity.class);
        intent.putExtra("stock_code", CODE);
        intent.putExtra("stock_name", NAME);
        return (DiscussCommentEditActivity) Start.start(intent);
    }

    private static void publish(AbsCommentEditActivity editor, String text) {
        EditText input = (EditText) editor.findViewById(R.id.input);
        input.setText(text);
        tapTitleRight(editor);
    }

    private StockDiscussItemView firstItem() {
        layout(host);
        RecyclerView list = (RecyclerView) ((StockDiscussFragment) discussTab).getView().findViewById(R.id.rv_list);
        return (StockDiscussItemView) list.getChildAt(0);
    }

    @Test
    public void discussionShowsFirstAndReplyOnItsPage() throws Exception {
        DiscussCommentEditActivity editor = openDiscussEditor();
        EditText input = (EditText) editor.findViewById(R.id.input);
        assertEquals("$招商银行(sh600036)$", input.getText().toString());
        // the emoticon panel's pages hold all 42 emoticons, 20 a page beside the delete key
        EmoticonFragment emoticons = (EmoticonFragment) editor.getSupportFragmentManager().findFragmentById(R.id.emoj_input_view);
        assertEquals(3, EmoticonFragment.getViewPager(emoticons).getAdapter().getCount());
        publish(editor, input.getText() + " 银行股回暖，继续持有");
        waitFor("published", editor::isFinishing);
        assertEquals("发表成功", ShadowToast.getTextOfLatestToast());

        // the stock screen reloads its discussions: the new one is the first
        discussTab.loadDiscussList();
        waitFor("the new discussion", () -> findText(host, "银行股回暖") != null);
        StockDiscussItemView first = firstItem();
        assertNotNull(findText(first, "银行股回暖"));
        assertNull(findText(first, "零售之王"));

        // a reply from the item's comment button
        first.findViewById(R.id.comment_view).performClick();
        Activity reply = nextStarted("reply editor");
        assertTrue(reply instanceof ReplyCommentEditActivity);
        publish((AbsCommentEditActivity) reply, "同意，招行基本面好");
        waitFor("reply published", reply::isFinishing);

        // the discussion's page shows it under the discussion, and the count
        first.performClick();
        Activity page = nextStarted("discussion page");
        assertTrue(page instanceof CommentListActivity);
        waitFor("the reply on the page", () -> findText(page, "同意，招行基本面好") != null);
        assertNotNull(findText(page, "银行股回暖"));
        assertEquals("1", ((TextView) page.findViewById(R.id.comment_count_text)).getText().toString());
    }

    @Test
    public void emptyDiscussionRefusedAndNotKept() throws Exception {
        DiscussCommentEditActivity editor = openDiscussEditor();
        publish(editor, "   ");
        waitFor("refusal", () -> "内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(editor.isFinishing());

        // leaving with nothing written: no offer to keep a draft
        ((EditText) editor.findViewById(R.id.input)).setText("");
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        assertNull(dialogOf(editor));
        assertEquals(0, editor.mCommunityModel.getRequestCount());
    }

    @Test
    public void draftKeptThenPickedAndPublished() throws Exception {
        DiscussCommentEditActivity editor = openDiscussEditor();
        ((EditText) editor.findViewById(R.id.input)).setText("$招商银行(sh600036)$ 明天再看看");
        editor.onBackPressed();
        Start.settle(300);
        Dialogs.YYDialogFragment dialog = dialogOf(editor);
        assertNotNull("no offer to keep a draft", dialog);
        dialog.rootView.findViewById(R.id.btn_confirm).performClick();
        waitFor("draft kept", editor::isFinishing);
        assertEquals("保存草稿成功", ShadowToast.getTextOfLatestToast());

        // the next editor offers the draft box, which lists the draft
        DiscussCommentEditActivity second = openDiscussEditor();
        TextView box = (TextView) second.findViewById(R.id.str_draft_box);
        assertTrue(box.isShown());
        assertTrue(box.getText().toString(), box.getText().toString().endsWith("1"));
        box.performClick();
        Intent boxIntent = shadowOf(second).getNextStartedActivityForResult().intent;
        DraftBoxActivity drafts = (DraftBoxActivity) Start.start(boxIntent);
        waitFor("the draft in the box", () -> findText(drafts, "明天再看看") != null);

        // picked: back in the editor, finished and published
        ancestor(findText(drafts, "明天再看看"), RecyclerView.class).getChildAt(0).performClick();
        assertTrue(drafts.isFinishing());
        shadowOf(second).receiveResult(boxIntent, Activity.RESULT_OK, shadowOf(drafts).getResultIntent());
        EditText input = (EditText) second.findViewById(R.id.input);
        assertEquals("$招商银行(sh600036)$ 明天再看看", input.getText().toString());
        assertTrue(second.mIsDraft);
        publish(second, input.getText() + "，决定买入");
        waitFor("draft published", second::isFinishing);
        assertEquals("发表成功", ShadowToast.getTextOfLatestToast());

        discussTab.loadDiscussList();
        waitFor("the published draft in the list", () -> findText(host, "决定买入") != null);
        assertEquals(0, second.mCommunityModel.getRequestCount());
    }

    @Test
    public void authorsPersonalPageListsTheirDiscussions() throws Exception {
        findText(host, "老股民").performClick();
        Activity page = nextStarted("personal page");
        assertTrue(String.valueOf(page), page instanceof PersonalPageActivity);
        ((android.support.v4.view.ViewPager) page.findViewById(R.id.pager)).setCurrentItem(2, false);
        waitFor("the author's discussions", () -> findText(page, "零售之王") != null);
    }

    private static Dialogs.YYDialogFragment dialogOf(FragmentActivity activity) {
        if (activity.getSupportFragmentManager().getFragments() == null) {
            return null;
        }
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof Dialogs.YYDialogFragment && f.isAdded()) {
                return (Dialogs.YYDialogFragment) f;
            }
        }
        return null;
    }
}
