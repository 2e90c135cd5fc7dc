/*
 * A TextView that truncates its own text at the end: after the text changes or END ellipsizing is
 * requested, the next draw measures the full text with StaticLayout at the view's inner width. If
 * the text needs more lines than the maximum, it is cut and "..." is appended before drawing. Text
 * the view sets on itself is flagged, so fullText keeps the untruncated original. The nested link
 * movement method marks the view when a touch lands on a ClickableSpan, so the view reports that
 * touch as consumed and performClick ignores it.
 */
package com.yy.a.fe.widget.richtext;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class RichTextView extends TextView {

    private static final String ELLIPSIS = "...";

    private boolean isStale;
    private boolean programmaticChange;
    private String fullText;

    /**
     * A value of -1 means no limit, and updateEllipsis then leaves the text untouched.
     */
    private int maxLines = -1;
    private boolean linkHit;

    private float lineSpacingMultiplier = 1;
    private float lineAdditionalVerticalPadding = 0;

    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLongClickable(false);
    }

    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        this.maxLines = maxlines;
    }

    @Override
    public int getMaxLines() {
        return maxLines;
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        this.lineAdditionalVerticalPadding = add;
        this.lineSpacingMultiplier = mult;
        super.setLineSpacing(add, mult);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if(!programmaticChange) {
            fullText = text.toString();
            isStale = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isStale) {
            // Turns off platform ellipsizing so it does not cut the text a second time on top of
            // the manual truncation.
            super.setEllipsize(null);
            updateEllipsis();
        }
        super.onDraw(canvas);
    }

    private void updateEllipsis() {
        int end = 0;
        String workingText = fullText;
        boolean ellipsized = false;
        int maxLines = getMaxLines();
        if (maxLines != -1) {
            Layout layout = createLayout(workingText);
            ellipsized = layout.getLineCount() > maxLines;
            if(ellipsized) {
                // Character offset just past the last allowed line; with maxLines 2 this is the
                // end of line index 1.
                end = layout.getLineEnd(maxLines - 1);
                workingText = fullText.substring(0, end).trim();
                layout = createLayout(workingText + ELLIPSIS);
                while (layout.getLineCount() > maxLines && workingText.length() > 0) {
                    // Each pass drops six characters (twice the ellipsis length) and stops once
                    // the text plus "..." fits or nothing is left.
                    workingText = workingText.substring(0, Math.max(0, workingText.length() - ELLIPSIS.length() * 2));
                    layout = createLayout(workingText + ELLIPSIS);
                }
                workingText = workingText + ELLIPSIS;
            }
        }

        if(!workingText.equals(getText().toString())) {
            // Without this flag, onTextChanged would replace fullText with the truncated text and
            // mark it stale again.
            programmaticChange = true;
            try {
                setText(workingText);
            } finally {
                programmaticChange = false;
            }
        }

        isStale = false;
    }

    private Layout createLayout(String workingText) {
        return new StaticLayout(workingText, getPaint(), getWidth() - getPaddingLeft() - getPaddingRight(),
                                Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineAdditionalVerticalPadding, false);
    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {
        // END is never passed to super; it only schedules the manual truncation for the next draw.
        if (where == TextUtils.TruncateAt.valueOf("END")) {
            isStale = true;
        } else {
            isStale = false;
            super.setEllipsize(where);
        }
    }

    @Override
    public boolean performClick() {
        if(linkHit) {
            return true;
        } else {
            return super.performClick();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The movement method may set this flag during super.onTouchEvent, so only link touches
        // are reported as consumed.
        linkHit = false;
        super.onTouchEvent(event);
        return linkHit;
    }

    public static class ClickableLinkMovementMethod extends LinkMovementMethod {

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();

            if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN){
                int x = (int)event.getX();
                int y = (int)event.getY();

                // Moves the touch point from view coordinates into text layout coordinates by
                // removing padding and adding scroll.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
                if(links.length != 0) {
                    if(action == MotionEvent.ACTION_UP){
                        links[0].onClick(widget);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        // On press, the whole link is selected so it appears highlighted until
                        // release.
                        Selection.setSelection(buffer, buffer.getSpanStart(links[0]),buffer.getSpanEnd(links[0]));
                    }
                    // This flag lets RichTextView.performClick skip the normal click for a link
                    // tap.
                    if(widget instanceof RichTextView) {
                        ((RichTextView)widget).linkHit = true;
                    }
                    return true;
                } else {
                    Selection.removeSelection(buffer);
                    // Touches outside a link still scroll, but false is returned so the caller
                    // does not treat them as handled.
                    Touch.onTouchEvent(widget, buffer, event);
                    return false;
                }
            }

            // Other actions, such as move, reach only the scrolling handler.
            return Touch.onTouchEvent(widget, buffer, event);
        }
    }

}
