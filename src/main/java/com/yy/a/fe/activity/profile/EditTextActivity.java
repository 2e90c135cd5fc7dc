package com.yy.a.fe.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;

import unnamed.ToastUtils;

/**
 * 编辑一项文字（如昵称）：标题、原内容、最少和最多字数，保存后把新内容交回
 */
public class EditTextActivity extends BaseFragmentActivity {
    private EditText input;
    private TextView lengthView;
    private int minLength;
    private int maxLength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nick_name);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        minLength = intent.getIntExtra("minLength", 0);
        maxLength = intent.getIntExtra("maxLength", 0);

        showTitle(title == null ? "" : title);
        setLeftButton(true, R.drawable.title_back, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        input = (EditText) findViewById(R.id.et_input);
        lengthView = (TextView) findViewById(R.id.tv_max_length);
        if (maxLength > 0) {
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLength();
            }
        });
        input.setText(content == null ? "" : content);
        input.setSelection(input.getText().length());
        updateLength();

        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void updateLength() {
        lengthView.setText(maxLength > 0 ? input.getText().length() + "/" + maxLength : "");
    }

    private void save() {
        String text = input.getText().toString().trim();
        if (text.length() < minLength) {
            ToastUtils.show(this, getString(R.string.str_nick_empty_tip, minLength));
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("content", text));
        finish();
    }
}
