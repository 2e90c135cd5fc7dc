/*
 * Compact teacher card. showDetail fills the avatar, name, brief and authentication banner from a
 * Teacher and remembers the teacher's uid. Each construction inflates the layout once, through the
 * three-argument constructor.
 */
package com.yy.a.fe.widget.investment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.widget.view.AsyncImageView;

import unnamed.Teacher;

public class SimpleTeacherIntro extends RelativeLayout  {

    private Context mContext;

    private AsyncImageView mAvatar;// 头像

    private ImageView mAuth;// 认证横幅

    private TextView mTeacherBrief;// 宣言

    private TextView mTeacherName;

    /**
     * Stays 0 until showDetail receives a non-null teacher.
     */
    private long mTeacherId = 0;

    public SimpleTeacherIntro (Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);

        mContext = context;
        initViews();
    }

    public SimpleTeacherIntro (Context context){
        this(context, null);
    }

    public SimpleTeacherIntro (Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    private void initViews() {
        // The layout is inflated with this view as root, so the findViewById lookups that follow
        // can reach its children.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_teacher_introduction,this);
        mAvatar = (AsyncImageView) findViewById(R.id.teacher_avatar);
        mTeacherBrief = (TextView) findViewById(R.id.teacher_brief);
        mTeacherName = (TextView) findViewById(R.id.teacher_name);
        mAuth = (ImageView) findViewById(R.id.teacher_auth);
    }

    /**
     * A null teacher changes nothing. A null or empty brief is set to "", so a reused card drops
     * an old brief. The banner is shown only when authType is 6 and is gone otherwise.
     */
    public void showDetail(Teacher teacher) {
        if(teacher!=null) {
            mTeacherId = teacher.uid;
            mTeacherName.setText(teacher.getName());
            mAvatar.setImageUrl(teacher.getAvatarUrl());
            if(teacher.brief!=null&&!teacher.brief.equals("")){
                mTeacherBrief.setText(teacher.brief);
            }
            else
                mTeacherBrief.setText("");

            if(teacher.authType==6){
                mAuth.setVisibility(VISIBLE);
            }else {
                mAuth.setVisibility(GONE);
            }
        }
    }
}
