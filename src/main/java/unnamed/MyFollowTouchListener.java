package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.yy.a.fe.activity.profile.MyFollowActivity;

/** 标题的触摸交给手势识别 */
public class MyFollowTouchListener implements View.OnTouchListener {
    final MyFollowActivity activity;
    final GestureDetector detector;

    public MyFollowTouchListener(MyFollowActivity activity, GestureDetector detector) {
        this.activity = activity;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
