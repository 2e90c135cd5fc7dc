package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.yy.a.fe.widget.view.SlideLoginPortrait;

import java.util.List;

/**
 * 头像滑动：左右拖动整排头像，松手后滑到相邻的头像或滑回；在选中的头像上向上拖动为上移
 */
public class PortraitTouchListener implements View.OnTouchListener {

    final SlideLoginPortrait view;
    private float downX;
    private float downY;

    public PortraitTouchListener(SlideLoginPortrait view) {
        this.view = view;
    }

    // 水平拖动量：第一个和最后一个头像之外不能再拖，最多拖一格
    private float offsetOf(float x) {
        float offset = x - downX;
        List<SlideLoginPortrait.Item> items = SlideLoginPortrait.getItems(view);
        int index = SlideLoginPortrait.getSelectIndex(view);
        if ((offset < 0 && index >= items.size() - 1) || (offset > 0 && index <= 0)) {
            return 0;
        }
        int step = SlideLoginPortrait.getStepWidth(view);
        return Math.max(-step, Math.min(step, offset));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (SlideLoginPortrait.isSliding(view)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                SlideLoginPortrait.beginMove(view);
                return true;
            case MotionEvent.ACTION_MOVE: {
                View opView = SlideLoginPortrait.getOpView(view);
                if (opView != null) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) opView.getLayoutParams();
                    params.leftMargin = SlideLoginPortrait.getMarginLeft(view) + (int) offsetOf(event.getX());
                    opView.setLayoutParams(params);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (SlideLoginPortrait.getOpView(view) == null) {
                    return true;
                }
                float offset = offsetOf(event.getX());
                float up = downY - event.getY();
                if (Math.abs(event.getX() - downX) < SlideLoginPortrait.getMinWidth(view)
                        && up > SlideLoginPortrait.getMinHigh(view)) {
                    SlideLoginPortrait.OnItemListener listener = SlideLoginPortrait.getEventListener(view);
                    if (listener != null) {
                        listener.onItemMoveUp(SlideLoginPortrait.getItems(view).get(SlideLoginPortrait.getSelectIndex(view)));
                    }
                } else if (offset != 0) {
                    view.new SlideAnimator(offset).start();
                }
                return true;
            }
            default:
                return false;
        }
    }
}
