package com.yy.a.fe.activity.stock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.yy.a.BaseFragmentActivity;
import com.yy.a.fe.R;

import unnamed.AwardNavigator;

/**
 * Asks a signed-out user to log in (or register) before a stock match page; "skip" goes back.
 */
public class RegisterPromptActivity extends BaseFragmentActivity {
    public static final String EXTRA_TITLE = "register_prompt_title";
    public static final String EXTRA_MESSAGE = "register_prompt_message";
    public static final String EXTRA_SKIP = "register_prompt_skip";
    public static final String EXTRA_REGISTER = "register_prompt_register";

    public static Launcher launcher() {
        return new Launcher();
    }

    /** the prompt's texts, then launch */
    public static class Launcher {
        private final Bundle extras = new Bundle();

        public Launcher setTitle(String title) {
            extras.putString(EXTRA_TITLE, title);
            return this;
        }

        public Launcher setMessageTv(String message) {
            extras.putString(EXTRA_MESSAGE, message);
            return this;
        }

        public Launcher setSkipTv(String skip) {
            extras.putString(EXTRA_SKIP, skip);
            return this;
        }

        public Launcher setRegisterTv(String register) {
            extras.putString(EXTRA_REGISTER, register);
            return this;
        }

        public void launch(Activity activity) {
            Intent intent = new Intent(activity, RegisterPromptActivity.class);
            intent.putExtras(extras);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_prompt);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.register_prompt_title)).setText(intent.getStringExtra(EXTRA_TITLE));
        ((TextView) findViewById(R.id.register_prompt_message)).setText(intent.getStringExtra(EXTRA_MESSAGE));
        Button skip = (Button) findViewById(R.id.register_prompt_skip);
        skip.setText(intent.getStringExtra(EXTRA_SKIP));
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Button register = (Button) findViewById(R.id.register_prompt_register);
        register.setText(intent.getStringExtra(EXTRA_REGISTER));
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AwardNavigator.toLogin(RegisterPromptActivity.this, "login_from_stock_game");
                finish();
            }
        });
    }
}
