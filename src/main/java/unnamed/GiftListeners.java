/*
 * Listener interfaces for UI events: a gift button selection with its GiftType, a course dropdown
 * selection as a string, and switching to the question view.
 */
package unnamed;

import com.yy.a.fe.activity.gift.GiftType;

public interface GiftListeners {

    /**
     * 礼物选择按钮监听器
     */
    public interface GiftSelectListener {
        public void onGiftSelectEvent(GiftType currentSelectGift);
    }

    /**
     * 课程下拉框选择监听器
     */
    public interface ItemSelectListener {
        public void OnItemSelected(String currentSelectItem);
    }
    /**
     * 切换到问答界面
     */
    public interface SendQuestionListener {
        public void onChangeToSendQuestion();
    }

}
