package com.yy.a.fe.activity.stock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yy.a.BaseFragmentActivity;
import com.yy.a.fe.R;
import com.yy.a.fe.widget.view.AsyncImageView;

/**
 * A stock match player picked in a rank list: name and portrait, slogan, the match, rank, profit, fans and whether
 * the player is playing.
 */
public class StockMatchDetailActivity extends BaseFragmentActivity {
    public static final String STOCK_NICKNAME_KEY = "stock_nickname";
    public static final String STOCK_RANKING_KEY = "stock_ranking";
    public static final String STOCK_FAN_KEY = "stock_fan";
    public static final String STOCK_PROFIT_KEY = "stock_profit";
    public static final String STOCK_PLAYING_KEY = "stock_playing";
    public static final String STOCK_SZMATCH_KEY = "stock_szmatch";
    public static final String STOCK_FACE_KEY = "stock_face";
    public static final String STOCK_SLOGAN_KEY = "stock_slogan";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_match_detail);
        showTitle(getString(R.string.match_detail_title));
        addLeftButton(true, R.drawable.ic_arrow_back_gray700_24dp, null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Intent intent = getIntent();
        text(R.id.match_detail_nickname, intent.getStringExtra(STOCK_NICKNAME_KEY));
        text(R.id.match_detail_slogan, intent.getStringExtra(STOCK_SLOGAN_KEY));
        int match = intent.getIntExtra(STOCK_SZMATCH_KEY, 1);
        text(R.id.match_detail_match, getString(match == 2 || match == 4 ? R.string.match_detail_real : R.string.match_detail_virtual));
        text(R.id.match_detail_ranking, getString(R.string.match_detail_ranking, value(intent, STOCK_RANKING_KEY)));
        text(R.id.match_detail_profit, getString(R.string.match_detail_profit, value(intent, STOCK_PROFIT_KEY)));
        text(R.id.match_detail_fans, getString(R.string.match_detail_fans, value(intent, STOCK_FAN_KEY)));
        boolean playing = intent.getIntExtra(STOCK_PLAYING_KEY, 0) != 0;
        text(R.id.match_detail_playing, getString(R.string.match_detail_playing,
                getString(playing ? R.string.match_detail_playing_on : R.string.match_detail_playing_off)));
        String face = intent.getStringExtra(STOCK_FACE_KEY);
        if (face != null) {
            ((AsyncImageView) findViewById(R.id.match_detail_face)).setImageUrl(face);
        }
    }

    private static String value(Intent intent, String key) {
        Object value = intent.getExtras() == null ? null : intent.getExtras().get(key);
        return value == null ? "--" : String.valueOf(value);
    }

    private void text(int id, String text) {
        ((TextView) findViewById(id)).setText(text == null ? "" : text);
    }
}
