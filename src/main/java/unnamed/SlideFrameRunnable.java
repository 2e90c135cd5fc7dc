package unnamed;

import android.widget.LinearLayout;

import com.yy.a.fe.widget.view.SlideLoginPortrait;

import java.util.List;

/**
 * 头像滑动的一帧：移动整排头像到目标位置，滑到的头像放大、滑走的头像还原；最后一帧选中新头像
 */
public class SlideFrameRunnable implements Runnable {

    final SlideLoginPortrait.SlideAnimator animator;
    final LinearLayout.LayoutParams params;
    final int frameCount;
    final float minScale;
    final float maxScale;
    private final int startMargin;
    private int frame = 0;

    public SlideFrameRunnable(SlideLoginPortrait.SlideAnimator animator, LinearLayout.LayoutParams params,
                              int frameCount, float minScale, float maxScale) {
        this.animator = animator;
        this.params = params;
        this.frameCount = Math.max(1, frameCount);
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.startMargin = params.leftMargin;
    }

    @Override
    public void run() {
        SlideLoginPortrait view = (SlideLoginPortrait) animator.fromView.getParent();
        if (view == null) {
            return;
        }
        frame++;
        float fraction = (float) frame / frameCount;
        int target = SlideLoginPortrait.getTargetMargin(animator);
        float selectedScale = SlideLoginPortrait.getMaxScale(view);

        params.leftMargin = startMargin + Math.round((target - startMargin) * fraction);
        SlideLoginPortrait.getOpView(view).setLayoutParams(params);
        float from = minScale + (selectedScale - minScale) * fraction;
        float to = maxScale + (1f - maxScale) * fraction;
        animator.fromView.setScaleX(from);
        animator.fromView.setScaleY(from);
        if (animator.toView != animator.fromView) {
            animator.toView.setScaleX(to);
            animator.toView.setScaleY(to);
        }

        if (frame < frameCount) {
            view.postDelayed(this, animator.duration / frameCount);
            return;
        }
        List<SlideLoginPortrait.Item> items = SlideLoginPortrait.getItems(view);
        int selected = SlideLoginPortrait.getSelectIndex(view);
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == selected);
        }
        SlideLoginPortrait.setSliding(view, false);
    }
}
